/*
 * Reports an error unless the given element owns, through nested packages and models, a model with
 * the stereotype named "Stereotype Information_Spec". validate runs the recursive hasIV_Object
 * search, which gets owned elements and type and stereotype tests from an MD15Wrapper, and then
 * sets the output code and text from the shared found flag.
 */
package customized;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class SampleODP implements IValidate{
	
	private ValidationResult output = new ValidationResult();
	private Boolean found = false;
	
	@Override
	public ValidationResult validate(Element element)
	{
		hasIV_Object(element);
		if(found) { 
			output.setCode("Information");
			output.setDescription("There is at least one «Information_Spec».");
		} else {
			output.setCode("Error");
			output.setDescription("No «Information_Spec» found in the specification. There should be at least one «Information_Spec»");
			output.addElements(element.getHumanName());
		}
		output.setStandard("[UML4ODP, *Sample*]");
		
		return output;
	}


	private void hasIV_Object(Element element)
	{
		Iterator it=null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while (it.hasNext()) {
			me = (Element) it.next();
			if(function.isType(me,"Package") || function.isType(me,"Model")) hasIV_Object(me); 
			// A nested Model is both searched and tested, but the element passed to validate is
			// never tested itself, only what it owns.
			if(function.isType(me,"Model") && function.isStereotypedAs(me,"Stereotype Information_Spec")) found = true;
		}
		
	}
	

	
	
	
}
