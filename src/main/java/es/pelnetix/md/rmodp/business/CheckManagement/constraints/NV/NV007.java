/*
 * Checks a UML model against the NV007 rule: each element stereotyped NV_Capsule must take part in
 * exactly one Component Realization whose first client is an NV_Capsule and whose first supplier
 * is an NV_CapsuleManager. validate starts a recursive walk over owned elements. The walk sets the
 * found and check fields and adds each failing element's name to output. validate then turns the
 * two flags into an Information, N/A or Error result. Only the constructor and the walk set these
 * fields, so a second validate call on the same instance keeps the earlier flags and names.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.NV;

import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Realization;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Relationship;
import com.nomagic.uml2.ext.magicdraw.components.mdbasiccomponents.Component;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class NV007 implements IValidate {
	/**
	 * Starts true and can only turn false, which happens when a failing capsule is recorded; it is
	 * the pass or fail half of the result.
	 */
	private Boolean check= true;
	/**
	 * Turns true as soon as any NV_Capsule is met; this is what separates a real pass from an
	 * empty one (N/A).
	 */
	private Boolean found;
	/**
	 * Built once in the constructor and returned by every validate call; names of failing elements
	 * pile up in it during the walk.
	 */
	private ValidationResult output;

	/**
	 * NV007 Constructor
	 * Initialize variable
	 */
	public NV007(){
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
		this.HasExactlyOneCapsuleManager_CapsuleCheck(element);
		//set definitive result
		if(this.check == true && this.found == true){
			// Both flags are true: at least one capsule was seen and none of them failed.
			this.output.setCode("Information");
			this.output.setDescription("Every UML Component stereotyped «NV_Capsule» is related to exactly one UML Component stereotyped «NV_CapsuleManager».");
			this.output.setStandard("[UML4ODP, 10.1.6.2]");
		}
		else{
			// No capsule exists anywhere under the start element, so the rule does not apply;
			// every case where check is false falls through to Error.
			if(this.check == true && this.found == false){
				this.output.setCode("N/A");
				this.output.setStandard("[UML4ODP, 10.1.6.2]");
				this.output.setDescription("Every UML Component stereotyped «NV_Capsule» is related to exactly one UML Component stereotyped «NV_CapsuleManager».");

			}else{
				// check is false, so at least one capsule failed, and its name is already listed
				// in output by the walk.
				this.output.setCode("Error");
				this.output.setDescription("There is, at least, one UML Component stereotyped «NV_Capsule» which is not related to exactly one UML Component stereotyped «NV_CapsuleManager».");
				this.output.setStandard("[UML4ODP, 10.1.6.2]");
			}
		}

		return this.output;
	}

	/**
	 * this method explores the model tree looking for elements stereotyped NV_Capsule
	 * @param element
	 */
	private void HasExactlyOneCapsuleManager_CapsuleCheck(Element element){
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();

		// Only direct children are read here; deeper levels are reached through the recursive call
		// in the else branch.
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while(it.hasNext()){
			me = (Element) it.next();
			// A matching element is tested but not descended into, so a capsule nested inside
			// another capsule is never visited; every non-matching element is searched
			// recursively.
			if(function.isStereotypedAs(me, "Stereotype NV_Capsule")){
				this.found = true;

				// The name test lists each human name once; when a failing name is already
				// present, check is already false from that first listing.
				if (!this.HasOneCapsuleManager(me) && !this.contains(this.output.getElements(), me.getHumanName()))
				{
					this.output.addElements(me.getHumanName());
					this.check=false;
				}

			}
			else{
				this.HasExactlyOneCapsuleManager_CapsuleCheck(me);
			}
		}
	}

	/**
	 * Counts the Component Realizations among this element's relationships that match the
	 * stereotype pair below, and returns true only for a count of exactly 1; no match gives 0 and
	 * false, and two matching realizations give 2 and false.
	 */
	private Boolean HasOneCapsuleManager(Element element){
		MD15Wrapper function = new MD15Wrapper();
		Iterator it = null;
		Element me = null;
		Boolean check = false;
		Element me_son = null;
		int cont = 0;
		Component aux = null;

		// The element must be a Component, or this cast throws ClassCastException.
		aux = (Component)element;
		Collection<Relationship> auxRelationship = aux.get_relationshipOfRelatedElement();

		it = auxRelationship.iterator();
		while (it.hasNext()){
			me = (Element) it.next();
			// Relationships of any other type are skipped and add nothing to the count.
			if(function.isType(me,"Component Realization")){
				Realization d = (Realization)me;
				Collection collectionA = function.getClient(d);
				Iterator itA = collectionA.iterator();
				Collection collectionB = function.getSupplier(d);
				Iterator itB = collectionB.iterator();
				// Only the first client and supplier are compared, with all stereotypes of each; an
				// end with no stereotype does not count.
				NamedElement neA = (NamedElement)itA.next();
				NamedElement neB = (NamedElement)itB.next();
				if(function.isStereotypedAs(neA, "Stereotype NV_Capsule") && function.isStereotypedAs(neB, "Stereotype NV_CapsuleManager")){
					cont++;
				}
			}
		}
		if (cont == 1){
			check=true;
		}
		return check;
	}

	/**
	 * Scans the recorded names one by one with exact, case-sensitive equals; an empty collection
	 * returns false.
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
