/*
 * Checks that each EV_CommunityContract package owned directly by the validated element owns at
 * least one association stereotyped EV_ObjectiveOf, and that every such association relates an
 * EV_Community element and an EV_Objective element. The private check calls HasEV_ObjectiveOf once
 * for each contract and ANDs the results into the check field. validate maps that field to
 * "Information" or "Error". With no contracts at all the check stays true.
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
 * [UML4ODP, 7.2.10.2] Every UML Association stereotyped as 'EV_ObjectiveOf' relates a community element to one EV objective.
 */


public class HasWellPerformedEV_ObjectiveOfRelationship implements IValidate {

    /**
     * Always overwritten by the private check before validate reads it.
     */
    private Boolean check = true;
    private ValidationResult output = new ValidationResult();


    @Override
    public ValidationResult validate(Element element) {
        ValidationResultCode code = null;

        //Checking......
        HasWellPerformedEV_ObjectiveOfRelationshipCheck(element);

        //Message
        if (check)
            output.setCode("Information");
        else
            output.setCode("Error");

        output.setDescription("[UML4ODP, 7.2.10.2] Every UML Association stereotyped as 'EV_ObjectiveOf' relates a community element to one EV objective.");

        return output;
    }

    private void HasWellPerformedEV_ObjectiveOfRelationshipCheck(Element element) {

        ArrayList<Element> roles = new ArrayList<Element>();
        Iterator it = null;
        Element me = null;
        int cont = 0;
        Boolean check = true;
        Boolean check2 = true;
        Collection<Element> ownedElement = new ArrayList<Element>();
        MD15Wrapper function = new MD15Wrapper();
        //Gets all the elements owned by element.
        ownedElement = function.ownedElement(element);
        it = ownedElement.iterator();

        while (it.hasNext()) {
            me = (Element) it.next();
            if (function.isType(me, "Package"))
                if (function.isStereotypedAs(me, "Stereotype EV_CommunityContract")) {
                    // A passing contract changes nothing; one failing contract turns the whole
                    // result into an error.
                    if (HasEV_ObjectiveOf(me)) {

                    } else
                        check2 = false;
                }
        }


        this.check = check2;


    }//Method end

    /**
     * Looks only at associations owned directly by the contract; associations in nested packages
     * are not seen.
     */
    private Boolean HasEV_ObjectiveOf(Element element) {
        Iterator it = null;
        Element me = null;
        Element aux = element;
        Boolean foundEV_Community = false;
        Boolean foundEV_Objective = false;
        Boolean found = false;
        Boolean check = true;
        Collection<Element> relationship = new ArrayList<Element>();
        MD15Wrapper function = new MD15Wrapper();
        relationship = function.ownedElement(element);
        it = relationship.iterator();

        while (it.hasNext()) {
            // Reset for every owned element, so each association is judged only by its own ends.
            foundEV_Community = false;
            foundEV_Objective = false;
            me = (Element) it.next();
            if (function.isType(me, "Association"))
                if (function.isStereotypedAs(me, "Stereotype EV_ObjectiveOf")) {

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

                            // Other stereotypes are ignored, and both flags may come from one
                            // related element.
                            if (stA.getHumanName().equals("Stereotype EV_Community"))
                                foundEV_Community = true;
                            else if (stA.getHumanName().equals("Stereotype EV_Objective"))
                                foundEV_Objective = true;

                        }
                    }
                    // found records that at least one well-formed EV_ObjectiveOf exists; a bad one
                    // is listed by name and fails the contract.
                    if (foundEV_Objective && foundEV_Community)
                        found = true;
                    else {
                        output.addElements(me.getHumanName());
                        check = false;
                    }
                }

        }
        // The "No found" message is added only when no bad association was reported either. A
        // contract whose single EV_ObjectiveOf is malformed lists that association but not this
        // message, and a contract with none returns false.
        if (!found && check) {
            output.addElements(new StringBuilder("No found EV_ObjectiveOf in ").append(element.getHumanName()).toString());
            check = false;
        }

        return check;
    }
}
