/*
 * Builds, once per instance, three fixed catalogues for the EV diagram: Action objects for
 * relationship stereotypes, Action objects for element (concept) stereotypes, and plain strings
 * naming basic UML actions. All entries are created and added in the constructor, so each list is
 * full before any getter can be called, and its iteration order is the order of the add calls
 * below. The getters hand out the internal ArrayList instances themselves, so a caller that adds
 * or removes entries changes what later callers of the same object see; the setters put a whole
 * new list in place of the built one.
 */
package es.pelnetix.md.rmodp.view.Diagram.EV;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;

import java.util.ArrayList;
import java.util.Collection;

public class EV_AddActions {

	// private attributes
	private Collection<Action> ev_ElementActions;
	/**
	 * Holds the twelve relationship Actions; each one's fifth constructor argument is
	 * "association", "dependency" or "realization".
	 */
	private Collection<Action> ev_RelationshipActions;
	/**
	 * Holds names only, not Action objects, so unlike the other two lists these entries carry no
	 * icon, profile or stereotype.
	 */
	private Collection<String> ev_BasicActions;

	/**
	 * Constructor
	 */
	public EV_AddActions() {
		// The lists are created before any Action so the add calls further down always have a
		// target; ArrayList keeps insertion order and allows duplicates, so nothing here checks
		// that a stereotype is added only once.
		this.ev_ElementActions = new ArrayList<Action>();
		this.ev_RelationshipActions = new ArrayList<Action>();
		this.ev_BasicActions = new ArrayList<String>();

		// EV Relationship Stereotypes
		Action EV_ObjectiveOf = new Action("EV_ObjectiveOf", "icons/EV_ObjectiveOf_icon.svg", "EV_Profile",
				"EV_ObjectiveOf", "association", 48);
		// Every Action is built with the same argument order: display label, icon path, the
		// profile name "EV_Profile", the stereotype name, a lowercase kind string and an integer
		// that this class passes through without using.
		Action EV_FulfilsRole = new Action("EV_FulfilsRole", "icons/EV_FulfilsRole_icon.svg", "EV_Profile",
				"EV_FulfilsRole", "association", 49);
		Action EV_InteractionResponder = new Action("EV_InteractionResponder", "icons/EV_InteractionResponder_icon.svg",
				"EV_Profile", "EV_InteractionResponder", "association", 50);
		Action EV_InteractionInitiator = new Action("EV_InteractionInitiator", "icons/EV_InteractionInitiator_icon.svg",
				"EV_Profile", "EV_InteractionInitiator", "association", 51);
		Action EV_Delegation = new Action("EV_Delegation", "icons/EV_Delegation_icon.svg", "EV_Profile",
				"EV_Delegation", "association", 52);
		Action EV_Accountable = new Action("EV_Accountable", "icons/EV_Accountable_icon.svg", "EV_Profile",
				"EV_Accountable", "association", 53);
		Action EV_ArtefactRole = new Action("EV_ArtefactRole", "icons/EV_ArtefactRole_icon.svg", "EV_Profile",
				"EV_ArtefactRole", "association", 54);
		Action EV_ControllingBehaviour = new Action("EV_ControllingBehaviour",
				"icons/EV_ControllingBehaviour_icon.svg",
				"EV_Profile", "EV_ControllingBehaviour", "association", 55);
		Action EV_ArtefactReference = new Action("EV_ArtefactReference", "icons/EV_ArtefactReference_icon.svg",
				"EV_Profile", "EV_ArtefactReference", "association", 56);
		// The first nine relationship entries pass "association"; this one and the next pass
		// "dependency", and the last one passes "realization".
		Action EV_RefinesAsCommunity = new Action("EV_RefinesAsCommunity", "icons/EV_RefinesAsCommunity_icon.svg",
				"EV_Profile", "EV_RefinesAsCommunity", "dependency", 57);
		Action EV_AffectedBehaviour = new Action("EV_AffectedBehaviour", "icons/EV_AffectedBehaviour_icon.svg",
				"EV_Profile", "EV_AffectedBehaviour", "dependency", 65);
		Action EV_CommunityBehaviour = new Action("EV_CommunityBehaviour", "icons/EV_CommunityBehaviour_icon.svg",
				"EV_Profile", "EV_CommunityBehaviour", "realization", 67);

		// EV Concept Stereotypes
		Action EV_ODPSystem = new Action("EV_ODPSystem", "icons/EV_ODPSystem_icon.svg", "EV_Profile", "EV_ODPSystem",
				"class", 83);
		// Most element entries pass "class" as kind; the exceptions are EV_Community
		// ("component"), EV_CommunityContract ("package"), EV_Process ("activity") and the two
		// "signal" entries, EV_Interaction [signal] and EV_Artefact.
		Action EV_Community = new Action("EV_Community", "icons/EV_Community_icon.svg", "EV_Profile", "EV_Community",
				"component", 85);
		Action EV_Object = new Action("EV_Object", "icons/EV_Object_icon.svg", "EV_Profile", "EV_Object", "class", 79);
		Action EV_TypeObject = new Action("EV_TypeObject", "icons/EV_TypeObject_icon.svg", "EV_Profile",
				"EV_TypeObject", "class", 81);
		Action EV_TemplateObject = new Action("EV_TemplateObject", "icons/EV_TemplateObject_icon.svg", "EV_Profile",
				"EV_TemplateObject", "class", 77);
		Action EV_CommunityObject = new Action("EV_CommunityObject", "icons/EV_CommunityObject_icon.svg", "EV_Profile",
				"EV_CommunityObject", "class", 66);
		Action EV_Objective = new Action("EV_Objective", "icons/EV_Objective_icon.svg", "EV_Profile", "EV_Objective",
				"class", 74);
		Action EV_CommunityContract = new Action("EV_CommunityContract", "icons/EV_CommunityContract_icon.svg",
				"EV_Profile", "EV_CommunityContract", "package", 89);
		Action EV_Process = new Action("EV_Process", "icons/EV_Process_icon.svg", "EV_Profile", "EV_Process",
				"activity", 75);
		// EV_Interaction is registered twice with the same stereotype and icon; only the label and
		// the kind ("signal" versus "class") differ, so the label is what tells the two entries
		// apart, e.g. "EV_Interaction [signal]" against "EV_Interaction [class]".
		Action EV_Interaction_signal = new Action("EV_Interaction [signal]", "icons/EV_Interaction_icon.svg",
				"EV_Profile", "EV_Interaction", "signal", 84);
		Action EV_Interaction_class = new Action("EV_Interaction [class]", "icons/EV_Interaction_icon.svg",
				"EV_Profile", "EV_Interaction", "class", 73);
		Action EV_Role = new Action("EV_Role", "icons/EV_Role_icon.svg", "EV_Profile", "EV_Role", "class", 76);
		Action EV_Artefact = new Action("EV_Artefact", "icons/EV_Artefact_icon.svg", "EV_Profile", "EV_Artefact",
				"signal", 70);
		Action EV_PolicyEnvelope = new Action("EV_PolicyEnvelope", "icons/EV_PolicyEnvelope_icon.svg", "EV_Profile",
				"EV_PolicyEnvelope", "class", 80);
		Action EV_PolicyValue = new Action("EV_PolicyValue", "icons/EV_PolicyValue_icon.svg", "EV_Profile",
				"EV_PolicyValue", "class", 86);
		Action EV_Party = new Action("EV_Party", "icons/EV_Party_icon.svg", "EV_Profile", "EV_Party", "class", 82);

		// Add EV Relationship Actions to corresponding collection.
		this.ev_RelationshipActions.add(EV_ObjectiveOf);
		// Relationship entries are added in the same order they were declared, twelve in all.
		this.ev_RelationshipActions.add(EV_FulfilsRole);
		this.ev_RelationshipActions.add(EV_InteractionResponder);
		this.ev_RelationshipActions.add(EV_InteractionInitiator);
		this.ev_RelationshipActions.add(EV_Delegation);
		this.ev_RelationshipActions.add(EV_Accountable);
		this.ev_RelationshipActions.add(EV_ArtefactRole);
		this.ev_RelationshipActions.add(EV_ControllingBehaviour);
		this.ev_RelationshipActions.add(EV_ArtefactReference);
		this.ev_RelationshipActions.add(EV_RefinesAsCommunity);
		this.ev_RelationshipActions.add(EV_AffectedBehaviour);
		this.ev_RelationshipActions.add(EV_CommunityBehaviour);

		// Add EV Concept (Elements) Actions to corresponding collection.
		this.ev_ElementActions.add(EV_ODPSystem);
		// Sixteen element entries are added here, both EV_Interaction variants included, in
		// declaration order.
		this.ev_ElementActions.add(EV_Community);
		this.ev_ElementActions.add(EV_Object);
		this.ev_ElementActions.add(EV_TypeObject);
		this.ev_ElementActions.add(EV_TemplateObject);
		this.ev_ElementActions.add(EV_CommunityObject);
		this.ev_ElementActions.add(EV_Objective);
		this.ev_ElementActions.add(EV_CommunityContract);
		this.ev_ElementActions.add(EV_Process);
		this.ev_ElementActions.add(EV_Interaction_signal);
		this.ev_ElementActions.add(EV_Interaction_class);
		this.ev_ElementActions.add(EV_Role);
		this.ev_ElementActions.add(EV_Artefact);
		this.ev_ElementActions.add(EV_PolicyEnvelope);
		this.ev_ElementActions.add(EV_PolicyValue);
		this.ev_ElementActions.add(EV_Party);

		// Basic UML actions, referenced by name
		ev_BasicActions.add("PACKAGE");
		// Thirty names are stored as bare strings with no validation; a misspelt name is kept as
		// is, because nothing in this class resolves it to an object.
		ev_BasicActions.add("PACKAGE_MERGE");
		ev_BasicActions.add("PACKAGE_IMPORT");
		ev_BasicActions.add("ABSTRACTION");
		ev_BasicActions.add("ELEMENT_IMPORT");
		ev_BasicActions.add("COMPONENT");
		ev_BasicActions.add("COMPONENT_INSTANCE");
		ev_BasicActions.add("DELEGATE");
		ev_BasicActions.add("DEPENDENCY");
		ev_BasicActions.add("GENERALIZATION");
		ev_BasicActions.add("CLASS");
		ev_BasicActions.add("DATA_TYPE");
		ev_BasicActions.add("ENUMERATION");
		ev_BasicActions.add("PRIMITIVE_TYPE");
		ev_BasicActions.add("INSTANCE_SPECIFICATION");
		ev_BasicActions.add("INTERFACE");
		ev_BasicActions.add("INTERFACE_REALIZATION");
		ev_BasicActions.add("CONNECTOR");
		ev_BasicActions.add("USAGE");
		ev_BasicActions.add("REALIZATION");
		ev_BasicActions.add("SUBSTITUTION");
		ev_BasicActions.add("ASSOCIATION");
		ev_BasicActions.add("DIRECTED_ASSOCIATION");
		ev_BasicActions.add("LINK");
		ev_BasicActions.add("NARY_ASSOCIATION");
		ev_BasicActions.add("ASSOCIATION_CLASS");
		ev_BasicActions.add("AGGREGATION");
		ev_BasicActions.add("DIRECTED_AGGREGATION");
		ev_BasicActions.add("COMPOSITION");
		ev_BasicActions.add("DIRECTED_COMPOSITION");
	}

	/**
	 * Getters and Setters
	 */

	public Collection<Action> getEv_ElementActions() {
		// Returns the internal list itself, so additions made through it persist in this object.
		return ev_ElementActions;
	}

	public void setEv_ElementActions(Collection<Action> ev_ElementActions) {
		// Replaces the list wholesale; a null argument is stored as is and later returned by the
		// getter.
		this.ev_ElementActions = ev_ElementActions;
	}

	public Collection<Action> getEv_RelationshipActions() {
		return ev_RelationshipActions;
	}

	public void setEv_RelationshipActions(Collection<Action> ev_RelationshipActions) {
		this.ev_RelationshipActions = ev_RelationshipActions;
	}

	public Collection<String> getEv_BasicActions() {
		return ev_BasicActions;
	}

	public void setEv_BasicActions(Collection<String> ev_BasicActions) {
		this.ev_BasicActions = ev_BasicActions;
	}

}
