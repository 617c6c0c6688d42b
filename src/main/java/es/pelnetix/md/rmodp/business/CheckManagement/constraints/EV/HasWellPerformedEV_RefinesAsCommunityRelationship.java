package es.pelnetix.md.rmodp.business.CheckManagement.constraints.EV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Checks each EV_RefinesAsCommunity dependency owned by the element; the code is Error when any
 * dependency links a community object and a community whose names differ.
 */
public class HasWellPerformedEV_RefinesAsCommunityRelationship implements IValidate { 
	private Boolean check = true;
	/**
	 * The output lives on the instance, so repeated validate calls on one object keep adding
	 * failing names to the same result.
	 */
	private ValidationResult output = new ValidationResult();

	/* (non-Javadoc)
	 * @see es.pelnetix.md.rmodp.business.CheckManagement.IValidate#validate(com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element)
	 */
	@Override
	public ValidationResult validate(Element element){
		ValidationResultCode  code = null;
		// The check runs first and sets this.check, which picks the result code below.
		HasWellPerformedEV_RefinesAsCommunityRelationshipCheck(element);
		if(check==true)
			output.setCode("Information");
		else
			output.setCode("Error");
		output.setDescription("Has well Performed EV_RefinesAsCommunity Relationship.");
		
		return output;
	}

	/**
	 * This method check if a package have has well performed EV_RefinesAsCommunity Relationship.
	 * 
	 * In output it is added the name of each EV_RefinesAsCommunity which fails.
	 * 
	 * @param element Input Document element
	 */
	private void HasWellPerformedEV_RefinesAsCommunityRelationshipCheck(Element element) {
		Iterator it = null;
		Element me = null;
		
		//Check
		Boolean found = false;
		// This local shadows the field and is copied to it only at the end of the check method.
		Boolean check = true;
		
		//ArrayList
		Collection<Element> relationship = new ArrayList<Element>();
		
		MD15Wrapper function = new MD15Wrapper();
		
		relationship  	= function.ownedElement(element);
		it = relationship.iterator();
		
		while (it.hasNext()){
			me = ((Element) (it.next()));
			// Only dependencies with both the type and the stereotype are checked; other owned
			// elements are skipped.
			if(function.isType(me, "Dependency") && function.isStereotypedAs(me, "Stereotype EV_RefinesAsCommunity")){
				found = true;
				com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Dependency d = (com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Dependency)me;
				Collection collectionA = function.getClient(d);
				Iterator itA = collectionA.iterator();
				
				Collection collectionB = function.getSupplier(d);
				Iterator itB = collectionB.iterator();
				// Only the first client and the first supplier are read, with all stereotypes of
				// each; a dependency with no client or supplier is skipped.
				if(!itA.hasNext() || !itB.hasNext())
					continue;
				com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement neA = (com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement)itA.next();
				
				com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement neB = (com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement)itB.next();
				
				// A dependency whose ends carry other or no stereotypes counts as found but is
				// never checked, so it can't fail.
				if(function.isStereotypedAs(neA, "Stereotype EV_CommunityObject") && function.isStereotypedAs(neB, "Stereotype EV_Community")){
					String nameCO = neA.getHumanName();
					String nameC = neB.getHumanName();
					
					String typeCO = neA.getHumanType();
					String typeC = neB.getHumanType();
					
					StringBuffer auxtypeCO = new StringBuffer(typeCO);
					StringBuffer auxnameCO = new StringBuffer(nameCO);
					// The human name starts with the human type, so deleting that many leading
					// characters leaves the bare name to compare.
					auxnameCO.delete(0,auxtypeCO.length());
					
					StringBuffer auxtypeC = new StringBuffer(typeC);
					StringBuffer auxnameC = new StringBuffer(nameC);
					auxnameC.delete(0,auxtypeC.length());
					
					if(!auxnameC.toString().equals(auxnameCO.toString())){
						check = false;
						output.addElements(me.getHumanName());
					}
				}
			}
		}
		// A missing dependency only adds a message; check stays true, so the code is still
		// Information.
		if(!found){
			output.addElements("No found EV_RefinesAsCommunity in " + element.getHumanName());
		}
	this.check = check;
	}

}
