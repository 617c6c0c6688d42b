/*
 * Checks that at least one Package stereotyped NV_CommunicationDomain directly under the given
 * element owns an element stereotyped NV_ProtocolObject. validate runs the check, which first
 * lists the given element's name in the result, and reports Information when a match exists,
 * otherwise Error. A single domain with a protocol object is enough for the check to pass.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.NV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class HasNV_ProtocolObjectInNV_CommunicationDomain implements IValidate {
	private ValidationResult output = new ValidationResult();
	
	
	@Override
	public ValidationResult validate(Element element) {
		ValidationResultCode code = null;
		
		if (HasNV_ProtocolObjectInNV_CommunicationDomainCheck(element)) {
			output.setCode("Information");
		} else {
			output.setCode("Error");
		}
		output.setDescription("NV_CommunicationDomain Has NV_ProtocolObject(s).");
		return output;
	}
	
	
	private Boolean HasNV_ProtocolObjectInNV_CommunicationDomainCheck(Element element){
		Boolean check = false;
		Iterator it = null;
		Element me = null;
		// Listed before the scan, so the element name appears in the result whatever the outcome,
		// and again on every later call on this instance.
		this.output.addElements(element.getHumanName());
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
			while (it.hasNext()) {
		    me = (Element) it.next();
		    if ((function.isType(me, "Package")) && (function.isStereotypedAs(me, "Stereotype NV_CommunicationDomain"))) //ISTypeof(UML: Package, me
		    {		    	
		    	// One matching domain is enough; other domains without protocol objects do not
		    	// turn the result back to false.
		    	if (HasNV_ProtocolObject(me))
		    		check = true;
		    }
			}
	return check;		
	}
	
	
	private Boolean HasNV_ProtocolObject(Element element)
	{
		Iterator it = null;
		Element me = null;
		Boolean check = false;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		for (; it.hasNext();) {
			me = (Element) it.next();
			//Check is stereotypedAs stereotype NV: NV_ProtocolObject
			if ((function.isStereotypedAs(me, "Stereotype NV_ProtocolObject"))) {
				check = true;
			}
		}
		return check;
	}


}
