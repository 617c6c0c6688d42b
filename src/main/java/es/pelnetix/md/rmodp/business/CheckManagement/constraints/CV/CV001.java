/*
 * Checks that every component stereotyped as one of the four CV object kinds has
 * isIndirectlyInstantiated set to true. validate walks the element's owned elements, descending
 * into packages, and records each offending element's name in output. It then sets the code to
 * Information when such objects were found and all pass, N/A when none were found, and Error
 * otherwise. The flags and output live in the instance and no call resets them, so a second
 * validate call on the same instance keeps the earlier flags and listed names.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.CV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.components.mdbasiccomponents.Component;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class CV001 implements IValidate{
	
	/**
	 * Cleared by the first failing element and never set back, so one failure makes the result
	 * Error.
	 */
	private Boolean check = true;
	/**
	 * Records whether any qualifying element was seen, which separates N/A from Information.
	 */
	private Boolean found;
	private ValidationResult output = new ValidationResult();
	
	public CV001(){
		found = false;
	}
	
	@Override
	public ValidationResult validate(Element element) {
	
		ValidationResultCode code = null;
		
		IsIndirectlyInstantiatedTrueCV_ObjectCheck (element);
		

		// Example: two CV_Objects, one of them not indirectly instantiated, leave check false and
		// found true, so the else branch reports Error.
		if(check && found){
			output.setCode("Information");
			output.setDescription("For Every Computational Object the value of the attribute 'isIndirectlyInstantiated' is set to true.");
			output.setStandard("[UML4ODP, 9.2.1]");			
		}
		else if(check && !found){
			output.setCode("N/A");
			output.setStandard("[UML4ODP, 9.2.1]");			
			output.setDescription("For Every Computational Object the value of the attribute 'isIndirectlyInstantiated' is set to true.");
		}
		else {
			output.setCode("Error");
			output.setDescription("There is, at least, one CV_Object whose attribute 'isIndirectlyInstantiated' is set to false.");
			output.setStandard("[UML4ODP, 9.2.1]");
		}
	
		return output;		
	}
	
	private void IsIndirectlyInstantiatedTrueCV_ObjectCheck (Element element){
							
			Component meaux = null;
			Iterator it = null;
			Element me = null;
							
			Collection <Element> ownedElement = new ArrayList <Element>();
			MD15Wrapper function = new MD15Wrapper();
			
		
			ownedElement = function.ownedElement(element);
			   
	   			it = ownedElement.iterator();
				while (it.hasNext()){
    				me = (Element)it.next();
		  			
					// Packages are searched recursively and are never tested against the
					// stereotypes themselves.
					if(function.isType(me,"Package")) { IsIndirectlyInstantiatedTrueCV_ObjectCheck (me); }
		  			else if(function.isStereotypedAs(me, "Stereotype CV_Object") ||function.isStereotypedAs(me, "Stereotype CV_TypeObject")||
		  					function.isStereotypedAs(me, "Stereotype CV_TemplateObject")|| function.isStereotypedAs(me, "Stereotype CV_BindingObject")){
		  				found =true;
		  				// The cast assumes every element carrying one of these stereotypes is a
		  				// UML Component.
		  				meaux = (Component) me;
		  				
		  				if(!meaux.isIndirectlyInstantiated()) {

		  					check = false;
		  					output.addElements(me.getHumanName());
		  				}
		  			}
		  		}	
	}
}
