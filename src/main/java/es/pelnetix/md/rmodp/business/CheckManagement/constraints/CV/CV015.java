/*
 * Checks, over every element nested under a given root, that each element carrying the CV_Flow
 * stereotype has an acceptable causality tag value. validate starts a recursive walk. For each
 * CV_Flow element it meets, the walk asks HasTagCausalityCV_Flow, by human name, whether every
 * same-named CV_Flow element in the open project holds causality values limited to the producer
 * and consumer literals. Failing names go once into the shared output result and clear the check
 * flag, while the found flag records that some CV_Flow element existed; validate maps these flags
 * to Information, N/A or Error. The flags and output persist for the life of the instance and are
 * never reset.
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

public class CV015 implements IValidate {
    /**
     * Only cleared, never restored: one failing CV_Flow element turns the final code to Error for
     * this instance.
     */
    private Boolean check = true;
    /**
     * Set by the walk and also by the project-wide lookups whenever the project holds any CV_Flow
     * element at all.
     */
    private Boolean found;

    /**
     * Collects failing human names over the whole walk; validate returns this same object after
     * setting its code, description and standard.
     */
    private ValidationResult output = new ValidationResult();

    public CV015() {
        found = false;
    }

    @Override
    public ValidationResult validate(Element element) {
        ValidationResultCode code = null;

        // The walk must run first because it is what sets check and found for this root.
        IsCorrectlyUsedCV_FlowCheck(element);

        // Example: a root whose only CV_Flow element X has causality set to the consumer literal
        // gives check and found true, so Information; an X with no causality value gives Error.
        if (check && found) {
            output.setCode("Information");
            output.setDescription(
                    "Every UML Property stereotyped «CV_Flow» has a tag definition ‘causality’.");
            output.setStandard("[UML4ODP, 9.2.18]");
        } else if (check && !found) {
            output.setCode("N/A");
            output.setStandard("[UML4ODP, 9.2.18]");
            output.setDescription(
                    "Every UML Property stereotyped «CV_Flow» has a tag definition ‘causality’.");
        } else {
            // Reached only when check is false, which the walk sets only after it has set found.
            output.setCode("Error");
            output.setDescription(
                    "There is, at least, one UML Property stereotyped «CV_Flow» which has not a tag definition named ‘causality’.");
            output.setStandard("[UML4ODP, 9.2.18]");
        }

        return output;
    }

    /**
     * Depth-first: CV_Flow elements are judged and not entered; every other element is recursed
     * into, so depth follows model nesting.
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
                // The causality lookup is by name, so one element's verdict depends on every
                // same-named CV_Flow element in the project, not only on this one; for example,
                // two properties named X, one with its tag unset, make both fail. The name test
                // after || keeps each failing name listed once.
                if (HasTagCausalityCV_Flow(me.getHumanName()) || contains(output.getElements(), me.getHumanName())) {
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
     * True when the direct owner carries «CV_StreamInterfaceSignature», false otherwise.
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
     * Casts to Property, so a non-Property argument throws ClassCastException; returns true only
     * when the property's type carries «CV_FlowSignature».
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
     * Scans all elements in the project extended by CV_Flow from CV_Profile and keeps those whose
     * human name equals name. A kept element with no causality value, or with any value other than
     * the producer or consumer literal, makes the result false; if no element matches, or the
     * stereotype has no tag with that human name, the result stays true. Sets found when the
     * project has any CV_Flow element.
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

        // Iteration order has no effect, since checkPort can only go from true to false.
        for (int i = stereotypedElements.size() - 1; i >= 0; i--) { // Recorremos todos los modelos elementos que han
                                                                    // sido extendidos por el Stereotipo
            Element element = (Element)stereotypedElements.get(i); // Obtenemos el elemento de la lista.

            if (stereotype.hasOwnedAttribute()) { // Si el Stereotipo tiene TAGS
                List<Property> attributes = stereotype.getOwnedAttribute();

                for (int j = 0; j < attributes.size(); j++) {// Obtenemos los tag definitions del stereotipo
                    Property tagDef = attributes.get(j); // Obtenemos el tag definition
                    if (tagDef.getHumanName().equals("Property causality")) {
                        List value = StereotypesHelper.getStereotypePropertyValue(element, stereotype, tagDef.getName());
                        // Every value is tested, so a list holding producer plus any other literal
                        // still fails.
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
                            // An empty value list for a matching name fails on its own.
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
     * Returns true only when the same-named elements together carry both producer and consumer
     * literals and none has an empty causality value; a single element valued producer alone
     * yields false.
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
        // With no element named name, both flags stay false, so the result is false.
        if (!consumer || !producer) { // La relación no es consumer producer
            checkPort = false;
        }

        return checkPort;
    }

    /**
     * Linear equals scan; returns false for a null element and throws NullPointerException on a
     * null entry.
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
