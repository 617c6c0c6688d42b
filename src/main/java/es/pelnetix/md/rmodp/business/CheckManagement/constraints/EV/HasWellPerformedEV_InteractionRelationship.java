/*
 * Checks the associations stereotyped EV_InteractionInitiator or EV_InteractionResponder that are
 * owned by packages lying directly inside the validated element's EV_CommunityContract packages.
 * The private check visits each such package and calls HasEV_Interaction for it. That method
 * inspects the package's directly owned associations, adds offending names to output, and returns
 * whether all of them passed. The combined verdict is stored in the check field, which validate
 * maps to "Information" or "Warning".
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.EV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Association;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Every UML association stereotyped by 'EV_InteractionInitiator' or 'EV_InteractionResponder' shall relate an element stereotyped by 'EV_Role' and an element stereotyped by 'EV_Interaction'.
 */


public class HasWellPerformedEV_InteractionRelationship implements IValidate {

    /**
     * Always overwritten by the private check before validate reads it.
     */
    private Boolean check = true;
    private ValidationResult output = new ValidationResult();


    @Override
    public ValidationResult validate(Element element) {
        ValidationResultCode code = null;

        //Checking......
        HasWellPerformedEV_InteractionRelationshipCheck(element);

        //Message
        if (check)
            output.setCode("Information");
        else
            output.setCode("Warning");

        output.setDescription("Has well Performed 'EV_InteractionInitiator' or 'EV_InteractionResponder' Relationship.");

        return output;
    }

    /**
     * Passes if at least one package lies directly inside an EV_CommunityContract and every such
     * package has only well-formed initiator or responder associations.
     */
    private void HasWellPerformedEV_InteractionRelationshipCheck(Element element) {

        ArrayList<Element> roles = new ArrayList<Element>();
        Iterator it = null;
        Element me = null;
        int cont = 0;
        // Records that at least one package passed; without any package under a contract the
        // result is a warning.
        Boolean check = false;
        Boolean failed = false;
        Collection<Element> ownedElement = new ArrayList<Element>();
        MD15Wrapper function = new MD15Wrapper();
        //Gets all the elements owned by element.

        ownedElement = function.ownedElement(element);
        it = ownedElement.iterator();

        while (it.hasNext()) {
            me = (Element) it.next();

            if (function.isType(me, "Package"))
                if (function.isStereotypedAs(me, "Stereotype EV_CommunityContract")) {
                    Iterator iter = null;
                    Element me_invariant = null;
                    Collection<Element> ownedElementInvariant = new ArrayList<Element>();

                    ownedElementInvariant = function.ownedElement(me);
                    iter = ownedElementInvariant.iterator();

                    while (iter.hasNext()) {
                        me_invariant = (Element) iter.next();

                        // One failing package is enough: a contract holding two packages, one of
                        // which has a badly formed association, sets failed and the result is a
                        // warning.
                        if (function.isType(me_invariant, "Package") && !HasEV_Interaction(me_invariant))
                            failed = true;
                        else if (function.isType(me_invariant, "Package"))
                            check = true;


                    }//inter using Element me_invariant hasnext end


                }


        }//iterating over the components.

        this.check = check && !failed;

    }//Method end

    /**
     * Returns false only when a matching association lacks an EV_Role end or an EV_Interaction
     * end. A package with no matching association still returns true, but its own name is added to
     * output.
     */
    private Boolean HasEV_Interaction(Element element) {
        Iterator it = null;
        Element me = null;
        Boolean found = false;
        Boolean foundEV_Role = false;
        Boolean foundEV_Interaction = false;
        Boolean check = true;
        Collection<Element> relationship = new ArrayList<Element>();
        MD15Wrapper function = new MD15Wrapper();
        relationship = function.ownedElement(element);
        it = relationship.iterator();

        while (it.hasNext()) {
            // Reset for every owned element, so each association is judged only by its own ends.
            foundEV_Role = false;
            foundEV_Interaction = false;
            me = (Element) it.next();

            if (function.isType(me, "Association"))
                if (function.isStereotypedAs(me, "Stereotype EV_InteractionResponder") || function.isStereotypedAs(me, "Stereotype EV_InteractionInitiator")) {

                    found = true;
                    Association d = (Association) me;


                    //Gets the elements related by the association
                    Collection collectionA = d.getRelatedElement();
                    Iterator itA = collectionA.iterator();

                    while (itA.hasNext()) {
                        Element elementA = (Element) itA.next();
                        Collection colA = function.getStereotypes(elementA);
                        Iterator itA2 = colA.iterator();

                        while (itA2.hasNext()) {
                            Stereotype stA = (Stereotype) itA2.next();

                            // Stereotypes other than these two are ignored, and both flags may
                            // come from the same element. An element carrying both passes alone,
                            // while an association between two EV_Role elements fails.
                            if (stA.getHumanName().equals("Stereotype EV_Role"))
                                foundEV_Role = true;
                            else if (stA.getHumanName().equals("Stereotype EV_Interaction"))
                                foundEV_Interaction = true;

                        }
                    }

                    if (!foundEV_Interaction || !foundEV_Role) {
                        output.addElements(me.getHumanName());
                        check = false;
                    }


                }

        }

        if (!found)
            output.addElements(element.getHumanName());

        return check;
    }
}
