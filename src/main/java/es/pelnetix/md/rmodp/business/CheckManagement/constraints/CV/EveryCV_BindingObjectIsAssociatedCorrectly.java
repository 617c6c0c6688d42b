/*
 * Checks a model element for CV_BindingObject elements and reports, as a ValidationResult, whether
 * each one is tied to two different CV_Object elements. validate runs the check, which walks
 * Package and Component children recursively. Each stereotyped element it finds is tested by
 * following its Interface Realizations and Ports through interfaces and Usage or realization
 * dependencies to CV_Object ends. The helpers share the instance fields: the walk sets the found
 * flag and the status and collects failing names into output, and the lowest helpers write the two
 * object names that HasTwoDifferentObject compares afterwards.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.CV;

import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Dependency;
import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Realization;
import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Usage;
import com.nomagic.uml2.ext.magicdraw.classes.mdinterfaces.Interface;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.nomagic.uml2.ext.magicdraw.compositestructures.mdports.Port;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Represents the requirement "Every CV_BindingObject is associated with at least two different object".
 * 
 */

public class EveryCV_BindingObjectIsAssociatedCorrectly implements IValidate {
	/**
	 * Result returned by validate; the names of failing binding objects, or of the checked element
	 * when none exist, are added to it during the walk.
	 */
	private ValidationResult output = new ValidationResult();
	/**
	 * Status read by validate: -1 means no binding object was seen, 0 means at least one was seen,
	 * and 1 means some were seen and all passed.
	 */
	private int found=-1;
	/**
	 * Set once any CV_BindingObject is found anywhere in the walk; with check still true, it
	 * separates status 1 from -1.
	 */
	private Boolean foundCV_BindingObject=false;
	/**
	 * Name of the CV_Object reached through an Interface Realization, written by hasCV_Object;
	 * cv_object_2 holds the one reached through a Port, written by hasCV_ObjectRelated. Both keep
	 * the last name written, since nothing here clears them.
	 */
	private String cv_object_1=null;
	private String cv_object_2=null;
	
	@Override
	public ValidationResult validate(Element element){
		ValidationResultCode code = null;
		
		int cod=EveryCV_BindingObjectIsAssociatedCorrectlyCheck(element);
	
		// For example, two passing binding objects give 1 and Information, one failing binding
		// object gives 0 and Error, and none at all leaves -1 and Warning.
		if(cod == 1) {
			output.setCode("Information");
		}
		else if (cod == 0) {
			output.setCode("Error");
		}
		else if (cod == -1){
			output.setCode("Warning");
		}
		
			
		output.setDescription("Every CV_BindingObject is associated with at least two different object.");
		
		return output;
	}
	
	
	private int EveryCV_BindingObjectIsAssociatedCorrectlyCheck(Element element){
		// Resets the shared status so that each run starts from nothing found.
		found=-1;
		foundCV_BindingObject=false;
		Boolean check=true;
		Iterator it = null;
		Iterator it_son = null;
		Element me = null;
		Element me_son = null;
		Collection <Element> own = new ArrayList<Element>();
		Collection <Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		
		while (it.hasNext()) {
			me=(Element) it.next(); 

			// Only Package and Component children are descended into; stereotyped elements owned
			// directly by the checked element are not examined.
			if((function.isType(me, "Package")) || (function.isType(me, "Component")) ){
				me_son=me;
				if (!SonsHasCV_BindingObject(me_son))
					check = false;
			}
			
		}
		
		// With no binding object to list, the warning names the checked element itself.
		if((check)&&(!foundCV_BindingObject))
			output.addElements(element.getHumanName());
		
		if((check)&&(foundCV_BindingObject))
			found=1;
		
		return found;
		
	}
	
	private Boolean SonsHasCV_BindingObject(Element element) {
		Iterator it = null;
		Element me = null;
		Boolean check = true;
		Element me_son = null;
		Collection <Element> own = new ArrayList<Element>();
		Collection <Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		
		while (it.hasNext()) {
			me=(Element) it.next();

			// A stereotyped element is checked and not descended into, even if it is also a
			// package or a component.
			if(function.isStereotypedAs(me, "Stereotype CV_BindingObject")){
				foundCV_BindingObject=true;
				found=0;
				// The loop keeps going after a failure, so every failing binding object in the
				// subtree gets listed.
				if (!HasTwoDifferentObject(me)) {
					output.addElements(me.getHumanName());
					check = false;
				}
			}
			else if((function.isType(me, "Package")) || (function.isType(me, "Component")) ){
				me_son=me;
				if (!SonsHasCV_BindingObject(me_son))
					check = false;
			}
				
			
		}
		
		return check;
	}
	

	private Boolean HasTwoDifferentObject(Element element) {
		Iterator it = null;
		Element me = null;
		Boolean check = true;
		Element me_son = null;
		Boolean foundInterfaceRealization=false;
		Boolean foundPort=false;
		Collection <Element> own = new ArrayList<Element>();
		Collection <Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();

		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		
		while (it.hasNext()) {
			me=(Element) it.next();

			if(function.isType(me, "Interface Realization")){
				// A flag stays set once any matching Interface Realization or Port passes.
				if (isCV_ObjectRelated(me))
					foundInterfaceRealization=true;
			}
			else if(function.isType(me, "Port")){
				if (isCV_ObjectRelatedPort(me))
					foundPort=true; 
			}
		}
		
		// Both kinds of link are required: a binding object with a passing Interface Realization
		// but no passing Port fails.
		if ((!foundInterfaceRealization)||(!foundPort))
			check = false;
		
		// The two ends must name different objects: if both paths reach a CV_Object named A, the
		// binding is rejected, while A and B pass.
		if ((cv_object_1 != null) && (cv_object_1.equals(cv_object_2)))
			check = false;
		
		return check;
	}
	
	private Boolean isCV_ObjectRelated(Element element) {
		Iterator it = null;
		Realization me = (Realization) element;
		Boolean check = false;
		MD15Wrapper function = new MD15Wrapper();
		
		Collection collectionB = function.getSupplier(me);
		Iterator itB = collectionB.iterator();
		// Only the first supplier is used; next() throws NoSuchElementException if the realization
		// has none.
		NamedElement neB = (NamedElement) itB.next();
		
		if (function.getType(neB).equals("Interface")){
			check = hasUsage(neB);
		}
		
		return check;
	}
	
	private Boolean hasUsage(Element element) {
		Iterator it = null;
		Element me = null;
		Boolean check = false;
		MD15Wrapper function = new MD15Wrapper();
		
		// The interface's supplier dependencies are the ones pointing at it, so the Usage clients
		// are the elements that use it.
		Collection collectionB = ((Interface) element).getSupplierDependency();
		Iterator itB = collectionB.iterator();
		
		while (itB.hasNext()) {
			Dependency neB = (Dependency) itB.next();
		
			if (function.getType(neB).equals("Usage")){
				// Set once any Usage among the supplier dependencies passes.
				if (hasCV_Object(neB))
					check = true;
			}
		}
		return check;
	}
	
	private Boolean hasCV_Object(Element element) {
		Iterator it = null;
		Element me = null;
		Boolean check = false;
		MD15Wrapper function = new MD15Wrapper();
		Usage aux = (Usage) element;
		
		Collection collectionB = aux.getClient();
		Iterator itB = collectionB.iterator();
		// Takes the Usage's first client; next() throws on an empty client list.
		NamedElement neB = (NamedElement) itB.next();
		
		// Every stereotype is compared; an element without stereotypes yields false.
		if(function.isStereotypedAs(neB, "Stereotype CV_Object")){
			cv_object_1=((Element) neB).getHumanName();
			check=true;
		}
		
		return check;
	}
	
	private Boolean isCV_ObjectRelatedPort(Element element) {
		Iterator it = null;
		Element me = null;
		Boolean check = false;
		MD15Wrapper function = new MD15Wrapper();
		Port aux = (Port) element;
		
		Collection collectionB = aux.getClientDependency();
		Iterator itB = collectionB.iterator();
		// Only the port's first client dependency is checked; a port without any dependency
		// yields false.
		if (itB.hasNext()) {
			Dependency neB = (Dependency) itB.next();
			
			if (function.getType(neB).equals("Usage")){
				// On the Port path, the Usage's supplier interface must in turn be realized by a
				// CV_Object.
				check = hasInterface(neB);
			}
		}
		
		return check;
	}
	
	private Boolean hasInterface(Element element) {
		Iterator it = null;
		Element me = null;
		Boolean check = false;
		Element me_son = null;
		Boolean foundInterfaceRealization=false;
		MD15Wrapper function = new MD15Wrapper();
		Usage aux = (Usage) element;
		
		Collection collectionB = aux.getSupplier();
		Iterator itB = collectionB.iterator();
		Element neB = (Element) itB.next();
		
		// A supplier that is not an interface leaves the result false.
		if (neB.getHumanType().equals("Interface")){
			check = hasInterfaceRealization(neB);
		}

		return check;
	}
	
	private Boolean hasInterfaceRealization(Element element) {
		Iterator it = null;
		Element me = null;
		Boolean check = false;
		MD15Wrapper function = new MD15Wrapper();
		
		Collection collectionB = ((Interface) element).getSupplierDependency();
		Iterator itB = collectionB.iterator();
		
		while (itB.hasNext()) {
			Dependency neB = (Dependency) itB.next();
		
			// Any realization whose client is a CV_Object makes this true; each such call
			// overwrites cv_object_2, so the last match is the one compared.
			if (function.getType(neB).equals("Interface Realization")){
				if (hasCV_ObjectRelated(neB))
					check = true;
			}
		}
		return check;
	}
	
	private Boolean hasCV_ObjectRelated(Element element) {
		Iterator it = null;
		Element me = null;
		Boolean check = false;
		MD15Wrapper function = new MD15Wrapper();
		
		Realization aux = (Realization) element;
		Collection collectionB = aux.getClient();
		Iterator itB = collectionB.iterator();
		// Only the realization's first client is read; an empty client list makes next() throw.
		NamedElement neB = (NamedElement) itB.next();
		
		if(function.isStereotypedAs(neB, "Stereotype CV_Object")){
			cv_object_2=((Element) neB).getHumanName();
			check=true;
		}
		
		return check;
	}
	
}
