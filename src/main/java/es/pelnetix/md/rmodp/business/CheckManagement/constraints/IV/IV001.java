/*
 * Reports Information as soon as one owned element of the given element is a package stereotyped
 * IV_InvariantSchema, and otherwise reports a Warning naming the given element.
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

// IV001 - An ODP system shall include at least one IV
public class IV001 implements IValidate{
	/**
	 * One result object per instance, updated and returned by every call.
	 */
	private ValidationResult output = new ValidationResult();

	/* (non-Javadoc)
	 * @see es.pelnetix.md.rmodp.business.CheckManagement.IValidate#validate(com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element)
	 */
	@Override
	public ValidationResult validate(Element element){
		Iterator it = null;
        Element me = null;
        
        Collection<Element> ownedElement = new ArrayList<Element>();
        
        //At least, one IV should be included in the UML Model
        MD15Wrapper function = new MD15Wrapper();
        ownedElement  	= function.ownedElement(element);
        it = ownedElement.iterator();
        
        ValidationResultCode  code = null;
        while (it.hasNext()){
             me = ((Element) (it.next()));
             // Set inside the loop, so when the element owns nothing, the Warning result carries
             // no standard reference.
             output.setStandard("[UML4ODP, 8.3]");
             if(function.isType(me, "Package") && function.isStereotypedAs(me, "Stereotype IV_InvariantSchema")){
             	// Returns at the first matching package; later elements are not inspected.
             	output.setCode("Information");
				output.setDescription("There exists at least " + " one UML Package stereotyped «IV_InvariantSchema».");
				return output;
            }          
         }
        // Reached only when no owned element matched, including when there are none.
        output.setCode("Warning");
        output.addElements(element.getHumanName());
        output.setDescription("There is no UML Package stereotyped «IV_InvariantSchema». " + "At least, one invariant schema should be included in the specification.");
        return output;
	}
	
}
