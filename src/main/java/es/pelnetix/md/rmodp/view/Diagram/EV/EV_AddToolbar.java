/*
 * Builds the fixed list of toolbar entries for the EV diagram. The constructor creates 58
 * ToolbarElement objects, each from three strings, and appends them to one ArrayList held in a
 * field. Twenty-eight EV entries carry "element" as their second argument and thirty UML entries
 * carry "basic". Callers read the list through the getter, and the setter can replace it with
 * another collection; no method here changes entries after construction.
 */
package es.pelnetix.md.rmodp.view.Diagram.EV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;

import java.util.ArrayList;
import java.util.Collection;

public class EV_AddToolbar {

    /**
     * Holds the toolbar entries in the order they were added, which is the add order below and not
     * the declaration order. After construction it holds 58 entries with no duplicates, unless the
     * setter has replaced it.
     */
    private Collection<ToolbarElement> ev_ToolbarElements;


    /**
     * Takes no input and cannot fail on data; every call builds a fresh list of new ToolbarElement
     * objects, so two instances never share entries.
     */
    public EV_AddToolbar(){
        // An ArrayList keeps insertion order, so the sequence of add calls below fixes where each
        // entry sits in the collection the getter returns.
        ev_ToolbarElements = new ArrayList<ToolbarElement>();

        // The third argument groups the sixteen EV elements. "1" is used here and on the next
        // line, "object" on three entries, "2" on four, "interaction" on two, and "3" on five. The
        // meaning of these values is not set in this class.
        ToolbarElement DRAW_EV_ODPSystem = new ToolbarElement("DRAW_EV_ODPSystem", "element", "1");
        ToolbarElement DRAW_EV_Community = new ToolbarElement("DRAW_EV_Community", "element", "1");
        ToolbarElement DRAW_EV_Object = new ToolbarElement("DRAW_EV_Object", "element", "object");
        ToolbarElement DRAW_EV_TypeObject = new ToolbarElement("DRAW_EV_TypeObject", "element", "object");
        ToolbarElement DRAW_EV_TemplateObject = new ToolbarElement("DRAW_EV_TemplateObject", "element", "object");
        ToolbarElement DRAW_EV_CommunityObject = new ToolbarElement("DRAW_EV_CommunityObject", "element", "2");
        ToolbarElement DRAW_EV_Objective = new ToolbarElement("DRAW_EV_Objective", "element", "2");
        ToolbarElement DRAW_EV_CommunityContract = new ToolbarElement("DRAW_EV_CommunityContract", "element", "2");
        ToolbarElement DRAW_EV_Process = new ToolbarElement("DRAW_EV_Process", "element", "2");
        // The first argument here is "DRAW_EV_Interaction [signal]", with a space and brackets,
        // unlike the variable name. Code that matches entries by this string must use that exact
        // text, and the same applies to the "[class]" entry.
        ToolbarElement DRAW_EV_Interaction_signal = new ToolbarElement("DRAW_EV_Interaction [signal]", "element", "interaction");
        ToolbarElement DRAW_EV_Interaction_class = new ToolbarElement("DRAW_EV_Interaction [class]", "element", "interaction");
        ToolbarElement DRAW_EV_Role = new ToolbarElement("DRAW_EV_Role", "element", "3");
        ToolbarElement DRAW_EV_Artefact = new ToolbarElement("DRAW_EV_Artefact", "element", "3");
        ToolbarElement DRAW_EV_PolicyEnvelope = new ToolbarElement("DRAW_EV_PolicyEnvelope", "element", "3");
        ToolbarElement DRAW_EV_PolicyValue = new ToolbarElement("DRAW_EV_PolicyValue", "element", "3");
        ToolbarElement DRAW_EV_Party = new ToolbarElement("DRAW_EV_Party", "element", "3");

        // These twelve EV connecting items all share the third argument "relationship" and the
        // second argument "element", so only the first argument tells them apart.
        ToolbarElement DRAW_EV_ObjectiveOf = new ToolbarElement("DRAW_EV_ObjectiveOf", "element", "relationship");
        ToolbarElement DRAW_EV_FulfilsRole = new ToolbarElement("DRAW_EV_FulfilsRole", "element", "relationship");
        // A tab, not a space, separates the last two arguments on this line and the next; this
        // does not change the values passed.
        ToolbarElement DRAW_EV_InteractionResponder = new ToolbarElement("DRAW_EV_InteractionResponder", "element",	"relationship");
        ToolbarElement DRAW_EV_InteractionInitiator = new ToolbarElement("DRAW_EV_InteractionInitiator", "element",	"relationship");
        ToolbarElement DRAW_EV_Delegation = new ToolbarElement("DRAW_EV_Delegation", "element", "relationship");
        ToolbarElement DRAW_EV_Accountable = new ToolbarElement("DRAW_EV_Accountable", "element", "relationship");
        ToolbarElement DRAW_EV_ArtefactRole = new ToolbarElement("DRAW_EV_ArtefactRole", "element", "relationship");
        ToolbarElement DRAW_EV_ControllingBehaviour = new ToolbarElement("DRAW_EV_ControllingBehaviour", "element", "relationship");
        ToolbarElement DRAW_EV_ArtefactReference = new ToolbarElement("DRAW_EV_ArtefactReference", "element", "relationship");
        ToolbarElement DRAW_EV_RefinesAsCommunity = new ToolbarElement("DRAW_EV_RefinesAsCommunity", "element", "relationship");
        ToolbarElement DRAW_EV_AffectedBehaviour = new ToolbarElement("DRAW_EV_AffectedBehaviour", "element", "relationship");
        ToolbarElement DRAW_EV_CommunityBehaviour = new ToolbarElement("DRAW_EV_CommunityBehaviour", "element", "relationship");

        // UML BASIC
        ToolbarElement PACKAGE = new ToolbarElement("PACKAGE", "basic", "UML_PACKAGE");
        // The UML entries use "basic" as their second argument, and their third argument is a UML_
        // prefixed group name that several entries share. For example, ASSOCIATION,
        // DIRECTED_ASSOCIATION, NARY_ASSOCIATION, ASSOCIATION_CLASS and LINK all use
        // "UML_ASSOCIATION".
        ToolbarElement ASSOCIATION = new ToolbarElement("ASSOCIATION", "basic", "UML_ASSOCIATION");
        ToolbarElement COMPOSITION = new ToolbarElement("COMPOSITION", "basic", "UML_COMPOSITION");
        ToolbarElement GENERALIZATION = new ToolbarElement("GENERALIZATION", "basic", "UML_GENERALIZATION");
        ToolbarElement DEPENDENCY = new ToolbarElement("DEPENDENCY", "basic", "UML_DEPENDENCY");
        // DELEGATE shares the third argument "UML_CONNECTOR" with CONNECTOR, so the third argument
        // does not identify an entry on its own.
        ToolbarElement DELEGATE = new ToolbarElement("DELEGATE", "basic", "UML_CONNECTOR");

        // Package elements
        ToolbarElement PACKAGE_MERGE = new ToolbarElement("PACKAGE_MERGE", "basic", "UML_PACKAGE");
        // The four package entries all use "UML_PACKAGE", the same group value as PACKAGE itself.
        ToolbarElement PACKAGE_IMPORT = new ToolbarElement("PACKAGE_IMPORT", "basic", "UML_PACKAGE");
        ToolbarElement ABSTRACTION = new ToolbarElement("ABSTRACTION", "basic", "UML_PACKAGE");
        ToolbarElement ELEMENT_IMPORT = new ToolbarElement("ELEMENT_IMPORT", "basic", "UML_PACKAGE");

        // Components
        ToolbarElement COMPONENT = new ToolbarElement("COMPONENT", "basic", "UML_COMPONENT");
        ToolbarElement COMPONENT_INSTANCE = new ToolbarElement("COMPONENT_INSTANCE", "basic", "UML_COMPONENT");

        // Classess
        ToolbarElement ENUMERATION = new ToolbarElement("ENUMERATION", "basic", "UML_CLASS");
        ToolbarElement DATA_TYPE = new ToolbarElement("DATA_TYPE", "basic", "UML_CLASS");
        ToolbarElement PRIMITIVE_TYPE = new ToolbarElement("PRIMITIVE_TYPE", "basic", "UML_CLASS");
        ToolbarElement INSTANCE_SPECIFICATION = new ToolbarElement("INSTANCE_SPECIFICATION", "basic", "UML_CLASS");
        // INTERFACE, USAGE and INTERFACE_REALIZATION share "UML_INTERFACE". REALIZATION and
        // SUBSTITUTION use "UML_DEPENDENCY" instead.
        ToolbarElement INTERFACE = new ToolbarElement("INTERFACE", "basic", "UML_INTERFACE");
        ToolbarElement DIRECTED_ASSOCIATION = new ToolbarElement("DIRECTED_ASSOCIATION", "basic", "UML_ASSOCIATION");
        ToolbarElement NARY_ASSOCIATION = new ToolbarElement("NARY_ASSOCIATION", "basic", "UML_ASSOCIATION");
        // CLASS is declared after several other UML_CLASS entries but is added before DATA_TYPE
        // and ENUMERATION below, so the add calls alone decide its position.
        ToolbarElement CLASS = new ToolbarElement("CLASS", "basic", "UML_CLASS");
        ToolbarElement ASSOCIATION_CLASS = new ToolbarElement("ASSOCIATION_CLASS", "basic", "UML_ASSOCIATION");
        ToolbarElement AGGREGATION = new ToolbarElement("AGGREGATION", "basic", "UML_AGGREGATION");
        ToolbarElement LINK = new ToolbarElement("LINK", "basic", "UML_ASSOCIATION");
        ToolbarElement DIRECTED_AGGREGATION = new ToolbarElement("DIRECTED_AGGREGATION", "basic", "UML_AGGREGATION");
        ToolbarElement DIRECTED_COMPOSITION = new ToolbarElement("DIRECTED_COMPOSITION", "basic", "UML_COMPOSITION");
        ToolbarElement USAGE = new ToolbarElement("USAGE", "basic", "UML_INTERFACE");
        ToolbarElement REALIZATION = new ToolbarElement("REALIZATION", "basic", "UML_DEPENDENCY");
        ToolbarElement SUBSTITUTION = new ToolbarElement("SUBSTITUTION", "basic", "UML_DEPENDENCY");
        ToolbarElement INTERFACE_REALIZATION = new ToolbarElement("INTERFACE_REALIZATION", "basic", "UML_INTERFACE");
        ToolbarElement CONNECTOR = new ToolbarElement("CONNECTOR", "basic", "UML_CONNECTOR");

        // The sixteen EV elements are appended in the same order they were declared, taking
        // positions 0 through 15.
        ev_ToolbarElements.add(DRAW_EV_ODPSystem);
        ev_ToolbarElements.add(DRAW_EV_Community);
        ev_ToolbarElements.add(DRAW_EV_Object);
        ev_ToolbarElements.add(DRAW_EV_TypeObject);
        ev_ToolbarElements.add(DRAW_EV_TemplateObject);
        ev_ToolbarElements.add(DRAW_EV_CommunityObject);
        ev_ToolbarElements.add(DRAW_EV_Objective);
        ev_ToolbarElements.add(DRAW_EV_CommunityContract);
        ev_ToolbarElements.add(DRAW_EV_Process);
        ev_ToolbarElements.add(DRAW_EV_Interaction_signal);
        ev_ToolbarElements.add(DRAW_EV_Interaction_class);
        ev_ToolbarElements.add(DRAW_EV_Role);
        ev_ToolbarElements.add(DRAW_EV_Artefact);
        ev_ToolbarElements.add(DRAW_EV_PolicyEnvelope);
        ev_ToolbarElements.add(DRAW_EV_PolicyValue);
        ev_ToolbarElements.add(DRAW_EV_Party);

        // The twelve relationship entries follow the elements and take positions 16 through 27.
        ev_ToolbarElements.add(DRAW_EV_ObjectiveOf);
        ev_ToolbarElements.add(DRAW_EV_FulfilsRole);
        ev_ToolbarElements.add(DRAW_EV_InteractionResponder);
        ev_ToolbarElements.add(DRAW_EV_InteractionInitiator);
        ev_ToolbarElements.add(DRAW_EV_Delegation);
        ev_ToolbarElements.add(DRAW_EV_Accountable);
        ev_ToolbarElements.add(DRAW_EV_ArtefactRole);
        ev_ToolbarElements.add(DRAW_EV_ControllingBehaviour);
        ev_ToolbarElements.add(DRAW_EV_ArtefactReference);
        ev_ToolbarElements.add(DRAW_EV_RefinesAsCommunity);
        ev_ToolbarElements.add(DRAW_EV_AffectedBehaviour);
        ev_ToolbarElements.add(DRAW_EV_CommunityBehaviour);

        //UML BASIC
        ev_ToolbarElements.add(PACKAGE);
        // The UML entries take positions 28 through 57, starting with PACKAGE on the line above.
        // Their order here differs from their declaration order; for example, ASSOCIATION is
        // declared second but lands at position 46.
        ev_ToolbarElements.add(PACKAGE_MERGE);
        ev_ToolbarElements.add(PACKAGE_IMPORT);
        ev_ToolbarElements.add(ABSTRACTION);
        ev_ToolbarElements.add(ELEMENT_IMPORT);
        ev_ToolbarElements.add(COMPONENT);
        ev_ToolbarElements.add(COMPONENT_INSTANCE);
        ev_ToolbarElements.add(CLASS);
        ev_ToolbarElements.add(DATA_TYPE);
        ev_ToolbarElements.add(ENUMERATION);
        ev_ToolbarElements.add(PRIMITIVE_TYPE);
        ev_ToolbarElements.add(INSTANCE_SPECIFICATION);
        ev_ToolbarElements.add(INTERFACE);
        ev_ToolbarElements.add(INTERFACE_REALIZATION);
        ev_ToolbarElements.add(CONNECTOR);
        // DELEGATE is placed right after CONNECTOR, next to the other "UML_CONNECTOR" entry,
        // although it was declared among the first UML items.
        ev_ToolbarElements.add(DELEGATE);
        ev_ToolbarElements.add(DEPENDENCY);
        ev_ToolbarElements.add(GENERALIZATION);
        ev_ToolbarElements.add(ASSOCIATION);
        ev_ToolbarElements.add(DIRECTED_ASSOCIATION);
        ev_ToolbarElements.add(LINK);
        ev_ToolbarElements.add(NARY_ASSOCIATION);
        ev_ToolbarElements.add(ASSOCIATION_CLASS);
        ev_ToolbarElements.add(AGGREGATION);
        ev_ToolbarElements.add(DIRECTED_AGGREGATION);
        ev_ToolbarElements.add(COMPOSITION);
        ev_ToolbarElements.add(DIRECTED_COMPOSITION);
        ev_ToolbarElements.add(USAGE);
        ev_ToolbarElements.add(REALIZATION);
        // This is the last of 58 add calls. Each local variable is added exactly once, so a new
        // entry needs both a declaration and an add call, and the add call decides its position.
        ev_ToolbarElements.add(SUBSTITUTION);
    }

    /**
     * Returns the stored collection itself, not a copy. Changes a caller makes through it, such as
     * add or remove, show up in this object and in every other caller holding the same reference.
     */
    public Collection<ToolbarElement> getEv_ToolbarElements() {
        return ev_ToolbarElements;
    }

    /**
     * Replaces the whole list with the given reference without copying or checking it. After a
     * null is passed, the getter returns null, and the entries built by the constructor are no
     * longer reachable through this object.
     */
    public void setEv_ToolbarElements(Collection<ToolbarElement> ev_ToolbarElements) {
        this.ev_ToolbarElements = ev_ToolbarElements;
    }

}
