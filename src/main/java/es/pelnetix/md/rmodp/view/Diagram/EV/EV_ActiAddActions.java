/*
 * Fills the action lists for the activity diagram kind once, in the constructor: two Action
 * objects tied to "EV_Profile", an empty relationship list and 43 basic action names. Nothing is
 * computed later. Getters hand out the live lists, so a caller that adds or removes entries
 * changes what later callers of this instance see, and setters replace a list outright.
 */
package es.pelnetix.md.rmodp.view.Diagram.EV;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;

import java.util.ArrayList;
import java.util.Collection;

public class EV_ActiAddActions {
	
	/**
	 * The constructor adds exactly two entries here, the artefact first and then the step, and the
	 * ArrayList keeps that order.
	 */
	private Collection<Action> ev_act_ElementActions = new ArrayList<Action>();
	/**
	 * The constructor never adds to this list, so it stays empty unless a caller fills it or sets
	 * a new one.
	 */
	private Collection<Action> ev_act_RelationshipActions = new ArrayList<Action>();
	/**
	 * These are plain name strings kept in insertion order, with repeats allowed. The same 43
	 * names are the basic entries of EV_ActiAddToolbar, though in a different order.
	 */
	private Collection<String> ev_act_BasicActions = new ArrayList<String>();
	
	public EV_ActiAddActions() {
		//Actions -------------------------------------------------------------------
		Action EV_Artefact_ObjectNode= new Action("EV_Artefact [ObjectNode]","icons/EV_Artefact_icon.svg","EV_Profile", "EV_Artefact", "centralbuffernode", 68);
		// Like the artefact action, this one passes "EV_Profile" as its third argument. The two
		// differ in label, icon, the fourth and fifth strings and the closing number, 88 here
		// against 68.
		Action EV_Step= new Action("EV_Step","icons/EV_Step_icon.svg","EV_Profile", "EV_Step", "callbehavioraction", 88);	
		ev_act_ElementActions.add(EV_Artefact_ObjectNode);
		ev_act_ElementActions.add(EV_Step);			
		//----------------------------------------------------------------------------
		//Basic Actions----------------------------------------------------------------
		ev_act_BasicActions.add("CALL_BEHAVIOR_ACTION");
		ev_act_BasicActions.add("CALL_OPERATION_ACTION");
		ev_act_BasicActions.add("OPAQUE_ACTION");
		ev_act_BasicActions.add("ANY_ACTION");
		ev_act_BasicActions.add("CENTRAL_BUFFER");
		ev_act_BasicActions.add("DATA_STORE");
		ev_act_BasicActions.add("ACTIVITY_PARAMETER_NODE");
		ev_act_BasicActions.add("SEND_SIGNAL_ACTION");
		ev_act_BasicActions.add("ACCEPT_EVENT_ACTION");
		ev_act_BasicActions.add("ACCEPT_TIME_EVENT_ACTION");
		ev_act_BasicActions.add("INITIAL_NODE");
		ev_act_BasicActions.add("ACTIVITY_FINAL_NODE");
		ev_act_BasicActions.add("FLOW_FINAL_NODE");
		ev_act_BasicActions.add("DECISION_MERGE_NODE");
		ev_act_BasicActions.add("FORK_JOIN_NODE_HORIZONTAL");
		ev_act_BasicActions.add("FORK_JOIN_NODE_VERTICAL");
		ev_act_BasicActions.add("INTERRUPTIBLE_ACTIVITY_REGION");
		ev_act_BasicActions.add("STRUCTURED_ACTIVITY_NODE");
		ev_act_BasicActions.add("EXPANSION_REGION");
		ev_act_BasicActions.add("INPUT_EXPANSION_NODE");
		ev_act_BasicActions.add("OUTPUT_EXPANSION_NODE");
		ev_act_BasicActions.add("CONDITIONAL_NODE");
		ev_act_BasicActions.add("LOOP_NODE");
		ev_act_BasicActions.add("SEQUENCE_NODE");
		ev_act_BasicActions.add("ACTION_INPUT_PIN");
		ev_act_BasicActions.add("INPUT_PIN");
		ev_act_BasicActions.add("OUTPUT_PIN");
		ev_act_BasicActions.add("VALUE_PIN");
		ev_act_BasicActions.add("OBJECT_FLOW");
		ev_act_BasicActions.add("CONTROL_FLOW");
		ev_act_BasicActions.add("EXCEPTION_HANDLER");
		ev_act_BasicActions.add("MULTI_DIMENSIONAL_SWIMLANE");
		ev_act_BasicActions.add("VERTICAL_SWIMLANE");
		ev_act_BasicActions.add("HORIZONTAL_SWIMLANE");
		ev_act_BasicActions.add("VERTICAL_HIERARCHICAL_SWIMLANE");
		ev_act_BasicActions.add("HORIZONTAL_HIERARCHICAL_SWIMLANE");
		ev_act_BasicActions.add("INSERT_HORIZONTAL_SWIMLANE_ABOVE");
		ev_act_BasicActions.add("INSERT_HORIZONTAL_SWIMLANE_BELOW");			
		ev_act_BasicActions.add("INSERT_INNER_HORIZONTAL_SWIMLANE");
		ev_act_BasicActions.add("INSERT_INNER_SWIMLANE");
		ev_act_BasicActions.add("INSERT_INNER_VERTICAL_SWIMLANE");
		ev_act_BasicActions.add("INSERT_VERTICAL_SWIMLANE_LEFT");
		ev_act_BasicActions.add("INSERT_VERTICAL_SWIMLANE_RIGHT");
		//----------------------------------------------------------------------------	
		}

	/**
	 * Returns the list itself, not a copy.
	 */
	public Collection<Action> getEv_act_ElementActions() {
		return ev_act_ElementActions;
	}

	public void setEv_act_ElementActions(
			Collection<Action> ev_act_ElementActions) {
		this.ev_act_ElementActions = ev_act_ElementActions;
	}

	public Collection<Action> getEv_act_RelationshipActions() {
		return ev_act_RelationshipActions;
	}

	public void setEv_act_RelationshipActions(
			Collection<Action> ev_act_RelationshipActions) {
		this.ev_act_RelationshipActions = ev_act_RelationshipActions;
	}

	public Collection<String> getEv_act_BasicActions() {
		return ev_act_BasicActions;
	}

	/**
	 * Replaces the list reference. A null argument is stored and later handed back by the getter.
	 */
	public void setEv_act_BasicActions(Collection<String> ev_act_BasicActions) {
		this.ev_act_BasicActions = ev_act_BasicActions;
	}
}
