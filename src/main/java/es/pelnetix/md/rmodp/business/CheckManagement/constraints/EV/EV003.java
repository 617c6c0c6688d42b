/*
 * Verifies that each «EV_FulfilsRole» association among the element's direct members relates an
 * element stereotyped «EV_Role» and one stereotyped «EV_Object». The scan method collects the
 * names of failing associations into output and sets the instance fields check and found. validate
 * maps these to N/A when no such association exists, Error when any association fails, and
 * Information otherwise.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.EV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Association;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Checks constraint EV03: every UML Association stereotyped «EV_FulfilsRole»
 * relates an «EV_Role» to an «EV_Object».
 * 
 */
public class EV003 implements IValidate {

	/**
	 * False once any «EV_FulfilsRole» association lacked a role or object end, and also when no
	 * association existed.
	 */
	private Boolean check;
	/**
	 * Cleared only when the scan met no «EV_FulfilsRole» association at all.
	 */
	private Boolean found;
	private ValidationResult output = new ValidationResult();

	public EV003() {
		this.check = true;
		this.found = true;
	}

	@Override
	public ValidationResult validate(Element element) {

		ValidationResultCode code = null;
		HasWellPerformedEV_FulfilsRoleRelationshipCheck(element);
		// The first block may set Information and the second then overrides it. With found false,
		// the first block writes Information and the next one replaces it with N/A.
		if (check ||!found) {
			output.setCode("Information");
			output.setDescription("Every UML Association stereotyped «EV_FulfilsRole» relates an «EV_Role» to one «EV_Object».");
		}
		if (!found) {
			output.setCode("N/A");
			output.setDescription("Every UML Association stereotyped «EV_FulfilsRole» relates an «EV_Role» to one «EV_Object».");
		} else if (!check) {
			output.setCode("Error");
			output.setDescription("An «EV_FulfilsRole» association should relate an «EV_Role» to one «EV_Object».");
		}
		output.setStandard("[UML4ODP, 7.2.11]");
		return output;
	}

	private void HasWellPerformedEV_FulfilsRoleRelationshipCheck(Element element) {
		Iterator it = null;
		Element me = null;
		Boolean foundEV_Role = false;
		Boolean foundEV_Object = false;
		Boolean found = false;
		Boolean check = true;
		Collection<Element> relationship = new ArrayList<>();

		MD15Wrapper function = new MD15Wrapper();

		relationship = function.ownedElement(element);
		it = relationship.iterator();
		while (it.hasNext()) {
			// Both flags are reset per member so one association's ends never count towards the
			// next.
			foundEV_Role = false;
			foundEV_Object = false;
			me = (Element) it.next();

			if (function.isType(me, "Association")
					&& function.isStereotypedAs(me,
							"Stereotype EV_FulfilsRole")) {
				Association association = (Association) me;
				// Every related element is inspected, and each of its stereotypes is compared by
				// human name.
				Collection collectionA = association.getRelatedElement();
				Iterator itA = collectionA.iterator();
				while (itA.hasNext()) {
					Element elementA = (Element) itA.next();
					Collection colA = function.getStereotypes(elementA);
					Iterator itA2 = colA.iterator();
					while (itA2.hasNext()) {
						Stereotype stA = (Stereotype) itA2.next();
						if (stA.getHumanName().equals("Stereotype EV_Role")) {
							foundEV_Role = true;
						} else {
							if (stA.getHumanName().equals("Stereotype EV_Object")) {
								foundEV_Object = true;
							}

						}

					}
				}
				// The test only needs both stereotypes to appear among the related elements; how
				// many elements carry each is not counted.
				if (foundEV_Object && foundEV_Role) {
					found = true;
				} else {
					output.addElements(me.getHumanName());
					check = false;
				}
			}
		}
		// no «EV_FulfilsRole» association at all: the constraint does not apply
		if (!found && check) {
			// With one failing association and no passing one, check is already false, so this
			// block is skipped, the found field stays true, and validate reports Error.
			check = false;
			this.found = false;

		}

		this.check = check;
	}
}
