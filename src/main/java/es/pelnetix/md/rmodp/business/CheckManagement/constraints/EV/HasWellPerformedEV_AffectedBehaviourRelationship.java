package es.pelnetix.md.rmodp.business.CheckManagement.constraints.EV;

import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Dependency;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * An EV_AffectedBehaviour relationship shall relate a community element or an interaction to a policy: the community element or the interaction is stereotyped by 'EV_Role', 'EV_Process' or 'EV_Interaction' and the policy is stereotyped by 'EV_PolicyEnvelope'.
 */


public class HasWellPerformedEV_AffectedBehaviourRelationship implements IValidate {

    /**
     * Dependencies stereotyped EV_AffectedBehaviour must go from an EV_Role, EV_Process or
     * EV_Interaction element to an EV_PolicyEnvelope.
     */
    private Boolean check = true;
    private ValidationResult output = new ValidationResult();


    @Override
    public ValidationResult validate(Element element) {
        ValidationResultCode code = null;

        //Checking......
        HasWellPerformedEV_AffectedBehaviourRelationshipCheck(element);

        //Message
        if (check)
            output.setCode("Information");
        else
            output.setCode("Error");

        output.setDescription("Has well performed EV_AffectedBehaviour Relationship.");

        return output;

    }

    /**
     * Only dependencies owned directly by element are examined. The result is true if at least one
     * relationship is found and every one is well formed.
     */
    private void HasWellPerformedEV_AffectedBehaviourRelationshipCheck(Element element) {

        Iterator it = null;
        Element me = null;
        Boolean check = false;
        Boolean control = false;
        Boolean affected = false;
        Boolean found = false;
        Boolean failed = false;
        Collection<Element> ownedElement = new ArrayList<Element>();
        MD15Wrapper function = new MD15Wrapper();
        //Gets all the elements owned by element.
        ownedElement = function.ownedElement(element);
        it = ownedElement.iterator();

        while (it.hasNext()) {
            me = (Element) it.next();
            // Each Dependency resets the per-relationship flags affected and control after it is
            // evaluated, so one bad relationship does not taint the next.
            if (function.isType(me, "Dependency")) {
                if (function.isStereotypedAs(me, "Stereotype EV_AffectedBehaviour")) {


                    found = true;
                    affected = true;
                    Dependency d = (Dependency) me;


                    //Gets the client and the supplier of the relationship
                    Collection collectionA = function.getClient(d);
                    Iterator itA = collectionA.iterator();

                    Collection collectionB = function.getSupplier(d);
                    Iterator itB = collectionB.iterator();

                    //Gets the first client and the first supplier
                    NamedElement neA = itA.hasNext() ? (NamedElement) itA.next() : null;

                    NamedElement neB = itB.hasNext() ? (NamedElement) itB.next() : null;
                    if (neA != null && neB != null && (function.isStereotypedAs(neA, "Stereotype EV_Role") || function.isStereotypedAs(neA, "Stereotype EV_Process") || function.isStereotypedAs(neA, "Stereotype EV_Interaction")) && function.isStereotypedAs(neB, "Stereotype EV_PolicyEnvelope")) {
                        control = true;
                        check = true;
                    }


                }

                if (affected && !control) {
                    output.addElements(me.getHumanName());
                    failed = true;
                }
                affected = false;
                control = false;

            }//Relationship if end
        }//while end

        // With no matching dependency, check stays false and an explanatory entry is added.
        if (!found)
            output.addElements(new StringBuilder("No found EV_AffectedBehaviour in ").append(element.getHumanName()).toString());

        this.check = check && !failed;
    }//method Check end

}
