/*
 * Checks that every element stereotyped «EV_PolicyEnvelope» in a model tree has at least one
 * attached constraint stereotyped «EV_PolicyEnvelopeRule», and gives one verdict for the whole
 * tree. validate first walks the tree, which sets the shared fields check and found. It then turns
 * those two flags into an Information, N/A or Error result.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.EV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Constraint;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Class that represents the 017 EV Constraint.
 *
 */

public class EV017 implements IValidate {

    /**
     * Starts true and can only turn false. Nothing resets it, so an earlier failure stays on a
     * reused instance.
     */
    private Boolean check;
    private Boolean found;
    private ValidationResult output;

    public EV017() {
        check = true;
        found = false;
        output = new ValidationResult();

    }

    /**
     * This method validate the model element received as argument.
     * Each UML Class stereotyped «EV_PolicyEnvelope» will have a set of constraints stereotyped «EV_PolicyEnvelopeRule».
     *
     * @param element ModelElement to validate.
     * @return result information of the validation.
     */

    public ValidationResult validate(Element element) {

        ValidationResultCode code = null;

        // The traversal must run before the branches below, because they read only the flags it
        // sets.
        HasEV_PolicyEnvelopeRuleCheck(element);

        if (check && found) {
            output.setCode("Information");
            output.setStandard("[UML4ODP, 7.2.14]");
            output.setDescription("Every UML Class stereotyped «EV_PolicyEnvelope» will have a set of constraints stereotyped «EV_PolicyEnvelopeRule». ");
        } else if (!found) {
            // Reached only when no element had the stereotype. check can fall only after found is
            // set, so check is still true here.
            output.setCode("N/A");
            output.setStandard("[UML4ODP, 7.2.14]");
            output.setDescription("Every UML Class stereotyped «EV_PolicyEnvelope» will have a set of constraints stereotyped «EV_PolicyEnvelopeRule». ");
        } else {
            output.setCode("Error");
            output.setDescription("There is, at least, one UML Class stereotyped «EV_PolicyEnvelope» that does not define any constraints stereotyped «EV_PolicyEnvelopeRule».");
            output.setStandard("[UML4ODP, 7.2.14]");

        }

        return output;
    }

    /**
     * Recursive depth-first walk. Packages are entered rather than tested. Every other owned
     * element is tested for the stereotype, but its own children are not visited.
     */
    private void HasEV_PolicyEnvelopeRuleCheck(Element element){
        Iterator it = null;
        Element me = null;
        Collection<Element> col = new ArrayList();
        MD15Wrapper function = new MD15Wrapper();
        col= function.ownedElement(element);
        it= col.iterator();
        while (it.hasNext()) {
            me = (Element) it.next();
            if (function.isType(me,"Package")){
                HasEV_PolicyEnvelopeRuleCheck(me);
            }
            else {
                if (function.isStereotypedAs(me, "Stereotype EV_PolicyEnvelope")) {
                    found = true;
                    if (!HasEV_PolicyEnvelopeRuleElement(me)){
                        check = false;
                    }
                }
            }
        }
    }


    /**
     * Returns true only if some constraint attached to the element is stereotyped
     * «EV_PolicyEnvelopeRule»; no constraints at all means failure.
     */
    private Boolean HasEV_PolicyEnvelopeRuleElement (Element element){

        Iterator it=null;
        Iterator itRelated=null;
        Integer contador=0;
        Element me =null;
        Element meAux =null;
        Boolean foundEV_PolicyEnvelopeRule = false;
        Boolean checkRelated = true;
        Collection<Constraint> relationship = new ArrayList();
        MD15Wrapper function = new MD15Wrapper();

        // These are the constraints that name this element as constrained. An empty collection
        // leaves the flag false, so the element fails.
        relationship=element.get_constraintOfConstrainedElement();
        it=relationship.iterator();

        foundEV_PolicyEnvelopeRule = false;
        while (it.hasNext()) {
            me = (Element) it.next();
            // Comparison uses the stereotype, so the constraint's name does not matter.
            if(function.isStereotypedAs(me, "Stereotype EV_PolicyEnvelopeRule")) {
                foundEV_PolicyEnvelopeRule = true;
            }
        }
        // For example, three constraints with one stereotyped «EV_PolicyEnvelopeRule» give true,
        // and three with none give false.
        if (foundEV_PolicyEnvelopeRule == false) {
            checkRelated = false;
        }

        return checkRelated;
    }

}
