/*
 * Builds the ordered toolbar for the activity diagram kind as 45 ToolbarElement entries: two
 * profile elements first, then 43 basic ones. Each entry gets a name, a kind string ("element" or
 * "basic") and a third string. Entries are declared as locals and then added in the same order, so
 * the list's iteration order is the declaration order. The getter returns the live list and the
 * setter replaces it.
 */
package es.pelnetix.md.rmodp.view.Diagram.EV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;

import java.util.ArrayList;
import java.util.Collection;

public class EV_ActiAddToolbar {
	
	/**
	 * The ArrayList keeps insertion order and allows repeats, so the order of the add calls below
	 * is the order callers get back.
	 */
	private Collection<ToolbarElement > ev_act_ToolbarElements = new ArrayList<ToolbarElement>();
	
	/**
	 * Every entry is built from fixed strings and uses no arguments or outside state, so each
	 * instance holds its own separate but equal list.
	 */
	public EV_ActiAddToolbar(){
		//Toolbar -------------------------------------------------------------------
		ToolbarElement EV_Artefact_ObjectNode= new ToolbarElement("DRAW_EV_Artefact [ObjectNode]","element","1");		
		ToolbarElement EV_Step= new ToolbarElement("DRAW_EV_Step","element","2");
		
		// Each basic entry carries a group string as its third argument, and entries that share
		// one are declared and added side by side. This run holds the eleven entries marked "NO".
		ToolbarElement SEND_SIGNAL_ACTION = new ToolbarElement("SEND_SIGNAL_ACTION","basic", "NO");
		ToolbarElement ACCEPT_EVENT_ACTION = new ToolbarElement("ACCEPT_EVENT_ACTION","basic", "NO");
		ToolbarElement ACCEPT_TIME_EVENT_ACTION = new ToolbarElement("ACCEPT_TIME_EVENT_ACTION","basic", "NO");
		ToolbarElement INITIAL_NODE = new ToolbarElement("INITIAL_NODE","basic", "NO");
		ToolbarElement ACTIVITY_FINAL_NODE = new ToolbarElement("ACTIVITY_FINAL_NODE","basic", "NO");
		ToolbarElement FLOW_FINAL_NODE = new ToolbarElement("FLOW_FINAL_NODE","basic", "NO");
		ToolbarElement DECISION_MERGE_NODE = new ToolbarElement("DECISION_MERGE_NODE","basic", "NO");
		ToolbarElement INTERRUPTIBLE_ACTIVITY_REGION = new ToolbarElement("INTERRUPTIBLE_ACTIVITY_REGION","basic", "NO");
		ToolbarElement STRUCTURED_ACTIVITY_NODE = new ToolbarElement("STRUCTURED_ACTIVITY_NODE","basic", "NO");
		ToolbarElement EXPANSION_REGION = new ToolbarElement("EXPANSION_REGION","basic", "NO");
		// This entry is marked "NO" and closes that group, while the next three entries share
		// "action".
		ToolbarElement CALL_BEHAVIOR_ACTION = new ToolbarElement("CALL_BEHAVIOR_ACTION","basic","NO");
		ToolbarElement CALL_OPERATION_ACTION = new ToolbarElement("CALL_OPERATION_ACTION","basic","action");
		ToolbarElement OPAQUE_ACTION = new ToolbarElement("OPAQUE_ACTION","basic","action");
		ToolbarElement ANY_ACTION = new ToolbarElement("ANY_ACTION","basic","action");
		// Five entries share "node", including the two expansion nodes.
		ToolbarElement CENTRAL_BUFFER = new ToolbarElement("CENTRAL_BUFFER","basic","node");
		ToolbarElement DATA_STORE = new ToolbarElement("DATA_STORE","basic","node");
		ToolbarElement ACTIVITY_PARAMETER_NODE = new ToolbarElement("ACTIVITY_PARAMETER_NODE","basic","node");
		ToolbarElement INPUT_EXPANSION_NODE = new ToolbarElement("INPUT_EXPANSION_NODE","basic","node");
		ToolbarElement OUTPUT_EXPANSION_NODE = new ToolbarElement("OUTPUT_EXPANSION_NODE","basic","node");
		// Four entries share "pin".
		ToolbarElement ACTION_INPUT_PIN = new ToolbarElement("ACTION_INPUT_PIN","basic","pin");
		ToolbarElement INPUT_PIN = new ToolbarElement("INPUT_PIN","basic","pin");
		ToolbarElement OUTPUT_PIN = new ToolbarElement("OUTPUT_PIN","basic","pin");
		ToolbarElement VALUE_PIN = new ToolbarElement("VALUE_PIN","basic","pin");
		// Three entries share "alt".
		ToolbarElement CONDITIONAL_NODE = new ToolbarElement("CONDITIONAL_NODE","basic","alt");
		ToolbarElement LOOP_NODE = new ToolbarElement("LOOP_NODE","basic","alt");
		ToolbarElement SEQUENCE_NODE = new ToolbarElement("SEQUENCE_NODE","basic","alt");
		// The horizontal and then the vertical entry share "fork".
		ToolbarElement FORK_JOIN_NODE_HORIZONTAL = new ToolbarElement("FORK_JOIN_NODE_HORIZONTAL","basic","fork");
		ToolbarElement FORK_JOIN_NODE_VERTICAL = new ToolbarElement("FORK_JOIN_NODE_VERTICAL","basic","fork");
		// Five entries that add a whole lane share "swimlane", while the seven INSERT_ entries
		// after them use "sw".
		ToolbarElement VERTICAL_SWIMLANE = new ToolbarElement("VERTICAL_SWIMLANE","basic","swimlane");
		ToolbarElement HORIZONTAL_HIERARCHICAL_SWIMLANE = new ToolbarElement("HORIZONTAL_HIERARCHICAL_SWIMLANE","basic","swimlane");		
		ToolbarElement VERTICAL_HIERARCHICAL_SWIMLANE = new ToolbarElement("VERTICAL_HIERARCHICAL_SWIMLANE","basic","swimlane");
		ToolbarElement HORIZONTAL_SWIMLANE = new ToolbarElement("HORIZONTAL_SWIMLANE","basic","swimlane");
		ToolbarElement MULTI_DIMENSIONAL_SWIMLANE = new ToolbarElement("MULTI_DIMENSIONAL_SWIMLANE","basic","swimlane");
		ToolbarElement INSERT_VERTICAL_SWIMLANE_LEFT = new ToolbarElement("INSERT_VERTICAL_SWIMLANE_LEFT","basic","sw");
		ToolbarElement INSERT_VERTICAL_SWIMLANE_RIGHT = new ToolbarElement("INSERT_VERTICAL_SWIMLANE_RIGHT","basic","sw");
		ToolbarElement INSERT_HORIZONTAL_SWIMLANE_ABOVE = new ToolbarElement("INSERT_HORIZONTAL_SWIMLANE_ABOVE","basic","sw");
		ToolbarElement INSERT_HORIZONTAL_SWIMLANE_BELOW = new ToolbarElement("INSERT_HORIZONTAL_SWIMLANE_BELOW","basic","sw");			
		ToolbarElement INSERT_INNER_HORIZONTAL_SWIMLANE = new ToolbarElement("INSERT_INNER_HORIZONTAL_SWIMLANE","basic","sw");
		ToolbarElement INSERT_INNER_SWIMLANE = new ToolbarElement("INSERT_INNER_SWIMLANE","basic","sw");
		ToolbarElement INSERT_INNER_VERTICAL_SWIMLANE = new ToolbarElement("INSERT_INNER_VERTICAL_SWIMLANE","basic","sw");
		// These three "relationship" entries end the list. OBJECT_FLOW and CONTROL_FLOW are also
		// the only names in EV_ActiAddContextToolbar.
		ToolbarElement OBJECT_FLOW = new ToolbarElement("OBJECT_FLOW","basic","relationship");
		ToolbarElement CONTROL_FLOW = new ToolbarElement("CONTROL_FLOW","basic","relationship");
		ToolbarElement EXCEPTION_HANDLER = new ToolbarElement("EXCEPTION_HANDLER","basic","relationship");
		
		// The two element entries are added first, so they come before every basic entry.
		ev_act_ToolbarElements.add(EV_Artefact_ObjectNode);
		ev_act_ToolbarElements.add(EV_Step);
		
		// From here the adds follow the declaration order above exactly, so reordering the toolbar
		// means moving these add lines, not the declarations.
		ev_act_ToolbarElements.add(SEND_SIGNAL_ACTION);
		ev_act_ToolbarElements.add(ACCEPT_EVENT_ACTION);
		ev_act_ToolbarElements.add(ACCEPT_TIME_EVENT_ACTION);
		ev_act_ToolbarElements.add(INITIAL_NODE);
		ev_act_ToolbarElements.add(ACTIVITY_FINAL_NODE);
		ev_act_ToolbarElements.add(FLOW_FINAL_NODE);
		ev_act_ToolbarElements.add(DECISION_MERGE_NODE);
		ev_act_ToolbarElements.add(INTERRUPTIBLE_ACTIVITY_REGION);
		ev_act_ToolbarElements.add(STRUCTURED_ACTIVITY_NODE);
		ev_act_ToolbarElements.add(EXPANSION_REGION);
		ev_act_ToolbarElements.add(CALL_BEHAVIOR_ACTION);
		ev_act_ToolbarElements.add(CALL_OPERATION_ACTION);
		ev_act_ToolbarElements.add(OPAQUE_ACTION);
		ev_act_ToolbarElements.add(ANY_ACTION);
		ev_act_ToolbarElements.add(CENTRAL_BUFFER);
		ev_act_ToolbarElements.add(DATA_STORE);
		ev_act_ToolbarElements.add(ACTIVITY_PARAMETER_NODE);
		ev_act_ToolbarElements.add(INPUT_EXPANSION_NODE);
		ev_act_ToolbarElements.add(OUTPUT_EXPANSION_NODE);
		ev_act_ToolbarElements.add(ACTION_INPUT_PIN);
		ev_act_ToolbarElements.add(INPUT_PIN);
		ev_act_ToolbarElements.add(OUTPUT_PIN);
		ev_act_ToolbarElements.add(VALUE_PIN);
		ev_act_ToolbarElements.add(CONDITIONAL_NODE);
		ev_act_ToolbarElements.add(LOOP_NODE);
		ev_act_ToolbarElements.add(SEQUENCE_NODE);
		ev_act_ToolbarElements.add(FORK_JOIN_NODE_HORIZONTAL);
		ev_act_ToolbarElements.add(FORK_JOIN_NODE_VERTICAL);
		ev_act_ToolbarElements.add(VERTICAL_SWIMLANE);
		ev_act_ToolbarElements.add(HORIZONTAL_HIERARCHICAL_SWIMLANE);
		ev_act_ToolbarElements.add(VERTICAL_HIERARCHICAL_SWIMLANE);
		ev_act_ToolbarElements.add(HORIZONTAL_SWIMLANE);
		ev_act_ToolbarElements.add(MULTI_DIMENSIONAL_SWIMLANE);
		ev_act_ToolbarElements.add(INSERT_VERTICAL_SWIMLANE_LEFT);
		ev_act_ToolbarElements.add(INSERT_VERTICAL_SWIMLANE_RIGHT);
		ev_act_ToolbarElements.add(INSERT_HORIZONTAL_SWIMLANE_ABOVE);
		ev_act_ToolbarElements.add(INSERT_HORIZONTAL_SWIMLANE_BELOW);			
		ev_act_ToolbarElements.add(INSERT_INNER_HORIZONTAL_SWIMLANE);
		ev_act_ToolbarElements.add(INSERT_INNER_SWIMLANE);
		ev_act_ToolbarElements.add(INSERT_INNER_VERTICAL_SWIMLANE);
		ev_act_ToolbarElements.add(OBJECT_FLOW);
		ev_act_ToolbarElements.add(CONTROL_FLOW);
		// After this add the list holds 45 entries: 2 element and 43 basic (11 "NO", 3 "action", 5
		// "node", 4 "pin", 3 "alt", 2 "fork", 5 "swimlane", 7 "sw", 3 "relationship").
		ev_act_ToolbarElements.add(EXCEPTION_HANDLER);
		//----------------------------------------------------------------------------		
	}

	/**
	 * Returns the list itself, so a caller that edits it changes this instance's toolbar.
	 */
	public Collection<ToolbarElement> getEv_act_ToolbarElements() {
		return ev_act_ToolbarElements;
	}

	/**
	 * Replaces the whole list, storing the argument as given, null included.
	 */
	public void setEv_act_ToolbarElements(
			Collection<ToolbarElement> ev_act_ToolbarElements) {
		this.ev_act_ToolbarElements = ev_act_ToolbarElements;
	}
}
