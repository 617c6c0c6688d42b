/*
 * Checks a model against the rule that each «NV_Capsule» component is the supplier of at least one
 * component realization whose client is a «NV_Node». validate runs a recursive walk from the root
 * element. Each capsule found is tested by HasComponentRealization, and failing capsules are added
 * by human name to the shared output, which clears check. found notes that at least one capsule
 * exists, and check/found then choose between Information, N/A and Error. The instance fields are
 * never reset, so a second validate call on the same object keeps the earlier failures and flags.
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

public class NV003 implements IValidate {

	/**
	 * Stays true until a failing capsule is recorded, and is never set back.
	 */
	private Boolean check = true;
	/**
	 * Becomes true when any capsule is seen; if it stays false, the result is N/A instead of
	 * Information.
	 */
	private Boolean found;
	private ValidationResult output = new ValidationResult();
	/* Constructor  */
	public NV003(){
		this.found = false;
	}
	/**
	 * Checks that every «NV_Capsule» component is related to a «NV_Node» component.
	 */
	@Override
	public ValidationResult validate(Element element){
		ValidationResultCode code = null;
		
		// Fills check, found and the failure list before the code is chosen below.
		IsNV_CapsuleRelatedWithNV_NodeCheck(element);
		
		// A failure always sets found first, so check=false implies found=true. For example, two
		// capsules with one unlinked give Error with one name listed, and a model without capsules
		// gives N/A.
		if (this.check.booleanValue() && this.found.booleanValue()){
			this.output.setCode("Information");
			this.output.setDescription("Every UML Component stereotyped «NV_Capsule» is related to a UML Component stereotyped «NV_Node».");
			this.output.setStandard("[UML4ODP, 10.1.6.2]");
		} else if (this.check.booleanValue() && !(this.found.booleanValue())) {
			this.output.setCode("N/A");
			this.output.setStandard("[UML4ODP, 10.1.6.2]");
			this.output.setDescription("Every UML Component stereotyped «NV_Capsule» is related to a UML Component stereotyped «NV_Node».");
		} else {
			this.output.setCode("Error");
			this.output.setDescription("There is, at least, one NV_Capsule which is not related to a NV_Node.");
			this.output.setStandard("[UML4ODP, 10.1.6.2]");
		}
		return this.output;
		
	}
	
	
	/**
	 * Walks the owned elements recursively and records every «NV_Capsule» that fails the check.
	 */
	private void IsNV_CapsuleRelatedWithNV_NodeCheck(Element element){
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function =  new MD15Wrapper();
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while(it.hasNext()){
			me = (Element)it.next();
			// Capsules are not searched inside; only elements without the capsule stereotype are
			// walked recursively.
			if(function.isStereotypedAs(me,"Stereotype NV_Capsule")){
				this.found = true;
				if(HasComponentRealization(me) == true){
					// valid capsule, nothing to report
				} else {
					// Deduplicates by human name, so capsules that share a name appear once in the
					// list.
					if(this.contains(this.output.getElements(), me.getHumanName()) == false){
						this.output.addElements(me.getHumanName());
						this.check = false;
					}						
				}			
			} else {
				IsNV_CapsuleRelatedWithNV_NodeCheck(me);
			}
		}
	}
	
	
	/**
	 * True if a component realization links a «NV_Node» client to a «NV_Capsule» supplier.
	 */
	private Boolean HasComponentRealization(Element element){
		MD15Wrapper function = new MD15Wrapper();
		Iterator it = null;
		Element me = null;
		Boolean check = false;
		Element me_son = null;
		Component aux = null;
		// Requires the capsule to be a Component, or this cast throws ClassCastException.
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
				
				// The capsule must be the supplier and the node the client. Any number of matches
				// from one upward passes, since check is only ever set to true.
				if(function.isStereotypedAs(neA, "Stereotype NV_Node") && function.isStereotypedAs(neB, "Stereotype NV_Capsule")){
					check = true;
				}	
			}		
		}
		
		return check;
	}
	

	/**
	 * Sequential equals comparison over the recorded names; an empty collection returns false.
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
