package es.pelnetix.md.rmodp.business.CheckManagement.constraints.IV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

// IV - For all the Objects defined in the IV, a State Constraint shall also be defined to restrict the states that the object can enter in to those that are meaningful
public class HasConstraint implements IValidate{
	//Output
	private ValidationResult output = new ValidationResult();
	//found
	private int found = -1;
	
	/* (non-Javadoc)
	 * @see es.pelnetix.md.rmodp.business.CheckManagement.IValidate#validate(com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element)
	 */
	@Override
	public ValidationResult validate(Element element){
		ValidationResultCode  code = null;
		// 1 means every IV_Object found has a constraint, 0 means at least one lacks it, -1 means
		// none was found; both 0 and -1 give Warning.
		int cod = hasConstraintElement(element);
		if(cod==1)
			output.setCode("Information");
		else if(cod==0)
			output.setCode("Warning");
		else if(cod==-1)
			output.setCode("Warning");		
		
		output.setDescription("Every IV_Object has been constrained.");
		
		return output;
	}

	/**
	 * 
	 * @param element Element to be checked
	 * @return {@code 1} if found and it is ok, {@code 0} if found and it is not ok and {@code -1} if not found
	 */
	private int hasConstraintElement(Element element) {
		Boolean constraint = true;
		// Reset on each call, since found is a field shared across calls.
		found = -1;
		Iterator it = null;
		Element me = null;
		
		Collection<Element> ownedElement = new ArrayList<Element>();		
		// Check inner elements: every IV_Object in an IV_InvariantSchema package should own a Constraint
		MD15Wrapper function = new MD15Wrapper();
		ownedElement  	= function.ownedElement(element);
		it = ownedElement.iterator();
		while (it.hasNext()){
			me = ((Element) (it.next()));
			if(function.isType(me, "Package") && function.isStereotypedAs(me, "Stereotype IV_InvariantSchema")){
				Iterator iter = null;
				Element me_invariant = null;
				Collection<Element> ownedElementInvariant = new ArrayList<Element>();
				ownedElementInvariant = function.ownedElement(me);
				iter = ownedElementInvariant.iterator();
				while (iter.hasNext()){
					me_invariant = ((Element) (iter.next()));
					if(function.isType(me_invariant, "Class") && function.isStereotypedAs(me_invariant, "Stereotype IV_Object")){
						if(found==-1)
							found = 1;
						constraint = false;
						Iterator it_object = null;
						Element me_object = null;
						it_object = me_invariant.getOwnedElement().iterator();
						while (it_object.hasNext()){
							me_object = ((Element) (it_object.next()));
							String me_object_name = me_object.getHumanName();
							String me_object_type = me_object.getHumanType();
							if(me_object_type.equals("Constraint")){
								constraint = true;
							}
						}
						if(constraint==true){
						}
						else {
							// Drops the first 6 characters of the human name; a name shorter than
							// 6 throws.
							output.addElements(me_invariant.getHumanName().substring(6)+". ");
							// Any unconstrained object makes the whole result 0.
							found = 0;
							// Reset so the next IV_Object starts out passing.
							constraint=true;
						}		
					}	
				}
			}
		}
		return found;
	}

}
