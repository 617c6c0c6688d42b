/*
 * Checks that each Interface stereotyped NV_ClusterManagement is the supplier end of an Interface
 * Realization whose first client is stereotyped NV_ClusterManager. validate runs a recursive walk
 * over owned elements that sets the found and check flags and collects failing elements' human
 * names in output. It then maps the flags to an Information, N/A or Error result on that same
 * output object, which the method returns.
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

public class NV013 implements IValidate {
	/**
	 * Only cleared together with found being set, so Error always means at least one
	 * NV_ClusterManagement was seen and failed.
	 */
	private Boolean check;  
	private Boolean found;
	/**
	 * Never reset after construction; reusing one instance for a second validate call carries over
	 * the earlier names and flags.
	 */
	private ValidationResult output;
	
	public NV013() {
		this.check = true;
		this.found = false;
		this.output = new ValidationResult();
	}

	public ValidationResult validate(Element element) {
		ValidationResultCode code = null;
		IsNV_ClusterManagementRelatedWithNV_ClusterManagerCheck(element);
		// Example: one NV_ClusterManagement realized by an NV_ClusterManager and another with no
		// realization give Error with only the second one's name; a model with neither gives N/A.
		if (check && found) {
			output.setCode("Information");
			output.setDescription("Every UML Interface stereotyped «NV_ClusterManagement» is related to a UML Component stereotyped «NV_ClusterManager».");
			output.setStandard("[UML4ODP, 10.1.6.2]");
		}
		else {
			if (check && !found) {
				output.setCode("N/A");
				output.setStandard("[UML4ODP, 10.1.6.2]");
				output.setDescription("Every UML Interface stereotyped «NV_ClusterManagement» is related to a UML Component stereotyped «NV_ClusterManager».");
			}
			else {
				output.setCode("Error");
				output.setDescription("There is, at least, one NV_ClusterManagement which is not related to a UML Component stereotyped «NV_ClusterManager».");
				output.setStandard("[UML4ODP, 10.1.6.2]");
			}
		}
		return output;
	}
	/**
	 * Matching elements are judged without searching their owned elements; all other elements are
	 * walked recursively, depth first.
	 */
	private void IsNV_ClusterManagementRelatedWithNV_ClusterManagerCheck(Element element) {
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while (it.hasNext()) {
			me = (Element)it.next();
			if (function.isStereotypedAs(me, "Stereotype NV_ClusterManagement")) {
				found = true;
				// A human name already in output is not added again, so distinct failing elements
				// with equal names share one entry.
				if (!HasInterfaceRealization(me) && !(this.contains(this.output.getElements(), me.getHumanName()))) 
				 { this.output.addElements(me.getHumanName());
				 	check = false;
				 }
			}
			else
				IsNV_ClusterManagementRelatedWithNV_ClusterManagerCheck(me);
		}
	}
	private Boolean HasInterfaceRealization(Element element) {
		MD15Wrapper function = new MD15Wrapper();
		Iterator it = null;
		Element me = null;
		Boolean check = false;
		Element me_son = null;
		Interface aux = null;
		// Every NV_ClusterManagement element must be an Interface, or this cast throws
		// ClassCastException.
		aux = (Interface) element;
		Collection<Relationship> auxRelationship = aux.get_relationshipOfRelatedElement();
		it = auxRelationship.iterator();
			while (it.hasNext()) {
				me = (Element)it.next();
				if (function.isType(me, "Interface Realization")) {
					Realization d = (Realization)me;
					Collection collectionA = function.getClient(d);
					Iterator itA = collectionA.iterator();
					Collection collectionB = function.getSupplier(d);
					Iterator itB = collectionB.iterator();
					// Only the first client and the first supplier are compared, and an empty
					// one throws; all stereotypes of each are examined.
					NamedElement neA = (NamedElement)itA.next();
					NamedElement neB = (NamedElement)itB.next();
						// Both stereotypes are needed for a match; a realization whose client has
						// any other stereotype leaves the result false unless another relationship
						// matches.
						if (function.isStereotypedAs(neA, "Stereotype NV_ClusterManager") && function.isStereotypedAs(neB, "Stereotype NV_ClusterManagement")) 
							check = true;
					}		
				}
		return check;
		}
	/**
	 * Sequential equals comparison that stops at the first hit; an empty collection gives false.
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
