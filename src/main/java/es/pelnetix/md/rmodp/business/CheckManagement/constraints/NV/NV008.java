/*
 * Checks a UML model against the NV008 rule: each element stereotyped NV_ClusterManager must take
 * part in at least one Component Realization whose first client is an NV_Capsule and whose first
 * supplier is an NV_ClusterManager. validate walks the owned-element tree recursively from the
 * given element. The walk sets found when any cluster manager is met; when one fails, it clears
 * check and records that element's name in output. validate then maps the two flags to
 * Information, N/A or Error. The flags and output are never reset after construction, so repeated
 * calls on one instance add up.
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

public class NV008 implements IValidate {
	/**
	 * Pass flag: starts true and is cleared only when a cluster manager lacking a matching
	 * realization is recorded.
	 */
	private Boolean check= true;
	/**
	 * Set once any NV_ClusterManager is met, so a model without one reports N/A rather than
	 * Information.
	 */
	private Boolean found;
	/**
	 * Shared between the walk, which adds failing names, and validate, which sets code,
	 * description and standard on it.
	 */
	private ValidationResult output;

	/**
	 * NV008 Constructor
	 * Initialize variable
	 */
	public NV008(){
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
		this.IsNV_ClusterManagerRelatedWithNV_CapsuleCheck(element);
		//set definitive result
		if(this.check == true && this.found == true){
			this.output.setCode("Information");
			this.output.setDescription("Every UML Component stereotyped «NV_ClusterManager» is related to a UML Component stereotyped «NV_Capsule» .");
			this.output.setStandard("[UML4ODP, 10.1.6.2]");
		}
		else{
			// check still true but no cluster manager was met, so the rule has nothing to apply
			// to.
			if(this.check == true && this.found == false){
				this.output.setCode("N/A");
				this.output.setStandard("[UML4ODP, 10.1.6.2]");
				this.output.setDescription("Every UML Component stereotyped «NV_ClusterManager» is related to a UML Component stereotyped «NV_Capsule» .");

			}else{
				// At least one cluster manager failed; its name was added to output during the
				// walk.
				this.output.setCode("Error");
				this.output.setDescription("There is, at least, one «NV_ClusterManager» which is not related to a NV_Capsule.");
				this.output.setStandard("[UML4ODP, 10.1.6.2]");
			}
		}

		return this.output;
	}

	/**
	 * this method explores the model tree looking for elements stereotyped NV_ClusterManager
	 * @param element
	 */
	private void IsNV_ClusterManagerRelatedWithNV_CapsuleCheck(Element element){
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();

		// Reads only the immediate children; grandchildren are handled by the recursion below.
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while(it.hasNext()){
			me = (Element) it.next();
			// Matching elements are checked but not searched further, so anything nested inside a
			// cluster manager is skipped; all other elements are descended into.
			if(function.isStereotypedAs(me, "Stereotype NV_ClusterManager")){
				this.found = true;

				// A name already in output is not added a second time; check was already cleared
				// when that name first went in.
				if (!this.HasComponentRealization(me) && !this.contains(this.output.getElements(), me.getHumanName()))
				{
					this.output.addElements(me.getHumanName());
					this.check=false;
				}

			}
			else{
				this.IsNV_ClusterManagerRelatedWithNV_CapsuleCheck(me);
			}
		}
	}

	/**
	 * Sets its flag on any matching realization and never resets it, so one match or several both
	 * give true; this differs from the exactly-one count in NV007.
	 */
	private Boolean HasComponentRealization(Element element){
		MD15Wrapper function = new MD15Wrapper();
		Iterator it = null;
		Element me = null;
		Boolean check = false;
		Element me_son = null;
		Component aux = null;

		// Requires a Component; any other element type throws ClassCastException here.
		aux = (Component)element;
		Collection<Relationship> auxRelationship = aux.get_relationshipOfRelatedElement();

		it = auxRelationship.iterator();
		while (it.hasNext()){
			me = (Element) it.next();
			// Only Component Realizations are inspected; other relationships are ignored.
			if(function.isType(me,"Component Realization")){
				Realization d = (Realization)me;
				Collection collectionA = function.getClient(d);
				Iterator itA = collectionA.iterator();
				Collection collectionB = function.getSupplier(d);
				Iterator itB = collectionB.iterator();
				// Only the first client and supplier count, with all stereotypes of each; empty
				// client or supplier collections throw NoSuchElementException.
				NamedElement neA = (NamedElement)itA.next();
				NamedElement neB = (NamedElement)itB.next();
				if(function.isStereotypedAs(neA, "Stereotype NV_Capsule") && function.isStereotypedAs(neB, "Stereotype NV_ClusterManager")){
					check=true;
				}
			}
		}
		return check;
	}

	/**
	 * Exact, case-sensitive linear search over the recorded names; returns false for an empty
	 * collection.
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
