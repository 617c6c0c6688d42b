/*
 * Validates a model subtree against the CV primitive binding rule and reports the outcome as a
 * ValidationResult. validate hands the element to a recursive walk that visits owned elements
 * through MD15Wrapper. The walk inspects each Dependency stereotyped CV_PrimitiveBinding whose
 * client and supplier ends are ports carrying an interface stereotype, and records a mismatch by
 * clearing check and adding the dependency's name to the shared output. The check, found and
 * output fields are shared by the walk, the tag helpers and validate, which turns the final pair
 * of flags into an Information, N/A or Error code. The tag helpers scan every element a CV_Profile
 * stereotype is applied to rather than the walked subtree, and contains keeps reported names
 * unique.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.CV;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Dependency;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Property;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Relationship;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Profile;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Checks that every UML Dependency stereotyped «CV_PrimitiveBinding» connecting
 * UML Ports connects ports with the same interface stereotype.
 */
public class CV011 implements IValidate {

    /**
     * Stays true until a binding with mismatched port stereotypes is met; nothing in this class
     * sets it back to true, so a reused instance keeps an earlier failure.
     */
    private Boolean check = true;
    /**
     * Becomes true once a binding whose two ends are interface-stereotyped ports is examined, or
     * when a tag helper finds any element with its stereotype; together with check it selects the
     * result code.
     */
    private Boolean found;
    /**
     * Single result object that the walk and the helpers append offending element names to, and
     * that validate fills and returns; repeated calls return this same instance with names
     * accumulated.
     */
    private ValidationResult output = new ValidationResult();
    /**
     * main constructor
     */
    public CV011(){
    	// found starts false so that a subtree containing no qualifying binding is reported as
    	// N/A.
    	found =false;
    }
    /**
     * Runs the recursive walk first, because the code chosen below depends only on the flags it
     * leaves behind: check with found gives Information, check without found gives N/A, and a
     * cleared check gives Error. Error is only reached with found also true, since the walk sets
     * found before it can clear check.
     */
    @Override
	public ValidationResult validate(com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element element) {
        ValidationResultCode code = null;
        IsWellPerformedCV_PrimitiveBindingPort_PortCheck(element);
        if (check && found) {
            output.setCode("Information");
            output.setDescription("For every UML Assembly Connector stereotyped  \u00abCV_PrimitiveBinding\u00bb" +
                    "  connecting UML Ports, these ports should be stereotyped \u00abCV_SignalInterface\u00bb" +
                    ", \u00abCV_OperationInterface\u00bb or \u00abCV_StreamInterface\u00bb.  Note that both " +
                    "stereotypes should match each other, according to the primitive binding rules.");
            output.setStandard("[UML4ODP, 9.2.17]");
        } else if (check && !found) {
            output.setCode("N/A");
            output.setStandard("[UML4ODP, 9.2.17]");
            output.setDescription("For every UML Assembly Connector stereotyped  \u00abCV_PrimitiveBinding\u00bb" +
                    "  connecting UML Ports, these ports should be stereotyped \u00abCV_SignalInterface\u00bb" +
                    ", \u00abCV_OperationInterface\u00bb or \u00abCV_StreamInterface\u00bb.  Note that both " +
                    "stereotypes should match each other, according to the primitive binding rules.");
        } else {
            // The offending dependency names were already added to output during the walk, so only
            // the code, text and standard are set here.
            output.setCode("Error");
            output.setDescription("There is, at least, one UML Assembly Connector stereotyped  \u00abCV_PrimitiveBinding\u00bb" +
                    " connecting UML Ports which are nor stereotyped with the same stereotyped.");
            output.setStandard("[UML4ODP, 9.2.17]");
        }
        return output;
	}

	/** private method that modifies output checking "For every UML Dependency stereotyped  «
    CV_PrimitiveBinding» connecting UML Port, the UML Port should be stereotyped «
    CV_SignalInterface», «CV_OperationInterface»
    * or «CV_StreamInterface»
    * @param element
     */

    private void IsWellPerformedCV_PrimitiveBindingPort_PortCheck(Element element) {
        // Walks owned elements depth-first: a stereotyped Dependency is evaluated and not
        // descended into, while every other element is recursed through in the else branch at the
        // end of the loop.
        Iterator it = null;
        Element me = null;
        Collection<Element> ownedElement = new ArrayList<>();
        MD15Wrapper function = new MD15Wrapper();
        ownedElement = function.ownedElement(element);
        it = ownedElement.iterator();

        while (it.hasNext()) {
            me = (Element) it.next();
            // Only elements that pass both the stereotype and the type test reach the Dependency
            // cast that follows.
            if (function.isStereotypedAs(me, "Stereotype CV_PrimitiveBinding") && function.isType(me, "Dependency")) {
                Dependency aux = (Dependency) me;
            	Collection<NamedElement> auxClient = aux.getClient();
                Collection<NamedElement> auxSupplier = aux.getSupplier();
                Iterator itClient = auxClient.iterator();
                Iterator itSupplier = auxSupplier.iterator();
                Element elementClient = null;
                Element elementSupplier = null;
                Boolean foundClientPort = false;
                Boolean foundSupplierPort = false;
                Boolean wellStereotypedClient = false;
                Boolean wellStereotypedSupplier = false;
                // These per-end flags are ORed over every client or supplier, so when one end
                // lists several ports, any matching pair across the two ends is enough to pass.
                Boolean OperationClient = false;
                Boolean SignalClient = false;
                Boolean StreamClient = false;
                Boolean OperationSupplier = false;
                Boolean SignalSupplier = false;
                Boolean StreamSupplier = false;
                int clientStereotypes = 0;
                int supplierStereotypes = 0;
                String nameClient = null;
                String nameSupplier = null;
                // Each client is examined on its own; the else-if chain lets a port add at most
                // one to clientStereotypes, so the count is 0 or 1 and is reset after every
                // client. wellStereotypedClient therefore ends true if at least one client port
                // has one of the three interface stereotypes.
                while (itClient.hasNext()) {
                    elementClient = (Element) itClient.next();
                    if (function.isType(elementClient,"Port")) {
                        foundClientPort = true;
                        nameClient = elementClient.getHumanName();
                        if (function.isStereotypedAs(elementClient, "Stereotype CV_OperationInterface")) {
                            OperationClient = true;
                            clientStereotypes = clientStereotypes + 1;
                        } else if (function.isStereotypedAs(elementClient, "Stereotype CV_StreamInterface")) {
                            StreamClient = true;
                            clientStereotypes = clientStereotypes + 1;
                        } else if (function.isStereotypedAs(elementClient, "Stereotype CV_SignalInterface")) {
                            SignalClient = true;
                            clientStereotypes = clientStereotypes + 1;
                        }
                    }
                       if (clientStereotypes == 1) {
                            wellStereotypedClient = true;
                        }
                        clientStereotypes = 0;
                    }

                // Mirrors the client loop for the supplier end, with the same per-element count
                // and reset.
                while (itSupplier.hasNext()) {
                    elementSupplier = (Element) itSupplier.next();
                    if (function.isType(elementSupplier, "Port")) {
                        foundSupplierPort = true;
                        nameSupplier = elementSupplier.getHumanName();
                        if (function.isStereotypedAs(elementSupplier, "Stereotype CV_OperationInterface")) {
                            OperationSupplier = true;
                            supplierStereotypes = supplierStereotypes + 1;
                        } else if (function.isStereotypedAs(elementSupplier, "Stereotype CV_StreamInterface")) {
                            StreamSupplier = true;
                            supplierStereotypes = supplierStereotypes + 1;
                        } else if (function.isStereotypedAs(elementSupplier, "Stereotype CV_SignalInterface")) {
                            SignalSupplier = true;
                            supplierStereotypes = supplierStereotypes + 1;
                        }
                    }
                        if (supplierStereotypes == 1) {
                            wellStereotypedSupplier = true;
                        }
                        supplierStereotypes = 0;
                    }
                    // A binding is judged only when both ends have a port with a recognised
                    // interface stereotype; one with a non-port or unstereotyped end is skipped
                    // and leaves both check and found unchanged.
                    if (foundClientPort && foundSupplierPort && wellStereotypedClient && wellStereotypedSupplier) {
                        found = true;
                        String stereotype = null;
                        // The empty branches accept a matching pair silently. Example: a client
                        // port «CV_SignalInterface» and a supplier port «CV_OperationInterface»
                        // set SignalClient and OperationSupplier, no branch pairs them, so the
                        // final else clears check and reports the dependency.
                        if (SignalClient && SignalSupplier) {

                        } else if (OperationClient && OperationSupplier) {


                        } else if (StreamClient && StreamSupplier) {

                        } else {
                            check = false;
                            // contains keeps the dependency's human name from being listed twice
                            // in output.
                            if( ! contains(output.getElements(), me.getHumanName())) {
                                output.addElements(me.getHumanName());
                            }
                        }
                    }
                }

            else {
                // Recursion depth follows the ownership nesting of the model.
                IsWellPerformedCV_PrimitiveBindingPort_PortCheck(me);
            }
        }
    }

    //--------------------------------------------FUNCIONES MUY AUXILIARES------------------------------------------

    private Boolean HasTag(String stereotyped, String tag, String tagvalue, String name){
        // Looks up the named stereotype in CV_Profile of the open project and checks every element
        // it is applied to. For the attribute whose human name is "Property " + tag, an element
        // whose human name equals name fails when any value's human name is not "Enumeration
        // Literal " + tagvalue.
        Boolean checkPort = true;
        Project project = Application.getInstance().getProject();
        Profile profile = StereotypesHelper.getProfile(project,
                "CV_Profile");
        Stereotype stereotype = StereotypesHelper.getStereotype(project, stereotyped, profile);
        List stereotypedElements = StereotypesHelper.
                getExtendedElements(stereotype);
        // Any applied element counts as found, even if no tag value ends up being compared.
        if (stereotypedElements.size() > 0) {
            found = true;
        }
        // The index runs from last to first; the result does not depend on this order, since
        // checkPort only ever moves from true to false.
        for (int i = stereotypedElements.size() - 1; i >= 0; --i) {
            Element element = (Element) stereotypedElements.get(i);
            if (stereotype.hasOwnedAttribute()) {
                List<Property> attributes = stereotype.getOwnedAttribute();
                for(int j = 0 ; j< attributes.size();j++) {
                    Property tagDef = attributes.get(j);
                    // showMessageDialog is modal, so each of these calls waits for the user to
                    // dismiss it before the scan continues.
                    JOptionPane.showMessageDialog(null,"tagDef ="+((Element)tagDef).getHumanName());
                    JOptionPane.showMessageDialog(null, "Property ="+tag);
                    if(((Element) tagDef).getHumanName().equals("Property " +tag)) {
                        JOptionPane.showMessageDialog(null, "DENTRO");
                    	List value = StereotypesHelper.getStereotypePropertyValue(element, stereotype, tagDef.getName());
                        if(value.size() != 0) {
                            for (int k = 0; k < value.size(); k++) {
                                Element tagValue = (Element) value.get(k);
                                JOptionPane.showMessageDialog(null, "Elemento: "+element.getHumanName()+", tag: " + tagDef.getHumanName() + ", value: " + tagValue.getHumanName());
                                JOptionPane.showMessageDialog(null, "Antes de nombre =");
                                JOptionPane.showMessageDialog(null,"Element nombre ="+ element.getHumanName());
                                JOptionPane.showMessageDialog(null,"nombre ="+name);
                                if(element.getHumanName().equals(name))
                                {
                                    JOptionPane.showMessageDialog(null, "Después de nombre=");
                                    if (!tagValue.getHumanName().equals("Enumeration Literal " + tagvalue)) {
                                        JOptionPane.showMessageDialog(null, "No se cumple EL");
                                        checkPort = false;
                                    }
                                }
                            }
                        }else{
                            // This fails the result for any stereotyped element with no value for
                            // the tag, before and regardless of the name comparison.
                            checkPort = false;
                            JOptionPane.showMessageDialog(null, "Size = 0");
                        }
                    }
                }
            }
        }
        return checkPort;
    }

    private Boolean HasTag2(String stereotyped, String tag, String nameSupplier, String valueSupplier, String nameClient, String valueClient){
        // Same lookup as HasTag, but checks two named ends at once: the element named nameSupplier
        // must carry valueSupplier and the one named nameClient must carry valueClient. A failing
        // element also has every CV_PrimitiveBinding relationship attached to it reported into
        // output.
        MD15Wrapper function = new MD15Wrapper();
        Boolean checkPort = true;
        Project project = Application.getInstance().getProject();
        Profile profile = StereotypesHelper.getProfile(project,
                "CV_Profile");
        Stereotype stereotype = StereotypesHelper.getStereotype(project, stereotyped, profile);
        List stereotypedElements = StereotypesHelper.
                getExtendedElements(stereotype);
        if (stereotypedElements.size() > 0) {
            found = true;
        }
        for (int i = stereotypedElements.size() - 1; i >= 0; --i) {
            Element element = (Element) stereotypedElements.get(i);
            if (stereotype.hasOwnedAttribute()) {
                List<Property> attributes = stereotype.getOwnedAttribute();
                for (int j = 0; j < attributes.size(); j++) {
                    Property tagDef = attributes.get(j);
                    if (((Element) tagDef).getHumanName().equals("Property " + tag)) {
                        List value = StereotypesHelper.getStereotypePropertyValue(element, stereotype, tagDef.getName());
                        if (value.size() != 0) {
                            for (int k = 0; k < value.size(); k++) {
                                Element tagValue = (Element) value.get(k);
                                // The supplier and client tests are separate ifs, so an element
                                // whose name equals both is held to both values. Example: with
                                // nameSupplier "P1" and valueSupplier "Signal", element P1 whose
                                // value reads "Enumeration Literal Operation" fails and each
                                // binding related to P1 is added.
                                if (element.getHumanName().equals(nameSupplier) &&
                                !tagValue.getHumanName().equals("Enumeration Literal " + valueSupplier)) {
                                    checkPort = false;
                                    // Relationships come from get_relationshipOfRelatedElement,
                                    // and only those stereotyped CV_PrimitiveBinding are reported.
                                    Collection<Relationship> prueba = element.get_relationshipOfRelatedElement();
                                    Iterator itRel = prueba.iterator();
                                    Element aux2 = null;
                                    while(itRel.hasNext()){
                                        aux2 = (Element)itRel.next();
                                        if(function.isStereotypedAs(aux2,"Stereotype CV_PrimitiveBinding")){
                                            if( ! contains(output.getElements(), aux2.getHumanName())) {
                                                output.addElements(aux2.getHumanName());
                                            }
                                        }
                                    }
                                }
                                if (element.getHumanName().equals(nameClient) && !tagValue.getHumanName().equals("Enumeration Literal " + valueClient)) {
                                    checkPort = false;
                                    Collection<Relationship> prueba = element.get_relationshipOfRelatedElement();
                                    Iterator itRel = prueba.iterator();
                                    Element aux2 = null;
                                    while(itRel.hasNext()){
                                        aux2 = (Element)itRel.next();
                                        if(function.isStereotypedAs(aux2,"Stereotype CV_PrimitiveBinding") ){
                                              if( ! contains(output.getElements(), aux2.getHumanName())) {
                                                output.addElements(aux2.getHumanName());
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // With no value for the tag, every CV_PrimitiveBinding on the element
                            // fails regardless of its name; an element without such relationships
                            // leaves checkPort true here.
                            Collection<Relationship> prueba = element.get_relationshipOfRelatedElement();
                            Iterator itRel = prueba.iterator();
                            Element aux2 = null;
                            while (itRel.hasNext()) {
                                aux2 = (Element) itRel.next();
                                if (function.isStereotypedAs(aux2, "Stereotype CV_PrimitiveBinding")) {
                                    checkPort = false;
                                    if( ! contains(output.getElements(), aux2.getHumanName())) {
                                        output.addElements(aux2.getHumanName());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return checkPort;
    }

    /*--------------------------------------------FUNCIONES AUXILIARES--------------------------------------------*/

    Boolean contains(Collection<String> collection, String element){
        // Linear scan using equals, so its cost grows with the number of reported names. A null
        // element returns false, while a null entry in the collection would throw when equals is
        // called on it.
        Iterator it = collection.iterator();
        String aux = null;
        while(it.hasNext()){
            aux = (String)it.next();
            if(aux.equals(element)){
                return true;
            }
        }
        return false;
    }
	
}
