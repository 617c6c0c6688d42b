package es.pelnetix.md.rmodp.business.CheckManagement.constraints.EV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Association;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Property;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The EV006 class implements a particular validation check for ODP project.
 */
public class EV006 implements IValidate {

	/**
	 * Variables to save the result generated in the validation.
	 * check is the boolean value to track the result of the validation.
	 * output is a DTO used to return information. 
	 */
	private Boolean check =true;
	
	/**
	 * found becomes true once any «EV_Artefact» is seen, and it is never reset, so a second
	 * validate call on the same instance keeps the earlier value.
	 */
	private Boolean found =false;
	
	/**
	 * One output object is created per instance and filled by every call, so elements added by an
	 * earlier validate call stay in later results.
	 */
	private ValidationResult output=new ValidationResult();
	
	/**
	 * Validate is the method inherited from the interface Validate.
	 * It receives a package (or an element from that package) to validate.
	 * 
	 * @param element represents the user selected element within the MagicDraw framework.
	 * @return The result of the validation.
	 */
	public ValidationResult validate (Element element)
	{
		ValidationResultCode code = null;
			
		/**
		 * Call the procedure to validate the implications of the rule.
		 */
		HasEV_ArtefactWellPerformedRelationshipsCheck (element);
		
		/**
		 * Build the output deppending on the result of the validation.
		 */
		if (check && found)
		{
			// Reached only when at least one «EV_Artefact» exists and every one matched both of
			// its associations.
			output.setCode("Information");
			output.setDescription("Every «EV_Artefact» is associated by two UML Associations, one stereotyped «EV_ArtefactRole» and the other «EV_ArtefactReference».");
		}
		else if (!found)
		{
			// When no «EV_Artefact» is found, N/A is reported whatever check holds, because the
			// lists are then all empty and the counts trivially match.
			output.setCode("N/A");
			output.setDescription("Every «EV_Artefact» is associated by two UML Associations, one stereotyped «EV_ArtefactRole» and the other «EV_ArtefactReference».");
		}
		else
		{
			output.setCode("Error");
			output.setDescription ("There is, at least, one «EV_Artefact» which is not associated by two UML Associations «EV_ArtefactRole» and «EV_ArtefactReference».");
		}
		
		/**
		 * Standard to be satisfied.
		 */
		output.setStandard("[UML4ODP, 7.3.12]");
		
		/**
		 * Return the model validation result.
		 */
		return output;
	}	
	
	/**
	 * The HasEV_ArtefactWellPerformedRelationshipsCheck method verifies the following:
	 * Every «EV_Artefact» must be associated by two UML Associations,
	 * both of which must connect to a UML class, 
	 * One must be stereotyped «EV_ArtefactRole» to a UML class stereotyped «EV_Object»,
	 * the other must be stereotyped «EV_ArtefactReference» to a UML class stereotyped «EV_Interaction».
	 * @param element represents the user selected element within the MagicDraw framework.
	 */
	private void HasEV_ArtefactWellPerformedRelationshipsCheck (Element element)
	{
		
		// The scan goes exactly four levels down, with no recursion: the selection, then an
		// «EV_CommunityContract» package, then a package, then a package, then its contents.
		// Artefacts and associations outside that depth are never seen.
		Iterator it = null;
		Iterator itPackage = null;
        Iterator itInteraction = null;
        Iterator itArtefact = null;
		
		Element me = null;
		Element mePackage = null;
		Element meInteractions = null;
		Element meArtefact = null;
		
		// This local shadows the field and starts false; it is copied to this.check at the end, so
		// the result is true only if both the role and the reference checks pass.
		Boolean check=false;
		Boolean checkReference=true;
		Boolean checkRole=true;
		
		Boolean foundReference=true;
		Boolean foundRole=true;
		
		Property aux = null;
		int contReference=0;
		int contRole=0;
	
		// EV_Artefact, EV_Interaction and EV_Object are meant to line up by index, one entry per
		// artefact. Pairs are matched by human name, so two elements with the same name cannot be
		// told apart.
		List EV_Artefact = new ArrayList();
		List EV_Interaction = new ArrayList();
		List EV_Object = new ArrayList();
		List ReferenceArtefact = new ArrayList();
		List ReferenceInteraction = new ArrayList();
		List RoleArtefact = new ArrayList();
		List RoleObject = new ArrayList();
		
		
		/**
		 * ownedElement is the list of elements included in the model.
		 */
		Collection<Element> ownedElement = new ArrayList<Element>();
		
		/**
		 * function is an instance used to invoke MD15Wrapper functionalities.
		 */
		MD15Wrapper function = new MD15Wrapper();
		
		/**
		 * Keep the element that was selected by the user.
		 */
		ownedElement = function.ownedElement(element);
		
		/**
		 * Get the iterator of the collection.
		 */
		it = ownedElement.iterator();
		
		while (it.hasNext()) {
			me = (Element) it.next();
			// The stereotype test uses the human name with its "Stereotype " prefix, as do all
			// stereotype tests in these files.
			if (function.isType(me, "Package") && function.isStereotypedAs(me, "Stereotype EV_CommunityContract")) 
            {			    
			/**
			 * Iterator to access the elements included in the community contract.
			 */
		    Iterator iter = null;
		    
		    Element me_invariant = null;
		    Collection<Element> ownedElementInvariant=new ArrayList<Element>();
			ownedElementInvariant=function.ownedElement(me);
			iter=ownedElementInvariant.iterator();
						
			while (iter.hasNext())
			{
				/**
				 * Get the next element inside the package.
				 */	
				me_invariant=((Element) iter.next());
	            if (function.isType(me_invariant, "Package"))
	            { 
	               /**
					 * Get the elements included in the package.
					 */
	               Collection<Element> ownedPackage = new ArrayList<Element>();
	               ownedPackage=function.ownedElement(me_invariant);
	               itPackage=ownedPackage.iterator();
	            
	            		while (itPackage.hasNext()) {
		                    mePackage = (Element) itPackage.next();
		                    if (function.isType(mePackage, "Package")) {
		                        /**
		                         * Get the interactions included in the community contracts.
		                         */
		                        Collection<Element> ownedInteractions = new ArrayList<Element>();
		                        ownedInteractions = function.ownedElement(mePackage);
		                        itInteraction = ownedInteractions.iterator();
		                        while (itInteraction.hasNext()) 
		                        {
		                            meInteractions = (Element) itInteraction.next();		                        
		                            /**
					                 * Take the Association that is found
					                 */
		                            if(function.isType(meInteractions, "Association"))
		                            {
		                            	if(function.isStereotypedAs(meInteractions, "Stereotype EV_ArtefactReference"))
		                            	{
		                            		/**
		                					 * Convert the element to an Association instance.
		                					 */
		                            		Association d=(Association) meInteractions;		                            			                            	
		                            		/**
		                					 * Collect the names of the «EV_Interaction» and «EV_Artefact» ends of the association.
		                					 */
		                            		Collection collectionA = d.getRelatedElement();
		                            		// Each end of an «EV_ArtefactReference» association
		                            		// adds its name to ReferenceInteraction or to
		                            		// ReferenceArtefact, so one well-formed association
		                            		// adds one entry to each list.
		                            		Iterator itA = collectionA.iterator();
		                            		while (itA.hasNext()) 
		                            		{
		                            			Element elementA = null;
		                            			elementA = (Element) itA.next();
		                            			Stereotype stA = null;
		                                    Collection colA = function.getStereotypes(elementA);
		                            			Iterator itA2 = colA.iterator();
		                            			while (itA2.hasNext()) 
		                            			{
		                            				stA = (Stereotype) itA2.next();
		                            			
		                            				if (stA.getHumanName().equals("Stereotype EV_Interaction")) 
		                            				{
		                            					ReferenceInteraction.add(elementA.getHumanName());
		                            					// The continue only skips the else-if for this
		                            					// stereotype. An end carrying both stereotypes adds
		                            					// its name to ReferenceInteraction and then to
		                            					// ReferenceArtefact on the next stereotype.
		                            					continue;
		                            				}
		                            				else if(stA.getHumanName().equals("Stereotype EV_Artefact"))
		                            				{
		                            					ReferenceArtefact.add(elementA.getHumanName());
		                            				}
		                            			}
		                            					                            			
		                            		}
		                            	}
		                            	if(function.isStereotypedAs(meInteractions, "Stereotype EV_ArtefactRole"))
		                            	{
		                            		/**
		                					 * Convert the element to an Association instance.
		                					 */
		                            		Association d=(Association) meInteractions;		                            			                            	
		                            		/**
		                					 * Collect the names of the «EV_Object» and «EV_Artefact» ends of the association.
		                					 */
		                            		Collection collectionA = d.getRelatedElement();
		                            		// This mirrors the reference block. Each
		                            		// «EV_ArtefactRole» end is recorded in RoleObject or
		                            		// in RoleArtefact.
		                            		Iterator itA = collectionA.iterator();		                            		
		                            		while (itA.hasNext()) 
		                            		{
		                            			Element elementA = null;
		                            			elementA = (Element) itA.next();
		                            			Stereotype stA = null;
		                                    	Collection colA = function.getStereotypes(elementA);		                            			
		                            			Iterator itA2 = colA.iterator();
		                            			while (itA2.hasNext()) 
		                            			{
		                            				stA = (Stereotype) itA2.next();
		                            			
		                            				if (stA.getHumanName().equals("Stereotype EV_Object")) 
		                            				{
		                            					RoleObject.add(elementA.getHumanName());
		                            					continue;
		                            				}
		                            				else if(stA.getHumanName().equals("Stereotype EV_Artefact"))
		                            				{
		                            					RoleArtefact.add(elementA.getHumanName());
		                            				}
		                            			}
		                            					                            			
		                            		}
		                            	}
		                            }
		                            // This test is not nested in the Association branch, so any
		                            // element carrying the «EV_Artefact» stereotype is collected,
		                            // whatever its type.
		                            if (function.isStereotypedAs(meInteractions, "Stereotype EV_Artefact"))
		                            {
		                            	found=true;
		                            	EV_Artefact.add(meInteractions.getHumanName());
		                            	/**
		                					 * Get the elements owned by the EV_Artefact.
		                					 */
		                            	Collection<Element> ownedArtefact = new ArrayList<Element>();
		                            	ownedArtefact = function.ownedElement(meInteractions);
		                            	itArtefact = ownedArtefact.iterator();
		                            	while(itArtefact.hasNext())
		                            	{
		                            		/**
		                        					 * Get the EV_Interaction and the EV_Object typing the properties of the EV_Artefact.
		                        					 */
		                            		meArtefact = (Element) itArtefact.next();	
		                            		// Only typed properties are read. An untyped
		                            		// property in an «EV_Artefact» is skipped
		                            		// here.
		                            		if(function.isType(meArtefact, "Property") && ((Property)meArtefact).getType() != null)
		                            		{
		                            			/**
		                                             * Convert the Element to a Property instance.
		                        					 */
		                                        aux = (Property)meArtefact;
		                                        aux.getType().getHumanType();
		                                        String namePackage = aux.getType().getHumanName();
		                            			Element me_other = aux.getType();	
		                            			if(function.isStereotypedAs(me_other, "Stereotype EV_Interaction"))
			                            		{
			                            			// An artefact with no «EV_Interaction»-typed
			                            			// property adds nothing here; a null entry is added
			                            			// after the loop to keep the lists in index step.
			                            			EV_Interaction.add(namePackage);
			                            		}
		                            			if(function.isStereotypedAs(me_other, "Stereotype EV_Object"))
			                            		{
			                            			EV_Object.add(namePackage);
			                            		}
		                            		}
		                            		
		                            	}
		                            	while(EV_Interaction.size() < EV_Artefact.size())
		                            		EV_Interaction.add(null);
		                            	while(EV_Object.size() < EV_Artefact.size())
		                            		EV_Object.add(null);
		                            }
		                        }
		                    }        
		                }
	            	}
			}
            }
		}
		
		/**
		 * The sizes of the lists must be equal
		 */
		
		if (ReferenceInteraction.size() != EV_Artefact.size() 
		   || ReferenceArtefact.size() != EV_Artefact.size()) 
		{
			// Sizes must match exactly. For example, 2 artefacts but 3 reference associations
			// fails here before any pairwise comparison.
			foundReference=false;
			
		}
		
		if (RoleObject.size() != EV_Artefact.size() 
			|| RoleArtefact.size() != EV_Artefact.size()) 
		{
			foundRole=false;
			
		}
		
		/**
		 * Compare the lists element by element.
		 */
		if(foundReference)
		{
			for(int j=0; j<EV_Artefact.size();j++)
			{
				for(int k=0; k<ReferenceArtefact.size();k++)
				{
					// The count is over all (artefact, association) pairs. With 2 artefacts of the
					// same name, each matching both associations, the count reaches 4, not 2, and
					// the check fails.
					if(EV_Artefact.get(j).equals(ReferenceArtefact.get(k)) && ReferenceInteraction.get(k).equals(EV_Interaction.get(j)))
					{
						contReference++;
					}
										
				}
			}
		}
		
		if(!foundReference)
		{
			for(int j=0;j<EV_Artefact.size();j++)
			{
				// Only artefacts with no reference association at all are listed. A size mismatch
				// caused by an extra association lists nothing.
				if(!ReferenceArtefact.contains((String) EV_Artefact.get(j)))
				{
					output.addElements("Missing EV_ArtefactReference Relationship Between EV_Artefact and EV_Interaction");
					output.addElements((String) EV_Artefact.get(j));
				}
			}
		}
		
				
		// When foundReference is false, contReference stays 0, so this fails for any non-empty
		// artefact list.
		if(contReference!=EV_Artefact.size())
		{
			checkReference=false;
		}
		
		if(foundRole)
		{
			for(int j=0; j<EV_Artefact.size();j++)
			{
				for(int k=0; k<RoleArtefact.size();k++)
				{
					// EV_Object.get(j) assumes one «EV_Object»-typed property per artefact, in the
					// same order as EV_Artefact.
					if(EV_Artefact.get(j).equals(RoleArtefact.get(k)) && RoleObject.get(k).equals(EV_Object.get(j)))
					{
						contRole++;
					}
					
				}
			}
		}
		
		if(!foundRole)
		{
			for(int j=0;j<EV_Artefact.size();j++)
			{
				if(!RoleArtefact.contains((String) EV_Artefact.get(j)))
				{
					output.addElements("Missing EV_ArtefactRole Relationship Between EV_Artefact and EV_Object");
					output.addElements((String) EV_Artefact.get(j));
				}
			}
		}
		
		// When foundRole is false, contRole stays 0, so a role mismatch makes the rule fail.
		if(contRole!=EV_Artefact.size())
		{
			checkRole=false;
		}
		if(checkRole && checkReference)
			check=true;
		// This always overwrites the field, so any earlier result is replaced.
		this.check=check;
	}	
}
