/*
 * Checks a UML model against the NV009 rule: each element stereotyped NV_Cluster must be linked by
 * at least one Component Realization whose first client is an NV_Capsule and whose first supplier
 * is an NV_Cluster. A recursive walk starting in validate finds these clusters, sets found, and
 * clears check while recording the name of each cluster that fails. validate reads the two flags
 * afterwards and fills output with an Information, N/A or Error code. The state lives in instance
 * fields that are set only in the constructor and by the walk, so reusing an instance carries
 * earlier findings into the next result.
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

public class NV009 implements IValidate {
	/**
	 * Becomes false once a failing cluster is recorded and never goes back to true.
	 */
	private Boolean check= true;
	/**
	 * True once any NV_Cluster has been seen; with check still true this picks Information over
	 * N/A.
	 */
	private Boolean found;
	/**
	 * Single result object per instance; it collects the failing names and receives the final code
	 * and texts.
	 */
	private ValidationResult output;

	/**
	 * NV009 Constructor
	 * Initialize variable
	 */
	public NV009(){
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
		this.IsNV_ClusterRelatedWithNV_CapsuleCheck(element);
		//set definitive result
		if(this.check == true && this.found == true){
			this.output.setCode("Information");
			this.output.setDescription("Every UML Component stereotyped «NV_Cluster» is related to a UML Component stereotyped «NV_Capsule» .");
			this.output.setStandard("[UML4ODP, 10.1.6.2]");
		}
		else{
			// No cluster at all under the start element, so the result is N/A.
			if(this.check == true && this.found == false){
				this.output.setCode("N/A");
				this.output.setStandard("[UML4ODP, 10.1.6.2]");
				this.output.setDescription("Every UML Component stereotyped «NV_Cluster» is related to a UML Component stereotyped «NV_Capsule» .");

			}else{
				// At least one cluster failed the realization test and is listed in output.
				this.output.setCode("Error");
				this.output.setDescription("There is, at least, one «NV_Cluster» which is not related to a NV_Capsule.");
				this.output.setStandard("[UML4ODP, 10.1.6.2]");
			}
		}

		return this.output;
	}

	/**
	 * this method explores the model tree looking for elements stereotyped NV_Cluster
	 * @param element
	 */
	private void IsNV_ClusterRelatedWithNV_CapsuleCheck(Element element){
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();

		// Only direct children come back from this call; deeper elements are reached through the
		// recursive else branch.
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while(it.hasNext()){
			me = (Element) it.next();
			// A matching cluster is tested but its contents are not searched, so a cluster inside
			// a cluster is never checked; every non-matching element is descended into.
			if(function.isStereotypedAs(me, "Stereotype NV_Cluster")){
				this.found = true;

				// Keeps each human name in output at most once; for a repeated failing name, check
				// is already false.
				if (!this.HasComponentRealization(me) && !this.contains(this.output.getElements(), me.getHumanName()))
				{
					this.output.addElements(me.getHumanName());
					this.check=false;
				}

			}
			else{
				this.IsNV_ClusterRelatedWithNV_CapsuleCheck(me);
			}
		}
	}

	/**
	 * Returns true if any Component Realization of this element matches the stereotype pair below;
	 * the flag stays true once set, so extra matches do not change the result.
	 */
	private Boolean HasComponentRealization(Element element){
		MD15Wrapper function = new MD15Wrapper();
		Iterator it = null;
		Element me = null;
		Boolean check = false;
		Element me_son = null;
		Component aux = null;

		// The element has to be a Component, otherwise this cast throws ClassCastException.
		aux = (Component)element;
		Collection<Relationship> auxRelationship = aux.get_relationshipOfRelatedElement();

		it = auxRelationship.iterator();
		while (it.hasNext()){
			me = (Element) it.next();
			// Only relationships of type Component Realization are examined.
			if(function.isType(me,"Component Realization")){
				Realization d = (Realization)me;
				Collection collectionA = function.getClient(d);
				Iterator itA = collectionA.iterator();
				Collection collectionB = function.getSupplier(d);
				Iterator itB = collectionB.iterator();
				// Looks only at the first client and first supplier, with all stereotypes of each; a
				// missing client or supplier throws NoSuchElementException, a missing stereotype
				// does not match.
				NamedElement neA = (NamedElement)itA.next();
				NamedElement neB = (NamedElement)itB.next();
				if(function.isStereotypedAs(neA, "Stereotype NV_Capsule") && function.isStereotypedAs(neB, "Stereotype NV_Cluster")){
					check=true;
				}
			}
		}
		return check;
	}

	/**
	 * Compares each recorded name with equals in order; true on the first exact match, false when
	 * none match or the list is empty.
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
