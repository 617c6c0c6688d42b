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
 * Class that represents the 016 EV Constraint.
 *
 */

public class EV016 implements IValidate {

    /**
     * Stays true until some «EV_PolicyValue» class lacks a rule; the fields are never reset, so a
     * second validate call on the same instance carries over the earlier outcome.
     */
    private Boolean check;
    private Boolean found;
    private ValidationResult output;

    public EV016() {
        check = true;
        found = false;
        output = new ValidationResult();

    }

    /**
     * This method validate the model element received as argument.
     * Each UML Class stereotyped «EV_PolicyValue» will have a set of constraints stereotyped «EV_PolicyValueRule».
     *
     * @param element ModelElement to validate.
     * @return result information of the validation.
     */

    public ValidationResult validate(Element element) {

        ValidationResultCode code = null;

        HasEV_PolicyValueRuleCheck(element);

        // Outcome order matters: no stereotyped class at all gives "N/A" whatever check is, so an
        // empty model or package never reports an error.
        if (check && found) {
            output.setCode("Information");
            output.setStandard("[UML4ODP, 7.2.14]");
            output.setDescription("Every UML Class stereotyped «EV_PolicyValue» will have a set of constraints stereotyped «EV_PolicyValueRule».");
        } else if (!found) {
            output.setCode("N/A");
            output.setStandard("[UML4ODP, 7.2.14]");
            output.setDescription("Every UML Class stereotyped «EV_PolicyValue» will have a set of constraints stereotyped «EV_PolicyValueRule».");
        } else {
            output.setCode("Error");
            output.setDescription("There is, at least, one UML Class stereotyped «EV_PolicyValue» that does not define any constraint stereotyped «EV_PolicyValueRule».");
            output.setStandard("[UML4ODP, 7.2.14]");

        }

        return output;
    }

    /**
     * Walks owned elements depth first, descending into packages; only non-package elements are
     * tested for the stereotype, so a stereotyped package itself is never checked.
     */
    private void HasEV_PolicyValueRuleCheck(Element element){
        Iterator it = null;
        Element me = null;
        Collection<Element> col = new ArrayList();
        MD15Wrapper function = new MD15Wrapper();
        col= function.ownedElement(element);
        it= col.iterator();
        while (it.hasNext()) {
            me = (Element) it.next();
            if (function.isType(me,"Package")){
                HasEV_PolicyValueRuleCheck(me);
            }
            else {
                if (function.isStereotypedAs(me, "Stereotype EV_PolicyValue")) {
                    found = true;
                    if (!HasEV_PolicyValueRuleElement(me)){
                        check = false;
                    }
                }
            }
        }
    }


    /**
     * Passes only when at least one constraint on the element is stereotyped
     * «EV_PolicyValueRule»; other constraints are ignored, and an element with no constraints fails.
     */
    private Boolean HasEV_PolicyValueRuleElement (Element element){

        Iterator it=null;
        Iterator itRelated=null;
        Integer contador=0;
        Element me =null;
        Element meAux =null;
        Boolean foundEV_PolicyValueRule = false;
        Boolean checkRelated = true;
        Collection<Constraint> relationship = new ArrayList();
        MD15Wrapper function = new MD15Wrapper();

        relationship=element.get_constraintOfConstrainedElement();
        it=relationship.iterator();

        foundEV_PolicyValueRule = false;
        while (it.hasNext()) {
            me = (Element) it.next();
            // Matches on the stereotype, so renaming the constraint does not change the result.
            if(function.isStereotypedAs(me, "Stereotype EV_PolicyValueRule")) {
                foundEV_PolicyValueRule = true;
            }
        }
        if (foundEV_PolicyValueRule == false) {
            checkRelated = false;
        }

        return checkRelated;
    }

}
