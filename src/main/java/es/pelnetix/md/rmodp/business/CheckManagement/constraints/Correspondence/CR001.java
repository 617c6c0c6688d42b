/*
 * Checks that each «CorrespondenceLink» class owned by a correspondence package has at least two
 * endpoint tag values, and reports the outcome as a ValidationResult with the UML4ODP reference.
 * validate calls the check, which looks up the stereotype in the open project and collects the
 * link classes owned by the package. It then reads each link's endPoint1 and endPoint2 tag values
 * and tests them, and failing link names go into output. The check and found fields that it sets
 * select the Information, N/A or Error outcome.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.Correspondence;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Usage;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Property;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Relationship;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Profile;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Represents requirement CR001.
 * 
 *
 */
public class CR001 implements IValidate
{

	/**
	 * Starts true and is only ever set to false by the check.
	 */
	private Boolean check;
	/**
	 * Set when at least one link class is found in the package; if it stays false, the outcome is
	 * N/A.
	 */
	private Boolean found;
	private ValidationResult output;
	
	public CR001()
	{
		found = false;
		check = true;
		output = new ValidationResult();
	}
	
	//Performs the CR001 check
	@Override
	public ValidationResult validate(Element element)
	{
		ValidationResultCode code = null;
		IsWellPerformedCorrespondenceLinkCheck(element);
		// There are three outcomes: links found and all valid gives Information, no links gives
		// N/A, and any failing link gives Error, whatever found holds.
		if (check && found)
		{
			output.setCode("Information");
			output.setDescription("Every UML Class stereotyped «CorrespondenceLink» has two tag definitions "
					+ " (named endPoint1 and endPoint2)  which specify the two correspondence endpoints "
					+ "of the correspondence link.");
			output.setStandard("[UML4ODP, 12.2.3]");
		} else if ((check && !found))
		{
			output.setCode("N/A");
			output.setDescription("Every UML Class stereotyped «CorrespondenceLink» has two tag definitions "
					+ " (named endPoint1 and endPoint2)  which specify the two correspondence endpoints "
					+ "of the correspondence link.");
			output.setStandard("[UML4ODP, 12.2.3]");
		}
		else
		{
			output.setCode("Error");
			output.setDescription("There is, at least, one UML Class stereotyped «CorrespondenceLink» whose endPoints are not properly defined.");
			output.setStandard("[UML4ODP, 12.2.3]");
		}
		
		return output;
	}
	
	/*
	 * Representation: CR001.
	 * Name: Well Performed Correspondence Link. 
	 * Description: A Correspondence Link must have two end points.
	 */
	private void IsWellPerformedCorrespondenceLinkCheck (Element element)
	{
		if (!IsWellPerformedCorrespondenceLinkElement(element))
		{
			check = false;
		}
	}
	
	private Boolean IsWellPerformedCorrespondenceLinkElement (Element correspondencePackage){
		Element aux = null;
		Collection<Element> auxCorrespondenceLinks = new ArrayList<Element>();
		Collection<Element> auxTag = new ArrayList<Element>();
		Collection<Element> auxSupplier = new ArrayList<Element>();
		// Local flag that shadows the field; the caller copies a false result into the field.
		Boolean check = true;
		
		auxCorrespondenceLinks = getListCorrespondenceLinks(correspondencePackage);
		Iterator it = auxCorrespondenceLinks.iterator();
		
		// Suppliers are gathered once for the package and passed to contains along with each
		// link's tags.
		auxSupplier = getListSupplier(correspondencePackage);
		
		while (it.hasNext())
		{
			aux = (Element)it.next();
			auxTag = getListTag(aux);
			// Every link is checked, so all failing link names are listed, not just the first.
			if (!contains(auxSupplier, auxTag))
			{
				output.addElements(aux.getHumanName());
				check = false;
			}	
		}
		
		return check;
	}
	
	private Collection<Element> getListCorrespondenceLinks(Element correspondencePackage)
	{
		Collection<Element> listCL = new ArrayList<Element>();
		
		Project project = Application.getInstance().getProject();
		// The stereotype is looked up project-wide; found becomes true only for links in this
		// package.
		Profile profile = StereotypesHelper.getProfile(project, "Correspondence_Profile");
		Stereotype stereotype = StereotypesHelper.getStereotype(project, "CorrespondenceLink", profile);
		List stereotypedElements = StereotypesHelper.getExtendedElements(stereotype);
		Element element;

	    
	    // Ownership is matched by human name, so a same-named package elsewhere also matches. Only
	    // classes are links with endpoint tags; a «CorrespondenceLink» dependency shows one.
	    for (int i=stereotypedElements.size()-1; i>=0; --i)
	    {
	        element = (Element) (stereotypedElements.get(i));
	        
	        if (element.getOwner().getHumanName().equals(correspondencePackage.getHumanName()) && element.getHumanType().equals("Class"))
	        {
	        	listCL.add(element);
	        }
	    }

	    if (listCL.size()>0)
	    {
	    	found = true;
	    }

		return listCL;
	}
	
	private Collection<Element> getListTag(Element correspondencelink)
	{
		Collection<Element> listTag = new ArrayList<Element>();
		
		Project project = Application.getInstance().getProject();
		Profile profile = StereotypesHelper.getProfile(project, "Correspondence_Profile");
		Stereotype stereotype = StereotypesHelper.getStereotype(project, "CorrespondenceLink", profile);
		
		
		Element element = correspondencelink;
		
		// A stereotype without owned attributes has no tag definitions, so an empty list is
		// returned and the link fails.
		if (stereotype.hasOwnedAttribute()){
			
			List<Property> attributes = stereotype.getOwnedAttribute();
			
			for (int j = 0; j < attributes.size(); j++){
				Property tagDef = attributes.get(j);
				// Tag definitions are matched by human name, and the values of both endpoints go
				// into one list.
				if (tagDef.getHumanName().equals("Property endPoint1") || tagDef.getHumanName().equals("Property endPoint2")){
					List value = StereotypesHelper.getStereotypePropertyValue(element, stereotype, tagDef.getName());
					if (value.size()!=0)
					{
						for (int k = 0; k < value.size(); k++){
							Element tagValue = (Element) value.get(k);
							// Adds the owner of each tag value rather than the value itself, so an
							// endPoint1 value owned by element X contributes X.
							listTag.add(tagValue.getOwner());
						}
					}
				}
			}
			
			return listTag;
		}else{
			return listTag;
		}
	}
	
	private Collection<Element> getListSupplier (Element correspondencePackage)
	{
		Collection<Element> listSupplier = new ArrayList<Element>();
		// Only Usage relationships contribute, and each of their suppliers is added, duplicates
		// included.
		Collection<Relationship> relationship = correspondencePackage.get_relationshipOfRelatedElement();
		Iterator itRelationship = relationship.iterator();
		Usage auxSupplier = null;
		Collection<NamedElement> supplier = null;
		Iterator itSupplier;
		Element supplierUsage = null;
		String stereotypeSupplier = null;
		
		while (itRelationship.hasNext())
		{
			Relationship auxRelationship = (Relationship)itRelationship.next();
			if (auxRelationship.getHumanType().equals("Usage"))
			{
				auxSupplier = (Usage)auxRelationship;
				supplier = auxSupplier.getSupplier();
				itSupplier = supplier.iterator();
				while (itSupplier.hasNext())
				{
					supplierUsage = (Element)itSupplier.next();
					listSupplier.add(supplierUsage);
				}
			}
		}
		 return listSupplier;
	}
	
	private Boolean contains(Collection<Element> collectionOwner, Collection<Element> collectionTag)
	{
		Element auxTag = null;
		Element auxOwner = null;
		Boolean check = true;
		Boolean exist = false;
		String tag1 = "";
		String tag2 = "";
		List owner = (List) collectionOwner;
		List tag = (List) collectionTag;

		// The result rests on the tag count alone: one endPoint1 value and no endPoint2 value
		// gives a size of 1 and false, while one value on each tag, or two on endPoint1 alone,
		// gives 2 and true.
		if (collectionTag.size()<2)
		{
			check = false;
		}
		
		return check;
	}
}
