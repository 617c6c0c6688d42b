package es.pelnetix.md.rmodp.business.CheckManagement.constraints.NV;

import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Realization;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Validator for the rule that every NV_Capsule is owned by an NV_Node. The scan itself looks for
 * NV_Node elements and checks their Component Realizations. The result object and the state fields
 * are reused across calls to validate.
 */
public class IsNV_CapsuleOwnedByNV_Node implements IValidate {
	
	
	
	/**
	 * Created once per instance and never cleared, so elements and codes from earlier validate
	 * calls stay in it.
	 */
	private ValidationResult output = new ValidationResult();
	/**
	 * -1 not found -  0 found with error - 1 found ok
	 */
	private int found = -1;
	/**
	 * Set by HasNV_Node at any depth. Combined with check, it decides whether found is raised to
	 * 1.
	 */
	private Boolean foundNV_Node = false;
	
	/* (non-Javadoc)
	 * @see es.pelnetix.md.rmodp.business.CheckManagement.IValidate#validate(com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element)
	 */
	@Override
	public ValidationResult validate(Element element) {
		ValidationResultCode code = null;
		int cod;
	
		// Result is -1 when no NV_Node exists, 0 when at least one was seen but the check failed,
		// and 1 when all passed.
		cod = IsNV_CapsuleOwnedByNV_NodeCheck(element);	
		if (cod == 1){ //found and correct
			this.output.setCode("Information");
		}else{ //1
			if (cod == 0){ //found with error
				this.output.setCode("Error");
			}else{ //0
				if (cod == -1){ //not found
					// Only in the not-found case is the validated element itself recorded.
					this.output.addElements(element.getHumanName());
					this.output.setCode("Warning");
				}
			}
		}
		this.output.setDescription("Every NV_Capsule is Owned by NV_Node.");	
		return this.output;
	}

	
	
	/**
	 * Checks every NV_Capsule is owned by a NV_Node.
	 * In solution:Profile
	 * Check sentence:Every NV_Capsule is Owned by NV_Node.
	 * Code behavior:Looks for NV_Node elements inside the packages owned by the element. Returns -1 if no NV_Node is found,
	 * 0 if some NV_Node is wrong and 1 otherwise.
	 * @param element
	 * @return an integer
	 */
	private int IsNV_CapsuleOwnedByNV_NodeCheck(Element element){
		// Both fields are reset here because they are instance state that the recursive helpers
		// write during this run.
		this.found =-1;
		this.foundNV_Node = false;
		
		Boolean check = true;
		Iterator it = null, it_son = null; 
		Element me = null, me_son = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while (it.hasNext())
		{
			//we go through the elements
			me = (Element) it.next();
						
			// Only top-level packages are searched here. Other owned elements, including NV_Nodes
			// placed directly in the element, are ignored.
			if (function.isType(me, "Package")){						
				me_son = me;
				if(!this.HasNV_Node(me_son)) //correct one or several NV_Node
					check = false;												
			}
		}
		
		// A run with no NV_Node leaves found at -1 even though check is still true.
		if(check && foundNV_Node)
			this.found =1;
			
		return this.found;
	}

	
	
	/**
	 * Has NV_Node
	 * This function checks every element stereotyped NV_Node owned by the given package has a Component Realization
	 * from the NV_Node to a NV_Capsule XOR returns false. Nested packages are searched too.
	 * 
	 * @param element
	 * @return a boolean
	 */
	private Boolean HasNV_Node(Element element){
		// Any NV_Node seen sets found to 0, which stays as the error value unless the caller
		// raises it to 1.
		Iterator it = null;
		Element me = null;
		Boolean check = true;
		Element me_son = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while (it.hasNext())
		{
			//we go through the elements
			me = (Element) it.next();		
			
			if (function.isStereotypedAs(me, "Stereotype NV_Node")){
				this.foundNV_Node =  true;
				this.found = 0;
				if (!this.HasComponentRealization(me))
					check= false;					
			}else{ //look for nested NV_Node
				if (function.isType(me, "Package") ){
					me_son = me;
					// A failing NV_Node inside a nested package also clears check.
					if (!this.HasNV_Node(me_son))
						check = false;
				}
			}
		}
		
		return check;	
	}
	
	
	/**
	 * Has Component Realization
	 * This function checks the element owns a Component Realization whose client is stereotyped NV_Node and whose supplier is stereotyped NV_Capsule XOR returns false
	 * 
	 * @param element
	 * @return a boolean
	 */
	private Boolean HasComponentRealization(Element element){
		Iterator it = null;
		Element me = null;
		// Starts false, so an NV_Node owning no Component Realization fails.
		Boolean check = false;
		Element me_son = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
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

	    	    // Only the first client and the first supplier are inspected, with all stereotypes of
	    	    // each. An empty client or supplier collection makes next() throw NoSuchElementException.
	    	    NamedElement client_element = (NamedElement)clientIt.next();
	    	    
	    	    NamedElement supplier_element = (NamedElement)supplierIt.next();
	    	        	    
	    	    // Names are compared as human names that include the "Stereotype " prefix. A
	    	    // realization whose client is not an NV_Node is skipped without being recorded.
	    	    if(function.isStereotypedAs(client_element, "Stereotype NV_Node")){
	    	    	if(function.isStereotypedAs(supplier_element, "Stereotype NV_Capsule"))
	    	    		check = true;	    	    
	    	    	else
	    	    		output.addElements(supplier_element.getHumanName());
	    	    }
			}
		}
		return check;	
	}
}
