package es.pelnetix.md.rmodp.business.CheckManagement.constraints.NV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Validator for the rule that every NV_Channel owns exactly as many Ports as Interface
 * Realizations. It keeps the same -1/0/1 scheme and reused output as the other NV checks.
 */
public class IsNV_ChannelWellPerformed implements IValidate {
	
	
	
	private ValidationResult output = new ValidationResult();
	/**
	 * -1 not found -  0 found with error - 1 found ok
	 */
	private int found = -1;
	private Boolean foundNV_Channel = false;
	
	/* (non-Javadoc)
	 * @see es.pelnetix.md.rmodp.business.CheckManagement.IValidate#validate(com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element)
	 */
	@Override
	public ValidationResult validate(Element element) {
		ValidationResultCode code = null;
		int cod;
	
		// -1 means no NV_Channel was found, 0 means one was found but some channel failed, and 1
		// means all passed.
		cod = IsNV_ChannelWellPerformedCheck(element);	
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
		this.output.setDescription("Every NV_Channel is well performed.");	
		return this.output;
	}

	
	
	/**
	 * Checks every NV_Channel have one port for each interface realization it has
	 * In solution:Profile
	 * Check sentence:Every NV_Channel is well performed.
	 * Code behavior:Looks for NV_Channel elements inside the packages owned by the element. Returns -1 if no NV_Channel is found,
	 * 0 if some NV_Channel is wrong and 1 otherwise.
	 * @param element
	 * @return an integer
	 */
	private int IsNV_ChannelWellPerformedCheck(Element element){
		// Instance state is reset because the recursive HasNV_Channel writes it during this call.
		this.found =-1;
		this.foundNV_Channel = false;
		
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
						
			// Only owned packages are scanned. NV_Channels owned directly by the element are not
			// considered.
			if (function.isType(me, "Package")){						
				me_son = me;
				if(!this.HasNV_Channel(me_son)) //correct one or several NV_Channel
					check = false;												
			}
		}
		
		// Requires that at least one channel was seen. An empty model stays at -1 and produces a
		// Warning.
		if(check && foundNV_Channel)
			this.found =1;
			
		return this.found;
	}

	
	
	/**
	 * Has NV_Channel
	 * This function checks every element stereotyped NV_Channel owned by the given package has as many Ports as Interface Realizations XOR returns false.
	 * Nested packages are searched too.
	 * 
	 * @param element
	 * @return a boolean
	 */
	private Boolean HasNV_Channel(Element element){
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
			
			if (function.isStereotypedAs(me, "Stereotype NV_Channel")){
				this.foundNV_Channel =  true;
				// Seeing any channel drops the result to 0, and only the caller can raise it to 1.
				this.found = 0;
				// Compares counts only, not which Port goes with which realization. For example, 2
				// Ports and 2 Interface Realizations pass, while 2 and 1 fail. Zero of both also
				// passes.
				if (ContPort(me)!=ContInterfaceRealization(me))
				{output.addElements(me.getHumanName());
				
				check= false;}					
			}else{ //look for nested NV_Channel
				if (function.isType(me, "Package") ){
					me_son = me;
					// The nested result is applied to check. A mismatch inside it is also
					// recorded in the output and leaves found at 0.
					if (!this.HasNV_Channel(me_son))
						check = false;
				}
			}
		}
		
		return check;	
	}
	
	
	/**
	 * Cont Port
	 * This function counts the Ports owned by the element
	 * 
	 * @param element
	 * @return an integer
	 */
	private int ContPort(Element element){
		Iterator it = null;
		Element me = null;
		int contport = 0;
		Element me_son = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while (it.hasNext())
		{
			//we go through the elements
			me =(Element)  it.next();		
			
			// Counts direct children only. Ports nested deeper are not included.
			if (function.isType(me,"Port")) {
				contport++;}
		}
		return contport;	
	}
	
	/**
	 * Cont Interface Realization
	 * This function counts the Interface Realizations owned by the element
	 * 
	 * @param element
	 * @return an integer
	 */
	private int ContInterfaceRealization(Element element){
		Iterator it = null;
		Element me = null;
		int cont = 0;
		Element me_son = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while (it.hasNext())
		{
			//we go through the elements
			me =(Element)  it.next();		
			
			// Counts only Interface Realizations owned by the channel itself.
			if (function.isType(me,"Interface Realization")) {
				cont++;
			}	    	        	    
		   }
		
		return cont;	
	}
}
