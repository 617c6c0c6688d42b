/*
 * Checks that every element with the NV_Object stereotype from the NV_Profile profile has values
 * for its deployedNode, securityDomain and managementDomain tags, and reports the outcome as a
 * ValidationResult. The elements are fetched from the whole open project through
 * StereotypesHelper, so the element passed to validate does not narrow the search. The scan sets
 * found when any NV_Object exists and adds each element that lacks a value to the result. validate
 * then maps check and found to Information, N/A or Error.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.NV;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Property;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Profile;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class NV023 implements IValidate {

	private Boolean check;
	private Boolean found;
	private ValidationResult output;
	
	public NV023(){
	
		check = true;
		found = false;
		output = new ValidationResult();
	}

	@Override
	public ValidationResult validate(Element element) {

		ValidationResultCode code = null;
		HasTaggedValuesNV_ObjectCheck(element);
		
		
		if(check && found){
			output.setCode("Information"); 
			output.setDescription("Every UML Component stereotyped \u00abNV_Object\u00bb has a Tag definition 'deployedNode',  'securityDomain' and 'managementDomain'.");
			output.setStandard("[UML4ODP, 10.2.1]");
		}
		else if(check && !found){  
			output.setCode("N/A"); 
			output.setStandard("[UML4ODP, 10.2.1]");
			output.setDescription("Every UML Component stereotyped \u00abNV_Object\u00bb has a Tag definition 'deployedNode',  'securityDomain' and 'managementDomain'.");
			
		}
		else{
			output.setCode("Error"); 
			output.setDescription("There is, at least, one \u00abNV_Object\u00bb with any of its tagged values 'deployedNode',  'securityDomain' and 'managementDomain' defined.");
			output.setStandard("[UML4ODP, 10.2.1]");
		}
		
		return output;
		
	}

	// Marks the check as failed when some NV_Object lacks one of the required tagged values.
	private void HasTaggedValuesNV_ObjectCheck(Element element) {
				
		if(!this.HasTaggedValuesNV_ObjectElement()){
			check = false;
		}
	}
	

	private Boolean HasTaggedValuesNV_ObjectElement() {
			
		// Starts true and turns false at the first empty tag value, but the loops still run to the
		// end so that every offending element gets listed.
		Boolean checkPort = true;	
		Project project = Application.getInstance().getProject(); 
		Profile profile = StereotypesHelper.getProfile(project, "NV_Profile");
		Stereotype stereotype = StereotypesHelper.getStereotype(project, "NV_Object", profile);
		List stereotypedElements = StereotypesHelper.getExtendedElements( stereotype );
		int i;
		
		if(stereotypedElements.size() > 0){
			found = true;
		}
		// Walks the list from its last element down to index zero, and this order only affects the
		// order in which names are added to the result.
		for (i = stereotypedElements.size() - 1; i >= 0; i--) {
			Element element = (Element) stereotypedElements.get(i); 
		    // The tag definitions are read from the stereotype itself, so if the stereotype
		    // declares none of the three properties, every NV_Object passes unchecked.
		    if(stereotype.hasOwnedAttribute()){
		    	List<Property> attributes = stereotype.getOwnedAttribute();
		    	for(int j=0; j<attributes.size();j++ ){
		    		Property tagDef = attributes.get(j);		    		
		    		// Matching is by exact human name, which carries the Property prefix, and any
		    		// other tag the stereotype owns is ignored.
		    		if(((Element) tagDef).getHumanName().equals("Property deployedNode") || ((Element) tagDef).getHumanName().equals("Property securityDomain") || ((Element) tagDef).getHumanName().equals("Property managementDomain")){
		    			List value = StereotypesHelper.getStereotypePropertyValue(element, stereotype, tagDef.getName());
		    			// An empty value list means this element has no value for that tag.
		    			if(value.size() == 0){
		    				checkPort = false;
		    				// An element missing two or three tags would otherwise be reached once
		    				// per tag, and this lookup keeps its name in the list only once.
		    				if(!this.contains(output.getElements(), element.getHumanName())){
		    					output.addElements(element.getHumanName());
		    				}
		    			}
		    		}
		    	}
		    }
		}
		return checkPort;
	}
	
	/**
	 * A linear equality search over the result's element names, used to avoid duplicates, which
	 * returns false for an empty collection.
	 */
	Boolean contains(Collection<String> collection, String element){
	    Iterator it = collection.iterator();
	    String aux = null;
	    while(it.hasNext()){
		    	aux = (String) it.next();
		    	if(aux.equals(element))
		    		return true;
		     }
		return false;
	}

	
}
