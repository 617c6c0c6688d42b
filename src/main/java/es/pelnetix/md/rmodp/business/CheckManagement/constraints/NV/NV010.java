/*
 * Checks a UML model against the NV010 rule: each element stereotyped NV_CapsuleManagement must
 * take part in at least one Interface Realization whose first client is an NV_CapsuleManager and
 * whose first supplier is an NV_CapsuleManagement. validate triggers a recursive search of owned
 * elements. The search sets found for every such element and, for each one without a matching
 * realization, records its name in output and clears check. The two flags then decide between
 * Information, N/A and Error. Because the flags and output are set only at construction and during
 * the search, a second validate on the same object keeps earlier results.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.NV;

import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Realization;
import com.nomagic.uml2.ext.magicdraw.classes.mdinterfaces.Interface;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Relationship;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class NV010 implements IValidate {
	/**
	 * Overall pass flag; it is cleared by the search for the first failing element and never set
	 * back.
	 */
	private Boolean check= true;
	/**
	 * Shows whether any NV_CapsuleManagement exists in the searched tree; false with check true
	 * yields N/A.
	 */
	private Boolean found;
	/**
	 * The one result object returned by validate; the search adds failing names to it before the
	 * code is chosen.
	 */
	private ValidationResult output;

	/**
	 * NV010 Constructor
	 * Initialize variable
	 */
	public NV010(){
		this.output = new ValidationResult();
		this.found = false;
	}


	/* (non JavaDoc)
	 * Method that validates the constraint.
	 * @param element
	 * @see IValidate#validate(Element)
	 */
	public ValidationResult validate(Element element) {
		//objects to store the result
		ValidationResultCode code = null;

		//checks
		this.IsNV_CapsuleManagementRelatedWithNV_CapsuleManagerCheck(element);
		//set definitive result
		if(this.check == true && this.found == true){
			this.output.setCode("Information");
			this.output.setDescription("Every UML Interface stereotyped «NV_CapsuleManagement» is related to a UML Component stereotyped «NV_CapsuleManager».");
			this.output.setStandard("[UML4ODP, 10.1.6.2]");
		}
		else{
			// Nothing stereotyped NV_CapsuleManagement was found, so the rule is reported as not
			// applicable.
			if(this.check == true && this.found == false){
				this.output.setCode("N/A");
				this.output.setStandard("[UML4ODP, 10.1.6.2]");
				this.output.setDescription("Every UML Interface stereotyped «NV_CapsuleManagement» is related to a UML Component stereotyped «NV_CapsuleManager».");

			}else{
				// check was cleared, meaning at least one element failed and was listed during the
				// search.
				this.output.setCode("Error");
				this.output.setDescription("There is, at least, one «NV_CapsuleManagement» which is not related to a «NV_CapsuleManager».");
				this.output.setStandard("[UML4ODP, 10.1.6.2]");
			}
		}

		return this.output;
	}

	/**
	 * this method explores the model tree looking for elements stereotyped NV_CapsuleManagement
	 * @param element
	 */
	private void IsNV_CapsuleManagementRelatedWithNV_CapsuleManagerCheck(Element element){
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();

		// Returns only the immediate children; the recursive call below covers the rest of the
		// tree.
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while(it.hasNext()){
			me = (Element) it.next();
			// Matching elements are checked but not searched inside; every other element is
			// descended into recursively.
			if(function.isStereotypedAs(me, "Stereotype NV_CapsuleManagement")){
				this.found = true;

				// A failing element whose human name is already listed is not added again; check
				// was cleared when the name was first added.
				if (!this.HasInterfaceRealization(me) && !this.contains(this.output.getElements(), me.getHumanName()))
				{
					this.output.addElements(me.getHumanName());
					this.check=false;
				}

			}
			else{
				this.IsNV_CapsuleManagementRelatedWithNV_CapsuleManagerCheck(me);
			}
		}
	}

	/**
	 * Looks for any Interface Realization linking an NV_CapsuleManager client to an
	 * NV_CapsuleManagement supplier; once a match is found the flag stays true, so one or more
	 * matches pass.
	 */
	private Boolean HasInterfaceRealization(Element element){
		MD15Wrapper function = new MD15Wrapper();
		Iterator it = null;
		Element me = null;
		Boolean check = false;
		Element me_son = null;
		Interface aux = null;

		// The element must be an Interface here; a Component or any other type throws
		// ClassCastException.
		aux = (Interface)element;
		Collection<Relationship> auxRelationship = aux.get_relationshipOfRelatedElement();

		it = auxRelationship.iterator();
		while (it.hasNext()){
			me = (Element) it.next();
			// Any relationship that is not an Interface Realization is skipped.
			if(function.isType(me,"Interface Realization")){
				Realization d = (Realization)me;
				Collection collectionA = function.getClient(d);
				Iterator itA = collectionA.iterator();
				Collection collectionB = function.getSupplier(d);
				Iterator itB = collectionB.iterator();
				// Only the first client and first supplier are checked, with all their stereotypes;
				// an end without stereotype does not match, an empty client or supplier collection throws NoSuchElementException.
				NamedElement neA = (NamedElement)itA.next();
				NamedElement neB = (NamedElement)itB.next();
				if(function.isStereotypedAs(neA, "Stereotype NV_CapsuleManager") && function.isStereotypedAs(neB, "Stereotype NV_CapsuleManagement")){
					check=true;
				}
			}
		}
		return check;
	}

	/**
	 * Linear, exact and case-sensitive search over the names already in output; an empty
	 * collection gives false.
	 */
	Boolean contains(Collection<String> collection, String element)
	{
		Iterator it = collection.iterator();
		String aux = null;
		while ( it.hasNext()) {
			aux = ((String) it.next());
			if (aux.equals(element))
				return true;
		}
		return false;
	}
}
