/*
 * Checks a model against the rule that each «NV_CapsuleManager» component is the supplier of at
 * least one component realization whose client is a «NV_Capsule». validate starts a recursive walk
 * from the root. Each capsule manager is tested by HasComponentRealization, and failures are added
 * by human name to the shared output and clear check. found notes whether any capsule manager
 * exists, and check/found then choose the result code. The state is held on the instance and never
 * reset, so a reused object carries over earlier failures.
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

public class NV006 implements IValidate {

	/**
	 * True until a failing capsule manager is recorded, then false for the life of the instance.
	 */
	private Boolean check = true;
	/**
	 * Becomes true on the first capsule manager met; false at the end means N/A.
	 */
	private Boolean found;
	private ValidationResult output = new ValidationResult();
	/* Constructor  */
	public NV006(){
		this.found = false;
	}
	/**
	 * Checks that every «NV_CapsuleManager» component is related to a «NV_Capsule» component.
	 */
	@Override
	public ValidationResult validate(Element element){
		ValidationResultCode code = null;
		// The walk sets check, found and the failure list that the branches below depend on.
		IsNV_CapsuleManagerRelatedWithNV_CapsuleCheck(element);
		
		// found is always set before check can turn false, so the else branch handles every
		// failure. For example, one unlinked manager gives Error, and no managers at all gives
		// N/A.
		if (this.check.booleanValue() && this.found.booleanValue()){
			this.output.setCode("Information");
			this.output.setDescription("Every UML Component stereotyped «NV_CapsuleManager» is related to a UML Component stereotyped «NV_Capsule» .");
			this.output.setStandard("[UML4ODP, 10.1.6.2]");
		} else if (this.check.booleanValue() && !(this.found.booleanValue())) {
			this.output.setCode("N/A");
			this.output.setStandard("[UML4ODP, 10.1.6.2]");
			this.output.setDescription("Every UML Component stereotyped «NV_CapsuleManager» is related to a UML Component stereotyped «NV_Capsule» .");
		} else {
			this.output.setCode("Error");
			this.output.setDescription("There is, at least, one «NV_CapsuleManager» which is not related to a «NV_Capsule».");
			this.output.setStandard("[UML4ODP, 10.1.6.2]");
		}
		return this.output;
		
	}
	
	/**
	 * Walks the owned elements recursively and records every «NV_CapsuleManager» that fails the check.
	 */
	private void IsNV_CapsuleManagerRelatedWithNV_CapsuleCheck(Element element){
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function =  new MD15Wrapper();
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while(it.hasNext()){
			me = (Element)it.next();
			
			// Capsule managers are tested but their contents are not walked; other elements are
			// recursed into.
			if(function.isStereotypedAs(me,"Stereotype NV_CapsuleManager")){
				this.found = true;
				if(HasComponentRealization(me) == true){
					// valid capsule manager, nothing to report
				} else {
					// Skips names already present, so same-named managers are reported once.
					if(this.contains(this.output.getElements(), me.getHumanName()) == false){
						this.output.addElements(me.getHumanName());
						this.check = false;
					}						
				}			
			} else {
				IsNV_CapsuleManagerRelatedWithNV_CapsuleCheck(me);
			}
		}
	}
	
	/**
	 * True if a component realization links a «NV_Capsule» client to a «NV_CapsuleManager» supplier.
	 */
	private Boolean HasComponentRealization(Element element){
		MD15Wrapper function = new MD15Wrapper();
		Iterator it = null;
		Element me = null;
		Boolean check = false;
		Element me_son = null;
		Component aux = null;
		// The capsule manager must be a Component, or this cast throws ClassCastException.
		aux = (Component)element;
		Collection<Relationship> auxRelationship= null;
		auxRelationship = aux.get_relationshipOfRelatedElement();
		it = auxRelationship.iterator();
		
		while(it.hasNext()){
			me = (Element)it.next();
			if(function.isType(me, "Component Realization")){
				Realization d = (Realization)me;
				Collection collectionA = null;
				collectionA = function.getClient(d);
				Iterator itA = collectionA.iterator();
				Collection collectionB = null;
				collectionB = function.getSupplier(d);
				Iterator itB = collectionB.iterator();				
				// Only the first client and supplier are read, with all stereotypes of each; an
				// empty client or supplier collection throws NoSuchElementException.
				NamedElement neA  = (NamedElement)itA.next();
				
				NamedElement neB  = (NamedElement)itB.next();
				
				// The manager must be the supplier and the capsule the client; one or more such
				// realizations pass.
				if(function.isStereotypedAs(neA, "Stereotype NV_Capsule") && function.isStereotypedAs(neB, "Stereotype NV_CapsuleManager")){
					check = true;
				}	
			}		
		}
		
		return check;
	}
	
	/**
	 * Linear String.equals scan of the recorded names; an empty collection gives false, and a null
	 * entry throws NullPointerException.
	 */
	Boolean contains (Collection<String> conjunto, String elemento){
	  Iterator it = conjunto.iterator();
	  String aux = null;
	  while(it.hasNext()){
	    aux = (String)it.next();
	    if (aux.equals(elemento)){
	    	return true;
	    }
	  }
	  return false;
	}	
}
