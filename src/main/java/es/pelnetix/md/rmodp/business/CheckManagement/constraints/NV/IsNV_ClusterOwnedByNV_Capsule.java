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
 * 
 * Every NV_Cluster is Owned by NV_Capsule.
 * 
 * This function is designed to verify if NV_Cluster is well performed.
 * This function uses function HasNV_Capsule to check if there is any NV_Capsule.
 *
 */
public class IsNV_ClusterOwnedByNV_Capsule implements IValidate {
	
	
	
	/**
	 * The output.
	 */
	private ValidationResult output = new ValidationResult();
	
	/**
	 * The found.
	 *
	 * -1 not found -  0 found with error - 1 found ok
	 */
	private int found = -1;
	
	/**
	 * The found NV capsule.
	 */
	private Boolean foundNV_Capsule = false;
	

	
	
	
	/**
	 * Validate.
	 * 
	 * @param element the element
	 * 
	 * @return the validation result
	 * 
	 * 
	 */
	@Override
	public ValidationResult validate(Element element) {
		// Same -1/0/1 mapping to Warning/Error/Information as the other NV checks. The output is
		// shared across calls.
		ValidationResultCode code = null;
		int cod;
	
		cod = this.IsNV_ClusterOwnedByNV_CapsuleCheck(element);	
		if (cod == 1){ //found and correct
			this.output.setCode("Information");
		}else{ //1
			if (cod == 0){ //found with error
				this.output.setCode("Error");
			}else{ //0
				if (cod == -1){ //not found
					this.output.addElements(element.getHumanName());
					this.output.setCode("Warning");
				}
			}
		}
		this.output.setDescription("Every NV_Cluster is Owned by NV_Capsule.");	
		return this.output;
	}

	
	
	/**
	 * Checks every NV_Cluster is owned by a NV_Capsule.
	 * 
	 * 
	 * This function is designed to verify if NV_Cluster is well performed.
	 * 
	 * 
	 * 
	 * 
	 * @param element the element
	 * 
	 * @return an integer
	 * 
	 * 
	 */
	private int IsNV_ClusterOwnedByNV_CapsuleCheck(Element element){
		// Both fields are reset here because HasNV_Capsule and its recursion set them during the
		// scan.
		this.found =-1;
		this.foundNV_Capsule = false;
		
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
						
			// Only packages directly owned by the element are entered. Capsules placed directly in
			// the element are not checked.
			if (function.isType(me, "Package")){						
				me_son = me;
				if(!this.HasNV_Capsule(me_son)) //correct one or several NV_Capsule
					check = false;												
			}
		}
		
		// Both conditions are needed. With no capsule found, the result stays -1 even though check
		// is true.
		if(check && foundNV_Capsule)
			this.found =1;
			
		return this.found;
	}

	
	
	/**
	 * Has NV capsule
	 * 
	 * This function checks every element stereotyped NV_Capsule owned by the given package has a Component Realization
	 * from the NV_Capsule to a NV_Cluster XOR returns false. Nested packages are searched too.
	 * 
	 * 
	 * 
	 * 
	 * 
	 * @param element the element
	 * 
	 * @return a boolean
	 * 
	 * 
	 */
	private Boolean HasNV_Capsule(Element element){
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
			
			if (function.isStereotypedAs(me, "Stereotype NV_Capsule")){
				this.foundNV_Capsule =  true;
				// Any capsule seen marks the run as found-with-error until the caller confirms
				// that check stayed true.
				this.found = 0;
				if (!this.HasComponentRealization(me))
					check= false;					
			}else{ //look for nested NV_Capsule
				if (function.isType(me, "Package") ){
					me_son = me;
					// The recursive result is kept, so a failing capsule in a nested package
					// clears check for the outer package.
					if (!this.HasNV_Capsule(me_son))
						check = false;					
				}
			}
		}
		
		return check;	
	}
	
	
	/**
	 * Checks the element owns a Component Realization whose client is stereotyped NV_Capsule and whose supplier is stereotyped NV_Cluster XOR returns false.
	 * 
	 * 
	 * 
	 * 
	 * 
	 * @param element the element
	 * 
	 * @return a boolean
	 * 
	 * 
	 */
	private Boolean HasComponentRealization(Element element){
		Iterator it = null;
		Element me = null;
		// Starts false, so a capsule with no qualifying Component Realization fails.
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

	    	    // Only the first client and first supplier are used, with all stereotypes of each; an
	    	    // end without a stereotype does not match. An empty client or supplier collection makes
	    	    // next() throw NoSuchElementException.
	    	    NamedElement client_element = (NamedElement)clientIt.next();
	    	    
	    	    NamedElement supplier_element = (NamedElement)supplierIt.next();
	    	        	    
	    	    // Realizations whose client is not an NV_Capsule are skipped silently. Only a
	    	    // wrong supplier under a capsule client is recorded.
	    	    if(function.isStereotypedAs(client_element, "Stereotype NV_Capsule")){
	    	    	if(function.isStereotypedAs(supplier_element, "Stereotype NV_Cluster"))
	    	    		check = true;	    	    
	    	    	else
	    	    		output.addElements(supplier_element.getHumanName());
	    	    }
			}
		}
		return check;	
	}
}
