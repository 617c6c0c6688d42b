/*
 * Checks that each «EV_Role» class owns a state machine with a diagram stereotyped «EV_Behaviour».
 * The scan goes from «EV_CommunityContract» packages among the element's direct members, to
 * packages directly inside them, to Classes stereotyped «EV_Role» directly inside those.
 * HasEV_Behaviour performs the per-role test, and failing role names go into output. The scan sets
 * check and found, from which validate chooses Error, N/A or Information.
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
 * Checks constraint EV05: every «EV_Role» defines, at least, one UML
 * StateMachine with a diagram stereotyped «EV_Behaviour».
 * 
 */
public class EV005 implements IValidate {

	private Boolean check;
	/**
	 * True once any «EV_Role» class was reached, whether it passed or failed.
	 */
	private Boolean found;

	private ValidationResult output = new ValidationResult();

	public EV005() {
		this.check = true;
		this.found = false;
	}

	@Override
	public ValidationResult validate(Element element) {

		ValidationResultCode code = null;
		HasStateMachineEV_RoleCheck(element);
		// For example, with two roles where only the first owns a suitable state machine, found is
		// true and check is false, so the result is Error and output lists the second role.
		if (check && found) {
			output.setCode("Information");
			output.setDescription("Every «EV_Role» defines, at least, one UML StateMachine stereotyped «EV_Behaviour».");
		} else {
			if (!found) {
				output.setCode("N/A");
				output.setDescription("Every «EV_Role» defines, at least, one UML StateMachine stereotyped «EV_Behaviour».");

			} else {
				output.setCode("Error");
				output.setDescription("There is, at least, one EV Role without any associated state machine.");
			}

		}
		output.setStandard("[UML4ODP, 7.2.10.3]");
		return output;
	}

	private void HasStateMachineEV_RoleCheck(Element element) {

		Iterator it = null;
		Iterator itPackage = null;
		Element me = null;
		Element mePackage = null;
		int cont = 0;
		Boolean found = false;
		Boolean check = true;
		Collection<Element> ownedElement = new ArrayList<>();
		MD15Wrapper function = new MD15Wrapper();

		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while (it.hasNext()) {
			me = (Element) it.next();

			if (function.isType(me, "Package")
					&& function
							.isStereotypedAs(me, "Stereotype EV_CommunityContract")) {

				Iterator iter = null;
				Element me_invariant = null;

				Collection<Element> ownedElementInvariant = new ArrayList<>();
				ownedElementInvariant = function.ownedElement(me);
				iter = ownedElementInvariant.iterator();
				while (iter.hasNext()) {
					me_invariant = (Element) iter.next();

					// Roles are searched exactly one package level below the contract; roles
					// placed directly in the contract or deeper are not visited.
					if (function.isType(me_invariant, "Package")) {
						Collection<Element> ownedPackage = new ArrayList<>();
						ownedPackage = function.ownedElement(me_invariant);
						itPackage = ownedPackage.iterator();
						while (itPackage.hasNext()) {
							mePackage = (Element) itPackage.next();
							if (function.isType(mePackage, "Class")
									&& function.isStereotypedAs(mePackage,
											"Stereotype EV_Role")) {
								// The field is raised before the behaviour test, so a failing role
								// yields Error rather than N/A.
								this.found = true;
								if (!HasEV_Behaviour(mePackage)) {
									output.addElements(mePackage
											.getHumanName());
									check = false;
								} else {
									// This local only records a passing role; the outcome depends
									// on the fields alone.
									found = true;
								}

							}

						}

					}

				}

			}
		}

		this.check = check;
	}

	/**
	 * Returns true if any owned element of type "State Machine" itself owns a Diagram stereotyped
	 * «EV_Behaviour», and false when the role owns no such state machine.
	 */
	private Boolean HasEV_Behaviour(Element element) {
		Iterator it = null;
		Element me = null;
		Boolean found = false;
		Boolean hasEV_Role = false;
		Boolean hasDiagram = false;
		Boolean check = false;
		Collection<Element> ownedElement = new ArrayList<>();
		MD15Wrapper function = new MD15Wrapper();

		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while (it.hasNext()) {
			me = (Element) it.next();

			// look for an «EV_Behaviour» diagram inside each owned state machine
			if (function.isType(me, "State Machine")) {
				Iterator itState = null;
				Element me_state = null;
				String nameStateMachine = me.getHumanName();
				// The state machine's children are read through getOwnedElement on the element
				// itself rather than through the wrapper.
				itState = me.getOwnedElement().iterator();
				while (itState.hasNext()) {
					me_state = (Element) itState.next();
					String name = me_state.getHumanName();
					String type = me_state.getHumanType();
					if (function.isType(me_state, "Diagram")
							&& function.isStereotypedAs(me_state,
									"Stereotype EV_Behaviour")) {
						// The loop continues after a match, which does not change the result.
						check = true;
					}
				}
			}
		}

		// For example, a role owning one state machine whose only diagram lacks the stereotype
		// returns false here.
		return check;
	}
}
