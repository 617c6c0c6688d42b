/*
 * Checks every element in the open project that carries the CV_OperationInterface stereotype from
 * CV_Profile, and requires its causality tag to hold the server or client literal. The element
 * passed to validate is not used. The check method delegates to a project-wide scan through
 * StereotypesHelper, which adds the names of offending elements to the shared result and sets
 * found, while check is cleared on any failure. validate maps the two flags to Information, N/A or
 * Error.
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
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.List;

/* For every UML Port stereotyped«CV_OperationInterface», its Tag 
 * definition ‘causality’ should be ‘server’ or ‘client’. */

public class CV006 implements IValidate{
	/**
	 * Only ever cleared, never reset, so failures accumulate if one instance validates more than
	 * once.
	 */
	private Boolean check = true;
	private Boolean found;
	private ValidationResult out = new ValidationResult();

	public CV006 (){
		found = false;
	}

	@Override
	public ValidationResult validate(Element ele) {
		ValidationResultCode code = null;

		HasTagCausalityCV_OperationInterfaceCheck(ele);

		// Error is reached only via check being false, which needs at least one stereotyped
		// element, so found is then true as well.
		if (check && found){
			out.setCode("Information");
			out.setDescription( "Every UML Port stereotyped «CV_OperationInterface» "
					+ "has a Tag definition 'causality', " 
					+ "which should be set to 'server' or 'client'.");
			out.setStandard("[UML4ODP, 9.2.9]");
		} else if (check && !found) {
			out.setCode("N/A");
			out.setStandard("[UML4ODP, 9.2.9]");
			out.setDescription( "Every UML Port stereotyped «CV_OperationInterface» "
					+ "has a Tag definition 'causality', " 
					+ "which should be set to 'server' or 'client'.");
		} else {
			out.setCode("Error");
			out.setDescription( "There is, at least, one UML Port stereotyped "
					+ "«CV_OperationInterface» "
					+ "whose Tag definition 'causality' is not set to either 'server' "
					+ "or 'client'.");
			out.setStandard("[UML4ODP, 9.2.9]");
		}
		return out;
	}

	/**
	 * The element argument is ignored, so the result is the same for any element passed in the
	 * open project.
	 */
	private void HasTagCausalityCV_OperationInterfaceCheck (Element element) { 
		if (!HasTagCausalityCV_OperationInterfaceElement()){
			check = false;
		}
	}

	/**
	 * found depends only on the stereotype having extended elements. If the stereotype owns no
	 * attribute named causality, every element passes and the outcome is Information.
	 */
	private Boolean HasTagCausalityCV_OperationInterfaceElement (){
		Boolean checkPort = true;
		Project project = Application.getInstance().getProject();
		Profile profile = StereotypesHelper.getProfile(project, "CV_Profile");
		Stereotype stereotype = StereotypesHelper.getStereotype(project, "CV_OperationInterface", profile);
		Element stereotypedElement = null;
		List stereotypedElements = StereotypesHelper.getExtendedElements(stereotype);
		if (stereotypedElements.size() > 0){
			found = true;
		}
		// Walks the elements from last to first; the order only changes the order in which names
		// are added.
		for ( int i=stereotypedElements.size()-1; i>=0; i-- ){
			stereotypedElement = (Element) stereotypedElements.get(i);
			if (stereotype.hasOwnedAttribute()){
				List<Property> attributes = stereotype.getOwnedAttribute();
				for (int j=0; j<attributes.size(); j++){
					Property tagDef = attributes.get(j);
					// The tag definition is matched by its human name, which carries the "Property
					// " prefix, and its plain name is then used to read the value.
					if(((Element) tagDef).getHumanName().equals("Property causality")){
						List value = StereotypesHelper.getStereotypePropertyValue(
								stereotypedElement, stereotype, tagDef.getName());
						if (!(value.size() == 0)){	
							for(int k=0; k<value.size(); k++){
								Element tagValue = (Element) value.get(k);
								// Each value is compared by human name. A value named "Enumeration
								// Literal server" passes, and one named "Enumeration Literal
								// initiator" fails. A port is added once per failing value, so a
								// port with two bad values is listed twice.
								if(!(tagValue.getHumanName().equals(
										"Enumeration Literal server") || tagValue.getHumanName()
										.equals("Enumeration Literal client"))){
									checkPort = false;
									out.addElements(stereotypedElement.getHumanName());
								}
							}							
						} else {
							// An unset causality also fails the check
							checkPort = false;
							out.addElements(stereotypedElement.getHumanName());
						}	
					}
				}
			}
		}
		return checkPort;
	}
}
