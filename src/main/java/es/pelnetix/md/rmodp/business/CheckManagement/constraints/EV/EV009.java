package es.pelnetix.md.rmodp.business.CheckManagement.constraints.EV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Association;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Relationship;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The EV009 class implements a particular validation check for the ODP project.
 */
public class EV009 implements IValidate {
	
	/**
	 * Variables to save the result generated in the validation.
	 * check is the boolean value to track the result of the validation.
	 * output is a DTO used to return information.
	 */
	private Boolean check =true;
	
	/**
	 * found starts false in the constructor and never goes back, so instances are meant for one
	 * validation.
	 */
	private Boolean found;
	
	private ValidationResult output=new ValidationResult();
	
	/**
	 * Constructor of the EV009 class.
	 */
	public EV009() 
	{
		found=false;
	}
	
	/**
	 * Validate is the method inherited from the interface validate.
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
		HasEV_InteractionInitiatorOrEV_InteractionResponderCheck (element);
		
		/**
		 * Build the output depending on the result of the validation.
		 */
		if (check && found)
		{
			output.setCode("Information");
			output.setDescription("Every UML Class stereotyped «EV_Interaction» will have, at least, one Association stereotyped «EV_InteractionInitiator» or «EV_InteractionResponder» to a Class stereotyped «EV_Role».");
			output.setStandard("[UML4ODP, 7.2.10.3]");
		}
		else if (check && !found)
		{
			output.setCode("N/A");
			output.setStandard("[UML4ODP, 7.2.10.3]");
			output.setDescription("Every UML Class stereotyped «EV_Interaction» will have, at least, one Association stereotyped «EV_InteractionInitiator» or «EV_InteractionResponder» to a Class stereotyped «EV_Role».");
		}
		else
		{
			output.setCode("Error");
			output.setDescription ("There is, at least, one «EV_Interaction» which is not properly associated. Every «EV_Interaction» should have, at least, one Association stereotyped «EV_InteractionInitiator» or «EV_InteractionResponder» to a Class stereotyped «EV_Role».");
			output.setStandard("[UML4ODP, 7.2.10.3]");
		}
		
		/**
		 * Return the model validation result.
		 */
		return output;
	}	
	
	/**
	 * The HasEV_InteractionInitiatorOrEV_InteractionResponderCheck method verifies the following:
	 * Every UML Class stereotyped «EV_Interaction» will have, at least, one Association
	 *  stereotyped «EV_InteractionInitiator» or «EV_InteractionResponder» to a Class stereotyped «EV_Role».
	 * This method will be called recursively if a package is found inside.
	 * 
	 * @param element represents the user selected element within the MagicDraw framework.
	 */
	private void HasEV_InteractionInitiatorOrEV_InteractionResponderCheck (Element element)
	{
		/**
		 * Iterator to access the elements included in the model.
		 */
		Iterator it = null;
		
		ArrayList<Element> relationship = new ArrayList<Element>();
		
		Element me = null;
				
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
		it=ownedElement.iterator();
		
		while (it.hasNext())
		{
			me = (Element) it.next();
           if(function.isType(me, "Package"))
           {
        	   HasEV_InteractionInitiatorOrEV_InteractionResponderCheck(me);
           }
           else
           {           
			// Unlike EV007 and EV008, the element must also be a UML Class and not only
			// stereotyped.
			if(function.isStereotypedAs(me,"Stereotype EV_Interaction") && function.isType(me, "Class"))
                {			
				found=true;
				
				if(!HasEV_InteractionInitiatorOrEV_InteractionResponderElement(me))
				{
					check=false;
				}			
                }
           } 
		}
	}
	
	/**
	 * The HasEV_InteractionInitiatorOrEV_InteractionResponderElement method verifies the following:
	 * Every UML Class stereotyped «EV_Interaction» will have, at least, one Association 
	 * stereotyped «EV_InteractionInitiator» or «EV_InteractionResponder» to a Class stereotyped «EV_Role».
	 * 
	 * @param element represents the user selected element within the MagicDraw framework.
	 */
	private Boolean HasEV_InteractionInitiatorOrEV_InteractionResponderElement(Element element)
	{
		Iterator it = null;
		Iterator itAssociation = null;
		
		Integer contador=0;
		
		Element me = null;
		Element meAux = null;
		Element meAssociation = null;
		
		Boolean checkRelated =true;
		
		//Flags for the stereotyped elements found at the ends of each association.
		
		Boolean foundEV_Interaction=false;
		Boolean foundEV_Role=false;
		Boolean foundBoth=false;
		
		/**
		 * rel is the list of relationships in which the element given takes part.
		 */
		MD15Wrapper function = new MD15Wrapper();		
		Collection<Relationship> rel = new ArrayList <Relationship>();
		rel = element.get_relationshipOfRelatedElement();
				
		/**
		 * Get the iterator of the collection.
		 */
		it=rel.iterator();
		
		while (it.hasNext())
		{
			// Resetting per relationship makes each association prove both ends by itself. Flags
			// carried over from another association cannot count.
			foundEV_Interaction=false;
			foundEV_Role=false;
			me = (Element) it.next();
			if(function.isStereotypedAs(me,"Stereotype EV_InteractionInitiator") || function.isStereotypedAs(me,"Stereotype EV_InteractionResponder"))
			{
				contador++;
				// This assumes the initiator or responder stereotype sits only on an Association;
				// any other relationship type throws ClassCastException.
				Association me_association = (Association) me;
				Collection<Element> aux_association = new ArrayList<Element>();
				aux_association = me_association.getRelatedElement();
				itAssociation = aux_association.iterator();
				
				while(itAssociation.hasNext())
				{
					meAssociation = (Element)itAssociation.next();
					if(function.isStereotypedAs(meAssociation,"Stereotype EV_Interaction"))
					{
						foundEV_Interaction = true;
					}
					if(function.isStereotypedAs(meAssociation,"Stereotype EV_Role"))
					{
						foundEV_Role = true;
					}
				}
				// foundBoth is sticky. One association joining an «EV_Interaction» and an
				// «EV_Role» is enough, even if others in the list do not qualify.
				if(foundEV_Interaction && foundEV_Role)
				{
					foundBoth=true;
				}
				foundEV_Interaction=false;
				foundEV_Role=false;
			}			
		}
		
		/**
		 * There is no association EV_InteractionInitiator or EV_InteractionResponder, or none of them
		 * connects the «EV_Interaction» to a class stereotyped «EV_Role».
		 */
		if(!foundBoth || contador<1)
		{			
 		    output.addElements(element.getHumanName());
 			checkRelated=false;
		}
		return checkRelated;
	}	

}
