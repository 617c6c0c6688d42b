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
 * Checks that every EV_Community inside an EV_CommunityContract package realizes an EV_Process.
 * The check and output fields carry state between calls, so each instance is meant for one
 * validate call.
 */
public class HasEV_ProcessInEV_Community implements IValidate {

    private Boolean check = false;
    private ValidationResult output = new ValidationResult();


    @Override
    public ValidationResult validate(Element element) {
        // Unused; the result code is set as a plain string below.
        ValidationResultCode code = null;

        //Checking......
        HasEV_ProcessInEV_CommunityCheck(element);

        //Message
        if (check)
            output.setCode("Information");
        else
            output.setCode("Warning");

        output.setDescription("EV_Community has EV_Process.");

        return output;

    }

    /**
     * Collects offending names into output and stores the overall result in the check field. The
     * local check shadows that field until the last line.
     */
    private void HasEV_ProcessInEV_CommunityCheck(Element element) {

        Iterator it = null;
        Element me = null;
        Boolean check = true;
        // Set when a Realization to an EV_Process is seen; cleared at the start of each community.
        Boolean found = false;
        Boolean community = false;
        Collection<Element> ownedElement = new ArrayList<Element>();
        MD15Wrapper function = new MD15Wrapper();
        //Gets all the elements owned by element.
        ownedElement = function.ownedElement(element);
        it = ownedElement.iterator();

        while (it.hasNext()) {
            me = (Element) it.next();

            // Only packages stereotyped EV_CommunityContract are searched; elements with the
            // stereotype but of another type are skipped.
            if (function.isType(me, "Package"))
                if (function.isStereotypedAs(me, "Stereotype EV_CommunityContract")) {
                    Iterator iter = null;
                    Element me_invariant = null;
                    Collection<Element> ownedElementInvariant = new ArrayList<Element>();

                    ownedElementInvariant = function.ownedElement(me);
                    iter = ownedElementInvariant.iterator();

                    while (iter.hasNext()) {
                        me_invariant = (Element) iter.next();
                        if (function.isStereotypedAs(me_invariant, "Stereotype EV_Community")) {
                            community = true;
                            found = false;

                            Element me_community = null;
                            Collection<Element> ownedElementCommunity = new ArrayList<Element>();
                            Iterator itCommunity = null;

                            ownedElementCommunity = function.ownedElement(me_invariant);
                            itCommunity = ownedElementCommunity.iterator();

                            while (itCommunity.hasNext()) {
                                me_community = (Element) itCommunity.next();

                                // Only Realizations owned directly by the community count; the
                                // cast to Dependency relies on a Realization being a Dependency.
                                if (function.isType(me_community, "Realization")) {

                                    //Gets the supplier of the relationship
                                    Collection collectionB = function.getSupplier((Dependency) me_community);
                                    Iterator itB = collectionB.iterator();

                                    // Only the first supplier is looked at; each of its
                                    // stereotypes is checked.
                                    NamedElement neB = (NamedElement) itB.next();

                                    if (function.isStereotypedAs(neB, "Stereotype EV_Process")) {
                                        // Marks this community as realizing an EV_Process.
                                        found = true;
                                    }
                                }


                            }//end while itCommunity

                            if (!found) {
                                output.addElements(me_invariant.getHumanName());
                                found = false;
                                check = false;
                            }

                        }//Exist EV_Community Stereotype end
                    }//while iter.hasNext end
                }//End Stereotype
        }//while it.hasNext end


        // When no EV_Community is found under any contract, the validated element itself is
        // reported and the result is a warning.
        if (!community) {
            output.addElements(element.getHumanName());
        }

        this.check = check && community;

    }//Method end

}
