/*
 * Reports whether the element passed in directly contains a UML Package stereotyped
 * «EV_CommunityContract»: the first match gives an Information result, and finding none gives an
 * Error that names the element.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.EV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Checks constraint EV01: the specification contains, at least, one UML
 * Package stereotyped «EV_CommunityContract».
 * 
 */
public class EV001 implements IValidate {

	/**
	 * The result object belongs to the instance and is filled in by validate; on the failure path
	 * addElements adds to whatever it already holds.
	 */
	private ValidationResult output = new ValidationResult();

	public EV001() {

	}

	@Override
	public ValidationResult validate(Element element) {

		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<>();
		MD15Wrapper function = new MD15Wrapper();

		// Only the members returned here are examined and there is no recursion, so a contract
		// package nested inside another package does not satisfy the check.
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		ValidationResultCode code = null;
		while (it.hasNext()) {
			me = (Element) it.next();
			// The standard is assigned inside the loop, so it is only set when at least one member
			// was examined.
			output.setStandard("[UML4ODP, 7.3]");

			if (function.isType(me, "Package")
					&& function
							.isStereotypedAs(me, "Stereotype EV_CommunityContract")) {
				// satisfy constraint
				output.setCode("Information");
				output.setDescription("There is, at least, one UML Package stereotyped «EV_CommunityContract».");
				// The first matching package ends the scan; later members are not examined.
				return output;
			}
		}

		// constraint is not satisfied

		output.addElements(element.getHumanName());
		// Error is reached when no member matched, including when the element has no members at
		// all.
		output.setCode("Error");
		output.setDescription("No «EV_CommunityContract» found in the specification. You need to specify a UML Package stereotyped «EV_CommunityContract».");

		return output;
	}
}
