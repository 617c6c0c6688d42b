/*
 * Mirrors TV001 with the roles swapped: every element stereotyped TV_ImplementableStandard must
 * take part in a Realization whose client is stereotyped TV_Object. The recursive check walks the
 * ownership tree from the root, stopping at each standard. It sets the found and check fields,
 * which validate turns into Information, N/A or Error with a fixed description and standard
 * reference. Unmatched standards are listed by human name, once each. found and check are only
 * initialized at construction, so results accumulate across calls on one instance.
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

public class TV002 implements IValidate{
	private Boolean check=true;
	private Boolean found;
    private ValidationResult output = new ValidationResult();

	public TV002() {
		found=false;
	}
	
	public ValidationResult validate(Element element){
		ValidationResultCode code=null;
		HasAtLeastOneTV_ObjectRelated_TV_ImplementableStandardCheck (element);
		// Example: one standard realized by a «TV_Object» client gives Information; a model with
		// no standard gives N/A; any unmatched standard gives Error.
		if (check && found) {
			output.setCode("Information");
			output.setDescription("Every UML Component stereotyped «TV_ImplementableStandard» is related to, at least,  one UML Node or Artifact stereotyped «TV_Object».");
			output.setStandard("[UML4ODP, 11.2.6]");
		}
		else if (check && !found) {
			output.setCode("N/A");
			output.setStandard("[UML4ODP, 11.2.6]");
			output.setDescription("Every UML Component stereotyped «TV_ImplementableStandard» is related to, at least,  one UML Node or Artifact stereotyped «TV_Object».");
		}
		else {
			output.setCode("Error");
			output.setDescription("There is, at least, one UML Component stereotyped «TV_ImplementableStandard» that is not properly associated to any «TV_Object».");
			output.setStandard("[UML4ODP, 11.2.6]");
		}
		return output;
	}
	
	
	private void HasAtLeastOneTV_ObjectRelated_TV_ImplementableStandardCheck (Element element) { 
	    Iterator it=null; 
	    Element me=null;
	    Collection<Element> ownedElement = new ArrayList();
	    MD15Wrapper function = new MD15Wrapper();
	    ownedElement= function.ownedElement(element);
	    
	    
	    it=ownedElement.iterator();
	    while (it.hasNext()){
	    	   me=(Element)it.next();
	    	   if (function.isStereotypedAs(me, "Stereotype TV_ImplementableStandard")) { 
	  	    				
	  	    				found = true; 
	  	    				// A name already in the output list is skipped, so a second element
	  	    				// with the same human name is neither listed nor flagged again.
	  	    				if (!IsRelatedWithImplementableStandard(me) && !contains(output.getElements(),me.getHumanName())){ 
		  	    				output.addElements((me).getHumanName());
		  	    				check = false;
		  	    			}
	    		}
		      else {
		    			// Elements other than standards are descended into, whatever their type; a
		    			// standard's own children are not visited.
		    			HasAtLeastOneTV_ObjectRelated_TV_ImplementableStandardCheck (me);  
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
			Collection<Relationship> auxRelationship=element.get_relationshipOfRelatedElement();
			  	
			  	it=auxRelationship.iterator();
			  	while (it.hasNext()){
			  		me=(Element)it.next();
			  		if (function.isType(me, "Realization")){
			  			Realization d = (Realization) me;
			  			// Here the client side of each Realization is inspected, where TV001
			  			// inspects suppliers; the element's own role in the Realization is still
			  			// not tested.
			  			auxAssociation =d.getClient();
			    		itAssoc=auxAssociation.iterator();
			    	    while (itAssoc.hasNext()) {
			    	    	me_son=(Element)itAssoc.next();
			    	    	if (function.isStereotypedAs(me_son, "Stereotype TV_Object")) {
			    	    			// check is never set back to false, so one matching client in
			    	    			// any Realization decides the result.
			    	    			check = true;	
			    	    		}	
			    	    }
			  		}
			  		
			  	}
			  	return check; 
	    } 
	
	/**
	 * Same linear equals search as in TV001; it returns on the first match and gives false for an
	 * empty collection.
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
