/*
 * Checks that each package stereotyped IV_InvariantSchema among the given element's owned elements
 * contains a Signal stereotyped IV_Action. The private check walks those packages, sets the found
 * field when any action exists, and adds the trimmed name of each package that lacks one to the
 * output. validate then maps found to Information or Error.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.IV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class HasIV_ActionInInvariantSchema implements IValidate {
	/**
	 * Only ever set to true and never cleared, so once one call finds an action, every later call
	 * on the same instance reports Information.
	 */
	private boolean found = false;
	private ValidationResult output = new ValidationResult();
	
	
	/* (non-Javadoc)
	 * @see es.pelnetix.md.rmodp.business.CheckManagement.IValidate#validate(com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element)
	 */
	@Override
	public ValidationResult validate(Element element){
		ValidationResultCode  code = null;
		hasIV_ActionInInvariantSchemaCheck(element);
		// One schema with an action is enough for Information. With schemas A (has an action) and
		// B (none), the code is Information, yet B's name is still listed. With no schema packages
		// at all, the code is Error and nothing is listed.
		if(found==true)
			output.setCode("Information");
		else
			output.setCode("Error");
		output.setDescription("IV_InvariantSchema has IV_Action.");
		
		return output;
	}

	/**
	 * This method check if a package have IV_Action
	 * 
	 * In output it is added the name of each IV_InvariantSchema without IV_Action.
	 * 
	 * @param element Input Document element
	 */

	private void hasIV_ActionInInvariantSchemaCheck(Element element) {	
		Iterator it = null;
        Element me = null;
		
		Boolean foundiv_action = false;
        
        Collection<Element> ownedElement = new ArrayList<Element>();
        
        // If it's a package of IV, then there should be an IV_Action object in IV_InvariantSchema
        MD15Wrapper function = new MD15Wrapper();
        
        ownedElement  	= function.ownedElement(element);
		it = ownedElement.iterator();
	
        while (it.hasNext()){
        	me = ( (Element) (  it.next()));
            
        	if(function.isType(me, "Package") && function.isStereotypedAs(me, "Stereotype IV_InvariantSchema")){
        		Iterator iter = null;
        		Element me_invariant = null;
        		
        		Collection<Element> ownedElementInvariant = new ArrayList<Element>();
                ownedElementInvariant = function.ownedElement(me);
                
                iter = ownedElementInvariant.iterator();
                while (iter.hasNext()){
                	me_invariant = ( (Element) (  iter.next()));
                    if(function.isType(me_invariant, "Signal") && function.isStereotypedAs(me_invariant, "Stereotype IV_Action")){
                    	found = true;
                    	foundiv_action = true;
                    }
                }
                if(foundiv_action==true){
        		}
        		else {
        			// Drops the first eight characters of the human name, so a name like "Package
        			// Orders" becomes "Orders".
        			output.addElements(me.getHumanName().substring(8));
        		}
        		// Reset for each schema package so that each one is judged on its own.
        		foundiv_action = false;
        	}
	    }	
    	
	}
}
