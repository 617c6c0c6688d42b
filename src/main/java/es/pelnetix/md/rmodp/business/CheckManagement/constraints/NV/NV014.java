/*
 * Checks that each element stereotyped NV_ClusterManager has exactly one Interface Realization
 * whose first client is stereotyped NV_ClusterManager and whose first supplier is stereotyped
 * NV_ClusterManagement. validate runs a recursive walk that sets the shared found and check flags
 * and lists failing elements' human names in output. It then writes an Information, N/A or Error
 * code into that same output object and returns it.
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

public class NV014 implements IValidate {
	/**
	 * Cleared only at the same point where found is already true, so Error implies at least one
	 * NV_ClusterManager was inspected.
	 */
	private Boolean check;
	private Boolean found;
	/**
	 * Created once per instance and never cleared, so later validate calls append to the names
	 * from earlier calls.
	 */
	private ValidationResult output;
	
	public NV014() {
		this.check = true;
		this.found = false;
		this.output = new ValidationResult();
	}

	public ValidationResult validate(Element element) {
		ValidationResultCode code = null;
	    HasExactlyOneClusterManagement_ClusterManagerCheck(element);
	    // Example: a single NV_ClusterManager with two matching realizations leaves found true and
	    // check false, giving Error; with exactly one it gives Information.
	    if (check && found) {
	    output.setCode("Information");
	    output.setDescription("Every UML Component stereotyped «NV_ClusterManager» is related to exactly one UML Component stereotyped «NV_ClusterManagement».");
	    output.setStandard("[UML4ODP, 10.1.6.2]");}
	    else {
	    	if (check && !found) {
	    		output.setCode("N/A");
	    		output.setStandard("[UML4ODP, 10.1.6.2]");
	    		output.setDescription("Every UML Component stereotyped «NV_ClusterManager» is related to exactly one UML Component stereotyped «NV_ClusterManagement».");
	    	}
	    	else {
	    		output.setCode("Error");
	    		output.setDescription("There is, at least, one UML Component stereotyped «NV_ClusterManager» which is not related to exactly one UML Component stereotyped «NV_ClusterManagement».");
	    		output.setStandard("[UML4ODP, 10.1.6.2]");
	    	}
	    }
	    return output;
	}
	/**
	 * An NV_ClusterManager is judged but its owned elements are not visited; any other element is
	 * searched recursively.
	 */
	private void HasExactlyOneClusterManagement_ClusterManagerCheck(Element element) {
	    Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while (it.hasNext()) {
			me = (Element)it.next();
			if (function.isStereotypedAs(me, "Stereotype NV_ClusterManager")){ 
				found = true;
				// The contains guard keeps each human name listed once, even when several failing
				// elements share it.
				if (!HasOneClusterManager(me) && !(this.contains(this.output.getElements(), me.getHumanName()))) 
					 { this.output.addElements(me.getHumanName());
					 	check = false;
					 	}
			}else{
				HasExactlyOneClusterManagement_ClusterManagerCheck(me);
			}
		}
	}
	private Boolean HasOneClusterManager(Element element) {
		MD15Wrapper function = new MD15Wrapper();
		Iterator it = null;
		Element me = null;
		Boolean check = false;
		Element me_son = null;
		// Counts matching realizations rather than stopping at the first, so that more than one
		// can be told apart from exactly one.
		int cont = 0;
		Component aux = null;
		// Each NV_ClusterManager element must be a Component, or this cast throws
		// ClassCastException.
		aux = (Component) element;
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
					// Reads only the first client and the first supplier, checking all
					// stereotypes of each; an empty client or supplier collection throws NoSuchElementException.
					NamedElement neA = (NamedElement)itA.next();
					NamedElement neB = (NamedElement)itB.next();
						if (function.isStereotypedAs(neA, "Stereotype NV_ClusterManager") && function.isStereotypedAs(neB, "Stereotype NV_ClusterManagement")) 
							 cont++;
				}
			}
			// Worked counts: zero matches gives false, one gives true, and two or more give false.
			if (cont == 1) 
				check = true;
			return check;
	}
	/**
	 * Walks the collection and compares with equals; returns false when empty or when nothing
	 * matches.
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
