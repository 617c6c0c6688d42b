/*
 * Requires every association stereotyped EV_Delegation, found by walking packages from the given
 * element, to have EV_Role on its related ends. Each recursion level counts roles with local
 * variables and folds its verdict into the fields found and check, which validate maps to
 * Information, N/A or Error, all with the same standard reference. Failing associations are listed
 * by name in output.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.EV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Association;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class EV013 implements IValidate{
	private Boolean check = true;
	/**
	 * found is set by any level holding an EV_Delegation association, passing or failing; check
	 * turns false once any fails and never returns to true.
	 */
	private Boolean found = false;
	private ValidationResult output = new ValidationResult();
	
	public EV013(){
	}
	
	public ValidationResult validate(Element element) {
		ValidationResultCode code=null;
		
		HasWellPerformedEV_DelegationRelationshipCheck(element);

		if(check && found){
			output.setCode("Information");
			output.setDescription("Every UML Association stereotyped \u00abEV_Delegation\u00bb must relate \u00abEV_Role\u00bb to \u00abEV_Role\u00bb.");
		} else if(!found){
			output.setCode("N/A");
			output.setDescription("Every UML Association stereotyped \u00abEV_Delegation\u00bb must relate \u00abEV_Role\u00bb to \u00abEV_Role\u00bb.");
		}else{
			output.setCode("Error");
			output.setDescription("There is, at least, one UML Association stereotyped \u00abEV_Delegation\u00bb that is not properly defined. It can only relate  \u00abEV_Role\u00bb elements.");
		}
		
		output.setStandard("[UML4ODP, 7.2.23]");
		
		return output;
	}
	
	/**
	 * As in the EV_Accountable check, locals shadow the fields and each recursion level adds its
	 * verdict to them.
	 */
	private void HasWellPerformedEV_DelegationRelationshipCheck(Element element){
		Iterator it = null;
		Element me = null;
		Integer foundEV_Role;
		Boolean found = false;
		Boolean check = true;

		Collection<Element> relationship = new ArrayList<Element>();
		
		MD15Wrapper function = new MD15Wrapper();
		relationship = function.ownedElement(element);
		it = relationship.iterator();
		
		while(it.hasNext()){
			// The counter restarts for each owned element so counts never carry from one
			// association to the next.
			foundEV_Role=0;
			me = (Element) it.next();
			if (function.isType(me, "Package")) {
				HasWellPerformedEV_DelegationRelationshipCheck(me);
			} else if (function.isType(me, "Association") && function.isStereotypedAs(me, "Stereotype EV_Delegation")) {
				foundEV_Role=0;
				Association d = (Association) me;
				Collection collectionA = d.getRelatedElement();
				Iterator itA = collectionA.iterator();
				while (itA.hasNext()) {
					Element elementA = (Element) itA.next();
					Collection colA = function.getStereotypes(elementA);
					Iterator itA2 = colA.iterator();
					while(itA2.hasNext()){
						Stereotype stA = (Stereotype) itA2.next();				
						// Counts EV_Role stereotype occurrences across all related ends, not
						// distinct ends. Example: ends Role and Role give 2 and pass, ends Role
						// and Community give 1 and fail, and an association with no related ends
						// gives 0 and fails.
						if(stA.getHumanName().equals("Stereotype EV_Role"))
							foundEV_Role++;
					}	
				}
				// Both related ends must be EV_Role
				if(foundEV_Role<2){
					output.addElements(me.getHumanName());
					check = false;
				}else
					found = true;				
			}
		}	
		// Any such association at this level makes the rule applicable, and a failure at any
		// level stands.
		if(found || !check)
			this.found = true;
		if(!check)
			this.check = false;
	}
}
