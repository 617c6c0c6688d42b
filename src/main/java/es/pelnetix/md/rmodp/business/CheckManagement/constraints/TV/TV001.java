/*
 * Checks that every element stereotyped TV_Object takes part in a Realization whose supplier is
 * stereotyped TV_ImplementableStandard. The recursive check walks the whole ownership tree from
 * the given root, stopping at each TV_Object. It sets found once any TV_Object is seen and sets
 * check to false once one fails. validate turns these two fields into Information, N/A or Error
 * with a fixed description and standard reference. The fields are set only at construction, so one
 * instance reflects every element it has validated.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.TV;

import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Realization;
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

public class TV001 implements IValidate {
	private Boolean check=true;
	private Boolean found;
    private ValidationResult output = new ValidationResult();

	public TV001() {
		found=false;
	}
	
	public ValidationResult validate(Element element){
		ValidationResultCode code=null;
		
		HasAtLeastOneImplementableStandardRelated_TV_ObjectCheck (element);
		// Example: two TV_Objects, one without a matching Realization, give check false and an
		// Error listing that one's name; no TV_Object at all leaves found false and gives N/A.
		if (check && found) {
			output.setCode("Information");
			output.setDescription("Every UML Node or Artifact stereotyped «TV_Object» is related to  at least  one UML Component stereotyped «TV_ImplementableStandard».");
			output.setStandard("[UML4ODP, 11.2.6]");
		}
		else if (check && !found) {
			output.setCode("N/A");
			output.setStandard("[UML4ODP, 11.2.6]");
			output.setDescription("Every UML Node or Artifact stereotyped «TV_Object» is related to  at least  one UML Component stereotyped «TV_ImplementableStandard».");
		}
		else {
			output.setCode("Error");
			output.setDescription("There is, at least, one UML Node or Artifact stereotyped «TV_Object» which is not related to any UML Component stereotyped «TV_ImplementableStandard».");
			output.setStandard("[UML4ODP, 11.2.6]");
		}
		return output;
	}
	
	
	private void HasAtLeastOneImplementableStandardRelated_TV_ObjectCheck (Element element) { 
	    Iterator it=null; 
	    Element me=null;
	    Collection<Element> ownedElement = new ArrayList();
	    MD15Wrapper function = new MD15Wrapper();
	    ownedElement= function.ownedElement(element);
	    
	    
	    it=ownedElement.iterator();
	    while (it.hasNext()){
	    		me=(Element)it.next();
	  		    if (function.isStereotypedAs(me, "Stereotype TV_Object")) { 
	  	    			found = true;
	  	    			// A TV_Object whose name is already listed is neither listed again nor
	  	    			// flagged again.
	  	    			if (!IsRelatedWithImplementableStandard(me) && !contains(output.getElements(),me.getHumanName())){ 
	  	    				output.addElements((me).getHumanName());
	  	    				check = false;
	  	    			}
	  	    		}
		      else {
	    			// Every element that is not a TV_Object is descended into, whatever its type;
	    			// a TV_Object's own children are never visited.
	    			HasAtLeastOneImplementableStandardRelated_TV_ObjectCheck (me);  
	    		}
         }
	}

		private Boolean IsRelatedWithImplementableStandard (Element element) { 
			MD15Wrapper function = new MD15Wrapper();
		    Iterator it=null; 
		    Iterator itAssoc=null;
			Element me=null;
		    Boolean check=false;
			Element me_son=null;
			Collection<NamedElement> auxAssociation = null;
			// The element's role in each Realization is not tested; any Realization it takes part
			// in counts if one of its suppliers carries the stereotype.
			Collection<Relationship> auxRelationship=element.get_relationshipOfRelatedElement();
			  	
			  	it=auxRelationship.iterator();
			  	while (it.hasNext()){
			  		me=(Element)it.next();
			  		if (function.isType(me, "Realization")){
			  			Realization d = (Realization) me;
			  			auxAssociation =d.getSupplier();
			    		itAssoc=auxAssociation.iterator();
			    	    while (itAssoc.hasNext()) {
			    	    	me_son=(Element)itAssoc.next();
			    	    	if (function.isStereotypedAs(me_son, "Stereotype TV_ImplementableStandard")) {
			    	    		 {
			    	    			check = true;		   
			    	    	     }	
			    	    		}	
			    	    }
			  		}
			  		
			  	}
			  	return check; 
	    } 
	
	/**
	 * Compares with equals in order and stops at the first match; an empty collection gives false.
	 */
	Boolean contains (Collection<String> collection, String element) {
		Iterator it = collection.iterator();
		String aux = null;
		while (it.hasNext()) {
			aux=(String) it.next();
			if (aux.equals(element)) 
				return true;
		}
		return false;
	}
}
