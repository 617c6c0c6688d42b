/*
 * Requires every association stereotyped EV_Accountable, found by walking packages from the given
 * element, to relate an element stereotyped EV_Role and one stereotyped EV_Interaction. Each
 * recursion level judges its own associations with local flags and then folds its verdict into the
 * fields found and check, which validate turns into Information, N/A or Error with one shared
 * standard reference. Failing associations are listed by name in output.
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

public class EV012 implements IValidate{
	private Boolean check = true;
	/**
	 * Set by any recursion level that met an EV_Accountable association, passing or not; check
	 * drops to false once any fails.
	 */
	private Boolean found = false;
	private ValidationResult output = new ValidationResult();
	
	public EV012(){
	}
	
	public ValidationResult validate(Element element) {
		ValidationResultCode code=null;
		
		HasWellPerformedEV_AccountableRelationshipCheck(element);

		if(check && found){
			output.setCode("Information");
			output.setDescription("Every UML Association stereotyped \u00abEV_Accountable\u00bb must relate  \u00abEV_Role\u00bb to \u00abEV_Interaction\u00bb.");
		} else if(!found){
			output.setCode("N/A");
			output.setDescription("Every UML Association stereotyped \u00abEV_Accountable\u00bb must relate  \u00abEV_Role\u00bb to \u00abEV_Interaction\u00bb.");
		}else{
			output.setCode("Error");
			output.setDescription("There is, at least, one UML Association stereotyped \u00abEV_Accountable\u00bb that is not properly defined. It should relate \u00abEV_Role\u00bb and \u00abEV_Interaction\u00bb elements.");
		}
		
		// Set after the branch so every outcome carries the same reference.
		output.setStandard("[UML4ODP, 7.2.22]");
		
		return output;
	}
	
	/**
	 * The local found and check shadow the fields, so each package level judges only its own
	 * associations before adding its verdict to the fields.
	 */
	private void HasWellPerformedEV_AccountableRelationshipCheck(Element element){
		Iterator it = null;
		Element me = null;
		Boolean foundEV_Role = false;
		Boolean foundEV_Interaction = false;
		Boolean found = false;
		Boolean check = true;

		Collection<Element> relationship = new ArrayList<Element>();
		
		MD15Wrapper function = new MD15Wrapper();
		relationship = function.ownedElement(element);
		it = relationship.iterator();
		
		while(it.hasNext()){
			// Cleared for each owned element so one association's ends never count toward the
			// next.
			foundEV_Role = false;
			foundEV_Interaction = false;
			me = (Element) it.next();
			if (function.isType(me, "Package")) {
				HasWellPerformedEV_AccountableRelationshipCheck(me);
			} else if (function.isType(me, "Association") && function.isStereotypedAs(me, "Stereotype EV_Accountable")) {
				Association d = (Association) me;
				Collection collectionA = d.getRelatedElement();
				Iterator itA = collectionA.iterator();
				// Flags gather over all related ends, so one end carrying both stereotypes
				// satisfies the rule alone. Example: ends Role and Interaction set both flags and
				// pass, while ends Role and Role leave foundEV_Interaction false and fail.
				while (itA.hasNext()) {
					Element elementA = (Element) itA.next();
					Collection colA = function.getStereotypes(elementA);
					Iterator itA2 = colA.iterator();
					while(itA2.hasNext()){
						Stereotype stA = (Stereotype) itA2.next();				
						if(stA.getHumanName().equals("Stereotype EV_Role"))
							foundEV_Role = true;
						else if(stA.getHumanName().equals("Stereotype EV_Interaction"))
							foundEV_Interaction = true;
					}	
				}
				if(foundEV_Interaction==true && foundEV_Role==true)
					found = true;
				else{
					output.addElements(me.getHumanName());
					check = false;
				}				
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
