/*
 * Reports Information when the given element directly owns a Package stereotyped
 * NV_CommunicationDomain and Error otherwise, after listing the element's name in the shared
 * result. Nested packages are not searched.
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

public class HasPackageNV_CommunicationDomain implements IValidate {
	private ValidationResult output = new ValidationResult();
	
	
	@Override
	public ValidationResult validate(Element element) {
		ValidationResultCode code = null;
		
		if (HasPackageNV_CommunicationDomainCheck(element)) {
			output.setCode("Information");
		} else {
			output.setCode("Error");
		}
		output.setDescription("Has Package Stereotyped as 'NV_CommunicationDomain'.");
		return output;
	}

	private Boolean HasPackageNV_CommunicationDomainCheck(Element element){
	  Boolean check = false;
	  Iterator it = null;
	  Element me = null;
	  // Added before scanning, so the name is reported for both outcomes.
	  this.output.addElements(element.getHumanName());
	  Collection<Element> ownedElement = new ArrayList<Element>();
	  MD15Wrapper function = new MD15Wrapper();
	  ownedElement = function.ownedElement(element);
	  it = ownedElement.iterator();
	    while (it.hasNext()) {
	      me = (Element) it.next();
		  if ((function.isType(me, "Package")) && (function.isStereotypedAs(me, "Stereotype NV_CommunicationDomain"))) { //ISTypeof(UML: Package, me						
			  // The loop keeps running after a match, and the flag only ever goes from false to
			  // true.
			  check = true;
		  }
	    }
	return check;
	}
	
}
