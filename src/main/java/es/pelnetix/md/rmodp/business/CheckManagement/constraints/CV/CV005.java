/*
 * Checks a model subtree for elements stereotyped CV_SignalInterface, CV_OperationInterface or
 * CV_StreamInterface, and requires each one's owner to be stereotyped CV_Object or
 * CV_BindingObject. validate runs a recursive walk from the given element. The walk sets the check
 * and found fields and adds the names of failing owners to the shared result. validate then picks
 * one of three outcomes from those two flags and fills in the code, description and standard.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.CV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/* For every UML Port stereotyped «CV_SignalInterface», «CV_OperationInterface» 
 * or «CV_StreamInterface» should be owned by a UML Component stereotyped «CV_Object» 
 * or «CV_BindingObject». */

public class CV005 implements IValidate {
	/**
	 * Starts true and is only ever set to false, by the walk, when an owner fails. Nothing resets
	 * it, so a second validate on the same instance keeps earlier failures.
	 */
	private Boolean check = true;
	/**
	 * Becomes true once any matching element is met. For a subtree with none it stays false, which
	 * gives the N/A outcome.
	 */
	private Boolean found;
	/**
	 * One result object per instance; the walk appends names to it before validate sets its code
	 * and text.
	 */
	private ValidationResult out = new ValidationResult();

	public CV005 (){
		this.found = false;
	}

	@Override
	public ValidationResult validate(Element ele) {
		ValidationResultCode code = null;

		IsCorrectlyUsedCV_XInterfaceCheck(ele);

		// found with no failure gives Information, and no match gives N/A. The else branch is
		// reached only when check is false, and the walk sets that only after setting found, so
		// Error always implies at least one match.
		if (check && found){
			out.setCode("Information");
			out.setDescription( "Every UML Port stereotyped «CV_SignalInterface», "
					+ " «CV_OperationInterface» or «CV_StreamInterface» " 
					+ "should be owned by a UML Component stereotyped «CV_Object» " 
					+ "or «CV_BindingObject».");
			out.setStandard("[UML4ODP, 9.2.9]");
		} else if (check && !found) {
			out.setCode("N/A");
			out.setStandard("[UML4ODP, 9.2.9]");
			out.setDescription( "Every UML Port stereotyped «CV_SignalInterface», "
					+ " «CV_OperationInterface» or «CV_StreamInterface» " 
					+ "should be owned by a UML Component stereotyped «CV_Object» " 
					+ "or «CV_BindingObject».");
		} else {
			out.setCode("Error");
			out.setDescription( "At least one UML Port stereotyped «CV_SignalInterface’» "
					+ "«CV_OperationInterface» or «CV_StreamInterface» " 
					+ "is not owned by a UML Component stereotyped «CV_Object» " 
					+ "or «CV_BindingObject».");
			out.setStandard("[UML4ODP, 9.2.9]");
		}
		return out;
	}

	/**
	 * Depth-first walk over owned elements as returned by MD15Wrapper, starting below ele; ele
	 * itself is never tested.
	 */
	private void IsCorrectlyUsedCV_XInterfaceCheck (Element ele) { 

		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();

		ownedElement = function.ownedElement(ele);
		it = ownedElement.iterator();

		while (it.hasNext()) {
			me = ((Element) it.next());
			
			// The stereotype strings include the "Stereotype " prefix. A matching element is
			// checked but not descended into; only non-matching elements are recursed, so matches
			// nested inside a match are never visited.
			if ((function.isStereotypedAs(me,"Stereotype CV_SignalInterface") || 
					function.isStereotypedAs(me,"Stereotype CV_OperationInterface") || 
							function.isStereotypedAs(me,"Stereotype CV_StreamInterface"))){
				this.found = true;
				if (!IsCorrectlyUsedCV_XInterfaceElement(me)){
					this.check = false;
				}
			} else {
				IsCorrectlyUsedCV_XInterfaceCheck(me);	
			}
		}
	}

	/**
	 * Returns false when the direct owner has neither accepted stereotype; a null result from
	 * getOwner is not handled here.
	 */
	private Boolean IsCorrectlyUsedCV_XInterfaceElement (Element ele) {
		Boolean check = true;
		Element aux = ele.getOwner();
		MD15Wrapper function = new MD15Wrapper();
		if (!(function.isStereotypedAs(aux,"Stereotype CV_Object") || 
				function.isStereotypedAs(aux,"Stereotype CV_BindingObject"))){
			check = false;
			// The owner's name, not the element's, is recorded, so two bad elements on the same
			// owner list that owner twice.
			out.addElements(aux.getHumanName());
		}
		return check;
	}
}
