/*
 * Reports an error unless the given element owns, through nested packages and models, a component
 * with the stereotype named "Stereotype CV_Object". validate runs the recursive hasIV_Object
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

public class SampleCV implements IValidate{
	
	private ValidationResult output = new ValidationResult();
	private Boolean found = false;
	
	@Override
	public ValidationResult validate(Element element)
	{
		hasIV_Object(element);
		if(found) { 
			output.setCode("Information");
			output.setDescription("There is at least one «CV_Object».");
		} else {
			output.setCode("Error");
			output.setDescription("No «CV_Object» found in the specification. There should be at least one «CV_Object»");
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
			// A match counts only on a Component, so packages and models are searched but never
			// matched themselves.
			if(function.isType(me,"Component") && function.isStereotypedAs(me,"Stereotype CV_Object")) found = true;
		}
		
	}
	

	
	
	
}
