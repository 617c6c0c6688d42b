/*
 * Builds the full toolbar list for the computational viewpoint diagram. It holds thirteen
 * "element" entries, one per creation action with "DRAW_" before the action name, followed by
 * thirty "basic" entries named after the basic action list. Each entry carries an id, a kind
 * ("element" or "basic") and a group string, and the getter exposes the list itself. Entries are
 * first built into local variables and added afterwards, so only the order of the add calls
 * decides the list order.
 */
package es.pelnetix.md.rmodp.view.Diagram.CV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;

import java.util.ArrayList;
import java.util.Collection;

public class CV_AddToolbar {
    /**
     * A single ArrayList holds both kinds; the second constructor argument, not a separate list,
     * marks each entry as element or basic.
     */
    private Collection<ToolbarElement> cv_ToolbarElements;

    public CV_AddToolbar(){
        cv_ToolbarElements = new ArrayList<>(); 

        // Object-like entries share the group "object"; the interface entries below are grouped by
        // interface kind as "signal", "oper" and "stream".
        ToolbarElement DRAW_CV_Object = new ToolbarElement("DRAW_CV_Object","element","object");
        ToolbarElement DRAW_CV_TypeObject = new ToolbarElement("DRAW_CV_TypeObject","element","object");
        ToolbarElement DRAW_CV_TemplateObject = new ToolbarElement("DRAW_CV_TemplateObject","element","object");
        ToolbarElement DRAW_CV_BindingObject = new ToolbarElement("DRAW_CV_BindingObject","element","object");

        ToolbarElement DRAW_CV_SignalInterface = new ToolbarElement("DRAW_CV_SignalInterface","element","signal");
        ToolbarElement DRAW_CV_SignalInterfaceSignature = new ToolbarElement("DRAW_CV_SignalInterfaceSignature","element","signal");
        ToolbarElement DRAW_CV_OperationInterface = new ToolbarElement("DRAW_CV_OperationInterface","element","oper");
        ToolbarElement DRAW_CV_OperationInterfaceSignature = new ToolbarElement("DRAW_CV_OperationInterfaceSignature","element","oper");
        ToolbarElement DRAW_CV_StreamInterface = new ToolbarElement("DRAW_CV_StreamInterface","element","stream");
        ToolbarElement DRAW_CV_StreamInterfaceSignature = new ToolbarElement("DRAW_CV_StreamInterfaceSignature","element","stream");
        // The flow signature joins the "stream" group instead of having a group of its own.
        ToolbarElement DRAW_CV_FlowSignature = new ToolbarElement("DRAW_CV_FlowSignature","element","stream");

        // These ids equal "DRAW_" plus the binding action names, and also the two context-toolbar
        // ids, character for character, spaces and brackets included.
        ToolbarElement DRAW_CV_PrimitiveBinding_Dependency = new ToolbarElement("DRAW_CV_PrimitiveBinding [Dependency]","element","primi");
        ToolbarElement DRAW_CV_PrimitiveBinding_Connector = new ToolbarElement("DRAW_CV_PrimitiveBinding [Connector]","element","primi");

        // Basic entries take a group string of the form "UML_...", and several ids share a group
        // that differs from their own name; for example, DELEGATE and CONNECTOR both use
        // "UML_CONNECTOR".
        ToolbarElement PACKAGE = new ToolbarElement("PACKAGE","basic","UML_PACKAGE");
        ToolbarElement ASSOCIATION = new ToolbarElement("ASSOCIATION","basic","UML_ASSOCIATION");
        ToolbarElement COMPOSITION = new ToolbarElement("COMPOSITION","basic","UML_COMPOSITION");
        ToolbarElement GENERALIZATION = new ToolbarElement("GENERALIZATION","basic","UML_GENERALIZATION");
        ToolbarElement DEPENDENCY = new ToolbarElement("DEPENDENCY","basic","UML_DEPENDENCY");
        ToolbarElement DELEGATE = new ToolbarElement("DELEGATE","basic","UML_CONNECTOR");

        // PACKAGE_MERGE, PACKAGE_IMPORT, ABSTRACTION and ELEMENT_IMPORT all share "UML_PACKAGE"
        // with PACKAGE.
        ToolbarElement PACKAGE_MERGE = new ToolbarElement("PACKAGE_MERGE","basic","UML_PACKAGE");
        ToolbarElement PACKAGE_IMPORT = new ToolbarElement("PACKAGE_IMPORT","basic","UML_PACKAGE");
        ToolbarElement ABSTRACTION = new ToolbarElement("ABSTRACTION","basic","UML_PACKAGE");
        ToolbarElement ELEMENT_IMPORT = new ToolbarElement("ELEMENT_IMPORT","basic","UML_PACKAGE");
        ToolbarElement COMPONENT = new ToolbarElement("COMPONENT","basic","UML_COMPONENT");
        ToolbarElement COMPONENT_INSTANCE = new ToolbarElement("COMPONENT_INSTANCE","basic","UML_COMPONENT");
        ToolbarElement ENUMERATION = new ToolbarElement("ENUMERATION","basic","UML_CLASS");
        ToolbarElement DATA_TYPE = new ToolbarElement("DATA_TYPE","basic","UML_CLASS");
        ToolbarElement PRIMITIVE_TYPE = new ToolbarElement("PRIMITIVE_TYPE","basic","UML_CLASS");
        ToolbarElement INSTANCE_SPECIFICATION = new ToolbarElement("INSTANCE_SPECIFICATION","basic","UML_CLASS");
        ToolbarElement INTERFACE = new ToolbarElement("INTERFACE","basic","UML_INTERFACE");
        ToolbarElement DIRECTED_ASSOCIATION = new ToolbarElement("DIRECTED_ASSOCIATION","basic","UML_ASSOCIATION");
        ToolbarElement NARY_ASSOCIATION = new ToolbarElement("NARY_ASSOCIATION","basic","UML_ASSOCIATION");
        ToolbarElement CLASS = new ToolbarElement("CLASS","basic","UML_CLASS");
        ToolbarElement ASSOCIATION_CLASS = new ToolbarElement("ASSOCIATION_CLASS","basic","UML_ASSOCIATION");
        ToolbarElement AGGREGATION  = new ToolbarElement("AGGREGATION","basic","UML_AGGREGATION");
        ToolbarElement DIRECTED_AGGREGATION = new ToolbarElement("DIRECTED_AGGREGATION","basic","UML_AGGREGATION");
        ToolbarElement DIRECTED_COMPOSITION = new ToolbarElement("DIRECTED_COMPOSITION","basic","UML_COMPOSITION");
        // USAGE sits in "UML_INTERFACE" with INTERFACE and INTERFACE_REALIZATION, while
        // REALIZATION and SUBSTITUTION sit in "UML_DEPENDENCY".
        ToolbarElement USAGE = new ToolbarElement("USAGE","basic","UML_INTERFACE");
        ToolbarElement REALIZATION = new ToolbarElement("REALIZATION","basic","UML_DEPENDENCY");
        ToolbarElement SUBSTITUTION = new ToolbarElement("SUBSTITUTION","basic","UML_DEPENDENCY");

        ToolbarElement INTERFACE_REALIZATION = new ToolbarElement("INTERFACE_REALIZATION","basic","UML_INTERFACE");
        ToolbarElement CONNECTOR = new ToolbarElement("CONNECTOR","basic","UML_CONNECTOR"); 
        ToolbarElement LINK = new ToolbarElement("LINK","basic","UML_ASSOCIATION"); //For instances

        //Elements
        cv_ToolbarElements.add(DRAW_CV_Object);
        // The element order here is Object, TypeObject, TemplateObject, BindingObject, which swaps
        // the middle two relative to the action list; the ArrayList keeps exactly this add order.
        cv_ToolbarElements.add(DRAW_CV_TypeObject);
        cv_ToolbarElements.add(DRAW_CV_TemplateObject);
        cv_ToolbarElements.add(DRAW_CV_BindingObject);

        // In each pair the interface is added before its signature, and the flow signature comes
        // last, after the stream pair.
        cv_ToolbarElements.add(DRAW_CV_SignalInterface);
        cv_ToolbarElements.add(DRAW_CV_SignalInterfaceSignature);
        cv_ToolbarElements.add(DRAW_CV_OperationInterface);
        cv_ToolbarElements.add(DRAW_CV_OperationInterfaceSignature);
        cv_ToolbarElements.add(DRAW_CV_StreamInterface);
        cv_ToolbarElements.add(DRAW_CV_StreamInterfaceSignature);
        cv_ToolbarElements.add(DRAW_CV_FlowSignature);

        cv_ToolbarElements.add(DRAW_CV_PrimitiveBinding_Dependency);
        cv_ToolbarElements.add(DRAW_CV_PrimitiveBinding_Connector);
        
        //Basics
        cv_ToolbarElements.add(PACKAGE);
        // Basic entries follow all element entries, in an order that differs from the basic action
        // list; for example, CLASS comes here right after COMPONENT_INSTANCE.
        cv_ToolbarElements.add(PACKAGE_MERGE);
        cv_ToolbarElements.add(PACKAGE_IMPORT);
        cv_ToolbarElements.add(ABSTRACTION);
        cv_ToolbarElements.add(ELEMENT_IMPORT);
        cv_ToolbarElements.add(COMPONENT);
        cv_ToolbarElements.add(COMPONENT_INSTANCE);
        cv_ToolbarElements.add(CLASS);
        cv_ToolbarElements.add(DATA_TYPE);
        cv_ToolbarElements.add(ENUMERATION);
        cv_ToolbarElements.add(PRIMITIVE_TYPE);
        cv_ToolbarElements.add(INSTANCE_SPECIFICATION);
        cv_ToolbarElements.add(INTERFACE);
        cv_ToolbarElements.add(INTERFACE_REALIZATION);
        cv_ToolbarElements.add(CONNECTOR);
        cv_ToolbarElements.add(DELEGATE);
        cv_ToolbarElements.add(DEPENDENCY);
        cv_ToolbarElements.add(GENERALIZATION);

        // Association kinds come first, then aggregation and composition kinds, and USAGE,
        // REALIZATION and SUBSTITUTION close the list, for thirty basic entries in all.
        cv_ToolbarElements.add(ASSOCIATION);
        cv_ToolbarElements.add(DIRECTED_ASSOCIATION);
        cv_ToolbarElements.add(LINK);
        cv_ToolbarElements.add(NARY_ASSOCIATION);
        cv_ToolbarElements.add(ASSOCIATION_CLASS);

        cv_ToolbarElements.add(AGGREGATION);
        cv_ToolbarElements.add(DIRECTED_AGGREGATION);
        cv_ToolbarElements.add(COMPOSITION);
        cv_ToolbarElements.add(DIRECTED_COMPOSITION);
        cv_ToolbarElements.add(USAGE);
        cv_ToolbarElements.add(REALIZATION);
        cv_ToolbarElements.add(SUBSTITUTION);
    }

    /**
     * Returns the live list, so changes made through it, or a collection installed with the
     * setter, alter what this instance hands out.
     */
    public Collection<ToolbarElement> getCv_ToolbarElements() {
        return cv_ToolbarElements;
    }

    public void setCv_ToolbarElements(Collection<ToolbarElement> cv_ToolbarElements) {
        this.cv_ToolbarElements = cv_ToolbarElements;
    }
}
