/*
 * Checks that each Component stereotyped NV_Stub, NV_Binder or NV_ProtocolObject has a Component
 * Realization whose first client is stereotyped NV_Channel. validate runs a recursive walk over
 * owned elements that sets the shared found and check flags and adds failing elements' human names
 * to output. It then writes an Information, N/A or Error code into that same output object and
 * returns it.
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

public class NV016 implements IValidate {
	/**
	 * Set false only after found is true, so an Error result always means at least one of the
	 * three stereotypes was seen.
	 */
	private Boolean check;  
	private Boolean found;
	/**
	 * Built in the constructor and never reset; names from earlier validate calls on the same
	 * instance stay listed.
	 */
	private ValidationResult output;
	
	public NV016() {
		this.check = true;
		this.found = false;
		this.output = new ValidationResult();
	}

	public ValidationResult validate(Element element) {
		ValidationResultCode code = null;
		IsStubBinderProtocolRelatedWithNV_ChannelCheck(element);
		// The three outcomes follow the flags: Information when elements were found and all
		// passed, N/A when none were found, and Error otherwise.
		if (check && found) {
			output.setCode("Information");
			output.setDescription("Every UML Component stereotyped «NV_Stub»,  «NV_Binder» or «NV_ProtocolObject» is related to a UML Component stereotyped «NV_Channel».");
			output.setStandard("[UML4ODP, 10.1.6.3]");
		}
		else
			if (check && !found) {
				output.setCode("N/A");
				output.setStandard("[UML4ODP, 10.1.6.3]");
				output.setDescription("Every UML Component stereotyped «NV_Stub»,  «NV_Binder» or «NV_ProtocolObject» is related to a UML Component stereotyped «NV_Channel».");
			}
			else {
				output.setCode("Error");
				output.setDescription("There is, at least, one «NV_Stub»,  «NV_Binder» or «NV_ProtocolObject» which is not related to a UML Component stereotyped «NV_Channel».");
				output.setStandard("[UML4ODP, 10.1.6.3]");
			}
		return output;
	}
	
	/**
	 * An element with any one of the three stereotypes is judged but not descended into; every
	 * other element is searched recursively.
	 */
	private void IsStubBinderProtocolRelatedWithNV_ChannelCheck(Element element) {
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while (it.hasNext()) {
			me = (Element)it.next();
			// The three stereotype tests are joined with ||, so the first match is enough and all
			// three stereotypes follow the same rule.
			if (function.isStereotypedAs(me, "Stereotype NV_Stub") || function.isStereotypedAs(me, "Stereotype NV_Binder") || function.isStereotypedAs(me, "Stereotype NV_ProtocolObject")) {
				found = true;
				// The contains guard keeps each human name listed once across all three
				// stereotypes.
				if (!HasComponentRealization(me) && !(this.contains(this.output.getElements(), me.getHumanName()))) 
					{ this.output.addElements(me.getHumanName());
			  			check = false;
			  			}
			}else{
				IsStubBinderProtocolRelatedWithNV_ChannelCheck(me);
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
			// Each matching element must be a Component, or this cast throws ClassCastException.
			aux = (Component) element;
			Collection<Relationship> auxRelationship = aux.get_relationshipOfRelatedElement();
			it = auxRelationship.iterator();
			while (it.hasNext()) {
				me = (Element)it.next();
				if (function.isType(me, "Component Realization")){
					Realization d = (Realization)me;
					Collection collectionA = function.getClient(d);
					Iterator itA = collectionA.iterator();
					Collection collectionB = function.getSupplier(d);
					Iterator itB = collectionB.iterator();
					// The supplier is read but its stereotypes are not compared, so only the client
					// being an NV_Channel is required.
					NamedElement neA = (NamedElement)itA.next();
					NamedElement neB = (NamedElement)itB.next();
						if (function.isStereotypedAs(neA, "Stereotype NV_Channel"))
							check = true;
				}
		}
			// True as soon as any one realization has an NV_Channel client; relationships of other
			// types are skipped.
			return check;
	}

	/**
	 * Sequential equals comparison; an empty collection or no match gives false.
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
