/*
 * Checks that every component stereotyped CV_TemplateObject is not abstract. A recursive walk over
 * owned elements, descending into packages, flags each abstract template object and lists its name
 * in output. validate then reports Information when some were found and none failed, N/A when none
 * were found, and Error otherwise. check, found and output are instance state that no call resets,
 * so they carry over between validate calls on one instance.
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

public class CV002 implements IValidate {
	
	/**
	 * Becomes false at the first abstract template object and stays false.
	 */
	private Boolean check = true;
	private Boolean found;
	private ValidationResult output = new ValidationResult();
	
	public CV002(){
		found = false;
	}
	
	@Override
	public ValidationResult validate(Element element) {
	
		ValidationResultCode code = null;
		
		IsAbstractFalseCV_TemplateObjectCheck (element);
		
		if(check && found){
			output.setCode("Information");
			output.setDescription("Every UML Component stereotyped «CV_TemplateObject» will have the value of the attribute 'isAbstract' set to false.");
			output.setStandard("[UML4ODP, 9.2.2]");			
		}	
		else if(check && !found){
			output.setCode("N/A");
			output.setStandard("[UML4ODP, 9.2.2]");
			output.setDescription("Every UML Component stereotyped «CV_TemplateObject» will have the value of the attribute 'isAbstract' set to false.");
		}
		else {
			output.setCode("Error");
			output.setDescription("There is, at least, one CV_TemplateObject whose attribute 'isAbstract' is set to true.");
			output.setStandard("[UML4ODP, 9.2.2]");
		}
	
		return output;		
		
	}
	

	/**
	 * Works depth-first: each package found is searched completely before the loop moves on to the
	 * next sibling.
	 */
	private void IsAbstractFalseCV_TemplateObjectCheck (Element element){
						
		Component meaux = null;
		Iterator it = null;
		Element me = null;					
		Collection <Element> ownedElement = new ArrayList <Element>();
		MD15Wrapper function = new MD15Wrapper();
		
	
		ownedElement = function.ownedElement(element);
		   
   			it = ownedElement.iterator();
			while (it.hasNext()){
    			me = (Element)it.next();
	  			
				if(function.isType(me,"Package")) {IsAbstractFalseCV_TemplateObjectCheck (me); }
				
	  			else if(function.isStereotypedAs(me, "Stereotype CV_TemplateObject")){
	  				found =true;
	  				// The cast relies on elements with this stereotype being UML Components.
	  				meaux = (Component) me;
	  				if(meaux.isAbstract()){
	  					check = false;
	  					output.addElements(me.getHumanName());
	  				}
	  						  				
	  			}
	  		}	
	}
}
