package es.pelnetix.md.rmodp.business.CheckManagement.constraints.EV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Association;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Property;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The EV007 class implements a particular validation check for the ODP project.
 */
public class EV007 implements IValidate {
	
	/**
	 * Variables to save the result generated in the validation.
	 * check is the boolean value to track the result of the validation.
	 * output is a DTO used to return information.
	 */
	private Boolean check =true;
	
	/**
	 * found and check are never reset between calls, so an instance is good for one validate call.
	 */
	private Boolean found;
	
	private ValidationResult output=new ValidationResult();
	
	/**
	 * Constructor of the EV007 class.
	 */
	public EV007() 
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
		HasEV_ObjectiveOfCheck (element);
		
		/**
		 * Build the output depending on the result of the validation.
		 */
		if (check && found)
		{
			output.setCode("Information");
			output.setDescription("Every UML Component stereotyped «EV_Community» will have exactly one association stereotyped «EV_ObjectiveOf» to a class stereotyped «EV_Objective».");
			// The N/A code needs check to be true. With found false, check is never cleared, so it
			// reaches this branch.
			output.setStandard("[UML4ODP, 7.2.4]");
		}
		else if (check && !found)
		{
			output.setCode("N/A");
			output.setStandard("[UML4ODP, 7.2.4]");
			output.setDescription("Every UML Component stereotyped «EV_Community» will have exactly one association stereotyped «EV_ObjectiveOf» to a class stereotyped «EV_Objective».");
		}
		else
		{
			output.setCode("Error");
			output.setStandard("[UML4ODP, 7.2.4]");
			output.setDescription ("There is, at least, one UML Component stereotyped «EV_Community» which is not properly associated. Every «EV_Community» should have exactly one association stereotyped «EV_ObjectiveOf» with a class stereotyped «EV objective».");
		}
		
		/**
		 * Return the model validation result.
		 */
		return output;
	}	
	
	/**
	 * The HasEV_ObjectiveOfCheck method verifies the following:
	 * Every UML Component stereotyped «EV_Community» will have exactly one association
	 * stereotyped «EV_ObjectiveOf» to a class stereotyped «EV_Objective».
	 * This method will be called recursively if a package is found inside.
	 * 
	 * @param element represents the user selected element within the MagicDraw framework.
	 */
	private void HasEV_ObjectiveOfCheck (Element element)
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
           // Packages are searched recursively at any depth, but their own stereotype is not
           // examined.
           if(function.isType(me, "Package"))
           {
        	   HasEV_ObjectiveOfCheck(me);
           }
           else
           {           
			// Only the stereotype is tested, not that the element is a Component, despite the rule
			// text.
			if(function.isStereotypedAs(me,"Stereotype EV_Community"))
			{
				
				found=true;
				
				if(!HasEV_ObjectiveOfElement(me))
				{
					check=false;
				}	
				
			}			
          }              
		}
	}
	
	/**
	 * The HasEV_ObjectiveOfElement method verifies the following:
	 * every UML Component stereotyped «EV_Community» should have exactly one association 
	 * stereotyped «EV_ObjectiveOf» to a class stereotyped «EV_Objective».
	 * 
	 * @param element represents the user selected element within the MagicDraw framework.
	 */
	private Boolean HasEV_ObjectiveOfElement(Element element)
	{
		Iterator it = null;
		Iterator itRelated = null;
		
		Integer contador=0;
		
		Element me = null;
		Element meAux = null;
		
		//Variables to save the check	
		Boolean foundEV_Community=false;
		Boolean foundEV_Objective=false;
		
		Boolean checkRelated =true;		
		
		/**
		 * relationship is the list of elements owned by the element given.
		 */
		Collection<Element> relationship = new ArrayList <Element>();
		
		/**
		 * function is an instance used to invoke MD15Wrapper functionalities.
		 */
		MD15Wrapper function = new MD15Wrapper();
		
		/**
		 * Keep the element's owned elements into the collection.
		 */
		relationship = function.ownedElement(element);
		
		/**
		 * Get the iterator of the collection.
		 */
		it = relationship.iterator();
		
		while (it.hasNext())
		{
			me = (Element) it.next();
	       if(function.isType(me, "Property"))
	       {
			// Only the community's owned properties are examined, so associations are found
			// through the ends the community owns. An association whose end is owned by the
			// association itself is not counted.
			Property propertyAux = (Property) me;
			Association associationAux = propertyAux.getAssociation();
			// getAssociation() returns null for a plain attribute. isStereotypedAs is passed that
			// null.
			if(function.isStereotypedAs(associationAux,"Stereotype EV_ObjectiveOf"))
			{
				contador++;
				
				/**
				 * The collection related contains the elements related to a relationship.
				 */
				Collection<Element> auxiliar = associationAux.getRelatedElement();
				
				
				itRelated = auxiliar.iterator();
				
				while (itRelated.hasNext())
				{
					meAux = (Element) itRelated.next();
					
					// Flags are set across all «EV_ObjectiveOf» associations together. One
					// association may supply the community end and another the objective end.
					if(function.isStereotypedAs(meAux,"Stereotype EV_Community"))
						foundEV_Community=true;	
					if(function.isStereotypedAs(meAux,"Stereotype EV_Objective"))
						foundEV_Objective=true;	
				}
					
			}
			
	    }
	
		}		
		//There is no association EV_ObjectiveOf between the community and an objective, or there is more than one
		if(!foundEV_Objective || !foundEV_Community || contador>1)
		{
 		    output.addElements(element.getHumanName());
 			checkRelated=false;
		}
		return checkRelated;
	}	

}
