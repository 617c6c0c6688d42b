package es.pelnetix.md.rmodp.business.CheckManagement.constraints.NV;

import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Realization;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Relationship;
import com.nomagic.uml2.ext.magicdraw.components.mdbasiccomponents.Component;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * class name | NV001
 * 
 * <br>short description | <b><i>Every UML Component stereotyped «NV_Nucleus» is related to a UML Component stereotyped «NV_Node».</i></b></br>
 * 
 *This function is designed to verify every UML Component stereotyped «NV_Nucleus» isRelated to a UML Component stereotyped «NV_Node». 
 *The relationship looked for is a UML Component Realization from the «NV_Node» to the «NV_Nucleus».
 * 
 */

@SuppressWarnings("rawtypes")

public class NV001 implements IValidate {
	
	/**
	 * The check is used to store the temporary boolean result for IsNV_NucleusRelatedWithNV_NodeCheck() function.
	 * This variable finally allows to check if each elements, with the given properties, of the Project is well performed.
	 * 
	 */
	private Boolean check = true;
	
	/**
	 * The found is used to store the temporary boolean result for IsNV_NucleusRelatedWithNV_NodeCheck() function.
	 */
	private Boolean found;
	
	/**
	 * @see ValidationResult class functionalities.
	 */
	private ValidationResult output = new ValidationResult();
	
	/**
	 * check starts true and found starts false. Both are instance fields that are never reset, so
	 * the results of successive validate calls accumulate.
	 */
	public NV001(){
		
		this.found =false;
	}
	
	@Override
	public ValidationResult validate(Element element) {
		ValidationResultCode code = null;
	
		// Outcomes are Information when every NV_Nucleus found is related, N/A when none exist,
		// and Error when at least one fails. All three cite the same standard clause.
		IsNV_NucleusRelatedWithNV_NodeCheck(element);			
		if (check && found){
			this.output.setCode("Information");
			this.output.setDescription("Every UML Component stereotyped «NV_Nucleus» is related to a UML Component stereotyped «NV_Node» .");
			this.output.setStandard("[UML4ODP, 10.1.6.2]");
		}else{
			if(check && ! found){
				this.output.setCode("N/A");
				this.output.setStandard("[UML4ODP, 10.1.6.2]");
				this.output.setDescription("Every UML Component stereotyped «NV_Nucleus» is related to a UML Component stereotyped «NV_Node» .");
			}else{
				this.output.setCode("Error");
				this.output.setDescription("There is, at least, one NV_Nucleus which is not related to a NV_Node.");
				this.output.setStandard("[UML4ODP, 10.1.6.2]");
				
			}
		}
		return this.output;
	}

	/**
	 * For each level of the Model, this function looks for UML Components stereotyped «NV_Nucleus».
	 * 
	 * 
	 * 
	 * Elements that are not stereotyped «NV_Nucleus» are searched recursively.
	 * 
	 * If there is any UML Component stereotyped «NV_Nucleus»:
	 * A helper function named HasComponentRealization is called to check the relationships according to the given properties.
	 * Each wrong «NV_Nucleus» is recorded once in the output.
	 * 
	 * 
	 * 
	 * 
	 * @param element a component
	 * 
	 * 
	 */
	private void IsNV_NucleusRelatedWithNV_NodeCheck(Element element){
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while (it.hasNext())
		{
			//we go through the elements
			me = (Element) it.next();
						
			// Matched by stereotype alone. Every other element, including non-packages, is
			// descended into recursively.
			if (function.isStereotypedAs(me, "Stereotype NV_Nucleus")){ //should be a NV_Nucleus
				this.found =true;
				// The contains check keeps a nucleus from being recorded twice when it is reached
				// again or a later run sees it.
				if (!this.HasComponentRealization(me) && !contains(this.output.getElements(), me.getHumanName()))
				{this.output.addElements(me.getHumanName());
				// Any single failing nucleus makes the whole result an Error.
				this.check = false;}
				
			}else{
				
				
				this.IsNV_NucleusRelatedWithNV_NodeCheck(me);
			}
				
		}
		
	}
	
	/**
	 * This function checks a UML Component stereotyped «NV_Nucleus» is related to a UML Component stereotyped «NV_Node»,
	 * that is, one of its relationships is a UML Component Realization whose client is stereotyped «NV_Node»
	 * and whose supplier is stereotyped «NV_Nucleus».
	 * 
	 * 
	 * 
	 * 
	 * @param element a component
	 * @return a boolean
	 * 
	 * 
	 */
	private Boolean HasComponentRealization(Element element){
		MD15Wrapper function = new MD15Wrapper();
		Iterator it = null;
		Element me = null;
		Boolean check = false;
		Element me_son = null;
		Component aux = null;
		// Assumes every element stereotyped NV_Nucleus is a Component. Any other type throws
		// ClassCastException.
		aux = (Component)element;
		// Uses all relationships the component takes part in, not just those it owns, so a
		// realization owned by the NV_Node side is still seen.
		Collection<Relationship> auxRelationship = aux.get_relationshipOfRelatedElement();
		it = auxRelationship.iterator();
		while (it.hasNext())
		{
			//we go through the elements
			me =(Element)  it.next();		
			
			if (function.isType(me,"Component Realization")) {
				Realization realization = (Realization) me;
	    	    	    	    
	    	    Collection client = function.getClient(realization);
	    	
	    	    Iterator clientIt = client.iterator();
	    	    Collection supplier = function.getSupplier(realization);
	    	    Iterator supplierIt = supplier.iterator();

	    	    // Only the first client and supplier are inspected, with all stereotypes of each. An
	    	    // empty client or supplier collection throws NoSuchElementException.
	    	    NamedElement client_element = (NamedElement)clientIt.next();
	    	    
	    	    NamedElement supplier_element = (NamedElement)supplierIt.next();
	    	        	    
	    	    if(function.isStereotypedAs(client_element, "Stereotype NV_Node")){
	    	    	// Realizations whose supplier is not an NV_Nucleus are ignored without being
	    	    	// recorded.
	    	    	if(function.isStereotypedAs(supplier_element, "Stereotype NV_Nucleus"))
	    	    		check = true;	    	    
	    	    	
	    	    }
			}
		}
		return check;	
	}
	
	/**
	 * Compares strings with equals and returns false for an empty collection. A null entry in the
	 * collection throws NullPointerException.
	 */
	Boolean contains(Collection<String> collection, String element){
		
		Iterator it = collection.iterator();
		String aux=null;
		while (it.hasNext()){
			aux = (String) it.next();
			if (aux.equals(element))
				return true;
		}
	
		return false;
				
		
	}
}
