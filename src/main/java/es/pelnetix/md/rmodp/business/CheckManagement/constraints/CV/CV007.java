/*
 * Checks every element in the open project that carries the CV_SignalInterface stereotype from
 * CV_Profile, and requires its causality tag to hold the initiator or responder literal.
 * validate's argument plays no part. The check method calls a scan that fetches all elements
 * extended by the stereotype, reads their tag values through StereotypesHelper and adds the names
 * of failing elements to the shared result. found records whether any element was stereotyped and
 * check whether all passed, and validate turns those into Information, N/A or Error.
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

/* For every UML Port stereotyped «CV_SignalInterface», its Tag definition 
* ‘causality’ should be ‘initiator’ or  ‘responder’ */

public class CV007 implements IValidate
{
	/**
	 * Cleared on the first failure and never set back, so it covers every validate call made on
	 * this instance.
	 */
	private Boolean check = true;
	/**
	 * Set only by the scan when the stereotype extends at least one element.
	 */
	private Boolean found;
	private ValidationResult out = new ValidationResult();

	public CV007 (){
		found = false;
	}

	@Override
	public ValidationResult validate(Element ele) {
		ValidationResultCode code = null;

		HasTagCausalityCV_SignalInterfaceCheck(ele);

		// Information needs at least one stereotyped element and no failure. N/A means none exist.
		// Error means at least one failed.
		if (check && found){
			out.setCode("Information");
			out.setDescription( "Every UML Port stereotyped «CV_SignalInterface» " 
			                    + "has a Tag definition 'causality', " 
					            + " which should be set to 'initiator' or 'responder'.");
			out.setStandard("[UML4ODP, 9.2.9]");
		} else if (check && !found) {
			out.setCode("N/A");
			out.setStandard("[UML4ODP, 9.2.9]");
			out.setDescription( "Every UML Port stereotyped «CV_SignalInterface» " 
					            + "has a Tag definition 'causality', " 
					            + " which should be set to 'initiator' or 'responder'.");
		} else {
			out.setCode("Error");
			out.setDescription( "There is, at least, one UML Port stereotyped "
					+ "«CV_SignalInterface» "
					+ "whose Tag definition 'causality' is not set to either 'initiator' or 'responder'.");
			out.setStandard("[UML4ODP, 9.2.9]");
		}
		return out;
	}

	/**
	 * Ignores element; the scan below always covers the whole current project.
	 */
	private void HasTagCausalityCV_SignalInterfaceCheck(Element element) {
		if (!HasTagCausalityCV_SignalInterfaceElement()){
			check = false;
		}
	}

	/**
	 * Returns false if any stereotyped element has an empty causality or any value other than the
	 * two literals. An element passes unchecked when the stereotype owns no attribute named
	 * causality.
	 */
	private Boolean HasTagCausalityCV_SignalInterfaceElement (){
		Boolean checkPort = true;
		Project project = Application.getInstance().getProject();
		Profile profile = StereotypesHelper.getProfile(project, "CV_Profile");
		Stereotype stereotype = StereotypesHelper.getStereotype(project, "CV_SignalInterface", profile);
		Element stereotypedElement = null;
		List stereotypedElements = StereotypesHelper.getExtendedElements(stereotype);
		if (stereotypedElements.size() > 0){
			found = true;
		}
		// Iterates in reverse; nothing depends on the order except the sequence of recorded names.
		for ( int i=stereotypedElements.size()-1; i>=0; i-- ){
			stereotypedElement = (Element) stereotypedElements.get(i);
			if (stereotype.hasOwnedAttribute()){
				List<Property> attributes = stereotype.getOwnedAttribute();
				for (int j=0; j<attributes.size(); j++){
					Property tagDef = attributes.get(j);
					// Only the owned attribute whose human name is "Property causality" is read;
					// other tag definitions of the stereotype are skipped.
					if(((Element) tagDef).getHumanName().equals("Property causality")){
						List value = StereotypesHelper.getStereotypePropertyValue(
								stereotypedElement, stereotype, tagDef.getName());
						if (!(value.size() == 0)){	
							for(int k=0; k<value.size(); k++){
								Element tagValue = (Element) value.get(k);
								// Every value must match one of the two literal names. For a
								// multi-valued tag holding initiator and one other literal, the
								// element fails once and is added once; each further bad value
								// adds it again.
								if(!(tagValue.getHumanName().equals(
										"Enumeration Literal initiator") || 
										tagValue.getHumanName()
										.equals("Enumeration Literal responder"))){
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
