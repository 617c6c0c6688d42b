/*
 * Checks, for each EV_CommunityContract package owned directly by the validated element, that
 * every EV_Community owned directly by that contract has the same name once a leading part as long
 * as each element's type string is cut off. validate runs the private check, which stores its
 * verdict in the check field, and then maps that field to an "Information" or "Error" code with a
 * fixed description. Each mismatching contract and community pair is added to the output field,
 * which is created once per instance and never replaced, so repeated calls keep adding to the same
 * ValidationResult.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.EV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class HasSameNameEV_CommunityAndEV_CommunityContract implements IValidate {

    /**
     * Overwritten by the private check before validate reads it, so its starting value has no
     * effect on the result.
     */
    private Boolean check = false;
    private ValidationResult output = new ValidationResult();


    @Override
    public ValidationResult validate(Element element) {
        ValidationResultCode code = null;

        //Checking......
        hasEV_CommunityInEV_CommunityContractCheck(element);

        //Message
        if (check)
            output.setCode("Information");
        else
            output.setCode("Error");

        output.setDescription("EV_CommunityContract and EV_Community has same name.");

        return output;

    }

    /**
     * Only packages owned directly by element are examined, and inside each contract only its
     * directly owned elements.
     */
    private void hasEV_CommunityInEV_CommunityContractCheck(Element element) {

        Iterator it = null;
        Element me = null;
        int cont = 0;
        // Starts true, so a model with no contracts, or contracts without communities, is reported
        // as "Information".
        Boolean check = true;
        Collection<Element> ownedElement = new ArrayList<Element>();
        MD15Wrapper function = new MD15Wrapper();
        //Gets all the elements owned by element.
        ownedElement = function.ownedElement(element);
        it = ownedElement.iterator();

        String namePackage = null;
        String nameComponent = null;
        String typePackage = null;
        String typeComponent = null;

        while (it.hasNext()) {
            me = (Element) it.next();
            if (function.isType(me, "Package"))
                if (function.isStereotypedAs(me, "Stereotype EV_CommunityContract")) {
                    namePackage = function.getName(me);
                    typePackage = function.getType(me);
                    StringBuffer auxtypeP = new StringBuffer(typePackage);
                    StringBuffer auxnameP = new StringBuffer(namePackage);
                    // Cuts as many leading characters from the name as the type string has: a type
                    // string of 7 characters and a name of 12 leaves the last 5 characters for
                    // comparison.
                    auxnameP.delete(0, auxtypeP.length());

                    Iterator iter = null;
                    Element me_invariant = null;
                    Collection<Element> ownedElementInvariant = new ArrayList<Element>();

                    ownedElementInvariant = function.ownedElement(me);
                    iter = ownedElementInvariant.iterator();

                    while (iter.hasNext()) {
                        me_invariant = (Element) iter.next();

                        if (function.isStereotypedAs(me_invariant, "Stereotype EV_Community")) {
                            nameComponent = function.getName(me_invariant);
                            typeComponent = function.getType(me_invariant);
                            StringBuffer auxtypeC = new StringBuffer(typeComponent);
                            StringBuffer auxnameC = new StringBuffer(nameComponent);
                            auxnameC.delete(0, auxtypeC.length());

                            // Both names are reported for each mismatch, so one contract appears
                            // once for each community that differs from it.
                            if (!auxnameP.toString().equals(auxnameC.toString())) {
                                output.addElements(me.getHumanName());
                                output.addElements(me_invariant.getHumanName());
                                check = false;
                            }
                        }

                    }


                }
        }

        this.check = check;

    }

}
