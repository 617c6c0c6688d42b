/*
 * Checks that some package directly owned by the given element holds correspondence specifications
 * that reach both an Enterprise_Spec and an Information_Spec, and reports Information if one does
 * and Warning if none does. hasPackageE_I walks the element's direct child packages and asks
 * HasCorrespondenceE_I about each one. That method looks at the package's direct children
 * stereotyped CorrespondingSpecification and notes which kind of spec the first supplier of each
 * carries. When no package qualifies, the inspected element's name is added to the result.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.ODP;

import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Usage;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ODP006 implements IValidate {

	private ValidationResult output;
	
	public ODP006(){
		output = new ValidationResult();
	}
	
	@Override
	public ValidationResult validate(Element element) {

		ValidationResultCode code = null;
		
		//Check at least one CorrespondingSpecification to check the constraint.
		if(this.hasPackageE_I(element)){
			output.setCode("Information"); 
			output.setDescription("There exist, at least, one UML Package stereotyped \u00abCorrespondenceSpecification\u00bb that defines the correspondence between EV and IV elements.");
		}
		else{
			output.setCode("Warning"); 
			output.setDescription("The ODP system specification recommends a minimum set of correspondence specifications between EV and IV elements.");
		}
		
		output.setStandard("[UML4ODP, 12.1]");
		
		return output;
		
	}

	private Boolean hasPackageE_I(Element element) {
		
		Iterator it = null;
		Element me = null;
		Boolean found = false;
		Collection<Element> ownedElement =  new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);//get all element's ownedElement
		it = ownedElement.iterator();
		
		while (it.hasNext()){
			me = (Element) it.next();
			
			// Children that are not packages are skipped, and packages are not searched
			// recursively, so a qualifying package nested deeper is not found.
			if(function.isType(me, "Package")){//If there are others Packages
				if(this.HasCorrespondenceE_I(me)){
					// The loop keeps going after a match, but a single qualifying package is
					// enough for true.
					found = true;
				}
			}
			
	     }
		
		// The element is listed only when none of its direct packages qualified.
		if(!found)
			output.addElements(element.getHumanName());
		
		return found;
	}		
	
	private Boolean HasCorrespondenceE_I(Element element) {

		Iterator it = null;
		Iterator supplierIterator = null;
		NamedElement supplier = null;
		Element me = null;
		// Both flags are gathered across all usages in one package, so one usage reaching an
		// Enterprise_Spec and another reaching an Information_Spec together make the package
		// qualify.
		Boolean I_Spec = false;
		Boolean E_Spec = false;
		Boolean found = false;
		Usage usage = null;
		Collection<Element> ownedElement =  new ArrayList<Element>();
		Collection supplierCollection =  new ArrayList();
		
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		
		while (it.hasNext()){
			me = (Element) it.next();
			if(function.isStereotypedAs(me, "Stereotype CorrespondingSpecification")){//Check each CorrespondingSpecification that exists
				// The cast requires that any element with the CorrespondingSpecification
				// stereotype be a Usage dependency.
				usage = (Usage) me;
				supplierCollection = function.getSupplier(usage);
				supplierIterator = supplierCollection.iterator();
				// Only the first supplier is examined.
				supplier = (NamedElement) supplierIterator.next();
				
				// Because of the else branch, a supplier that carries both stereotypes counts only
				// as Enterprise_Spec.
				if(function.isStereotypedAs(supplier, "Stereotype Enterprise_Spec")){
					E_Spec = true;
				}
				else{
					if(function.isStereotypedAs(supplier, "Stereotype Information_Spec")){
						I_Spec = true;
					}
				}
			}
	     }
		
		if(E_Spec && I_Spec)
			found = true;
		
		return found;
	}	
	
}
