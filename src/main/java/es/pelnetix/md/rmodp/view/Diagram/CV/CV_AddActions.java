/*
 * Builds, once per instance, the three lists of creation actions offered for the computational
 * viewpoint diagram: eleven element actions, two relationship actions and thirty basic names. The
 * constructor fills all three, so an instance is complete on return. The getters hand out the
 * lists themselves, so a caller that edits one changes what every other holder of this instance
 * sees, and the setters swap in a new collection with no copy or null check. Each of the thirteen
 * action names reappears, prefixed with "DRAW_", as a toolbar element id.
 */
package es.pelnetix.md.rmodp.view.Diagram.CV;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;

import java.util.ArrayList;
import java.util.Collection;

public class CV_AddActions {
    /**
     * Element actions; the fifth constructor argument of each is "component", "interface" or
     * "port".
     */
    private Collection<Action> cv_ElementActions;
    /**
     * Only the two primitive-binding actions, whose fifth arguments are "dependency" and
     * "connector".
     */
    private Collection<Action> cv_RelationshipActions;
    /**
     * Plain names rather than Action objects, so these entries carry no icon path or other
     * constructor arguments.
     */
    private Collection<String> cv_BasicActions;

    public CV_AddActions() {
        cv_ElementActions = new ArrayList<>();
        cv_RelationshipActions = new ArrayList<>();
        cv_BasicActions = new ArrayList<>();

        // All thirteen actions pass "CV_Profile" as the third argument. Except for the two
        // bindings, each repeats its own name as the fourth. The trailing integer is passed
        // through as given.
        Action CV_Object = new Action("CV_Object","icons/CV_Object_icon.svg","CV_Profile","CV_Object","component",79);
        Action CV_TemplateObject = new Action("CV_TemplateObject","icons/CV_TemplateObject_icon.svg","CV_Profile","CV_TemplateObject","component",77);
        Action CV_TypeObject = new Action("CV_TypeObject","icons/CV_TypeObject_icon.svg","CV_Profile","CV_TypeObject","component",84);
        Action CV_BindingObject = new Action("CV_BindingObject","icons/CV_BindingObject_icon.svg","CV_Profile","CV_BindingObject","component",66);
        Action CV_FlowSignature = new Action("CV_FlowSignature","icons/CV_FlowSignature_icon.svg","CV_Profile","CV_FlowSignature","interface",83);
        Action CV_OperationInterfaceSignature = new Action("CV_OperationInterfaceSignature","icons/CV_OperationInterfaceSignature_icon.svg","CV_Profile","CV_OperationInterfaceSignature","interface",85);
        Action CV_SignalInterfaceSignature = new Action("CV_SignalInterfaceSignature","icons/CV_SignalInterfaceSignature_icon.svg","CV_Profile","CV_SignalInterfaceSignature","interface",89);
        Action CV_StreamInterfaceSignature = new Action("CV_StreamInterfaceSignature","icons/CV_StreamInterfaceSignature_icon.svg","CV_Profile","CV_StreamInterfaceSignature","interface",86);
        Action CV_StreamInterface = new Action("CV_StreamInterface","icons/CV_StreamInterface_icon.svg","CV_Profile","CV_StreamInterface","port",82);
        Action CV_OperationInterface = new Action("CV_OperationInterface","icons/CV_OperationInterface_icon.svg","CV_Profile","CV_OperationInterface","port",70);
        Action CV_SignalInterface = new Action("CV_SignalInterface","icons/CV_SignalInterface_icon.svg","CV_Profile","CV_SignalInterface","port",76);
        // Both binding actions pass the same fourth argument, "CV_PrimitiveBinding", and differ
        // only in display name, icon and fifth argument. The bracketed suffix is what keeps their
        // names, and the matching "DRAW_" toolbar ids, apart.
        Action CV_PrimitiveBinding_Dependency = new Action("CV_PrimitiveBinding [Dependency]","icons/CV_PrimitiveBinding_icon.svg","CV_Profile","CV_PrimitiveBinding","dependency",68);
        Action CV_PrimitiveBinding_Connector = new Action("CV_PrimitiveBinding [Connector]","icons/CV_PrimitiveBindingConnector_icon.svg","CV_Profile","CV_PrimitiveBinding","connector",67);

        // Adds the eleven element actions in declaration order; the ArrayList keeps that order for
        // anyone iterating the getter's result.
        cv_ElementActions.add(CV_Object);
        cv_ElementActions.add(CV_TemplateObject);
        cv_ElementActions.add(CV_TypeObject);
        cv_ElementActions.add(CV_BindingObject);
        cv_ElementActions.add(CV_FlowSignature);
        cv_ElementActions.add(CV_OperationInterfaceSignature);
        cv_ElementActions.add(CV_SignalInterfaceSignature);
        cv_ElementActions.add(CV_StreamInterfaceSignature);
        cv_ElementActions.add(CV_StreamInterface);
        cv_ElementActions.add(CV_OperationInterface);
        cv_ElementActions.add(CV_SignalInterface);
        
        cv_RelationshipActions.add(CV_PrimitiveBinding_Dependency);
        cv_RelationshipActions.add(CV_PrimitiveBinding_Connector);

        // The same thirty names appear as "basic" toolbar element ids, though in a different order
        // there, so adding or removing a name here but not there breaks that one-to-one match.
        cv_BasicActions.add("PACKAGE");
        cv_BasicActions.add("PACKAGE_MERGE");
        cv_BasicActions.add("PACKAGE_IMPORT");
        cv_BasicActions.add("ABSTRACTION");
        cv_BasicActions.add("ELEMENT_IMPORT");
        cv_BasicActions.add("COMPONENT");
        cv_BasicActions.add("COMPONENT_INSTANCE");
        cv_BasicActions.add("DELEGATE");
        cv_BasicActions.add("DEPENDENCY");
        cv_BasicActions.add("GENERALIZATION");
        cv_BasicActions.add("CLASS");
        cv_BasicActions.add("ENUMERATION");
        cv_BasicActions.add("DATA_TYPE");
        cv_BasicActions.add("PRIMITIVE_TYPE"); //Boolean, Integer, String
        cv_BasicActions.add("INSTANCE_SPECIFICATION");
        cv_BasicActions.add("INTERFACE");
        cv_BasicActions.add("INTERFACE_REALIZATION");
        cv_BasicActions.add("CONNECTOR");
        cv_BasicActions.add("USAGE");
        cv_BasicActions.add("REALIZATION");
        cv_BasicActions.add("SUBSTITUTION");
        cv_BasicActions.add("ASSOCIATION");
        cv_BasicActions.add("DIRECTED_ASSOCIATION");
        cv_BasicActions.add("NARY_ASSOCIATION");
        cv_BasicActions.add("ASSOCIATION_CLASS");
        cv_BasicActions.add("LINK"); //For instances
        cv_BasicActions.add("AGGREGATION");
        cv_BasicActions.add("DIRECTED_AGGREGATION");
        cv_BasicActions.add("COMPOSITION");
        cv_BasicActions.add("DIRECTED_COMPOSITION");

    }

    public Collection<Action> getCv_ElementActions() {
        return cv_ElementActions;
    }

    public void setCv_ElementActions(Collection<Action> cv_ElementActions) {
        this.cv_ElementActions = cv_ElementActions;
    }

    public Collection<Action> getCv_RelationshipActions() {
        return cv_RelationshipActions;
    }

    public void setCv_RelationshipActions(Collection<Action> cv_RelationshipActions) {
        this.cv_RelationshipActions = cv_RelationshipActions;
    }

    public Collection<String> getCv_BasicActions() {
        return cv_BasicActions;
    }

    public void setCv_BasicActions(Collection<String> cv_BasicActions) {
        this.cv_BasicActions = cv_BasicActions;
    }
}
