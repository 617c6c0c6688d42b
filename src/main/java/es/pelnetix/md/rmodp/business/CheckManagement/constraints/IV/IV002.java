/*
 * Reports whether the given element directly owns a Package stereotyped IV_StaticSchema. It
 * returns Information on the first match and otherwise a Warning naming the element. The result
 * object is a field, so each call on the same instance updates and returns that one object.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.IV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class IV002 implements IValidate {

	private ValidationResult output = new ValidationResult();


	@Override
	public ValidationResult validate(Element element) {
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		ValidationResultCode code = null;
		
		
		while (it.hasNext()) {
					me = (Element) it.next();
					output.setStandard("[UML4ODP, 8.3]");
					if ((function.isType(me, "Package")) && (function.isStereotypedAs(me, "Stereotype IV_StaticSchema"))) { //ISTypeof(UML: Package, me
						output.setCode("Information");
						output.setDescription("There exists  at least  one UML Package stereotyped «IV_StaticSchema».");
						// Returning here skips the Warning branch, so later owned elements are not
						// examined.
						return output;
			}

		}
		// Also reached when the element owns nothing, in which case the standard is never set by
		// this call.
		output.setCode("Warning");
		output.addElements(element.getHumanName());
		output.setDescription("There is no UML Package stereotyped «IV_StaticSchema». At least, one static schema should be specified.");
		return output;

	}

}
