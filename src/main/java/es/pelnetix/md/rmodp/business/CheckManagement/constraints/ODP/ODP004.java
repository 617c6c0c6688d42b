/*
 * Checks that the given element directly owns exactly one element stereotyped Engineering_Spec,
 * giving Information for one, Warning for none and Error for more than one. validate counts once
 * and counts again when the result is not one. Each count starts by clearing the result's element
 * list, so the inspected element is never listed twice.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.ODP;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ODP004 implements IValidate {

	private ValidationResult output;
	
	public ODP004(){
		output = new ValidationResult();
	}
	
	@Override
	public ValidationResult validate(Element element) {

		ValidationResultCode code = null;
		
		//Check the number of Engineering_Spec found in the specification. There must be just one.
		if(this.hasEngineering_Spec(element) == 1){
			output.setCode("Information"); 
			output.setDescription("There is only one model stereoyped as \u00abEngineering_Spec\u00bb.");
		}
		else{
			// The recount happens only after a first count other than one; for example, four
			// Engineering_Spec children give 4 here and lead to Error.
			if(this.hasEngineering_Spec(element) == 0){
				output.setCode("Warning"); 
				output.setDescription("No \u00abEngineering_Spec\u00bb model found in the specification. There should be one Engineering specification of the system.");
			}
			else{
				output.setCode("Error");
				output.setDescription("More than one \u00abEngineering _Spec\u00bb model found in the specification. There should be just one Engineering specification of the system.");
			}
		}
		output.setStandard("[UML4ODP, 6.6]");
		return output;
		
	}
	
	private int hasEngineering_Spec(Element element) {
        
		int cont = 0;
		Iterator it = null;
		Element me = null;
		Boolean found = false;
		// Because the list is emptied before each count, the second call from validate leaves a
		// single entry.
		output.resetElements();
		Collection<Element> ownedElement =  new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while (it.hasNext()){
			me = (Element) it.next();
			if(function.isStereotypedAs(me, "Stereotype Engineering_Spec")){//Count each Engineering_Spec that exists
				found = true;
				cont++;
			}
	     }
		
		// Zero or several Engineering_Spec children cause the inspected element's own name to be
		// listed.
		if(cont != 1){
			output.addElements(element.getHumanName());
		}
		
		return cont;
	}	
}
