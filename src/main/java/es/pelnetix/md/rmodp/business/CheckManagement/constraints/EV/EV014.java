/*
 * Walks packages from the given element and checks that each element stereotyped EV_Objective
 * takes part in exactly one association stereotyped EV_ObjectiveOf, and that such associations
 * relate an EV_Objective to an EV_Community. The walk sets found and, through a per-element helper
 * that also records failing names in output, clears check. validate maps the flags to Information,
 * N/A or Error.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.EV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Association;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Property;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class EV014 implements IValidate{
	
	private Boolean check = true;
	private Boolean found;
	private ValidationResult output = new ValidationResult();
	
	public EV014(){
		found = false;
	}
	
	public ValidationResult validate(Element element) {
		ValidationResultCode code=null;
		
		HasEV_ObjectiveOf_ObjectiveCheck(element);

		if(check && found){
			output.setCode("Information");
			output.setDescription("Every UML Class stereotyped \u00abEV_Objective\u00bb will have exactly one UML Association stereotyped \u00abEV_ObjectiveOf\u00bb to a component stereotyped \u00abEV_Community\u00bb.");
			output.setStandard("[UML4ODP, 7.2.8]");
		}else if(check && !found){
			output.setCode("N/A");
			output.setStandard("[UML4ODP, 7.2.8]");
			output.setDescription("Every UML Class stereotyped \u00abEV_Objective\u00bb will have exactly one UML Association stereotyped \u00abEV_ObjectiveOf\u00bb to a component stereotyped \u00abEV_Community\u00bb.");
		}else{
			output.setCode("Error");
			output.setDescription("There is, at least, one UML Class stereotyped \u00abEV_Objective\u00bb that is not properly associated to a component stereotyped \u00abEV_Community\u00bb.");
			output.setStandard("[UML4ODP, 7.2.8]");
		}
		return output;
	}
	
	private void HasEV_ObjectiveOf_ObjectiveCheck(Element element){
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
				HasEV_ObjectiveOf_ObjectiveCheck(me);
			}
			else if (function.isStereotypedAs(me, "Stereotype EV_Objective")) {
						found = true;
						if(!HasEV_ObjectiveOf_ObjectiveElement(me))
							check=false;
			}
		}
	}
	
	/**
	 * Only association ends owned by the objective itself are inspected, and contador counts how
	 * many of them belong to an EV_ObjectiveOf association. The two flags gather over all such
	 * associations rather than per association.
	 */
	private Boolean HasEV_ObjectiveOf_ObjectiveElement(Element element){
		Iterator it = null;
		Iterator itRelated = null;
		Integer contador = 0;
		Element me = null;
		Element meAux = null;
		Boolean foundEV_Community = false;
		Boolean foundEV_Objective = false;
		Boolean checkRelated = true;
		Collection<Element> relationship = new ArrayList<Element>();
		
		MD15Wrapper function = new MD15Wrapper();
		relationship = function.ownedElement(element);
		it = relationship.iterator();
		
		// Example: one EV_ObjectiveOf end linking the objective to a community gives contador 1
		// with both flags set and passes; a second such association raises contador to 2 and fails
		// even if it also links a community; no such end leaves contador at 0 and fails.
		while(it.hasNext()){
					
			me = (Element) it.next();
			if(function.isType(me, "Property")){
				Property propertyAux = (Property)me;
				Association associationAux = propertyAux.getAssociation();
				if(function.isStereotypedAs(associationAux, "Stereotype EV_ObjectiveOf")){
					contador++;
					Collection<Element> auxiliar = associationAux.getRelatedElement();
					itRelated = auxiliar.iterator();
					while(itRelated.hasNext()){
						meAux = (Element) itRelated.next();
						if(function.isStereotypedAs(meAux, "Stereotype EV_Community"))
							foundEV_Community=true;
						if(function.isStereotypedAs(meAux, "Stereotype EV_Objective"))
							foundEV_Objective=true;							
					}
				}
			}
		}
		// Exactly one EV_ObjectiveOf association linking the objective to a community
		if(foundEV_Objective != true || foundEV_Community != true || contador != 1){
			output.addElements(element.getHumanName());
			checkRelated = false;
		}
		return checkRelated;
	}
}
