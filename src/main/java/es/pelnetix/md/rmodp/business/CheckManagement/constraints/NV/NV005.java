/*
 * Checks a model against the rule that each «NV_NodeManagement» interface is the supplier of at
 * least one interface realization whose client is a «NV_Nucleus». validate walks the owned-element
 * tree recursively from the root. Each node management met is tested by HasInterfaceRealization,
 * and a failing one is added by human name to the shared output, which clears check. found tells
 * whether any node management was seen, and check/found select Information, N/A or Error. The
 * fields keep their values across validate calls on the same instance.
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

public class NV005 implements IValidate {

	/**
	 * Only ever changes from true to false, when a failing node management is recorded.
	 */
	private Boolean check = true;
	/**
	 * Set on the first node management met; if it stays false, the outcome is N/A.
	 */
	private Boolean found;
	private ValidationResult output = new ValidationResult();
	
	/* Constructor  */
	public NV005(){
		this.found = false;
	}
	/**
	 * Checks that every «NV_NodeManagement» interface is related to a «NV_Nucleus» component.
	 */
	@Override
	public ValidationResult validate(Element element){
		ValidationResultCode code = null;
		// Fills check, found and the failing names before the result code is picked.
		IsNV_NodeManagementRelatedWithNV_NucleusCheck(element);
		
		// check=false always comes with found=true, so the else branch means at least one failure.
		// For example, an interface with no realization gives Error, and a model without any node
		// management gives N/A.
		if (this.check.booleanValue() && this.found.booleanValue()){
			this.output.setCode("Information");
			this.output.setDescription("Every UML Interface stereotyped «NV_NodeManagement» is related to a UML Component stereotyped «NV_Nucleus».");
			this.output.setStandard("[UML4ODP, 10.1.6.2]");
		} else if (this.check.booleanValue() && !(this.found.booleanValue())) {
			this.output.setCode("N/A");
			this.output.setStandard("[UML4ODP, 10.1.6.2]");
			this.output.setDescription("Every UML Interface stereotyped «NV_NodeManagement» is related to a UML Component stereotyped «NV_Nucleus».");
		} else {
			this.output.setCode("Error");
			this.output.setDescription("There is, at least, one «NV_NodeManagement» which is not related to a «NV_Nucleus».");
			this.output.setStandard("[UML4ODP, 10.1.6.2]");
		}
		return this.output;
		
	}
	
	/**
	 * Walks the owned elements recursively and records every «NV_NodeManagement» that fails the check.
	 */
	private void IsNV_NodeManagementRelatedWithNV_NucleusCheck(Element element){
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function =  new MD15Wrapper();
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while(it.hasNext()){
			me = (Element)it.next();
			
			// A match is checked and not walked into; any other element is recursed into.
			if(function.isStereotypedAs(me,"Stereotype NV_NodeManagement")){
				this.found = true;
				if(HasInterfaceRealization(me) == true){
					// valid interface, nothing to report
				} else {
					// Only the first occurrence of each human name is recorded, so equal names
					// collapse into one entry.
					if(this.contains(this.output.getElements(), me.getHumanName()) == false){
						this.output.addElements(me.getHumanName());
						this.check = false;
					}						
				}			
			} else {
				IsNV_NodeManagementRelatedWithNV_NucleusCheck(me);
			}
		}
	}
	
	/**
	 * True if an interface realization links a «NV_Nucleus» client to a «NV_NodeManagement» supplier.
	 */
	private Boolean HasInterfaceRealization(Element element){
		MD15Wrapper function = new MD15Wrapper();
		Iterator it = null;
		Element me = null;
		Boolean check = false;
		Element me_son = null;
		Interface aux = null;
		// Unlike the other checks, the stereotyped element must be an Interface here, or this cast
		// throws ClassCastException.
		aux = (Interface)element;
		Collection<Relationship> auxRelationship= null;
		auxRelationship = aux.get_relationshipOfRelatedElement();
		it = auxRelationship.iterator();
		
		while(it.hasNext()){
			me = (Element)it.next();
			if(function.isType(me, "Interface Realization")){
				Realization d = (Realization)me;
				Collection collectionA = null;
				collectionA = function.getClient(d);
				Iterator itA = collectionA.iterator();
				Collection collectionB = null;
				collectionB = function.getSupplier(d);
				Iterator itB = collectionB.iterator();				
				// Only the first client and supplier are read, with all stereotypes of each; an end
				// without a stereotype does not match, an empty client or supplier collection throws NoSuchElementException.
				NamedElement neA  = (NamedElement)itA.next();
				
				NamedElement neB  = (NamedElement)itB.next();
				
				// The interface must be the supplier and the nucleus the client. One match is
				// enough, and more matches still pass because check never goes back to false.
				if(function.isStereotypedAs(neA, "Stereotype NV_Nucleus") && function.isStereotypedAs(neB, "Stereotype NV_NodeManagement")){
					check = true;
				}	
			}		
		}
		
		return check;
	}
	
	/**
	 * Compares each recorded name with String.equals in turn; an empty collection returns false.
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
