/*
 * Checks, under a given root, that each element carrying the CV_Flow stereotype passes
 * IsConsumerProducerRelationship, which looks up by human name every CV_Flow element in the open
 * project. That test passes only when the same-named elements together hold both the producer and
 * the consumer causality literals and none of them has an empty value. validate runs the recursive
 * walk, which sets the shared found flag on meeting a CV_Flow element and clears the shared check
 * flag and records the human name once for each failure. It then maps the flags to Information,
 * N/A or Error. The flags and output are instance state never reset between calls.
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

public class CV016 implements IValidate {
    /**
     * Only ever cleared, by a failing CV_Flow element; once false, validate reports Error on every
     * later call.
     */
    private Boolean check = true;
    /**
     * True once any CV_Flow element is met by the walk or exists in the project during a lookup.
     */
    private Boolean found;

    /**
     * Accumulates failing human names for the whole walk and is the object validate returns.
     */
    private ValidationResult output = new ValidationResult();

    public CV016() {
        found = false;
    }

    @Override
    public ValidationResult validate(Element element) {
        ValidationResultCode code = null;

        // Runs before the flags are read, because it is what sets them for this root.
        IsCorrectlyUsedCV_FlowCheck(element);

        // Example: CV_Flow elements named Y with causality producer and another named Y with
        // consumer pass, giving Information; a root with no CV_Flow element gives N/A.
        if (check && found) {
            output.setCode("Information");
            output.setDescription(
                    "For any flow, its causality is expressed by the tag definition, 'causality', of stereotype «CV_Flow», whose value should be set to one of the following literals: 'consumer' or 'producer'.");
            output.setStandard("[UML4ODP, 9.2.18]");
        } else if (check && !found) {
            output.setCode("N/A");
            output.setStandard("[UML4ODP, 9.2.18]");
            output.setDescription(
                    "For any flow, its causality is expressed by the tag definition, 'causality', of stereotype «CV_Flow», whose value should be set to one of the following literals: 'consumer' or 'producer'.");
        } else {
            // Reached only when check is false, which the walk sets only after found, so found is
            // also true here.
            output.setCode("Error");
            output.setDescription(
                    "There is, at least, one flow whose causality (expressed by Tag Definition, 'causality' of stereotype «CV_Flow») is neither 'consumer' nor 'producer'.");
            output.setStandard("[UML4ODP, 9.2.18]");
        }

        return output;
    }

    /**
     * Depth-first: each CV_Flow element is judged and not entered, and any other element is
     * recursed into.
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
                // Example: one element Y whose causality is producer, with no other element named
                // Y in the project, leaves consumer false, so Y is recorded and check cleared. The
                // name test after || runs only on failure and keeps names unique, so distinct
                // elements sharing a name are listed once.
                if (IsConsumerProducerRelationship(me.getHumanName())
                        || contains(output.getElements(), me.getHumanName())) {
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
     * True only when the element's direct owner carries «CV_StreamInterfaceSignature».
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
     * Argument must be a Property, since it is cast to one; otherwise ClassCastException. True
     * only when its type carries «CV_FlowSignature».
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
     * Scans every project element extended by CV_Flow from CV_Profile, keeping those whose human
     * name equals name. Any kept element with an empty causality value, or a value other than the
     * producer or consumer literal, makes the result false; with no match, or no tag of that human
     * name, it stays true. Sets found when the project has any CV_Flow element.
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

        // Order is irrelevant here because checkPort only moves from true to false.
        for (int i = stereotypedElements.size() - 1; i >= 0; i--) { // Recorremos todos los modelos elementos que han
                                                                    // sido extendidos por el Stereotipo
            Element element = (Element)stereotypedElements.get(i); // Obtenemos el elemento de la lista.

            if (stereotype.hasOwnedAttribute()) { // Si el Stereotipo tiene TAGS
                List<Property> attributes = stereotype.getOwnedAttribute();

                for (int j = 0; j < attributes.size(); j++) {// Obtenemos los tag definitions del stereotipo
                    Property tagDef = attributes.get(j); // Obtenemos el tag definition
                    if (tagDef.getHumanName().equals("Property causality")) {
                        List value = StereotypesHelper.getStereotypePropertyValue(element, stereotype, tagDef.getName());
                        // Non-empty values are each tested, so producer alongside any third
                        // literal fails.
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
     * Gathers, across all same-named CV_Flow elements, whether the producer and consumer literals
     * occur at all; any matching element with an empty value forces false, and the final test also
     * forces false unless both literals were seen.
     */
    private Boolean IsConsumerProducerRelationship(String name) {
        Boolean checkPort = true;
        Boolean consumer = false;
        Boolean producer = false;
        Project project = Application.getInstance().getProject();
        Profile profile = StereotypesHelper.getProfile(project, "CV_Profile");
        Stereotype stereotype = StereotypesHelper.getStereotype(project, "CV_Flow", profile);

        // Being reached from the walk, this also sets found whenever the project holds any CV_Flow
        // element, even outside the root.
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
                    // The tag is selected by human name; without a tag of that name no flag is set
                    // and the result ends false.
                    if (tagDef.getHumanName().equals("Property causality")) {
                        List value = StereotypesHelper.getStereotypePropertyValue(element, stereotype, tagDef.getName());
                        if (value.size() != 0) {
                            for (int k = 0; k < value.size(); k++) {
                                Element tagValue = (Element)value.get(k);
                                // Literals are collected only from elements with the requested
                                // name, so values of differently named elements never count.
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
        // Example: values producer and consumer set both flags, so checkPort keeps its value;
        // producer alone leaves consumer false and the result becomes false.
        if (!consumer || !producer) { // La relación no es consumer producer
            checkPort = false;
        }

        return checkPort;
    }

    /**
     * Linear equals scan over the recorded names; a null element returns false, a null entry
     * throws NullPointerException.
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
