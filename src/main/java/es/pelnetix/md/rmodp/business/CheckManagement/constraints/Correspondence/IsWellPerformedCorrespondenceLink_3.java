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
 * Combines the supplier-membership and distinct-viewpoint rules for each link of the package.
 * Having no link gives a Warning rather than N/A. The state lives on the instance and only moves
 * one way: check to false, found to true.
 */
public class IsWellPerformedCorrespondenceLink_3 implements IValidate {
	private Boolean check = true;
	private Boolean found;
	private ValidationResult output = new ValidationResult();

	public IsWellPerformedCorrespondenceLink_3() {
		this.found = false;
	}

	@Override
	public ValidationResult validate(Element element) {
		ValidationResultCode code=null;
		this.IsWellPerformedCorrespondenceLinkCheck(element);
		// check can only turn false after a link has been found. check && !found therefore means
		// the package holds no correspondence link.
		if (this.check && this.found) {
			output.setCode("Information");
			output.setDescription("Every UML Class stereotyped as 'CorrespondenceLink' has two tag definitions, named endPoint1 and endPoint2, which specify the two correspondence endpoints of the correspondence link.");
			output.setStandard("[UML4ODP,12.2.3]");
		}
		else if (this.check && !this.found){
			output.setCode("Warning");
			output.setDescription("UML Class stereotyped as 'CorrespondenceLink' no found.");
			output.setStandard("[UML4ODP,12.2.3]");
		}
		else {
			output.setCode("Warning");
			output.setDescription("Every UML Class stereotyped as 'CorrespondenceLink' has two tag definitions, named endPoint1 and endPoint2, which specify the two correspondence endpoints of the correspondence link.");
			output.setStandard("[UML4ODP,12.2.3]");
		}

		return output;
	}

	/**
	 * Checks if the Subfunction IsWellPerformedCorrespondenceLinkElement is verify.
	 */
	private void IsWellPerformedCorrespondenceLinkCheck(Element element) {
		if (!IsWellPerformedCorrespondenceLinkElement(element))
			this.check = false;
	}
	
	/**
	 * Checks every correspondence link of the package against its suppliers.
	 */
	@SuppressWarnings("unchecked")
	private Boolean IsWellPerformedCorrespondenceLinkElement(
			Element correspondencePackage) {
		Element aux = null;
		Collection<Element> auxCorrespondenceLinks = new ArrayList<Element>();
		Collection<Element> auxTag = new ArrayList<Element>();
		Collection<Element> auxSupplier = new ArrayList<Element>();
		Boolean check = true;

		// Collecting the links also sets found, so this call must run before validate reads found.
		auxCorrespondenceLinks = this
				.getListCorrespondenceLinks(correspondencePackage);

		Iterator it = auxCorrespondenceLinks.iterator();
		// Suppliers are collected once and shared by every link of the package.
		auxSupplier = this.getListSupplier(correspondencePackage);
		while (it.hasNext()) {
			aux = (Element) it.next();
			auxTag = this.getListTag(aux);
			// Each failing link is reported by human name, and the loop goes on to list them all.
			if (!this.contains(auxSupplier, auxTag)) {
				output.addElements(aux.getHumanName());
				output.setDescription("At least one UML Class stereotyped as 'CorrespondenceLink' has a Endpoint that the value doesn\u2019t belong to a viewpoint of the correspondence.");
				check = false;
			} 
		}

		return check;
	}

	/**
	 * Obtain all elements stereotyped as 'CorrespondenceLink'.
	 */
	@SuppressWarnings("unchecked")
	private Collection<Element> getListCorrespondenceLinks(
			Element correspondencePackage) {
		// Links are kept when their owner's human name equals the package's, in reverse order of
		// getExtendedElements.
		Collection<Element> listCL = new ArrayList<Element>();

		/*
		 * Represents the reference to the project created into Magic Draw.
		 */
		Project project = Application.getInstance().getProject();
		
		/*
		 * Contains the profile that regards all the correspondence stereotypes.
		 */
		Profile profile=StereotypesHelper.getProfile(project,"Correspondence_Profile");
		
		/*
		 * Obtain the stereotype identified by name "CorrespondenceLink".
		 */
		Stereotype stereotype = StereotypesHelper.getStereotype(project, "CorrespondenceLink", profile);
		
		/*
		 * Obtain all elements stereotyped as "CorrespondenceLink".
		 */
		List stereotypedElements = StereotypesHelper.getExtendedElements(stereotype); 

		/*
		 * Tour the stereotyped elements.
		 */
		for (int i = stereotypedElements.size() - 1; i >= 0; i--) {
			
			/* Get each element specifically */
			Element element = (Element) stereotypedElements.get(i);
			
			/*
			 * Add the element in question if this is created 
			 * into the correspondence package.
			 */
			if (element.getOwner().getHumanName().equals(
					correspondencePackage.getHumanName()))
				listCL.add(element);
		}

		if (listCL.size() > 0)
			this.found = true;
		return listCL;
	}

	/**
	 * Obtain the list of elements which correspond to the tags of the container received.
	 */
	@SuppressWarnings("unchecked")
	private Collection<Element> getListTag(Element correspondencelink) {
		// Holds the owners of the endpoint values, one per value. Unset tags add nothing, which
		// the size check in contains relies on.
		Collection<Element> listTag = new ArrayList<Element>();
		
		/*
		 * Represents the reference to the project created into Magic Draw.
		 */
		Project project = Application.getInstance().getProject();
		
		/*
		 * Contains the profile that regards all the correspondence stereotypes.
		 */	
		Profile profile=StereotypesHelper.getProfile(project,"Correspondence_Profile");
		
		/*
		 * Obtain the stereotype identified by name "CorrespondenceLink".
		 */
		Stereotype stereotype = StereotypesHelper.getStereotype(project, "CorrespondenceLink", profile);
		
		Element element = correspondencelink;

		/*
		 * Regardless of the kind of container (object, event, action, flow) 
		 * is expected to contain attributes of the endpoint1 type. This data is
		 * consulted as a sequence to obtain the value of each endpoint.  
		 */
		List value;

		if (stereotype.hasOwnedAttribute()) {
			List<Property> attributes= stereotype.getOwnedAttribute();
			
			for (int j = 0; j < attributes.size(); j++) {
				Property tagDef=attributes.get(j);
				
				// Tag definitions are matched by human name, including the "Property " prefix.
				if (((Element) tagDef).getHumanName().equals("Property endPoint1") || 
						((Element) tagDef).getHumanName().equals("Property endPoint2")) {
				
					/*
					 * Verifiesthat the list of values jis notequal to zero (0).
					 */
					if ((value = StereotypesHelper.getStereotypePropertyValue(
							element, stereotype, tagDef.getName())).size() != 0) {
						/*
						 * Tour the list of values to add all needed values 
						 * for the endpoints list.
						 */
						
						for (int k = 0; k < value.size(); k++) {
							// Every tag value must be an Element, or this cast throws
							// ClassCastException.
							Element tagValue = (Element) value.get(k);
							
							/*
							 * Get the element owner of the endpoint to add 
							 * the element to the list. 
							 */
							listTag.add(tagValue.getOwner());
						}
					}
				}
			}
			return listTag;
		} else {
			return listTag;
		}
	}

	/**
	 * Obtain the suppliers of the usages related to the correspondence package.
	 */

	@SuppressWarnings("unchecked")
	private Collection<Element> getListSupplier(Element correspondencePackage) {
		// Suppliers of every Usage related to the package, in iteration order, with duplicates
		// kept.
		Collection<Element> listSupplier = new ArrayList<Element>();

		/*
		 * Obtain a list of relationship of the correspondence package.
		 */
		Collection<Relationship> relationship = correspondencePackage
				.get_relationshipOfRelatedElement();

		/*
		 * Iterate through the container relationship variables to be able to
		 * verify the type.
		 */

		Iterator itRelationship = relationship.iterator();

		/*
		 * Auxiliary variables to obtain the suppliers.
		 */
		Relationship auxRelationship;
		Usage auxSupplier = null;
		Collection<NamedElement> supplier = null;
		Element supplierUsage = null;

		String stereotypeSupplier = null;
		while (itRelationship.hasNext()) {
			auxRelationship = (Relationship) itRelationship.next();
			// Usage is recognised by its human type string.
			if (auxRelationship.getHumanType().equals("Usage")) {
				
				/*
				 * Get the list of supplier elements.
				 */
				auxSupplier = (Usage) auxRelationship;
				supplier = auxSupplier.getSupplier();

				Iterator itSupplier = supplier.iterator();
				while (itSupplier.hasNext()) {
					supplierUsage = (Element) itSupplier.next();
					listSupplier.add(supplierUsage);
				}
			}
		}
		return listSupplier;
	}

	/**
	 * Verify if all elements of the tags list exists into the supplier list belonging
	 * to the correspondence to check.
	 */
	private Boolean contains(Collection<Element> collectionOwner, 
			Collection<Element> collectionTag) {
		Element auxTag = null;
		Element auxOwner = null;
		Boolean check = true;
		Boolean found = false;
		String tag1 = "";
		String tag2 = "";
		
		// A link passes only when it yields at least two endpoint owners, every owner is a
		// supplier, and the first and last matched owners differ by human name. With suppliers [A,
		// B], owners [A, B] pass, [A, A] fail as the same viewpoint, and [A] alone fails as an
		// uninitialized tag. These casts need both arguments to be Lists.
		List owner= (List) collectionOwner;
		List tag= (List) collectionTag;
		
		/*
		 * If the list of supplier is distinc of zero then verify if all element
		 * of the tags exists into the list.
		 */
		for (int i = 0; i < collectionTag.size(); i++) {
			auxTag = (Element)tag.get(i);
			for (int j = 0; j < collectionOwner.size(); j++) {
				auxOwner = (Element)owner.get(j);
				// tag1 keeps the name of the first matching owner and tag2 the name of the last
				// one. An owner listed twice among the suppliers fills both slots by itself.
				if (auxTag.equals(auxOwner)) {
					found = true;
					if(tag1.equals("")) tag1 = auxTag.getHumanName();
					else tag2 = auxTag.getHumanName();
				}
			}
			// One unmatched owner fails the link. found is reset so the next owner starts
			// unmatched.
			if (!found) check = false;
			else found = false;
		}
		
		/*
		 * If the value of endpoint1 or endpoint2 is null or if the value of these
		 * endpoint belong to the same viewpoint then the value of check return false.
		 */
		if ((collectionTag.size() < 2) || (tag1.equals(tag2))){
			// tag1 equals tag2 also when both are empty, which happens when no owner matched a
			// supplier. That case takes the same-viewpoint message.
			if(tag1.equals(tag2)) output.setDescription("At least one UML Class stereotyped as 'CorrespondenceLink' has an EndPoint1 and an EndPoint2 which both elements belongs to the same viewpoint.");
			else output.setDescription("At least one UML Class stereotyped as 'CorrespondenceLink' has any tag not initialized.");
			check = false;
		}
		return check;
	}
	
}
