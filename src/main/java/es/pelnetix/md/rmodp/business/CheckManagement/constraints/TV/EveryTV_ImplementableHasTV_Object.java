/*
 * Checks a model tree for Activity elements and reports whether each one is owned directly by a
 * container stereotyped TV_Object. validate runs the check on the given root and maps its -1/0/1
 * result to Warning, Error or Information on the ValidationResult field. The check scans the
 * root's owned elements, and SonsHasTV_Implementable recurses through nested Package, Node,
 * Execution Environment, Component and Model elements. Both methods share found and
 * foundTV_Implementable, and failing Activity names go into output, which is never reset between
 * calls.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.TV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class EveryTV_ImplementableHasTV_Object implements IValidate {
	  private ValidationResult output = new ValidationResult();
	  /**
	   * Stays -1 until an Activity is seen anywhere in the tree, then becomes 0, and is raised to
	   * 1 only at the end of a passing check.
	   */
	  private int found = -1;
	  private Boolean foundTV_Implementable = false;
	public ValidationResult validate(Element element){
		ValidationResultCode code=null;
		
		int cod = EveryTV_ImplementableHasTV_ObjectCheck (element);
		if (cod==1) 
			output.setCode("Information");
		else if (cod==0) 
			output.setCode("Error");
		else if (cod==-1) 
			output.setCode("Warning");
		output.setDescription("Every TV_Implementable is associated with at least one 'TV_Object'.");
		
		return output;
	}
	
	
	private int EveryTV_ImplementableHasTV_ObjectCheck(Element element){
		// Reset so that a previous run on the same instance cannot carry its verdict into this
		// one.
		found=-1;
		foundTV_Implementable=false;
		Boolean check = true;
	    Iterator it=null; 
	    Iterator it_son=null;
	    Element me=null;
	    Element me_son=null;
	    Collection<Element> elementRet= new ArrayList ();
		Collection<Element> ownedElement = new ArrayList();
		MD15Wrapper function = new MD15Wrapper();
		ownedElement= function.ownedElement(element);
		    
		it=ownedElement.iterator();
		while (it.hasNext()){
			me=(Element)it.next();
			
			// An Activity owned directly by the root has no TV_Object container, so it always
			// clears check and caps the result at 0.
			if (function.isType(me, "Activity")) { 
				found=0;
		  		check = false;
		  		foundTV_Implementable=true;
		  	}
		  	else if (function.isType(me, "Package") || function.isType(me,"Node") || function.isType(me,"Execution Environment")
		  	     || function.isType(me,"Component") || function.isType(me, "Model")) {
		  		me_son=me;
		  		if (!SonsHasTV_Implementable(me_son)) {
		  		   check = false; }		  	   
		  	}
	    
	  }
	  // Example: root → Package P «TV_Object» → Activity A gives 1; if P lacks the stereotype, A's
	  // name is listed and the result stays 0; with no Activity at all, found stays -1.
	  if (check && foundTV_Implementable)
	  	found = 1;  
	  
	  return found;
}
	
	private Boolean SonsHasTV_Implementable (Element element) { 
			
		  Iterator it=null; 
		  Element me=null;
		  Boolean check=true;
		  Element me_son=null;
		  Boolean isTV_Object=false;
		  Collection<Element> ownedElement = new ArrayList();
		  MD15Wrapper function = new MD15Wrapper();
		  //busco estereotioo
			isTV_Object=function.isStereotypedAs(element, "Stereotype TV_Object");
					
		  ownedElement= function.ownedElement(element);
		  it=ownedElement.iterator();
		  while (it.hasNext()){
		  	me=(Element)it.next();
		  	if (function.isType(me, "Activity")) { 
		  		foundTV_Implementable=true;
		  		found = 0;
		  		// isTV_Object belongs to this container alone and is not passed down, so an
		  		// Activity in a plain Package nested inside a «TV_Object» Package is still listed.
		  		if (!isTV_Object) {
		  		   output.addElements(me.getHumanName());
		  		   check = false;
		  		}
		  	}
		  	else if (function.isType(me, "Package") || function.isType(me,"Node") || function.isType(me,"Execution Environment")
			  	     || function.isType(me,"Component") || function.isType(me, "Model")) {
		  		me_son=me;
		  		// Recursion goes on after a failure, so every offending Activity below is listed,
		  		// not just the first.
		  		if (!SonsHasTV_Implementable(me_son)) {
		  		   check = false; }
		  	}
		   }
		 return check;
		}
			

}
