/*
 * Returns a fixed Information result saying an IV object exists. Two private helpers match an
 * element's human type, and the human names of its stereotypes, against given strings.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.IV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class AValidation implements IValidate{
	/**
	 * The same result object is returned by every call on this instance.
	 */
	private ValidationResult result = new ValidationResult();
	
	/* (non-Javadoc)
	 * @see es.pelnetix.md.rmodp.business.CheckManagement.IValidate#validate(com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element)
	 */
	@Override
	public ValidationResult validate(Element e)
	{
		
		// The result values are constant; validate does not examine the element passed in.
		result.setCode("Information");
		result.setDescription("Yes, there is at least one IV Object!");
		result.setStandard("A simple example]");
		return this.result;
	}
	
	private Boolean hasIV_Object(Element element) {
		Iterator it = null;
		Element me = null;
		
		Collection<Element> ownedElement = new ArrayList<Element>();
		ownedElement = element.getOwnedElement();
		
		it = ownedElement.iterator();
		while (it.hasNext()){
			me = ((Element) (it.next()));
			if(isType(me, "Package") || isType(me, "Model")){
				hasIV_Object(me);				
			}
			else if (isType(me, "Class") && isStereotypedAs(me, "Stereotype IV_Object")){
				return true;
			}
		}
		return false;
	}
	

	/**
	 * Exact, case-sensitive comparison of the element's human type with a name such as "Package"
	 * or "Class".
	 */
	private Boolean isType(Element me, String type) {
		String me_type = me.getHumanType();
		if(me_type.equals(type)){
			return true;
		}
		else return false;	
	}

	private Boolean isStereotypedAs(Element me, String stereotype) {
		
		// The stereotypes are copied into a list and scanned until the first one whose human name
		// equals the argument, for example "Stereotype IV_Object".
		Collection stereotypes = com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper.getStereotypes(me);
		ArrayList al = new ArrayList(stereotypes);  
		boolean found = false;
		
	    Iterator k = al.iterator();
	    while (!found && k.hasNext()) {   
	        com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype s = (com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype) k.next();
	        String stereotype_name = s.getHumanName();
	        if(stereotype_name.equals(stereotype)){
				found = true;
				}
	    }
		if(!found){
			return false;
		}
		else return true;
	}
	
}
