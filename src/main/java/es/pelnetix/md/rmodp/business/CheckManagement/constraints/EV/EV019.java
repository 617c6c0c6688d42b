/*
 * Checks that every element stereotyped «EV_PolicyValue» in a model tree is linked to an
 * «EV_PolicyEnvelope» element by a plain, non-composite association that has a "current value" end
 * typed by a «EV_PolicyValue» element. validate walks the tree through nested packages and tests
 * each matching element. Failing names go into the shared output, and the shared flags check and
 * found choose Information, N/A or Error. The association test mirrors the composite one but
 * requires the opposite composite setting.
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
 * Class that represents the 019 EV Constraint.
 *
 */

public class EV019 implements IValidate {

    /**
     * Turns false on the first failing element and is never reset for this instance.
     */
    private Boolean check;
    /**
     * Set at the first «EV_PolicyValue» element found; check can only drop after this.
     */
    private Boolean found;
    private ValidationResult output;

    public EV019() {
        check = true;
        found = false;
        output = new ValidationResult();
    }

    /**
     * This method validate the model element received as argument.
     * Each UML Class stereotyped «EV_PolicyValue» will have an association to an UML Class stereotyped «EV_PolicyEnvelope» (current value).
     *
     * @param element ModelElement to validate.
     * @return result information of the validation.
     */

    public ValidationResult validate(Element element) {

        ValidationResultCode code = null;

        HasAssociationPolicyValueCheck(element);

        if (check && found) {
            output.setCode("Information");
            output.setDescription("Each UML Class stereotyped «EV_PolicyValue» will have an association to a class stereotyped «EV_PolicyEnvelope».");
            output.setStandard("[UML4ODP, 7.2.14]");
        } else if (check && !found) {
            output.setCode("N/A");
            output.setStandard("[UML4ODP, 7.2.14]");
            output.setDescription("Each UML Class stereotyped «EV_PolicyValue» will have an association to a class stereotyped «EV_PolicyEnvelope».");
        } else {
            output.setCode("Error");
            output.setDescription("There is, at least, one «EV_PolicyValue» that is not properly associated to a UML Class stereotyped «EV_PolicyEnvelope».");
            output.setStandard("[UML4ODP, 7.2.14]");
        }

        return output;
    }

    /**
     * Recursive walk: packages are entered, and every other owned element is tested without
     * looking inside it.
     */
    private void HasAssociationPolicyValueCheck(Element element){
        Iterator it = null;
        Element me = null;
        Collection<Element> col = new ArrayList();
        MD15Wrapper function = new MD15Wrapper();
        col= function.ownedElement(element);
        it= col.iterator();
        while (it.hasNext()) {
            me = (Element) it.next();
            if (function.isType(me,"Package")){
                HasAssociationPolicyValueCheck(me);
            }
            else {
                if (function.isStereotypedAs(me, "Stereotype EV_PolicyValue")) {
                    found = true;
                    if (!HasAssociationPolicyValueElement(me)){
                        check = false;
                        // Each failing element's human name is appended, so the result lists every
                        // offender in the tree.
                        output.addElements(me.getHumanName());
                    }
                }
            }
        }
    }

    /**
     * Returns true once any one association meets all four conditions. An element with no
     * relationships returns false.
     */
    private Boolean HasAssociationPolicyValueElement(Element element){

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
        Boolean currentvalue = false;
        Collection <Relationship> relationship = new ArrayList();
        MD15Wrapper function = new MD15Wrapper();

        // Every relationship touching this element is examined, associations or not.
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
                // An end counts as the current value only when its human name is exactly "Property
                // current value" and its type carries «EV_PolicyValue». Either end may satisfy
                // this.
                if (ModelHelper.getFirstMemberEnd(association).getHumanName().equals("Property current value")){
                    if(function.isStereotypedAs(ModelHelper.getFirstMemberEnd(association).getType(),"Stereotype EV_PolicyValue")){currentvalue = true;}
                }
                if (ModelHelper.getSecondMemberEnd(association).getHumanName().equals("Property current value")){
                    if(function.isStereotypedAs(ModelHelper.getSecondMemberEnd(association).getType(),"Stereotype EV_PolicyValue")){currentvalue = true;}
                }
                // A composite end rules the association out below. That case belongs to the
                // aggregation rule instead.
                if (firstMemberEnd.isComposite() || secondMemberEnd.isComposite()){
                    composite = true;
                }


                // The stereotype flags are pooled over all related elements of this one
                // association.
                while( itA.hasNext()){
                    Element elementA = (Element) itA.next();
                    Collection colA = function.getStereotypes (elementA);
                    Iterator itA2= colA.iterator();
                    while(itA2.hasNext()){
                        Stereotype stA = (Stereotype) itA2.next();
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
            // Worked case: an association between envelope E and value V, with end "current value"
            // typed V and neither end composite, sets all four flags and passes. Making either end
            // composite fails it.
            if (EV_PolicyValue && EV_PolicyEnvelope && !composite && currentvalue){
                found = true;
            }
            // The reset keeps one association's flags from leaking into the next relationship.
            EV_PolicyValue = false;
            EV_PolicyEnvelope = false;
            composite = false;
            currentvalue = false;
        }
        return found;
    }

}
