package es.pelnetix.md.rmodp.business.CheckManagement.constraints.EV;

import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Dependency;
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
 * The EV008 class implements a particular validation check for the ODP project.
 */
public class EV008 implements IValidate {
	
	/**
	 * Variables to save the result generated in the validation.
	 * check is the boolean value to track the result of the validation.
	 * output is a DTO used to return information.
	 */
	private Boolean check =true;
	
	/**
	 * found and check persist across calls, so the verdict accumulates over the instance's
	 * lifetime.
	 */
	private Boolean found;
	
	private ValidationResult output=new ValidationResult();
	
	/**
	 * Constructor of the EV008 class.
	 */
	public EV008() 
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
		HasEV_RefinesAsCommunityCheck (element);
		
		/**
		 * Build the output depending on the result of the validation.
		 */
		if (check && found)
		{
			output.setCode("Information");
			output.setDescription("Every UML Class stereotyped «EV_CommunityObject» should have exactly one UML Dependency, stereotyped «EV_RefinesAsCommunity» to a component stereotyped «EV_Community».");
			output.setStandard("[UML4ODP, 7.2.7]");
		}
		else if (check && !found)
		{
			output.setCode("N/A");
			output.setStandard("[UML4ODP, 7.2.7]");
			output.setDescription("Every UML Class stereotyped «EV_CommunityObject» should have exactly one UML Dependency, stereotyped «EV_RefinesAsCommunity» to a component stereotyped «EV_Community».");
		}
		else
		{
			output.setCode("Error");
			output.setStandard("[UML4ODP, 7.2.7]");
			output.setDescription("There is, at least, one UML Class stereotyped «EV_CommunityObject» which is not properly associated. Every «EV_CommunityObject» should have exactly one dependency stereotyped «EV_RefinesAsCommunity» to an «EV_Community».");
		}
		
		/**
		 * Return the model validation result.
		 */
		return output;
	}	
	
	/**
	 * The HasEV_RefinesAsCommunityCheck method verifies the following:
	 * Every UML Class stereotyped «EV_CommunityObject» should have exactly one 
	 * UML Dependency, stereotyped «EV_RefinesAsCommunity» to a component stereotyped «EV_Community».
	 * This method will be called recursively if a package is found inside.
	 * 
	 * @param element represents the user selected element within the MagicDraw framework.
	 */
	private void HasEV_RefinesAsCommunityCheck (Element element)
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
           // Package contents are checked recursively. Any other element stereotyped
           // «EV_CommunityObject» is checked, whatever its UML type.
           if(function.isType(me, "Package"))
           {
        	   HasEV_RefinesAsCommunityCheck(me);
           }
           else
           {           
			if(function.isStereotypedAs(me,"Stereotype EV_CommunityObject"))
                {			
				found=true;				
				if(!HasEV_RefinesAsCommunityElement(me))
				{
					check=false;
				}			
                }
           }             
		}
	}
	
	/**
	 * The HasEV_RefinesAsCommunityElement method verifies the following:
	 * Every UML Class stereotyped «EV_CommunityObject» should have exactly one UML Dependency,
	 * stereotyped «EV_RefinesAsCommunity» to a component stereotyped «EV_Community».
	 * 
	 * @param element represents the user selected element within the MagicDraw framework.
	 */
	private Boolean HasEV_RefinesAsCommunityElement(Element element)
	{
		Iterator it = null;
		Iterator itClient = null;
		Iterator itSupplier = null;
		
		Integer contador=0;
		
		
		Element me = null;
		Element meAux = null;
		Element meClient = null;
		Element meSupplier = null;
		
		Boolean checkRelated =true;	
		
		Boolean foundCommunityObjectClient=false;
		Boolean foundCommunitySupplier=false;
		
		/**
		 * rel is the list of relationships in which the element given takes part.
		 */
		MD15Wrapper function = new MD15Wrapper();		
		Collection<Relationship> rel = new ArrayList <Relationship>();
		// Every relationship the element takes part in is scanned, in either direction, so
		// direction is decided only by the client/supplier tests below.
		rel = element.get_relationshipOfRelatedElement();
				
		/**
		 * Get the iterator of the collection.
		 */
		it=rel.iterator();
		
		while (it.hasNext())
		{
			me = (Element) it.next();
			if(function.isStereotypedAs(me,"Stereotype EV_RefinesAsCommunity"))
			{
				contador++;
				// The cast assumes every «EV_RefinesAsCommunity» relationship is a Dependency;
				// anything else throws ClassCastException.
				Dependency me_dependency = (Dependency)me;
				Collection<NamedElement> aux_dependencyClient = new ArrayList<NamedElement>();
				aux_dependencyClient = me_dependency.getClient();
				itClient = aux_dependencyClient.iterator();

				Collection<NamedElement> aux_dependencySupplier = new ArrayList<NamedElement>();
				aux_dependencySupplier = me_dependency.getSupplier();
				itSupplier = aux_dependencySupplier.iterator();

				// The client and supplier flags are never reset, so with two dependencies they may
				// come from different ones. That case fails anyway, because contador is then above
				// 1.
				while(itClient.hasNext())
				{
					meClient = (Element)itClient.next();
					if(function.isStereotypedAs(meClient,"Stereotype EV_CommunityObject"))
					{
						foundCommunityObjectClient = true;
					}
				}
				
				while(itSupplier.hasNext())
				{
					meSupplier = (Element)itSupplier.next();
					if(function.isStereotypedAs(meSupplier,"Stereotype EV_Community"))
					{
						foundCommunitySupplier = true;
					}
				}		
				
			}			
		}
		
		/**
		 * There is no dependency EV_RefinesAsCommunity from the «EV_CommunityObject»
		 * to a component stereotyped «EV_Community» or there is more than one dependency
		 */
		if(!foundCommunityObjectClient || !foundCommunitySupplier || contador>1)
		{			
 		    output.addElements(element.getHumanName());
 			checkRelated=false;
		}
		return checkRelated;
	}	

}
