/*
 * Walks packages from the given element and requires each element stereotyped EV_Community to own
 * a realization stereotyped EV_CommunityBehaviour whose client is EV_Community and whose supplier
 * is EV_Role. The walk sets found for each community and, when the per-element helper returns
 * false, clears check and records the community's name in output. validate turns the flags into
 * Information, N/A or Error.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.EV;

import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Realization;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class EV015 implements IValidate{
	private Boolean check = true;
	private Boolean found;
	private ValidationResult output = new ValidationResult();
	
	public EV015(){
		found = false;
	}
	
	public ValidationResult validate(Element element) {
		ValidationResultCode code=null;
		
		HasWellPerformedEV_CommunityBehaviourRelationshipCheck(element);

		if(check && found){
			output.setCode("Information");
			output.setDescription("Every UML Component stereotyped \u00abEV_Community\u00bb will have a set of realizations, each stereotyped \u00abEV_CommunityBehaviour\u00bb, to a UML Class stereotyped \u00abEV_Role\u00bb.");
			output.setStandard("[UML4ODP, 7.2.4]");
		}else if(check && !found){
			// check only becomes false after found is set, so Error implies at least one
			// EV_Community exists.
			output.setCode("N/A");
			output.setStandard("[UML4ODP, 7.2.4]");
			output.setDescription("Every UML Component stereotyped \u00abEV_Community\u00bb will have a set of realizations, each stereotyped \u00abEV_CommunityBehaviour\u00bb, to a UML Class stereotyped \u00abEV_Role\u00bb.");
		}else{
			output.setCode("Error");
			output.setDescription("There is, at least, one UML Component stereotyped \u00abEV_Community\u00bb that is not properly associated to a UML Class stereotyped \u00abEV_Role\u00bb.");
			output.setStandard("[UML4ODP, 7.2.4]");
		}
		return output;
	}
	
	private void HasWellPerformedEV_CommunityBehaviourRelationshipCheck(Element element){
		ArrayList<String> names = new ArrayList<String>();
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while(it.hasNext()){
			me = (Element) it.next();
			if (function.isType(me, "Package")){
				HasWellPerformedEV_CommunityBehaviourRelationshipCheck(me);
			}
			else if (function.isStereotypedAs(me, "Stereotype EV_Community")) {
					found = true;
					if(!HasWellPerformedEV_CommunityBehaviourRelationshipElement(me)){
						check = false;
						output.addElements(me.getHumanName());
					}
			}
		}
	}
	
	/**
	 * Returns true if at least one qualifying realization has the right ends, and other
	 * realizations do not undo it; a community owning no such realization returns false. Only
	 * realizations owned by the community itself are seen.
	 */
	private Boolean HasWellPerformedEV_CommunityBehaviourRelationshipElement(Element element){
		Iterator it = null;
		Element me = null;
		
		Boolean check = false; 
		Collection<Element> relationship = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		relationship = function.ownedElement(element);
		it = relationship.iterator();		
		
		while(it.hasNext()){
			me = (Element) it.next();
			if(function.isType(me, "Realization")){
				if(function.isStereotypedAs(me, "Stereotype EV_CommunityBehaviour")){
					found = true;
					Realization d = (Realization) me;
					// getClient and getSupplier must each yield at least one element, since next()
					// is called without hasNext() and an empty collection throws
					// NoSuchElementException.
					Collection collectionA = function.getClient(d);
					Iterator itA = collectionA.iterator();
					Collection collectionB = function.getSupplier(d);
					Iterator itB = collectionB.iterator();
					// Only the first client and supplier are inspected
					NamedElement neA = (NamedElement) itA.next();
					NamedElement neB = (NamedElement) itB.next();
					
					// Example: client Community with supplier Role passes; a realization drawn the
					// other way, client Role with supplier Community, does not count.
					if(function.isStereotypedAs(neA, "Stereotype EV_Community") && function.isStereotypedAs(neB, "Stereotype EV_Role")){
						check = true;
					}
				}
			}
		}
		return check;
	}
}
