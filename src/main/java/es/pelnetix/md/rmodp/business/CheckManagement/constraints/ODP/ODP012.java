/*
 * Finds every CorrespondenceSpecification element anywhere beneath the given element and requires
 * each one to have exactly two CorrespondingSpecification usages to viewpoint elements with
 * different names. validate runs the recursive traversal, which sets the found and check fields
 * and lists failing packages in the result. It then maps the flags to a code: Information when all
 * pass, N/A when none exist, and Error otherwise. HasTwoUsage does the per-package test, and
 * contains keeps a package from being listed twice.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.ODP;

import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Usage;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Relationship;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * This class is in charge of verifying the ODP012 check.
 * 
 *
 */
public class ODP012 implements IValidate {
	
	// 	/Data
		private Boolean check;
		/**
		 * Set once any CorrespondenceSpecification element is met. It is never reset, so it stays
		 * true for later validate calls on this instance.
		 */
		private Boolean found;
		private ValidationResult output;
		
	// Constructor (field's initialization) --------------
		/**
		 * Builds new ODP012 object.
	  */
		public ODP012 (){
			output=new ValidationResult();
			// check starts true and is only cleared by the traversal, so one failing package
			// anywhere makes the result Error.
			check = true;
			found = false;
		}

	// -----	Methods ---------------------------------
		/**
		 * Gets validation result.
		 * 
	  * @param  element Element to check
		 * @return Validation result
		*/
		@Override
		public ValidationResult validate(Element element) {
			ValidationResultCode code = null;
			
			IsCorrespondenceSpecificationWellPerformedCheck(element);
			
			// check is cleared only inside the found branch of the traversal, so reaching the
			// final else implies found was true. With no correspondence packages at all, the
			// result is N/A rather than Information.
			if(check && found)
			{
				output.setCode("Information");
				output.setDescription("Every UML Package stereotyped «CorrespondenceSpecification» has exactly two UML Usages stereotyped" +
									  " «CorrespondingSpecification» to UML Models that represents the specification of the" +
									  " viewpoints. Both models must be different.");	
				output.setStandard("[UML4ODP, 12.2.1]");	
			}
			else if (check && !found)
			{
				output.setCode("N/A");
				output.setStandard("[UML4ODP,12.2.1]");
				output.setDescription("Every UML Package stereotyped «CorrespondenceSpecification» has exactly two UML Usages stereotyped" +
									  " «CorrespondingSpecification» to UML Models that represents the specification of the" +
									  " viewpoints. Both models must be different.");	
			}
			else
			{	
				output.setCode("Error");
				output.setDescription("There is, at least, one UML Package stereotyped «CorrespondenceSpecification»" +
						  				" which is not properly associated. A «CorrespondenceSpecification»" + 
						  				" should have exactly two UML Usage dependencies stereotyped" +
						  				" «CorrespondingSpecification».  Both models should be different.");
				output.setStandard("[UML4ODP,12.2.1]");
			}
				
	
			return output;
		}
		
		/**
		 * Checks if an element is properly configured as "Correspondence Specification".
		 * @param element
		 */
		private void IsCorrespondenceSpecificationWellPerformedCheck(Element element){
			
			Iterator it=null;
			Element me = null;
			
			Collection<Element> ownedElement =  new ArrayList<Element>();
			MD15Wrapper function=new MD15Wrapper();
			ownedElement=function.ownedElement(element);
	
			it=ownedElement.iterator();
			
			while(it.hasNext()){
				me=(Element)it.next();
				
				// A matching element is not descended into; only non-matching children are
				// recursed. Correspondence packages nested inside another correspondence package
				// are therefore not examined.
				if(function.isStereotypedAs(me, "Stereotype CorrespondenceSpecification"))
				{
					
					found=true;
					
					// HasTwoUsage always runs, but a failing package whose name is already listed
					// is not added again and does not clear check here.
					if(!HasTwoUsage(me) &&(!contains(output.getElements(),me.getHumanName())))
					{
						output.addElements(me.getHumanName());
						check = false;
					}
					
				}
				else
				{
					IsCorrespondenceSpecificationWellPerformedCheck(me);
				}	 
			}		
		}
		
		
		/**
		 * Checks if an element has two dependencies stereotyped "CorrespondingSpecification".
		 * @param element
		 * @return True if the element has two dependencies stereotyped "CorrespondingSpecification", false otherwise.
		 */
		private Boolean HasTwoUsage(Element element){
			
			MD15Wrapper function=new MD15Wrapper();
			Iterator it=null;
			Iterator itAssoc = null;
			Element me = null;
			// This local shadows the check field, so the per-package outcome never changes the
			// instance flag directly.
			Boolean check = false;
			Element me_son=null;
			Collection<NamedElement> auxAssociation=null;
			String element_1 = "";
			String element_2 ="";
			int cont = 0;
			
			// Usages are read from the package's related relationships, not from its owned
			// elements.
			Collection<Relationship> auxRelationship = element.get_relationshipOfRelatedElement();
			
			it=auxRelationship.iterator();
			while(it.hasNext()){
				me=(Element)it.next();
				
				if(function.isType(me, "Usage") && function.isStereotypedAs(me, "Stereotype CorrespondingSpecification"))
				{	
					// Every stereotyped usage is counted, even if none of its suppliers has a
					// viewpoint stereotype.
					cont++;
					Usage d=(Usage)me;
					auxAssociation=d.getSupplier();
					
					itAssoc=auxAssociation.iterator();
								
					while(itAssoc.hasNext()){
						me_son=(Element)itAssoc.next();	
						
						if(function.isStereotypedAs(me_son, "Stereotype Enterprise_Spec") || function.isStereotypedAs(me_son, "Stereotype Information_Spec") || 
						   function.isStereotypedAs(me_son, "Stereotype Computational_Spec") || function.isStereotypedAs(me_son, "Stereotype Engineering_Spec") ||
						   function.isStereotypedAs(me_son, "Stereotype Technology_Spec"))
							{	
								// The first viewpoint supplier fills element_1 and each later one
								// overwrites element_2. With three suppliers, element_2 holds the
								// last one.
								if(element_1.equals(""))
								{
									element_1 = me_son.getHumanName();
								}
								else
								{
									element_2 = me_son.getHumanName();
								}
							}
					}
				}
			}

			// Worked example: usages to models named Ent and Comp give cont 2, element_1 Ent and
			// element_2 Comp, so the result is true. Two usages both to Ent give equal names and
			// false.
			if (cont == 2 && !element_2.equals("") && !(element_1.equals(element_2))) check = true; 
			
			return check;	
		}
		
		/**
		 * Checks if an element name is within a collection.
		 * @param collection
		 * @param element
		 * @return True if the collection contains the element name, false otherwise.
		 */
		Boolean contains(Collection<String> collection, String element){
			
			Iterator it = collection.iterator();
			String aux = null;
			
			while(it.hasNext())
			{
				aux = (String)it.next();
				if(aux.equals(element))
				{
					return true;
				}
			}
			
			return false;
		}
		
}
