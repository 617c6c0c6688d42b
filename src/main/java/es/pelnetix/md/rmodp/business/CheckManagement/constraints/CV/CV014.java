/*
 * Checks, over every element nested under a given root, that each element carrying the CV_Flow
 * stereotype is a property whose type carries the CV_FlowSignature stereotype. validate starts a
 * recursive walk of owned elements. The walk sets the shared found flag on meeting any CV_Flow
 * element, clears the shared check flag when one fails, and adds each failing element's human name
 * once to the shared output result. validate then turns the two flags into an Information, N/A or
 * Error code with a fixed description and standard reference. The flags and the output object live
 * for the whole instance and are never reset, so repeated validate calls on one instance build on
 * earlier state, and further helpers query the open project's CV_Profile for CV_Flow elements by
 * name and read their causality tag values.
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

public class CV014 implements IValidate {
    /**
     * Starts true and is only ever set to false, by the walk when a CV_Flow element fails the type
     * test; once false, every later validate on this instance reports Error.
     */
    private Boolean check = true;
    /**
     * Becomes true as soon as any CV_Flow element is met; it separates a passing model
     * (Information) from one with nothing to check (N/A).
     */
    private Boolean found;

    /**
     * Shared result object: failing names accumulate in it across the whole walk, and validate
     * returns this same instance after overwriting its code, description and standard.
     */
    private ValidationResult output = new ValidationResult();

    public CV014() {
        found = false;
    }

    @Override
    public ValidationResult validate(Element element) {
        ValidationResultCode code = null;

        // The walk must finish before the flags are read, because it is what sets them for the
        // given root.
        IsCorrectlyUsedCV_FlowCheck(element);

        // Example: a root holding two CV_Flow properties, both typed by «CV_FlowSignature»
        // interfaces, leaves check and found true, giving Information; a root with no CV_Flow
        // element leaves found false, giving N/A.
        if (check && found) {
            output.setCode("Information");
            output.setDescription(
                    "Every flow signature is expressed by the type of a UML property, which should be declared by a UML Interface stereotyped «CV_FlowSignature».");
            output.setStandard("[UML4ODP, 9.2.18]");
        } else if (check && !found) {
            output.setCode("N/A");
            output.setStandard("[UML4ODP, 9.2.18]");
            output.setDescription(
                    "Every flow signature is expressed by the type of a UML property, which should be declared by a UML Interface stereotyped «CV_FlowSignature».");
        } else {
            // Reached only when check is false; since the walk clears check only after setting
            // found, found is then also true.
            output.setCode("Error");
            output.setDescription(
                    "There is, at least, one flow signature that is expressed by the type of a UML property, which was declared by a UML Interface not stereotyped «CV_FlowSignature».");
            output.setStandard("[UML4ODP, 9.2.18]");
        }

        return output;
    }

    /**
     * Depth-first walk: a CV_Flow element is tested and not descended into, while any other
     * element is recursed into, so CV_Flow elements nested inside another CV_Flow element are not
     * visited. Recursion depth follows the nesting depth of the model.
     */
    private void IsCorrectlyUsedCV_FlowCheck(Element element) {
        Iterator it = null;
        Element me = null;
        Collection<Element> ownedElement = new ArrayList<Element>();
        MD15Wrapper function = new MD15Wrapper();
        ownedElement = function.ownedElement(element);

        it = ownedElement.iterator();
        while (it.hasNext()) { // Recorremos el árbol de nodos
            me = (Element)it.next();
            if (function.isStereotypedAs(me, "Stereotype CV_Flow")) {
                found = true;
                // The type test runs first and the name lookup only when it fails, so a failing
                // element whose human name is already recorded is skipped, with check already
                // false. Names, not identities, are compared, so two distinct failing elements
                // with the same human name are listed once.
                if (IsTypeCV_FlowSignature(me) || contains(output.getElements(), me.getHumanName())) {
                    continue;
                } else {
                    output.addElements(me.getHumanName());
                    check = false;
                }
            } else {
                IsCorrectlyUsedCV_FlowCheck(me);
            }
        }
    }

    /**
     * Returns true when the element's direct owner carries the «CV_StreamInterfaceSignature»
     * stereotype and false otherwise; no further ancestors are read.
     */
    private Boolean IsOwnerCV_StreamInterfaceSignature(Element element) {
        Boolean check = true;
        Element aux = element.getOwner();
        MD15Wrapper function = new MD15Wrapper();

        if (!function.isStereotypedAs(aux, "Stereotype CV_StreamInterfaceSignature")) {
            check = false;
        }

        return check;
    }

    /**
     * Precondition: element must be a UML Property, since it is cast to one; any other element
     * type makes the cast throw ClassCastException. Returns true only when the property's type
     * carries the «CV_FlowSignature» stereotype.
     */
    private Boolean IsTypeCV_FlowSignature(Element element) {
        Boolean check = true;
        Property auxProperty = (Property)element;

        // Obtenemos el Type de la propiedad
        Element auxElement = auxProperty.getType();
        MD15Wrapper function = new MD15Wrapper();

        if (!function.isStereotypedAs(auxElement, "Stereotype CV_FlowSignature")) {
            check = false;
        }

        return check;
    }

    /**
     * Looks up every element in the open project extended by CV_Flow from CV_Profile, not just
     * those under the validated root, and considers only those whose human name equals name.
     * Returns false when such an element has no causality value or has a value that is neither the
     * producer nor the consumer literal, and true otherwise, including when no element has that
     * name. Any CV_Flow element in the project sets the shared found flag.
     */
    private Boolean HasTagCausalityCV_Flow(String name) {
        Boolean checkPort = true;
        Project project = Application.getInstance().getProject();
        Profile profile = StereotypesHelper.getProfile(project, "CV_Profile");
        Stereotype stereotype = StereotypesHelper.getStereotype(project, "CV_Flow", profile);

        List stereotypedElements = StereotypesHelper.getExtendedElements(stereotype);
        if (stereotypedElements.size() > 0) {
            found = true;
        }

        // Reverse order does not change the result, since checkPort only ever moves from true to
        // false.
        for (int i = stereotypedElements.size() - 1; i >= 0; i--) { // Recorremos todos los modelos elementos que han
                                                                    // sido extendidos por el Stereotipo
            Element element = (Element)stereotypedElements.get(i); // Obtenemos el elemento de la lista.

            if (stereotype.hasOwnedAttribute()) { // Si el Stereotipo tiene TAGS
                List<Property> attributes = stereotype.getOwnedAttribute();

                for (int j = 0; j < attributes.size(); j++) {// Obtenemos los tag definitions del stereotipo
                    Property tagDef = attributes.get(j); // Obtenemos el tag definition
                    // The tag definition is picked by its human name, so a tag under any other
                    // name is never read and leaves checkPort true.
                    if (tagDef.getHumanName().equals("Property causality")) {
                        List value = StereotypesHelper.getStereotypePropertyValue(element, stereotype, tagDef.getName());
                        // An empty value list means the tag is unset; for a matching name that
                        // alone fails the check.
                        if (value.size() != 0) {
                            for (int k = 0; k < value.size(); k++) {
                                Element tagValue = (Element)value.get(k);
                                if (element.getHumanName().equals(name)
                                        && !tagValue.getHumanName().equals("Enumeration Literal producer")
                                        && !tagValue.getHumanName().equals("Enumeration Literal consumer")) {
                                    checkPort = false;
                                }
                            }
                        } else {
                            if (element.getHumanName().equals(name)) {
                                checkPort = false;
                            }
                        }
                    }
                }
            }
        }
        return checkPort;
    }

    /**
     * Returns true only when the elements named name, taken together, hold both the producer and
     * the consumer literal and none of them has an empty causality value. Example: one element X
     * valued producer only leaves consumer false, so the result is false; two elements both named
     * X, one producer and one consumer, give true.
     */
    private Boolean IsConsumerProducerRelationship(String name) {
        Boolean checkPort = true;
        Boolean consumer = false;
        Boolean producer = false;
        Project project = Application.getInstance().getProject();
        Profile profile = StereotypesHelper.getProfile(project, "CV_Profile");
        Stereotype stereotype = StereotypesHelper.getStereotype(project, "CV_Flow", profile);

        List stereotypedElements = StereotypesHelper.getExtendedElements(stereotype);
        if (stereotypedElements.size() > 0) {
            found = true;
        }

        for (int i = stereotypedElements.size() - 1; i >= 0; i--) { // Recorremos todos los modelos elementos que han
                                                                    // sido extendidos por el Stereotipo
            Element element = (Element)stereotypedElements.get(i); // Obtenemos el elemento de la lista.

            if (stereotype.hasOwnedAttribute()) { // Si el Stereotipo tiene TAGS
                List<Property> attributes = stereotype.getOwnedAttribute();

                for (int j = 0; j < attributes.size(); j++) {// Obtenemos los tag definitions del stereotipo
                    Property tagDef = attributes.get(j); // Obtenemos el tag definition
                    if (tagDef.getHumanName().equals("Property causality")) {
                        List value = StereotypesHelper.getStereotypePropertyValue(element, stereotype, tagDef.getName());
                        if (value.size() != 0) {
                            for (int k = 0; k < value.size(); k++) {
                                Element tagValue = (Element)value.get(k);
                                if (element.getHumanName().equals(name)) {
                                    if (tagValue.getHumanName().equals("Enumeration Literal producer")) {
                                        producer = true;
                                    }
                                    if (tagValue.getHumanName().equals("Enumeration Literal consumer")) {
                                        consumer = true;
                                    }
                                }
                            }
                        } else {
                            if (element.getHumanName().equals(name)) {
                                checkPort = false;
                            }
                        }
                    }
                }
            }
        }
        // Evaluated after all elements; with no element matching name, both flags stay false and
        // the result is false.
        if (!consumer || !producer) { // La relación no es consumer producer
            checkPort = false;
        }

        return checkPort;
    }

    /**
     * Linear scan with equals, one pass per call; a null element returns false, while a null entry
     * in the collection throws NullPointerException.
     */
    Boolean contains(Collection<String> collection,
                     String element) {
        Iterator it = collection.iterator();
        String aux = null;

        while (it.hasNext()) {
            aux = (String)it.next();
            if (aux.equals(element)) {
                return true;
            }
        }
        return false;
    }

}
