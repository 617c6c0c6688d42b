/*
 * Checks that every element stereotyped TV_Object is the supplier of some Component Realization
 * owned by an element stereotyped TV_ImplementableStandard. The traversal methods fill two name
 * lists held in fields: TV_Objects with the human name of each TV_Object found, and
 * TV_ObjectAssociated with the supplier names that HasTV_Object matches. validate then decides the
 * outcome by comparing the lists rather than from the traversal's own result, and getErrorElements
 * lists the unmatched names. Neither list is cleared, so a second validate on the same instance
 * also sees the first call's names.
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

public class EveryTV_ObjectHasTV_ImplementableStandard implements IValidate {
	  private ValidationResult output = new ValidationResult();
	  /**
	   * -1 until a standard is met during the traversal; validate reads -1 as no standard anywhere
	   * in the model.
	   */
	  private int found = -1;
	  private Collection<String> TV_ObjectAssociated = new ArrayList<String>();
	  private Collection<String> TV_Objects = new ArrayList<String>();
	public ValidationResult validate(Element element){
		ValidationResultCode code=null;
		int cod = EveryTV_ObjectHasTV_ImplementableStandardCheck (element);
		
		Collection<String> myTV_Objects = TV_Objects;
		Collection<String> myTV_ObjectsAssociated = TV_ObjectAssociated;
		ArrayList<String> arrayTV_Objects= new ArrayList<String>(myTV_Objects);
		ArrayList<String> arrayTV_ObjectsAssociated = new ArrayList<String>(myTV_ObjectsAssociated);
		Iterator itObject=arrayTV_Objects.iterator();
		Iterator itObjectAssoc=arrayTV_ObjectsAssociated.iterator();
		  
		
		// Only the -1 case keeps the traversal's verdict; any other value is replaced. Example:
		// TV_Objects [x, y] and TV_ObjectAssociated [x] make containsAll false, so 0 and y is
		// listed; [x] against [x, x] gives 1.
		if (cod!=-1) {
		   if (TV_ObjectAssociated.containsAll(TV_Objects)){
			   cod = 1;
		   }
		   else {
			   cod=0;
		   }
		
        }		
		if (cod==1) 
			output.setCode("Information");
		else if (cod==0) {
			output.setCode("Error");
			getErrorElements();
	    }
		else if (cod==-1) {
			output.setCode("Warning");
			// With no standard in the model, the root element itself is the listed element.
			output.addElements(element.getHumanName());
        }			
		
		output.setDescription("Every TV_Object is associated with at least one 'TV_ImplementableStandard'.");
		
		return output;
	}
	
	private int EveryTV_ObjectHasTV_ImplementableStandardCheck (Element element) {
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
    	// A standard is tested here, while a TV_Object is only recorded for the later comparison.
    	if (function.isStereotypedAs(me, "Stereotype TV_ImplementableStandard")) { 
    		found=0;
    		contTV_IStandard++;
    		if (!HasTV_Object(me))
    			
    		    {
    			 check = false;			  		
    	         }	
    		}
    		
    		 else if (function.isStereotypedAs(me, "Stereotype TV_Object")){
    	TV_Objects.add(me.getHumanName());
    			 	
    		}
    	
    	
    	// This is a separate if, not an else, so an element that is a Node, Package or Execution
    	// Environment and also carries one of the stereotypes is both handled above and descended
    	// into.
    	if (function.isType(me, "Package") || function.isType(me,"Node") || function.isType(me,"Execution Environment")){
    	        me_son=me;
    	        if (!SonsHasTV_Object(me_son)) {
    			   check = false; }		  	   
    		}
   }
  // This value serves validate only as a -1 signal, because validate recomputes 1 or 0 from the
  // name lists whenever it is not -1.
  if (check)
  	found = 1;  
  
  return found;
}
			
	
	/**
	 * Records the supplier names as a side effect; the same first-supplier limit and exceptions
	 * apply as in the sibling validator, but every stereotype of that supplier is examined.
	 */
	private Boolean HasTV_Object (Element element) { 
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
	    
	      if (function.isStereotypedAs(neB, "Stereotype TV_Object")) {
	          // Human names are stored so that validate can match them against the names in
	          // TV_Objects; a supplier matched twice is added twice, which containsAll tolerates.
	          TV_ObjectAssociated.add(neB.getHumanName());
	          found=true;
    	   }
        }
	    
	    	
   }
  
  return found;
}

/**
 * Applies the root loop's handling to each nested Package, Node or Execution Environment; its
 * boolean result feeds check but not validate's final code.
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
	    			check = false; 			   
	    	     }	
    		}
	  	else if(function.isStereotypedAs(me, "Stereotype TV_Object")){
	  		TV_Objects.add(me.getHumanName());
	  	}
    		 
    		
    	if (function.isType(me, "Package") || function.isType(me,"Node") || function.isType(me,"Execution Environment")){
	      me_son=me;
	      if (!SonsHasTV_Object(me_son)) {
		   check = false; }		  	   
		} 
	  }
	  
	 return check;
}

/**
 * Lists every recorded TV_Object name that is missing from TV_ObjectAssociated.
 */
private void getErrorElements(){
	String aux=null;
	Boolean declared = true;
	
	ArrayList<String> al= new ArrayList<String>(TV_Objects);
	Iterator k = al.iterator();
	
	while (k.hasNext()) {
		aux = (String) k.next();
		if (!TV_ObjectAssociated.contains(aux)){
			declared = false;
			// substring(5) removes the first five characters and throws
			// StringIndexOutOfBoundsException for shorter names; testing the trimmed name keeps a
			// name that was recorded twice from being listed twice.
			if (!output.getElements().contains(aux.substring(5)))
			   output.addElements(aux.substring(5));	
		}
	}
		
	
}

}
