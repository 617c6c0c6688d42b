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
 * This function is designed to verify if NV_InterfaceReferenceManagementDomain is well performed.
 *
 */
public class IsNV_InterfaceReferenceManagementDomainWellPerformed implements IValidate {
	
	
	
	/**
	 * The output.
	 */
	private ValidationResult output = new ValidationResult();
	
	
	

	
	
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
		// Passes when at least one domain package is valid. Unlike the other NV checks, there is
		// no Warning case. Finding no domain at all yields Error.
		ValidationResultCode code = null;
		if (this.IsNV_InterfaceReferenceManagementDomainWellPerformedCheck(element))
		{ 
			// Only on success is the validated element added, after the domain packages already
			// added by the check.
			this.output.addElements(element.getHumanName());
			this.output.setCode("Information");
				}else{ //1
					this.output.setCode("Error");
				}
			
		this.output.setDescription("Is NV_InterfaceReferenceManagementDomain well performed.");	
		return this.output;
	}

	
	
	/**
	 * Checks the owned packages stereotyped NV_InterfaceReferenceManagementDomain.
	 * 
	 * 
	 * Returns true if at least one of them has a NV_InterfaceReference and every NV_Node in it is associated to a NV_InterfaceReference.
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
	private Boolean IsNV_InterfaceReferenceManagementDomainWellPerformedCheck(Element element){
		Boolean check = false;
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
						
			if (function.isType(me, "Package") && function.isStereotypedAs(me, "Stereotype NV_InterfaceReferenceManagementDomain")){						
				// One valid domain is enough. Later invalid domains do not reset check to false.
				if(this.HasNV_InterfaceReference(me)&& this.EveryNV_NodeIsAssociated(me)) //correct one or several NV_Node
					check = true;
				// Every matching domain package is recorded, whether it passes or fails.
				output.addElements(me.getHumanName());												
			}
		}
		
		
			
		return check;
	}

	
	
	


	
	
	/**
	 * Checks there is at least one UML Component stereotyped NV_InterfaceReference.
	 * 
	 * 
	 * 
	 * 
	 * 
	 * @param element 
	 * 
	 * @return a boolean
	 * 
	 * 
	 */
	private Boolean HasNV_InterfaceReference(Element element){
		Iterator it = null;
		Element me = null;
		Boolean check = false;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while (it.hasNext())
		{
			//we go through the elements
			me = (Element) it.next();		
			
			// Looks only at direct children. The match is on the stereotype, not on the UML type.
			if (function.isStereotypedAs(me, "Stereotype NV_InterfaceReference"))
				check= true;
				
		}
		
		return check;	
	}
	
	/**
	 * Checks every owned UML Component stereotyped NV_Node has a relationship to a NV_InterfaceReference.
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
	private Boolean EveryNV_NodeIsAssociated(Element element){
		Iterator it = null;
		Element me = null;
		Boolean check = true;
		
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while (it.hasNext())
		{
			//we go through the elements
			me = (Element) it.next();		
			
			// Only NV_Nodes directly owned by the domain are checked. A domain with no NV_Node
			// passes.
			if (function.isStereotypedAs(me, "Stereotype NV_Node"))
				if(!this.NV_NodeHasRelationshipToNV_InterfaceReference(me))
				check= false;
				
		}
		
		return check;	
	}
	
	
	/**
	 * Checks if There is at least one relationship from every UML Component stereotyped NV_Node to at least one UML Component stereotyped NV_InterfaceReference.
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
	private Boolean NV_NodeHasRelationshipToNV_InterfaceReference(Element element){
		Iterator it = null;
		Element me = null;
		Boolean check = false;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while (it.hasNext())
		{
			//we go through the elements
			me =(Element)  it.next();		
			
			// Any Realization owned by the node counts, whatever its client. Only the supplier's
			// stereotype is tested.
			if (function.isType(me,"Realization")) {
				Realization realization = (Realization) me;
	    	    	    	    
	    	    
	    	    Collection supplier = function.getSupplier(realization);
	    	    Iterator supplierIt = supplier.iterator();

	    	    
	    	    // Uses the first supplier only, with all its stereotypes. An empty supplier collection
	    	    // makes next() throw NoSuchElementException.
	    	    NamedElement supplier_element = (NamedElement)supplierIt.next();
	    	        	    
	    	    if(function.isStereotypedAs(supplier_element, "Stereotype NV_InterfaceReference")){
	    	    		check = true;	    	    
	    	    	}
	    	    	else
	    	    		output.addElements(supplier_element.getHumanName());
	    	    
			}
		}
		return check;	
	}
	
}
