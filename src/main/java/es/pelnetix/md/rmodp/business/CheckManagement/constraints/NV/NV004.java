/*
 * Checks a model against the rule that each «NV_Nucleus» component has exactly one interface
 * realization to a «NV_NodeManagement». validate walks owned elements recursively from the given
 * root. Each nucleus met is passed to HasOneNucleus, which counts the matching realizations, and a
 * nucleus that fails is added by human name to the shared output while check is cleared. found
 * marks that any nucleus exists, and check/found then choose the result code. None of the fields
 * is reset, so repeated validate calls on one instance accumulate results.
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

public class NV004 implements IValidate {

	/**
	 * True until the first failing nucleus is recorded; nothing sets it back to true.
	 */
	private Boolean check = true;
	/**
	 * Set as soon as any nucleus is seen, whatever its outcome; it decides N/A against
	 * Information.
	 */
	private Boolean found;
	private ValidationResult output = new ValidationResult();
	
	public NV004(){
		this.found = false;
	}
	/**
	 * Checks that every «NV_Nucleus» component is related to exactly one «NV_NodeManagement».
	 */
	@Override
	public ValidationResult validate(Element element){
		ValidationResultCode code = null;
		// The walk has to finish before the branches below read check, found and the failure list.
		HasExactlyOneNodeManagement_NucleusCheck(element);
		
		// Because a failure only happens after found is set, the else branch is reached only with
		// check=false. For example, one nucleus with two realizations gives Error, while a model
		// without nuclei gives N/A.
		if (this.check.booleanValue() && this.found.booleanValue()){
			this.output.setCode("Information");
			this.output.setDescription("Every UML Component stereotyped «NV_Nucleus» is related to exactly one UML Component stereotyped «NV_NodeManagement».");
			this.output.setStandard("[UML4ODP, 10.1.6.2]");
		} else if (this.check.booleanValue() && !(this.found.booleanValue())) {
			this.output.setCode("N/A");
			this.output.setStandard("[UML4ODP, 10.1.6.2]");
			this.output.setDescription("Every UML Component stereotyped «NV_Nucleus» is related to exactly one UML Component stereotyped «NV_NodeManagement».");
		} else {
			this.output.setCode("Error");
			this.output.setDescription("There is, at least, one UML Component stereotyped «NV_Nucleus» which is not related to exactly one UML Component stereotyped «NV_NodeManagement».");
			this.output.setStandard("[UML4ODP, 10.1.6.2]");
		}
		return this.output;
		
	}
	
	/**
	 * Walks the owned elements recursively and records every «NV_Nucleus» that fails the check.
	 */
	private void HasExactlyOneNodeManagement_NucleusCheck(Element element){
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function =  new MD15Wrapper();
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while(it.hasNext()){
			me = (Element)it.next();
			// A nucleus is tested but its owned elements are not walked; any other element is
			// recursed into.
			if(function.isStereotypedAs(me,"Stereotype NV_Nucleus")){
				this.found = true;
				if(HasOneNucleus(me) == true){
					// valid nucleus, nothing to report
				} else {
					// Names already listed are skipped, so duplicates by human name are reported
					// once.
					if(this.contains(this.output.getElements(), me.getHumanName()) == false){
						this.output.addElements(me.getHumanName());
						this.check = false;
					}						
				}			
			} else {
				HasExactlyOneNodeManagement_NucleusCheck(me);
			}
		}
	}
	
	/**
	 * Counts the interface realizations from the «NV_Nucleus» to a «NV_NodeManagement»; true if exactly one.
	 */
	private Boolean HasOneNucleus(Element element){
		MD15Wrapper function = new MD15Wrapper();
		Iterator it = null;
		Element me = null;
		Boolean check = false;
		Element me_son = null;
		int cont = 0;
		Component aux = null;
		// The nucleus must be a Component, or this cast throws ClassCastException.
		aux = (Component)element;
		Collection<Relationship> auxRelationship= null;
		auxRelationship = aux.get_relationshipOfRelatedElement();
		it = auxRelationship.iterator();
		
		while(it.hasNext()){
			me = (Element)it.next();
			// Only interface realizations are considered here; component realizations and other
			// relationships are ignored.
			if(function.isType(me, "Interface Realization")){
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
				
				// The nucleus is expected as the client and the node management as the supplier;
				// the reverse direction does not count.
				if(function.isStereotypedAs(neA, "Stereotype NV_Nucleus") && function.isStereotypedAs(neB, "Stereotype NV_NodeManagement")){
					cont++;
				}	
			}		
		}
		
		// Passes only on exactly one match; zero matches, or two (cont=2), return false.
		if (cont == 1){
			check = true;
		}
		return check;
	}
	
	/**
	 * Linear String.equals search over the recorded names; an empty collection gives false, and a
	 * null entry throws NullPointerException.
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
