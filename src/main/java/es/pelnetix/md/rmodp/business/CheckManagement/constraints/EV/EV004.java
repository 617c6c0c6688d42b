/*
 * Checks that each «EV_Process» reached from a community owns a diagram stereotyped «EV_Process».
 * The scan goes from «EV_CommunityContract» packages among the element's direct members, to
 * «EV_Community» elements directly inside them, to the Realization dependencies each community
 * owns. The first supplier of each realization is tested, and a process lacking such a diagram has
 * its name added to output. The scan sets check and found, from which validate picks Error, N/A or
 * Information.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.EV;

import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Dependency;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Checks constraint EV04: every «EV_Process» has an activity diagram
 * assigned.
 * 
 */
public class EV004 implements IValidate {

	private Boolean check;
	/**
	 * True once any supplier stereotyped «EV_Process» was reached; it is never reset on an
	 * instance.
	 */
	private Boolean found;

	private ValidationResult output = new ValidationResult();

	public EV004() {
		this.check = true;
		this.found = false;
	}

	@Override
	public ValidationResult validate(Element element) {

		ValidationResultCode code = null;
		HasActivityDiagramEV_ProcessCheck(element);
		// For example, if no process is reached, found stays false and the result is N/A even
		// though check is true; one process without a diagram gives found true, check false and
		// Error.
		if (check && found) {
			output.setCode("Information");
			output.setDescription("Every «EV_Process» has an activity diagram assigned.");
		} else {
			if (!found) {
				output.setCode("N/A");
				output.setDescription("Every «EV_Process» has an activity diagram assigned.");

			} else {
				output.setCode("Error");
				output.setDescription("There is, at least, one EV process without any activity diagram assigned.");
			}

		}
		output.setStandard("[UML4ODP, 7.2.10.2]");
		return output;
	}

	private void HasActivityDiagramEV_ProcessCheck(Element element) {

		Iterator it = null;
		Element me = null;
		Boolean community = false;
		Boolean check = true;
		Boolean found = false;
		Boolean process = false;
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
				// Only direct members of the contract package are examined, so a community nested
				// in a sub-package is not visited.
				ownedElementInvariant = function.ownedElement(me);
				iter = ownedElementInvariant.iterator();
				while (iter.hasNext()) {
					me_invariant = (Element) iter.next();

					if (function.isStereotypedAs(me_invariant,
							"Stereotype EV_Community")) {
						community = true;

						Element me_community = null;
						Collection<Element> ownedElementCommunity = new ArrayList<>();
						Iterator itCommunity = null;

						ownedElementCommunity = function
								.ownedElement(me_invariant);
						itCommunity = ownedElementCommunity.iterator();
						while (itCommunity.hasNext()) {
							me_community = (Element) itCommunity.next();

							// the realized element of the community is the candidate process
							if (function.isType(me_community, "Realization")) {

								// A UML Realization is a kind of Dependency, which allows the cast
								// so its supplier can be read through MD15Wrapper.
								Collection collectionB = function
										.getSupplier((Dependency) me_community);
								Iterator itB = collectionB.iterator();
								// Only the first supplier of the realization is examined.
								NamedElement neB = (NamedElement) itB.next();
								Element meEV_Process = null;
								if (function.isStereotypedAs(neB,
										"Stereotype EV_Process")) {

									process = true;
									this.found = true;
									// The local flag is reset for each process so that each one is
									// judged by its own diagrams alone.
									found = false;
									Collection<Element> ownedElementEV_Process = new ArrayList<>();
									ownedElementEV_Process = function
											.ownedElement(neB);
									Iterator itEV_Process = ownedElementEV_Process
											.iterator();
									while (itEV_Process.hasNext()) {
										meEV_Process = (Element) itEV_Process
												.next();

										// A diagram must both be of type Diagram and carry the
										// «EV_Process» stereotype; an unstereotyped activity
										// diagram does not count.
										if (function.isType(meEV_Process,
												"Diagram")
												&& function.isStereotypedAs(
														meEV_Process,
														"Stereotype EV_Process")) {
											found = true;
										}
									}
									if (!found) {
										output.addElements(neB
												.getHumanName());
										check = false;
									}
								}
							}
						}

					}

				}

			}
		}

		// Once any process has failed, check stays false for the rest of the scan.
		this.check = check;
	}
}
