/*
 * Checks a UML model against the NV011 rule: each element stereotyped NV_CapsuleManager must take
 * part in exactly one Interface Realization whose first client is an NV_CapsuleManager and whose
 * first supplier is an NV_CapsuleManagement. validate launches a recursive walk over owned
 * elements. The walk sets found for each such manager; for each manager whose count is not 1, it
 * records the name in output and clears check. validate then converts the flags into an
 * Information, N/A or Error result. Nothing resets the fields after the constructor, so calling
 * validate twice on one instance reuses earlier flags and listed names.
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

public class NV011 implements IValidate {
	/**
	 * Cleared by the walk for the first manager whose matching count is not 1; it never returns to
	 * true.
	 */
	private Boolean check= true;
	/**
	 * True once any NV_CapsuleManager is met; if none is met and check stays true, the result is
	 * N/A.
	 */
	private Boolean found;
	/**
	 * Holds the failing names gathered by the walk, then the final code and texts set by validate.
	 */
	private ValidationResult output;

	/**
	 * NV011 Constructor
	 * Initialize variable
	 */
	public NV011(){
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
		this.HasExactlyOneCapsuleManagement_CapsuleManagerCheck(element);
		//set definitive result
		if(this.check == true && this.found == true){
			this.output.setCode("Information");
			this.output.setDescription("Every UML Component stereotyped «NV_CapsuleManager» is related to exactly one UML Component stereotyped «NV_CapsuleManagement».");
			this.output.setStandard("[UML4ODP, 10.1.6.2]");
		}
		else{
			// No capsule manager was found anywhere below the start element, so the rule is not
			// applicable.
			if(this.check == true && this.found == false){
				this.output.setCode("N/A");
				this.output.setStandard("[UML4ODP, 10.1.6.2]");
				this.output.setDescription("Every UML Component stereotyped «NV_CapsuleManager» is related to exactly one UML Component stereotyped «NV_CapsuleManagement».");

			}else{
				// check is false, so at least one capsule manager had zero or several matching
				// interface realizations.
				this.output.setCode("Error");
				this.output.setDescription("There is, at least, one UML Component stereotyped «NV_CapsuleManager» which is not related to exactly one UML Component stereotyped «NV_CapsuleManagement».");
				this.output.setStandard("[UML4ODP, 10.1.6.2]");
			}
		}

		return this.output;
	}

	/**
	 * this method explores the model tree looking for elements stereotyped NV_CapsuleManager
	 * @param element
	 */
	private void HasExactlyOneCapsuleManagement_CapsuleManagerCheck(Element element){
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();

		// Only direct children are returned here; deeper levels come from the recursive call in
		// the else branch.
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while(it.hasNext()){
			me = (Element) it.next();
			// Matching managers are tested without looking inside them; all other elements are
			// searched recursively.
			if(function.isStereotypedAs(me, "Stereotype NV_CapsuleManager")){
				this.found = true;

				// Records each human name once; if the same failing name appears again, check is
				// already false from the first time.
				if (!this.HasOneCapsuleManager(me) && !this.contains(this.output.getElements(), me.getHumanName()))
				{
					this.output.addElements(me.getHumanName());
					this.check=false;
				}

			}
			else{
				this.HasExactlyOneCapsuleManagement_CapsuleManagerCheck(me);
			}
		}
	}

	/**
	 * Counts matching Interface Realizations and passes only when the count is exactly 1; for
	 * example, a manager realizing two NV_CapsuleManagement suppliers gets 2 and fails, and one
	 * realizing none gets 0 and fails.
	 */
	private Boolean HasOneCapsuleManager(Element element){
		MD15Wrapper function = new MD15Wrapper();
		Iterator it = null;
		Element me = null;
		Boolean check = false;
		Element me_son = null;
		int cont = 0;
		Component aux = null;

		// The manager must be a Component, or the cast throws ClassCastException.
		aux = (Component)element;
		Collection<Relationship> auxRelationship = aux.get_relationshipOfRelatedElement();

		it = auxRelationship.iterator();
		while (it.hasNext()){
			me = (Element) it.next();
			// Only Interface Realizations add to the count; other relationship types are ignored.
			if(function.isType(me,"Interface Realization")){
				Realization d = (Realization)me;
				Collection collectionA = function.getClient(d);
				Iterator itA = collectionA.iterator();
				Collection collectionB = function.getSupplier(d);
				Iterator itB = collectionB.iterator();
				// Only the first client and supplier take part, with all stereotypes of each; empty
				// client or supplier collections throw NoSuchElementException.
				NamedElement neA = (NamedElement)itA.next();
				NamedElement neB = (NamedElement)itB.next();
				if(function.isStereotypedAs(neA, "Stereotype NV_CapsuleManager") && function.isStereotypedAs(neB, "Stereotype NV_CapsuleManagement")){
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
	 * Walks the recorded names with exact, case-sensitive equals; no match, or an empty
	 * collection, returns false.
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
