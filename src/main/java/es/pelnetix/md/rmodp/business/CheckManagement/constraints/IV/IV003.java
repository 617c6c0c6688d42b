/*
 * Checks that every Package stereotyped IV_InvariantSchema directly under the given element owns
 * at least one Class stereotyped IV_Object. validate first runs the scan, which sets the two flags
 * and lists each failing schema in the shared result. It then maps the flags to Information, to
 * N/A when no invariant schema exists, or to Warning. The flags and the result are fields that are
 * not reset between calls, so one instance carries its state across repeated validations.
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

public class IV003 implements IValidate {


	// true until an invariant schema without an IV object is found
	private boolean found = true;
	/**
	 * Set only when an invariant schema is seen; false means the check does not apply.
	 */
	private boolean foundInvariant;
	private ValidationResult output = new ValidationResult();

	public IV003() {
		 
		foundInvariant = false;
	 }

    @Override
    public ValidationResult validate(Element element) {
		ValidationResultCode code = null;
		// Must run before the flag test below, since the scan is the only place where found and
		// foundInvariant change.
		hasIV_ObjectInInvariantSchemaCheck(element);
	if (this.found && this.foundInvariant) {
	output.setCode("Information");
	output.setDescription("Every IV invariant schema compromises  at least  one IV object.");

	}else if (!foundInvariant)
	{
		output.setCode("N/A");
		output.setDescription("Every IV invariant schema compromises  at least  one IV object.");

	}

	else
	{
		output.setCode("Warning");
		output.setDescription("One or more information objects should be specified in the invariant schema.");

	}
	output.setStandard("[UML4ODP, 8.3]");

	return output;
	}

	
	private void hasIV_ObjectInInvariantSchemaCheck(Element element){
		Iterator it = null;
		Element me = null;
		Boolean foundiv_object = false;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();

		while (it.hasNext()) {
		    me = (Element) it.next();
		    if ((function.isType(me, "Package")) && (function.isStereotypedAs(me, "Stereotype IV_InvariantSchema"))) { //ISTypeof(UML: Package, me
			   foundInvariant = true;
			   	Iterator iter = null;
				Element me_invariant = null;
				Collection<Element> ownedElementInvariant = new ArrayList<Element>();
				ownedElementInvariant = function.ownedElement(me);
				iter = ownedElementInvariant.iterator();	
				while (iter.hasNext()) {
					me_invariant = (Element) iter.next();
					if ((function.isType(me_invariant, "Class"))
							&& (function.isStereotypedAs(me_invariant, "Stereotype IV_Object"))) // CheckISTypeof UML: Class  //Check is stereotypedAs stereotype IV: IV_Object
					{
						foundiv_object = true;
					}
				}
				// Example: schemas A (owning an IV_Object class) and B (owning none) list only B
				// and set found to false, which gives Warning.
				if (!foundiv_object)
				{
					this.output.addElements(me.getHumanName());
					this.found = false;
				}					
		    }
		    // Reset for every top-level element so that one schema's objects cannot satisfy the
		    // next schema.
		    foundiv_object = false;			
		}
		


		
	}

	
	

}
