/*
 * Checks whether a model element owns, through any depth of nested packages and models, a class
 * with a stereotype whose human name is exactly "Stereotype IV_Object". It then reports the
 * outcome as an information or warning result. validate runs the recursive hasIV_Object search,
 * which tests each owned element with isType and isStereotypedAs and records a hit in the shared
 * found field.
 */
package customized;

import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class AValidation implements IValidate{
	
	private ValidationResult result = new ValidationResult();
	/**
	 * Never reset, so after one search on this instance succeeds, later validate calls also report
	 * success.
	 */
	private Boolean found = false;
	
	@Override
	public ValidationResult validate(Element e)
	{
		hasIV_Object(e);
		if(found) { 
			result.setCode("Information");
			result.setDescription("Yes, there is at least one IV Object!");
		} else {
			result.setCode("Warning");
			result.setDescription("No IV Object found in the specification");
			// Only the element passed to validate is listed, not any nested package.
			result.addElements(e.getHumanName());
		}
		result.setStandard("A simple example");
		
		return result;
	}


	private void hasIV_Object(Element element)
	{
		Iterator it=null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		ownedElement = element.getOwnedElement();
		it = ownedElement.iterator();
		while (it.hasNext()) {
			me = (Element) it.next();
			// Only packages and models are descended into, so a class nested inside another class
			// is never examined.
			if(isType(me,"Package") || isType(me,"Model")) hasIV_Object(me); 
			if(isType(me,"Class") && isStereotypedAs(me,"Stereotype IV_Object")) found = true;
		}
		
	}
	
	private Boolean isType(Element me, String type)
	{
		String me_type = me.getHumanType();
		if (me_type.equals(type)) return true; else return false;
		
	}

	
	private Boolean isStereotypedAs(Element me, String stereotype){
		Collection stereotypes = StereotypesHelper.getStereotypes(me);
		ArrayList al = new ArrayList(stereotypes);
		// It is not assured that the stereotype would be always the first one
		boolean found = false;
		Iterator j = al.iterator();
		// Stops at the first stereotype whose human name matches exactly, since the match may not
		// be first.
		while (!found && j.hasNext()) {
	         Stereotype s = (Stereotype) j.next();
             String stereotype_name = s.getHumanName();
	 
			 if(stereotype_name.equals(stereotype)) found = true;
		}
		
		if(!found) return false;
		else return true;
	}
	


	
	
	
}
