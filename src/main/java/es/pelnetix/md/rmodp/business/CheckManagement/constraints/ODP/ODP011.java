/*
 * Checks whether the given element directly owns a package whose correspondence usages reach both
 * a Technology_Spec element and an Engineering_Spec element, and sets the result to Information or
 * Warning. validate calls hasPackageT_N, which walks the element's direct children and passes each
 * package to HasCorrespondenceT_N. That method scans the package's owned usages and records which
 * of the two viewpoints their first suppliers carry. The same ValidationResult field is filled and
 * returned on every call.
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

/**
 * This class is in charge of verifying the ODP011 check.
 * 
 *
 */
public class ODP011 implements IValidate {
		
// 	/Data		
		private ValidationResult output;
	// Constructor (field's initialization) --------------
		/**
		 * Builds new ODP011 object.
	  */
		public ODP011 (){
			// One result per instance, so element names added by earlier validate calls remain in
			// the object returned later.
			output=new ValidationResult();
		}

	// -----	Methods ---------------------------------
		/**
		 * Gets validation result.
		 * 
	  * @param   element Element to check
		 * @return  Validation result
		*/
		@Override
		public ValidationResult validate(Element element) {
			ValidationResultCode code = null;
			
			// Code, description and standard are rewritten on each call; only the element list
			// accumulates.
			if(hasPackageT_N(element)){
				output.setCode("Information");
				output.setDescription("There exist, at least, one UML Package stereotyped «CorrespondenceSpecification» that defines" + 
						" the correspondence between NV and TV elements.");
			} 
			else {
				output.setCode("Warning");
				output.setDescription("The ODP system specification recommends a minimum set of correspondence" + 
						" specifications between NV and TV elements.");
			}
			
			output.setStandard("[UML4ODP, 12.1]");
			return output;
		}

		
	// PRIVATE METHODS -------------------------------
		private Boolean hasPackageT_N(Element element){
			Iterator it=null;
			Element me = null;
			Boolean found=false;
			
			Collection<Element> ownedElement =  new ArrayList<Element>();
			MD15Wrapper function=new MD15Wrapper();
			ownedElement=function.ownedElement(element);
			
			it=ownedElement.iterator();
			while(it.hasNext()){
				me=(Element)it.next();
				
				// Only elements the wrapper reports as packages reach the usage scan, because of
				// short-circuit evaluation.
				if(function.isType(me, "Package") && HasCorrespondenceT_N(me)){
					found=true;				
				}
				 
			}
			
			if(!found)
			{
				output.addElements(element.getHumanName());
			}
			
			return found;
		}
		
		
	
	private Boolean HasCorrespondenceT_N(Element element){
		Iterator it=null;
		Element me = null;
		Boolean N_Spec=false;
		Boolean T_Spec=false;
		Boolean found=false;
		NamedElement neB = null;
		Iterator itB = null;
		Collection collectionB=null;
		Usage d =null;
		
		Collection<Element> ownedElement =  new ArrayList<Element>();
		MD15Wrapper function=new MD15Wrapper();
		ownedElement=function.ownedElement(element);
		
		it=ownedElement.iterator();
		while(it.hasNext()){
			me=(Element)it.next();
			
			if(function.isStereotypedAs(me, "Stereotype CorrespondingSpecification")){
				
				// Elements stereotyped CorrespondingSpecification must be Usages, otherwise this
				// cast throws ClassCastException.
				d=(Usage)me;
				
				collectionB=function.getSupplier(d);
				
				itB=collectionB.iterator();
				
				// Only the first supplier is examined; an empty supplier
				// collection throws NoSuchElementException, and a supplier without stereotypes is skipped.
				neB=(NamedElement)itB.next();
				
				// The else-if gives Technology priority when a supplier carries both stereotypes.
				if(function.isStereotypedAs(neB, "Stereotype Technology_Spec"))
				{
					T_Spec=true;
				}
				else if(function.isStereotypedAs(neB, "Stereotype Engineering_Spec"))
				{
					N_Spec=true;
				}
				
			}
			 
		}
		
		// Both views may be set by different usages of the same package. For example, a usage to a
		// Technology model plus one to an Engineering model gives true, but two Technology usages
		// give false.
		if(T_Spec && N_Spec)
		{
			found=true;
		}
		
		return found;
	}	

}
