/*
 * Searches three package levels below the validated element for associations stereotyped
 * EV_ControllingBehaviour and checks the stereotypes on the elements they relate. The private
 * check walks from element to its EV_CommunityContract packages, then to any package inside a
 * contract, then to any package inside that, and finally to the associations owned there. For each
 * matching association it counts the stereotypes of the related elements, adds the association's
 * name to output when they do not balance or when an unknown stereotype appears, and stores the
 * verdict in the check field. validate then maps that field to "Information" or "Error".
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
 * An EV_ControllingBehaviour relationship shall relate a community element or an interaction: the community element or the interaction are stereotyped by 'EV_Process', 'EV_Interaction' or 'EV_PolicyEnvelope'.
 */


public class HasWellPerformedEV_ControllingBehaviourRelationship implements IValidate {

    /**
     * Always overwritten by the private check, which assigns it unconditionally before validate
     * reads it.
     */
    private Boolean check = true;
    /**
     * Created once per instance, so each validate call appends to the same result object.
     */
    private ValidationResult output = new ValidationResult();


    @Override
    public ValidationResult validate(Element element) {
        ValidationResultCode code = null;

        //Checking......
        HasWellPerformedEV_ControllingBehaviourRelationshipCheck(element);

        //Message
        if (check)
            output.setCode("Information");
        else
            output.setCode("Error");

        output.setDescription("Has well performed EV_ControllingBehaviour Relationship.");

        return output;

    }

    /**
     * Searches associations three package levels deep: contract, then package, then package. The
     * stereotypes of the related ends are tallied for each association found.
     */
    private void HasWellPerformedEV_ControllingBehaviourRelationshipCheck(Element element) {

        Iterator it = null;
        Iterator itPackage = null;
        Iterator itInteraction = null;
        Element me = null;
        Element mePackage = null;
        Element meInteractions = null;
        // Becomes true only after the walk, when at least one matching association was found and
        // none was flagged.
        Boolean check = false;
        // Set together with found, so the two always hold the same value.
        Boolean foundEV_ControllingBehaviour = false;
        Boolean found = false;
        Boolean controlling = false;
        Boolean wrongEnd = false;


        // These counts are reset for each EV_ControllingBehaviour association.
        int contEV_Process = 0;
        int contEV_Interaction = 0;
        int contEV_PolicyEnvelope = 0;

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
                        // Only package children of a contract are entered; associations owned
                        // directly by a contract or its first-level package are not examined.
                        if (function.isType(me_invariant, "Package")) {
                            Collection<Element> ownedPackage = new ArrayList<Element>();
                            ownedPackage = function.ownedElement(me_invariant);
                            itPackage = ownedPackage.iterator();
                            while (itPackage.hasNext()) {
                                mePackage = (Element) itPackage.next();
                                if (function.isType(mePackage, "Package")) {
                                    Collection<Element> ownedInteractions = new ArrayList<Element>();
                                    ownedInteractions = function.ownedElement(mePackage);
                                    itInteraction = ownedInteractions.iterator();

                                    while (itInteraction.hasNext()) {
                                        meInteractions = (Element) itInteraction.next();
                                        // Only associations at the third level are considered;
                                        // dependencies or other relationship types there are
                                        // ignored.
                                        if (function.isType(meInteractions, "Association"))
                                            if (function.isStereotypedAs(meInteractions, "Stereotype EV_ControllingBehaviour")) {

                                                found = true;
                                                controlling = true;
                                                foundEV_ControllingBehaviour = true;
                                                Association d = (Association) meInteractions;
                                                contEV_Process = 0;
                                                contEV_Interaction = 0;
                                                contEV_PolicyEnvelope = 0;

                                                // Every related element is examined, not just the
                                                // first two, and each of its stereotypes is counted
                                                // separately.
                                                Collection collectionA = d.getRelatedElement();
                                                Iterator itA = collectionA.iterator();

                                                while (itA.hasNext()) {
                                                    Element elementA = (Element) itA.next();
                                                    Collection colA = function.getStereotypes(elementA);
                                                    Iterator itA2 = colA.iterator();

                                                    while (itA2.hasNext()) {
                                                        Stereotype stA = (Stereotype) itA2.next();

                                                        if (stA.getHumanName().equals("Stereotype EV_Interaction"))
                                                            contEV_Interaction++;


                                                        else if (stA.getHumanName().equals("Stereotype EV_Process"))
                                                            contEV_Process++;

                                                        else if (stA.getHumanName().equals("Stereotype EV_PolicyEnvelope"))
                                                            contEV_PolicyEnvelope++;

                                                        else {

                                                            // Any stereotype other than the three expected ones
                                                            // flags the association, even if the same element
                                                            // also carries a valid one; each such stereotype
                                                            // adds the name again.
                                                            output.addElements(meInteractions.getHumanName());
                                                            wrongEnd = true;
                                                        }


                                                    }//While itA2.hasnext end
                                                }//While itA.hasnext end

                                                // Counts are per association, so an element carrying
                                                // both EV_Process and EV_PolicyEnvelope balances by
                                                // itself (1 equals 0 plus 1), and an association
                                                // whose ends have no stereotypes balances at 0
                                                // equals 0. Two envelopes against one interaction
                                                // gives 2 against 1 and is flagged.
                                                if (contEV_PolicyEnvelope != (contEV_Interaction + contEV_Process)) {
                                                    output.addElements(meInteractions.getHumanName());
                                                    wrongEnd = true;
                                                }

                                            }


                                    }//itInteraction hasnext end

                                }//isType(mePackage, "Package") end

                            }//itPackage.hasnext end
                        }//isType(me_invariant,"Package") end
                    }//iter.hasnext end

                }//EV_CommunityContract end


        }


        // Passes only when no end has another stereotype and, in each association, the envelope
        // count equals the process plus interaction counts (both set wrongEnd above).
        // For example, an envelope with a process passes, while a process with an interaction fails.
        if (foundEV_ControllingBehaviour && !wrongEnd)
            check = true;
        // Assigned before the "No found" message is added, but an empty search already leaves
        // check false, so the message never changes the verdict.
        this.check = check;

        if (!found)
            output.addElements(new StringBuilder("No found EV_ControllingBehaviour in ").append(element.getHumanName()).toString());

    }//End HasWellPerformed... Method

}
