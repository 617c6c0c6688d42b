/*
 * Checks that each element stereotyped TV_ImplementableStandard owns a Component Realization whose
 * supplier is stereotyped TV_Object. validate maps the check's result to Information (1), Error
 * (0) or Warning (-1) on the ValidationResult field. The check scans the root's owned elements,
 * SonsHasTV_Object recurses through nested Packages, and HasTV_Object tests one standard. Failing
 * standards are listed in output with the first ten characters of their human name removed. output
 * and found are fields shared by the traversal methods.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.TV;

import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Dependency;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class EveryTV_ImplementableStandardHasTV_Object implements IValidate {
	  private ValidationResult output = new ValidationResult();
	  /**
	   * Set to 0 by either traversal method as soon as a standard is seen; after the check it
	   * becomes 1 whenever nothing failed.
	   */
	  private int found = -1;
	public ValidationResult validate(Element element){
		ValidationResultCode code=null;
		
		int cod = EveryTV_ImplementableStandardHasTV_ObjectCheck (element);
		if (cod==1) 
			output.setCode("Information");
		else if (cod==0) 
			output.setCode("Error");
		else if (cod==-1) 
			output.setCode("Warning");
		output.setDescription("Every TV_ImplementableStandard is associated with at least one 'TV_Object'.");
		
		return output;
	}
	
	
	private int EveryTV_ImplementableStandardHasTV_ObjectCheck (Element element) { 
	// Only found is reset here; names added to output by an earlier call remain.
	found=-1;
	Boolean check = true;
    Iterator it=null; 
    Iterator it_son=null;
    Element me=null;
    Element me_son=null;
    int contTV_Object=0;
    int contTV_IStandard=0;
    Collection<Element> elementRet= new ArrayList ();
	Collection<Element> ownedElement = new ArrayList();
	MD15Wrapper function = new MD15Wrapper();
	ownedElement= function.ownedElement(element);
    
    it=ownedElement.iterator();
    while (it.hasNext()){
    	me=(Element)it.next();
    	// A standard is tested and not descended into; only Packages are recursed, so a standard
    	// nested inside a Node or Component is not reached.
    	if (function.isStereotypedAs(me, "Stereotype TV_ImplementableStandard")) { 
    		found=0;
    		contTV_IStandard++;
    		if (!HasTV_Object(me))
    			
    		    {
    			 check = false;
    			 // substring(10) removes the first ten characters of the human name and throws
    			 // StringIndexOutOfBoundsException if the name is shorter.
    			 output.addElements(me.getHumanName().substring(10)); 		
    	         }	
    		}
    		
    	else if (function.isType(me, "Package")){
    	        me_son=me;
    	        if (!SonsHasTV_Object(me_son)) {
    			   check = false; }		  	   
    		}
   }
  // A model with no standard at all keeps check true and so yields 1; a failing standard has
  // already set found to 0, which then stays.
  if (check)
  	found = 1;  
  
  return found;
}


	/**
	 * Only the first supplier is examined, but each of its stereotypes; an empty supplier
	 * collection throws NoSuchElementException.
	 */
	private Boolean HasTV_Object (Element element) { 
	// Local flag that shadows the field; once true it stays true, so one matching realization
	// among several is enough.
	Boolean found = false;
    Iterator it=null; 
    Element me=null;
    Collection<Element> ownedElement = new ArrayList();
    MD15Wrapper function = new MD15Wrapper();
    ownedElement= function.ownedElement(element);
    it=ownedElement.iterator();
    while (it.hasNext()){
    	me=(Element)it.next();
    	if (function.isType(me, "Component Realization")) {
	      Collection collectionB= function.getSupplier((Dependency) me);
	      Iterator itB=collectionB.iterator();
	      NamedElement neB=(NamedElement)itB.next();
	      // The comparison is on the stereotype's human name.
	      if (function.isStereotypedAs(neB, "Stereotype TV_Object")) {
	          found=true;
    	   }
        }
	    	
   }
  
  return found;
}

/**
 * Mirrors the root loop one level down: it also sets the shared found field and lists failing
 * standards, and returns false if any standard in this subtree, at any depth, fails.
 */
private Boolean SonsHasTV_Object (Element element) { 
	Boolean isTV_Object=false;
	  Iterator it=null; 
	  Element me=null;
	  Boolean check=true;
	  Element me_son=null;
	  Collection<Element> ownedElement = new ArrayList();
	  MD15Wrapper function = new MD15Wrapper();
	 
	  ownedElement= function.ownedElement(element);
	  
	  it=ownedElement.iterator();
	  while (it.hasNext()){
	  	me=(Element)it.next();
	  	if (function.isStereotypedAs(me, "Stereotype TV_ImplementableStandard")) { 
    		found=0;
    		if (!HasTV_Object(me))
	    		{
	    			output.addElements(me.getHumanName().substring(10)); 
	    			check = false; 			   
	    	     }	
    		}
  		
  
	  	    else if (function.isType(me, "Package")){
		      me_son=me;
		      if (!SonsHasTV_Object(me_son)) {
			   check = false; }		  	   
		  } 
	  }
	 return check;
}

}
