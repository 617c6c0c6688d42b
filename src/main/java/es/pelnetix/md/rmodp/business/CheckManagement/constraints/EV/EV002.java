/*
 * Checks that every element stereotyped «EV_Community» sits inside a package stereotyped
 * «EV_CommunityContract». validate first runs hasEV_CommunityInEV_CommunityContractCheck, which
 * walks the element's direct members and uses the recursive hasEV_Community to test each package's
 * subtree. The walk records offending names in output and sets the instance fields check and
 * found, which validate then turns into Error, N/A or Information. check is overwritten by each
 * scan, while found is only ever raised to true on an instance.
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
 * Checks constraint EV02: every UML Component stereotyped «EV_Community» is
 * owned by a UML Package stereotyped «EV_CommunityContract».
 * 
 */
public class EV002 implements IValidate {

	/**
	 * False after a scan that met a community outside any contract package.
	 */
	private Boolean check;
	/**
	 * True once this instance has seen any community, whether or not it was placed correctly.
	 */
	private Boolean found;

	private ValidationResult output = new ValidationResult();

	public EV002() {
		this.check = true;
		this.found = false;
	}

	@Override
	public ValidationResult validate(Element element) {

		ValidationResultCode code = null;
		// The scan has to run before the fields are read. For example, a contract package holding
		// one community gives check true and found true, so the result is Information; with no
		// community anywhere, check stays true and found stays false, giving N/A.
		hasEV_CommunityInEV_CommunityContractCheck(element);
		// Error takes priority; N/A is reported only when no community was seen at all.
		if (check) {
			if (found) {
				output.setCode("Information");
				output.setDescription("Every UML Component stereotyped «EV_Community» should be included in «EV_CommunityContract».");
			} else {
				output.setCode("N/A");
				output.setDescription("Every UML Component stereotyped «EV_Community» should be included in «EV_CommunityContract».");
			}
		} else {
			output.setCode("Error");
			output.setDescription("There is, at least, one UML Component stereotyped «EV_Community» which is not owned by a UML Package stereotyped «EV_CommunityContract».");
		}
		output.setStandard("[UML4ODP, 7.2.4]");
		return output;
	}

	private void hasEV_CommunityInEV_CommunityContractCheck(Element element) {
		Iterator it = null;
		Element me = null;
		int cont = 0;
		// This local shadows the field and holds only the current package's subtree result.
		Boolean found = true;
		Boolean check = false;
		Boolean error_CommunityContract = false;
		Collection<Element> ownedElement = new ArrayList<>();
		MD15Wrapper function = new MD15Wrapper();

		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while (it.hasNext()) {
			me = (Element) it.next();
			// a community directly at the top level is not inside any contract
			if (function.isStereotypedAs(me, "Stereotype EV_Community")) {
				// A community directly under the root counts as misplaced, and its own name is
				// recorded.
				error_CommunityContract = true;
				this.found = true;
				output.addElements(me.getHumanName());
			}
			if (function.isType(me, "Package")) {

				// Only the top-level package's stereotype is judged. For a non-contract package P
				// holding contract package Q, which holds community C, hasEV_Community(P) is true,
				// so P is flagged even though C lies inside a contract.
				found = hasEV_Community(me);
				this.found = this.found || found;
				if (found
						&& !function.isStereotypedAs(me,
								"Stereotype EV_CommunityContract")) {
					error_CommunityContract = true;
					output.addElements(me.getHumanName());
				}
			}

		}
		// One flagged member is enough to make the whole check fail.
		check = !error_CommunityContract;
		this.check = check;

	}

	/**
	 * Returns true if any element carries «EV_Community» at any depth of package nesting below
	 * element; recursion descends only into packages, and the scan continues after a match.
	 */
	private boolean hasEV_Community(Element element) {
		Iterator it = null;
		Element me = null;
		Boolean found = false;
		Collection<Element> ownedElement = new ArrayList<>();
		MD15Wrapper function = new MD15Wrapper();

		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while (it.hasNext()) {

			me = (Element) it.next();

			if (function.isStereotypedAs(me, "Stereotype EV_Community")) {
				found = true;
			}
			if (function.isType(me, "Package")) {

				if (hasEV_Community(me)) {
					found = true;
				}

			}
		}
		return found;

	}
}
