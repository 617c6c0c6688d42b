/*
 * Checks that no component with the NV_Object stereotype, anywhere in the packages under the given
 * element, is indirectly instantiated, and reports the outcome as a ValidationResult. validate
 * first runs a recursive scan, which sets two flags and records the names of offending elements in
 * the result. It then picks the code from those flags: Information when NV_Objects were found and
 * none failed, N/A when none were found, and Error otherwise. The flags and the result are
 * instance fields, so they carry over between calls on the same instance.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.NV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.components.mdbasiccomponents.Component;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class NV022 implements IValidate {

	/**
	 * Stays true until a scanned NV_Object turns out to be indirectly instantiated, and a single
	 * failure makes the result Error however many others pass.
	 */
	private Boolean check;
	/**
	 * Becomes true at the first NV_Object seen, and while check is still true it tells Information
	 * apart from N/A.
	 */
	private Boolean found;
	private ValidationResult output;
	
	public NV022(){
	
		check = true;
		found = false;
		output = new ValidationResult();
	}

	@Override
	public ValidationResult validate(Element element) {

		ValidationResultCode code = null;
		IsIndirectlyInstantiatedFalseNV_ObjectCheck(element);
		
		// For example, two NV_Objects that both have isIndirectlyInstantiated false leave check
		// true and found true, giving Information, while a tree with no NV_Object leaves found
		// false and gives N/A.
		if(check && found){
			output.setCode("Information"); 
			output.setDescription("For Every UML Component stereotyped \u00abNV_Object\u00bb the value of the attribute 'isIndirectlyInstantiated' is set to false.");
			output.setStandard("[UML4ODP, 10.2.1]");
		}
		else if(check && !found){  
			output.setCode("N/A"); 
			output.setStandard("[UML4ODP, 10.2.1]");
			output.setDescription("For Every UML Component stereotyped \u00abNV_Object\u00bb the value of the attribute 'isIndirectlyInstantiated' is set to false.");
			
		}
		else{
			output.setCode("Error"); 
			output.setDescription("There is, at least, one \u00abNV_Object\u00bb whose attribute 'isIndirectlyInstantiated' is set to true.");
			output.setStandard("[UML4ODP, 10.2.1]");
		}
		
		return output;
	}

	// Records every NV_Object under the element (searching packages recursively) that is indirectly instantiated.
	private void IsIndirectlyInstantiatedFalseNV_ObjectCheck(Element element) {
				
		Component meaux = null;
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement =  new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		 ownedElement = function.ownedElement(element); //get all Element's ownedElement.
		 it = ownedElement.iterator();
		 while (it.hasNext()){
			 me = (Element) it.next();
			 if(function.isType(me, "Package")){ //Control recursively each Package ownedElement
				 this.IsIndirectlyInstantiatedFalseNV_ObjectCheck(me);
			 }
			 else{
				 if (function.isStereotypedAs(me, "Stereotype NV_Object")){
					found = true;
					// The cast requires every element stereotyped NV_Object to be a UML Component,
					// because isIndirectlyInstantiated is read through the Component type.
					meaux = (Component) me;
					if (meaux.isIndirectlyInstantiated()){
						check = false;
						output.addElements(me.getHumanName());
					}
	     	     }
			 } 			
	     }
		 							
	}
	
}
