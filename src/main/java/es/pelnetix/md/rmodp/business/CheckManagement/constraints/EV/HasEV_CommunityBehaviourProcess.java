/*
 * Checks that every element stereotyped «EV_Process» in a model tree has exactly one relationship
 * stereotyped «EV_CommunityBehaviour», whose client is an «EV_Community» element and whose
 * supplier is an «EV_Process» element. validate walks the tree through nested packages and runs
 * the per-element test on each process. That test records failing names in the shared output, and
 * the shared flags check and found then choose Information, Warning or Error.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.EV;

import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Realization;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Relationship;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class HasEV_CommunityBehaviourProcess implements IValidate {


    /**
     * Cleared by the first failing process and never restored. A reused instance keeps the
     * failure.
     */
    private Boolean check;
    private Boolean found;
    private ValidationResult output;

    public HasEV_CommunityBehaviourProcess() {
        check = true;
        found = false;
        output = new ValidationResult();
    }

    /**
     * This method validate the model element received as argument.
     * Every UML Activity stereotyped as 'EV_Process' will have exactly one Realization, stereotyped as 'EV_CommunityBehaviour' to a component stereotyped as 'EV_Community'.
     *
     * @param element ModelElement to validate.
     * @return result information of the validation.
     */

    public ValidationResult validate(Element element) {

        ValidationResultCode code = null;

        HasEV_CommunityBehaviourProcessCheck(element);

        if (check && found) {
            output.setCode("Information");
            output.setDescription("Every UML Activity stereotyped as 'EV_Process' will have exactly one Realization, stereotyped as 'EV_CommunityBehaviour' to a component stereotyped as 'EV_Community'.");
            output.setStandard("[UML4ODP, 7.2.10.2]");
        } else if (check && !found) {
            // When no process exists, this rule reports a Warning rather than N/A.
            output.setCode("Warning");
            output.setStandard("[UML4ODP, 7.2.10.2]");
            output.setDescription("UML Activity stereotyped as 'EV_Process' no found.");
        } else {
            output.setCode("Error");
            output.setDescription("Every UML Activity stereotyped as 'EV_Process' will have exactly one Realization, stereotyped as 'EV_CommunityBehaviour' to a component stereotyped as 'EV_Community'.");
            output.setStandard("[UML4ODP, 7.2.10.2]");
        }

        return output;
    }

    /**
     * Recursive walk: packages are entered, and other owned elements are tested for the stereotype
     * but not searched inside.
     */
    private void HasEV_CommunityBehaviourProcessCheck(Element element){
        Collection<Element> elementRelated = new ArrayList<Element>();
        Iterator it = null;
        Element me = null;
        Collection<Element> col = new ArrayList();
        MD15Wrapper function = new MD15Wrapper();
        col= function.ownedElement(element);
        it= col.iterator();
        while (it.hasNext()) {
            me = (Element) it.next();
            if (function.isType(me,"Package")){
                HasEV_CommunityBehaviourProcessCheck(me);
            }
            else {
                if (function.isStereotypedAs(me, "Stereotype EV_Process")) {
                    found = true;
                    if (!HasEV_CommunityBehaviourProcessElement(me)){
                        check = false;
                    }
                }
            }
        }

    }

    /**
     * Counts the matching relationships and checks the client and supplier of each one. It records
     * the element itself when it fails.
     */
    private Boolean HasEV_CommunityBehaviourProcessElement (Element element){

        Iterator it=null;
        Iterator itClient=null;
        Iterator itSupplier=null;
        Integer contador=0;
        Element me =null;
        Element meAux =null;
        Element meClient = null;
        Element meSupplier = null;
        Boolean checkRelated = true;
        Boolean foundCommunityClient = false;
        Boolean foundProcessSupplier = false;
        MD15Wrapper function = new MD15Wrapper();
        Collection<Relationship> rel = new ArrayList();

        // All relationships that include this process are candidates; only the stereotype picks
        // out the ones that count.
        rel = element.get_relationshipOfRelatedElement();
        it = rel.iterator();
        while (it.hasNext()) {
            me = (Element) it.next();
            if (function.isStereotypedAs(me, "Stereotype EV_CommunityBehaviour")) {
                // Only the realization being inspected sets the client/supplier flags
                foundCommunityClient = false;
                foundProcessSupplier = false;
                contador++;
                // Any relationship with this stereotype is assumed to be a Realization. Another
                // kind would make this cast throw ClassCastException.
                Realization me_realization = (Realization) me;
                Collection<NamedElement> aux_realizationClient = new ArrayList();
                aux_realizationClient = me_realization.getClient();
                itClient = aux_realizationClient.iterator();
                Collection<NamedElement> aux_realizationSupplier = new ArrayList();
                aux_realizationSupplier = me_realization.getSupplier();
                itSupplier = aux_realizationSupplier.iterator();

                // Any one client with «EV_Community» is enough; other clients are ignored.
                while (itClient.hasNext()) {
                    meClient = (Element) itClient.next();
                    if (function.isStereotypedAs(meClient, "Stereotype EV_Community")) {
                        foundCommunityClient = true;
                    }
                }
                // Likewise, one supplier with «EV_Process» sets the flag.
                while (itSupplier.hasNext()){
                    meSupplier = (Element) itSupplier.next();
                    if (function.isStereotypedAs(meSupplier, "Stereotype EV_Process")) {
                        foundProcessSupplier = true;
                    }
                }
            }
        }
        // There are three ways to fail. Zero matching relationships leave both flags false. Two
        // matching relationships make contador 2. One whose client lacks «EV_Community» leaves a
        // flag false. Exactly one correct realization passes.
        if (foundCommunityClient == false || foundProcessSupplier == false || contador > 1){
            // The name is added here rather than by the caller, so each failing process appears
            // once in the result.
            output.addElements(element.getHumanName());
            checkRelated = false;
        }
        return checkRelated;
    }
}
