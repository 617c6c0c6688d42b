/*
 * Checks every element in the open project that carries the CV_TerminationSignature stereotype
 * from CV_Profile, and requires its invocation tag to have at least one value. validate ignores
 * its argument and calls a scan over all elements the stereotype extends. The scan adds the names
 * of elements with an empty invocation tag to the shared result, sets found when any stereotyped
 * element exists and returns false on a failure, which clears check. validate maps the pair to
 * Information, N/A or Error.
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

/* For every UML Port stereotyped «CV_TerminationSignature», its Tag definition 
* ‘invocation’ should be properly initialized. */
public class CV008 implements IValidate
{
	/**
	 * Only ever set to false, so a reused instance reports failures from earlier calls.
	 */
	private Boolean check = true;
	private Boolean found;
	private ValidationResult out = new ValidationResult();

	public CV008 (){
		found = false;
	}

	@Override
	public ValidationResult validate(Element ele) {
		ValidationResultCode code = null;

		HasTagInvocationCV_TerminationSignatureCheck(ele);

		// With found and check both true every stereotyped element has an invocation value; with
		// found false there was nothing to check.
		if (check && found){
			out.setCode("Information");
			out.setDescription("Every UML Port stereotyped "
					+ "«CV_TerminationSignature» " 
					+ "has a Tag definition 'invocation'.");
			out.setStandard("[UML4ODP, 9.2.15]");
		} else if (check && !found) {
			out.setCode("N/A");
			out.setStandard("[UML4ODP, 9.2.15]");
			out.setDescription("Every UML Port stereotyped "
					+ "«CV_TerminationSignature» " 
					+ "has a Tag definition 'invocation'.");
		} else {
			out.setCode("Error");
			out.setDescription( "There is, at least, one UML Port stereotyped "
					+ "«CV_TerminationSignature» "
					+ "whose Tag definition 'invocation' is not properly initialized.");
			out.setStandard("[UML4ODP, 9.2.15]");
		}
		return out;
	}

	/**
	 * The element parameter is unused; the project is taken from the running application instead.
	 */
	private void HasTagInvocationCV_TerminationSignatureCheck(Element element) {
		if (!HasTagInvocationCV_TerminationSignatureElement()){
			check = false;
		}
	}

	/**
	 * Only emptiness is tested: any value, whatever its content, counts as initialised.
	 */
	private Boolean HasTagInvocationCV_TerminationSignatureElement (){
		Boolean checkPort = true;
		Project project = Application.getInstance().getProject();
		Profile profile = StereotypesHelper.getProfile(project, "CV_Profile");
		Stereotype stereotype = StereotypesHelper.getStereotype(
				project, "CV_TerminationSignature", profile);
		Element stereotypedElement = null;
		List stereotypedElements = StereotypesHelper.getExtendedElements(stereotype);
		if (stereotypedElements.size() > 0){
			found = true;
		}
		// Reverse order over the extended elements; it affects only the order of recorded names.
		for ( int i=stereotypedElements.size()-1; i>=0; i-- ){
			stereotypedElement = (Element) stereotypedElements.get(i);
			if (stereotype.hasOwnedAttribute()){
				List<Property> attributes = stereotype.getOwnedAttribute();
				for (int j=0; j<attributes.size(); j++){
					Property tagDef = attributes.get(j);
					// The tag is located by the human name "Property invocation", and its plain
					// name is then passed to read the value.
					if(((Element) tagDef).getHumanName().equals("Property invocation")){
						List value = StereotypesHelper.getStereotypePropertyValue(
								stereotypedElement, stereotype, tagDef.getName());
						// An element with no value is added once per matching attribute; a
						// stereotype without such an attribute lets every element pass.
						if ((value.size() == 0)){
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
