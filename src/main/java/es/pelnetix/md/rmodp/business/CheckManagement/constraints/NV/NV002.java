/*
 * Checks a model against the rule that each «NV_Node» component has exactly one component
 * realization to a «NV_Nucleus». validate starts a recursive walk of owned elements from the given
 * root. Each element with the node stereotype is tested by HasOneNucleus, and each failure is
 * added by human name to the shared output and clears check. found records whether any node was
 * seen at all, and the pair check/found then picks the result code. The three fields belong to the
 * instance and are never reset, so findings from one validate call carry into the next call on the
 * same object.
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

public class NV002 implements IValidate {

	/**
	 * Starts true and only ever changes to false, once the first failing node is recorded.
	 */
	private Boolean check = true;
	/**
	 * Set true on the first «NV_Node» met, pass or fail; this is what separates an empty model
	 * (N/A) from a passing one.
	 */
	private Boolean found;
	private ValidationResult output = new ValidationResult();
	/* Constructor  */
	public NV002(){
		this.found = false;
	}
	/**
	 * Checks that every «NV_Node» component is related to exactly one «NV_Nucleus» component.
	 */
	@Override
	public ValidationResult validate(Element element){
		ValidationResultCode code = null;
		
		// Must run first: it fills check, found and the failing names in output that the branches
		// below read.
		HasExactlyOneNucleus_NodeCheck(element);
		
		// check can only turn false after found has been set, so the final else covers every
		// failure. For example, one failing node gives check=false, found=true and the code Error,
		// while a model with no nodes gives check=true, found=false and N/A.
		if (this.check.booleanValue() && this.found.booleanValue()){
			this.output.setCode("Information");
			this.output.setDescription("Every UML Component stereotyped «NV_Node» is related to exactly one UML Component stereotyped «NV_Nucleus».");
			this.output.setStandard("[UML4ODP, 10.1.6.2]");
		} else if (this.check.booleanValue() && !(this.found.booleanValue())) {
			this.output.setCode("N/A");
			this.output.setStandard("[UML4ODP, 10.1.6.2]");
			this.output.setDescription("Every UML Component stereotyped «NV_Node» is related to exactly one UML Component stereotyped «NV_Nucleus».");
		} else {
			this.output.setCode("Error");
			this.output.setDescription("There is, at least, one UML Component stereotyped «NV_Node» which is not related to exactly one UML Component stereotyped «NV_Nucleus».");
			this.output.setStandard("[UML4ODP, 10.1.6.2]");
		}
		return this.output;
		
	}
	
	/**
	 * Walks the owned elements recursively and records every «NV_Node» that fails the check.
	 */
	private void HasExactlyOneNucleus_NodeCheck(Element element){
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function =  new MD15Wrapper();
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		// A node is tested but not descended into, so a node nested inside another node is never
		// visited; any other element is searched recursively.
		while(it.hasNext()){
			me = (Element)it.next();
			if(function.isStereotypedAs(me,"Stereotype NV_Node")){
				this.found = true;
				if(HasOneNucleus(me) == true){
					// valid node, nothing to report
				} else {
					// Failures are keyed by human name, so a node reached twice, or two nodes with
					// the same name, is listed once.
					if(this.contains(this.output.getElements(), me.getHumanName()) == false){
						this.output.addElements(me.getHumanName());
						this.check = false;
					}						
				}			
			} else {
				HasExactlyOneNucleus_NodeCheck(me);
			}
		}
	}
	
	
	/**
	 * Counts the component realizations from the «NV_Node» to a «NV_Nucleus»; true if exactly one.
	 */
	private Boolean HasOneNucleus(Element element){
		MD15Wrapper function = new MD15Wrapper();
		Iterator it = null;
		Element me = null;
		Boolean check = false;
		Element me_son = null;
		int cont = 0;
		Component aux = null;
		// The stereotyped element must be a Component, or this cast throws ClassCastException.
		aux = (Component)element;
		Collection<Relationship> auxRelationship= null;
		// Holds the relationships in which the node takes part at either end; only component
		// realizations among them are counted.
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
				// Only the first client and first supplier are inspected, with all stereotypes of
				// each; an empty client or supplier collection throws NoSuchElementException.
				NamedElement neA  = (NamedElement)itA.next();
				
				NamedElement neB  = (NamedElement)itB.next();
				
				// The node must be the client and the nucleus the supplier, so a realization in
				// the other direction is not counted.
				if(function.isStereotypedAs(neA, "Stereotype NV_Node") && function.isStereotypedAs(neB, "Stereotype NV_Nucleus")){
					cont++;
				}	
			}		
		}
		
		// Both zero matches and more than one match fail; for example, cont=2 returns false.
		if (cont == 1){
			check = true;
		}
		return check;
	}
	

	/**
	 * Linear scan with String.equals that returns false for an empty collection; a null entry
	 * throws NullPointerException.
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
