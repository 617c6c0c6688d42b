/*
 * Checks that each Component stereotyped NV_Channel takes part in at least two Dependencies
 * linking an NV_Channel with an NV_BEO, in either direction. validate starts a recursive walk over
 * owned elements that sets the shared found and check flags and adds failing channels' human names
 * to output. IsCorrect judges a single dependency, and HasTwoDependency counts those it accepts.
 * validate finally maps the flags to an Information, N/A or Error code on output.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.NV;

import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Dependency;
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

public class NV015 implements IValidate {
	/**
	 * Goes false only together with found being true, so Error always means a failing NV_Channel
	 * was seen.
	 */
	private Boolean check;  
	private Boolean found;
	/**
	 * Never reset after construction; repeated validate calls on one instance accumulate names and
	 * flags.
	 */
	private ValidationResult output;
	
	public NV015() {
		this.check = true;
		this.found = false;
		this.output = new ValidationResult();
	}

	public ValidationResult validate(Element element) {
		ValidationResultCode code = null;
		IsNV_ChannelRelatedWithTwoNV_BEOCheck(element);
		// Example: a single NV_Channel with only one qualifying dependency gives Error with its
		// name listed; with no NV_Channel in the subtree the result is N/A.
		if (check && found) {
			output.setCode("Information");
			output.setDescription("Every UML Component stereotyped «NV_Channel» is related to, at least,  two UML Component stereotyped «NV_BEO».");
			output.setStandard("[UML4ODP, 10.1.6.3]");
		}
		else {
			if (check && !found) {
				output.setCode("N/A");
				output.setStandard("[UML4ODP, 10.1.6.3]");
				output.setDescription("Every UML Component stereotyped «NV_Channel» is related to, at least,  two UML Component stereotyped «NV_BEO».");
			}
			else {
				output.setCode("Error");
				output.setDescription("There is, at least, one UML Component stereotyped «NV_Channel» which is not related to  two or more UML Component stereotyped «NV_BEO».");
				output.setStandard("[UML4ODP, 10.1.6.3]");
			}
		}
		return output;
	}

	/**
	 * A matching NV_Channel is judged without visiting its owned elements; every other element is
	 * recursed into, depth first.
	 */
	private void IsNV_ChannelRelatedWithTwoNV_BEOCheck(Element element) {
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while (it.hasNext()) {
			me = (Element)it.next();
			if (function.isStereotypedAs(me, "Stereotype NV_Channel")) {
				found = true;
				// A human name already listed is not added again, so same-named failing channels
				// share one entry.
				if (!HasTwoDependency(me) && !(this.contains(this.output.getElements(), me.getHumanName()))) 
					 { this.output.addElements(me.getHumanName());
				  		check = false;
					}
			}
			else {
				IsNV_ChannelRelatedWithTwoNV_BEOCheck(me);
					}
		}
	}
	/**
	 * Counts accepted dependencies, not distinct NV_BEO elements, so two dependencies to the same
	 * NV_BEO are enough.
	 */
	private Boolean HasTwoDependency(Element element) {
		MD15Wrapper function = new MD15Wrapper();
		Iterator it = null;
		Element me = null;
		Boolean check = true;
		int cont = 0;
		Component aux = null;
		// Each NV_Channel element must be a Component; otherwise this cast throws
		// ClassCastException.
		aux = (Component) element;
		Collection<Relationship> auxRelationship = aux.get_relationshipOfRelatedElement();
		it = auxRelationship.iterator();
			while (it.hasNext()) {
				me = (Element)it.next();
				if (function.isType(me, "Dependency")) 
					if (IsCorrect((Dependency)me)) 
						cont++;
			}
			// Worked counts: zero or one accepted dependency gives false, while two or more keep
			// the initial true.
			if (cont < 2) 
				check = false;
			return check;
	}
	/**
	 * Accepts either direction, channel to BEO or BEO to channel, judged by the stereotypes of
	 * the first client and of the first supplier.
	 */
	private Boolean IsCorrect(Dependency me) {
		Boolean check = false;
		Boolean foundChannel = false;
		Boolean foundBEO = false;
		MD15Wrapper function = new MD15Wrapper();
		Dependency d = me;
		Collection collectionA = function.getClient(d);
		Iterator itA = collectionA.iterator();
		Collection collectionB = function.getSupplier(d);
		Iterator itB = collectionB.iterator();
		// An empty client or supplier collection throws NoSuchElementException; an end with no
		// stereotype makes the dependency not correct.
		NamedElement neA = (NamedElement)itA.next();
		NamedElement neB = (NamedElement)itB.next();
			// Example: client NV_Channel with supplier NV_Channel sets only foundChannel and is
			// rejected; client NV_BEO with supplier NV_Channel sets both flags and is accepted.
			if(function.isStereotypedAs(neA, "Stereotype NV_Channel")) {
				foundChannel = true;
				if (function.isStereotypedAs(neB, "Stereotype NV_BEO")) 
					foundBEO = true;
		    }else {if (function.isStereotypedAs(neA, "Stereotype NV_BEO")) {
		    		foundBEO = true;
		    		if (function.isStereotypedAs(neB, "Stereotype NV_Channel")) 
		    			foundChannel = true;
		             }
		    	}
		if (foundChannel && foundBEO)
			check = true;
		return check;
	}

	/**
	 * Linear equals scan that returns true on the first match and false for an empty collection.
	 */
	Boolean contains(Collection<String> collection, String element) {
		Iterator it = collection.iterator();
		String aux = null;
		while (it.hasNext()){
		 	aux = (String)it.next();
		 	if (aux.equals(element)) 
		 		return true;
		}
	return false;
	}
}
