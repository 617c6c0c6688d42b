/*
 * Checks that every element stereotyped «EV_PolicyValue` in a model tree has at least one
 * composite association whose related elements carry both «EV_PolicyValue» and
 * «EV_PolicyEnvelope». validate walks the tree through nested packages and runs the per-element
 * test on each matching element. Each failing element's name is added to the shared output. The
 * shared flags check and found then pick Information, N/A or Error.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.EV;

import com.nomagic.uml2.ext.jmi.helpers.ModelHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Association;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Property;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Relationship;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Class that represents the 018 EV Constraint.
 *
 */

public class EV018 implements IValidate {

    /**
     * Set to false by any failing element and never reset, so each validation needs a fresh
     * instance for a clean result.
     */
    private Boolean check;
    private Boolean found;
    private ValidationResult output;

    public EV018() {
        check = true;
        found = false;
        output = new ValidationResult();
    }

    /**
     * This method validate the model element received as argument.
     * Each UML Class stereotyped «EV_PolicyValue» will have one aggregation to an UML Class stiereotyped «EV_PolicyEnvelope».
     *
     * @param element ModelElement to validate.
     * @return result information of the validation.
     */

    public ValidationResult validate(Element element) {

        ValidationResultCode code = null;

        HasAggregationPolicyValueCheck(element);

        if (check && found) {
            output.setCode("Information");
            output.setDescription("Each UML Class stereotyped «EV_PolicyValue» will have one aggregation to a UML Class stereotyped «EV_PolicyEnvelope».");
            output.setStandard("[UML4ODP, 7.2.14]");
        } else if (check && !found) {
            output.setCode("N/A");
            output.setStandard("[UML4ODP, 7.2.14]");
            output.setDescription("Each UML Class stereotyped «EV_PolicyValue» will have one aggregation to a UML Class stereotyped «EV_PolicyEnvelope».");
        } else {
            output.setCode("Error");
            output.setDescription("There is, at least, one «EV_PolicyValue» that is not properly associated to a UML Class stereotyped «EV_PolicyEnvelope».");
            output.setStandard("[UML4ODP, 7.2.14]");
        }

        return output;
    }

    /**
     * Recursive walk: packages are descended into, and other owned elements are tested but not
     * searched below.
     */
    private void HasAggregationPolicyValueCheck(Element element){
        Iterator it = null;
        Element me = null;
        Collection<Element> col = new ArrayList();
        MD15Wrapper function = new MD15Wrapper();
        col= function.ownedElement(element);
        it= col.iterator();
        while (it.hasNext()) {
            me = (Element) it.next();
            if (function.isType(me,"Package")){
                HasAggregationPolicyValueCheck(me);
            }
            else {
                if (function.isStereotypedAs(me, "Stereotype EV_PolicyValue")) {
                    found = true;
                    if (!HasAggregationPolicyValueElement(me)){
                        check = false;
                        // Names build up in the same output across the whole walk, so every
                        // offending element is listed, not just the first.
                        output.addElements(me.getHumanName());
                    }
                }
            }
        }
    }

    private Boolean HasAggregationPolicyValueElement(Element element){

        Iterator it = null;
        Iterator itRelated = null;
        Integer contador = 0;
        Element me =null;
        Element meAux =null;
        Element meInteractions =null;
        Boolean EV_PolicyValue = false;
        Boolean EV_PolicyEnvelope = false;
        Boolean found = false;
        Boolean composite=false;
        Collection <Relationship> relationship = new ArrayList();
        MD15Wrapper function = new MD15Wrapper();

        // All relationships that include this element. Relationships that are not associations
        // still pass through the flag check and reset below, but never qualify.
        relationship=element.get_relationshipOfRelatedElement();
        it=relationship.iterator();
        while (it.hasNext()) {
            meInteractions = (Element) it.next();
            if(function.isType(meInteractions,"Association")){
                Association association  = (Association)meInteractions;
                Collection collectionA = association.getRelatedElement();
                Iterator itA= collectionA.iterator();

// Identificar si la asociación es composición
                Property firstMemberEnd = ModelHelper.getFirstMemberEnd(association);
                Property secondMemberEnd = ModelHelper.getSecondMemberEnd(association);
                // Either end being composite is enough. Which end holds the whole is not checked.
                if (firstMemberEnd.isComposite() || secondMemberEnd.isComposite()){
                    composite = true;
                }

                // The flags are gathered across all related elements. For example, a value class
                // at one end and an envelope class at the other together set both flags.
                while( itA.hasNext()){
                    Element elementA = (Element) itA.next();
                    Collection colA = function.getStereotypes (elementA);
                    Iterator itA2= colA.iterator();
                    while(itA2.hasNext()){
                        Stereotype stA = (Stereotype) itA2.next();
                        // Matching compares the stereotype's human name to this exact text.
                        if(stA.getHumanName().equals("Stereotype EV_PolicyValue")){
                            EV_PolicyValue = true;
                        }
                        else{
                            if(stA.getHumanName().equals("Stereotype EV_PolicyEnvelope")){
                                EV_PolicyEnvelope = true;
                            }
                        }
                    }
                }
            }
            // A single qualifying association sets found for good, so extra associations neither
            // help nor hurt.
            if (EV_PolicyValue && EV_PolicyEnvelope && composite){
                found = true;
            }
            // The reset makes each association be judged on its own, so stereotypes from one
            // cannot combine with a composite end from another.
            EV_PolicyValue = false;
            EV_PolicyEnvelope = false;
            composite = false;
        }
        return found;
    }

}
