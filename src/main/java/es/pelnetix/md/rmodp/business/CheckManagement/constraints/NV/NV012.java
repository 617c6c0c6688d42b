/*
 * Checks a model subtree against one rule: each element stereotyped NV_BEO needs a Component
 * Realization whose first client is stereotyped NV_Cluster and whose first supplier is stereotyped
 * NV_BEO. validate starts a recursive walk over owned elements. The walk sets the shared found and
 * check flags and records each failing element's human name in output. validate then turns the two
 * flags into an Information, N/A or Error result on that same output object.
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

public class NV012 implements IValidate {
	/**
	 * Stays true until a failing NV_BEO is seen, and is only cleared right after found is set, so
	 * a false check always comes with found true.
	 */
	private Boolean check;  
	private Boolean found;
	/**
	 * Built once in the constructor and never reset, so a second validate call on the same
	 * instance keeps the earlier names and flags.
	 */
	private ValidationResult output;
	
	public NV012() {
		this.check = true;
		this.found = false;
		this.output = new ValidationResult();
	}

	public ValidationResult validate(Element element) {
	ValidationResultCode code = null;
	IsNV_BEORelatedWithNV_ClusterCheck(element);
	// Example: two NV_BEO components, one lacking a qualifying realization, leave found true and
	// check false, giving Error with that one name listed; no NV_BEO anywhere gives N/A.
	if (check && found) {
		output.setCode("Information");
		output.setDescription("Every UML Component stereotyped «NV_BEO» is related to a UML Component stereotyped «NV_Cluster» .");
		output.setStandard("[UML4ODP, 10.1.6.2]");
	}
	else {
		if (check && !found) {
			output.setCode("N/A");
			output.setStandard("[UML4ODP, 10.1.6.2]");
			output.setDescription("Every UML Component stereotyped «NV_BEO» is related to a UML Component stereotyped «NV_Cluster» .");
		}
		else {
			output.setCode("Error");
			output.setDescription("There is, at least, one «NV_BEO» which is not related to a «NV_Cluster».");
			output.setStandard("[UML4ODP, 10.1.6.2]");
		}
	}
	return output;
	}
	
	/**
	 * Depth-first walk: a stereotyped element is judged but not descended into, so an NV_BEO
	 * nested inside another NV_BEO is never examined; every other element is recursed into.
	 */
	private void IsNV_BEORelatedWithNV_ClusterCheck(Element element) {
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while (it.hasNext()) {
			me = (Element)it.next();
			if (function.isStereotypedAs(me, "Stereotype NV_BEO")) {
				found = true;
				// The contains test lists each human name once, so two failing elements sharing a
				// name appear as a single entry.
				if (!HasComponentRealization(me) && !(this.contains(this.output.getElements(), me.getHumanName()))) 
					{ this.output.addElements(me.getHumanName());
				  	check = false;
					}
			} else {
				IsNV_BEORelatedWithNV_ClusterCheck(me);
				}
		}
	}
	
	private Boolean HasComponentRealization(Element element) {
			MD15Wrapper function = new MD15Wrapper();
			Iterator it = null;
			Element me = null;
			Boolean check = false;
			Element me_son = null;
			Component aux = null;
			// Assumes each NV_BEO element is a Component; any other type makes this cast throw
			// ClassCastException.
			aux = (Component) element;
			Collection<Relationship> auxRelationship = aux.get_relationshipOfRelatedElement();
			it = auxRelationship.iterator();
			while (it.hasNext()) {
				me = (Element)it.next();
				if (function.isType(me, "Component Realization")) {
					Realization d = (Realization)me;
	        		Collection collectionA = function.getClient(d);
					Iterator itA = collectionA.iterator();
					Collection collectionB = function.getSupplier(d);
					Iterator itB = collectionB.iterator();
					// Only the first client and the first supplier are read, with all stereotypes
					// of each; an empty client or supplier collection throws NoSuchElementException.
					NamedElement neA = (NamedElement)itA.next();
					NamedElement neB = (NamedElement)itB.next();
						if (function.isStereotypedAs(neA, "Stereotype NV_Cluster") && function.isStereotypedAs(neB, "Stereotype NV_BEO")) 
							check = true;
					}		
			}
			return check;
	}

	/**
	 * Linear scan using equals; an empty collection gives false.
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
