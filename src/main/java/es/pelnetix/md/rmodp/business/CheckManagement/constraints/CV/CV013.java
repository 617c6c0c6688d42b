/*
 * Checks that every CV_Flow element reachable from the given root is owned directly by an element
 * stereotyped CV_StreamInterfaceSignature, and rates the tree as Information, N/A or Error.
 * validate starts a recursive walk that sets found when a flow is met. When a flow's owner lacks
 * that stereotype, the walk clears check and records the flow's name in the shared output. check,
 * found and output are instance fields that are never reset, so a second validate call on the same
 * instance starts from the first call's results.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.CV;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Property;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Profile;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class CV013 implements IValidate 
{
	
	/**
	 * Turned false by the first flow whose owner is not a stream interface signature; the walk
	 * never sets it back to true.
	 */
	private Boolean check = true;
	/**
	 * Becomes true as soon as the walk meets any CV_Flow element, whether it passes or not.
	 */
	private Boolean found;
	/**
	 * One result object reused across calls; the walk appends failing flow names to its element
	 * list before validate sets the code.
	 */
	private ValidationResult output = new ValidationResult();

	public CV013()
	{
		found = false;
	}
	
	@Override
	public ValidationResult validate(Element element) 
	{
		ValidationResultCode code = null;
		// Walk first, then pick the code: no flow met gives N/A, only passing flows give
		// Information, and any failing flow gives Error.
		IsCorrectlyUsedCV_FlowCheck(element);
		
		if (check && found) 
		{
			output.setCode("Information");
			output.setDescription("Every UML Property stereotyped «CV_Flow»  is  comprised by an interface stereotyped «CV_StreamInterfaceSignature»");
			output.setStandard("[UML4ODP, 9.2.18]");
		} 
		else if(check && !found)
		{
			output.setCode("N/A");
			output.setStandard("[UML4ODP, 9.2.18]");
			output.setDescription("Every UML Property stereotyped «CV_Flow»  is  comprised by an interface stereotyped «CV_StreamInterfaceSignature»");
		}
		else
		{
			output.setCode("Error");
			output.setDescription("There is, at least, one UML Property stereotyped «CV_Flow» which is not owned by an interface stereotyped «CV_StreamInterfaceSignature».");
			output.setStandard("[UML4ODP, 9.2.18]");
		}

		return output;
	}
	
	/**
	 * Depth-first walk: flows are judged and not descended into, and every other element is walked
	 * in turn.
	 */
	private void IsCorrectlyUsedCV_FlowCheck(Element element)
	{
		 Iterator it = null;
		 Element me = null;
		 Collection<Element> ownedElement = new ArrayList<Element>();
		 MD15Wrapper function = new MD15Wrapper();
		 ownedElement = function.ownedElement(element);
		 it = ownedElement.iterator();
		 
		 while(it.hasNext())
		 {
			 me = (Element)it.next();
			 
			 if(function.isStereotypedAs(me, "Stereotype CV_Flow"))
			 {
				 found = true;

				 // The name test lists each failing flow once. A later failing flow with the same
				 // human name is skipped, which leaves the result unchanged because check is
				 // already false for that name.
				 if(IsOwnerCV_StreamInterfaceSignature(me) == false && contains(output.getElements(),me.getHumanName()) == false)
				 {
					 output.addElements(me.getHumanName());
					 check = false;						 
				 }
			 }
			 else
			 {
				 IsCorrectlyUsedCV_FlowCheck(me);
			 }
		 }
	}
	
	/**
	 * Only the direct owner is tested, so a flow nested deeper inside a stream interface signature
	 * fails. Example: a flow owned by a plain class returns false.
	 */
	private Boolean IsOwnerCV_StreamInterfaceSignature(Element element)
	{
		Boolean check = true;
		
		Element aux = element.getOwner();
		MD15Wrapper function = new MD15Wrapper();
		 
		if(function.isStereotypedAs(aux, "Stereotype CV_StreamInterfaceSignature") == false)
		{
			check = false;
		}
		
		return check;
	}
	
	private Boolean IsTypeCV_FlowSignature(Element element)
	{
		Boolean check = true;
		
		Property auxProperty =(Property)element;
		
		Element auxElement = auxProperty.getType();
		MD15Wrapper function = new MD15Wrapper();
		 
		if(function.isStereotypedAs(auxElement, "Stereotype CV_FlowSignature") == false)
		{
			check = false;
		}
		
		return check;
	}
	
	private Boolean HasTagCausalityCV_Flow(String name)
	{
		Boolean checkPort = true;
				
        Project project = Application.getInstance().getProject(); 
        Profile profile = StereotypesHelper.getProfile(project, "CV_Profile"); 
        Stereotype stereotype = StereotypesHelper.getStereotype(project, "CV_Flow", profile); 
       
        List stereotypedElements = StereotypesHelper.getExtendedElements(stereotype); 
         
        if(stereotypedElements.size() > 0)
        {
        	found = true;
        }
        
        // Go through the stereotyped elements
        for (int i = stereotypedElements.size() - 1; i >= 0; i--) 
        { 
            Element element = (Element)stereotypedElements.get(i); 
 
            // Verify the tag value to the stereotype
            if (stereotype.hasOwnedAttribute())
            {
            	List<Property> attributes = stereotype.getOwnedAttribute();
                for  (int j = 0; j < attributes.size(); j++) 
                {
                    Property tagDef = attributes.get(j);
                    if(tagDef.getHumanName().equals("Property causality"))
                    {	
                        List value = StereotypesHelper.getStereotypePropertyValue(element, stereotype, tagDef.getName());
                         
                        if(value.size() != 0)
                        {
                        	for (int k = 0; k < value.size(); k++) 
                        	{ 
                        		Element tagValue = (Element)value.get(k); 
                        		
                                if(element.getHumanName().equals(name))
                                {
                        			if((tagValue.getHumanName().equals("Enumeration Literal producer") == false) && (tagValue.getHumanName().equals("Enumeration Literal consumer") == false))
                                    {
                                    	checkPort = false;
                                    }
                                }
                        	}
                        }
                        else
                        {
                        	if(element.getHumanName().equals(name))
                            {
                        		checkPort = false;
                            }
                        }                            	
                     }
                }
            }
        }
		return checkPort;
	}
	
	private Boolean IsConsumerProducerRelationship(String name)
	{
		Boolean checkPort = true;
		Boolean consumer = false;
		Boolean producer = false;
				
        Project project = Application.getInstance().getProject(); 
        Profile profile = StereotypesHelper.getProfile(project, "CV_Profile"); 
        Stereotype stereotype = StereotypesHelper.getStereotype(project, "CV_Flow", profile); 
       
        List stereotypedElements = StereotypesHelper.getExtendedElements(stereotype); 
         
        if(stereotypedElements.size() > 0)
        {
        	found = true;
        }
        
        // Go through the stereotyped elements
        for (int i = stereotypedElements.size() - 1; i >= 0; i--) 
        { 
            Element element = (Element)stereotypedElements.get(i); 
 
            // Verify the tag value to the stereotype
            if (stereotype.hasOwnedAttribute())
            {
            	List<Property> attributes = stereotype.getOwnedAttribute();
                for  (int j = 0; j < attributes.size(); j++) 
                {
                    Property tagDef = attributes.get(j);
                    if(tagDef.getHumanName().equals("Property causality"))
                    {	
                        List value = StereotypesHelper.getStereotypePropertyValue(element, stereotype, tagDef.getName());
                         
                        if(value.size() != 0)
                        {
                        	for (int k = 0; k < value.size(); k++) 
                        	{ 
                        		Element tagValue = (Element)value.get(k); 
                        		
                                if(element.getHumanName().equals(name))
                                {
                        			if(tagValue.getHumanName().equals("Enumeration Literal producer"))
                                    {
                                    	producer = true;
                                    }
                        			if(tagValue.getHumanName().equals("Enumeration Literal consumer"))
                                    {
                                    	consumer = true;
                                    }
                                }
                        	}
                        }
                        else
                        {
                        	if(element.getHumanName().equals(name))
                            {
                        		checkPort = false;
                            }
                        }                            	
                     }
                }
            }
        }
        
        if(!consumer || !producer)
        {
        	checkPort = false;
        }
        
		return checkPort;
	}
	
	/**
	 * Linear equals-based lookup used to keep flow names in the output list unique; returns false
	 * for an empty list.
	 */
	Boolean contains(Collection<String> collection, String element) {
		Iterator it = collection.iterator();

		String aux = null;
		while (it.hasNext()) {
			aux = (String) it.next();
			if (aux.equals(element)) {
				return true;
			}
		}
		return false;
	}

}
