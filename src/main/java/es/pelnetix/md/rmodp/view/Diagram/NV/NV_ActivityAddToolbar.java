package es.pelnetix.md.rmodp.view.Diagram.NV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;

import java.util.ArrayList;
import java.util.Collection;

/** <!-- begin-user-doc --> This class provides a list of toolbar elements to the diagram.
 * Each element has name of the action, type of the element and its group.
 * <p>
 * Configuration of diagram actions
 * </p> <!-- end-user-doc -->
 *
 * @generated */
public class NV_ActivityAddToolbar {
	
	/**
	 * Variable containing the list of toolbar elements
	 * @generated
	 */
	private Collection<ToolbarElement> nv_act_ToolbarElements;
	
	/**
	 * Class constructor that default values instantiates
	 * @generated
	 */
	public NV_ActivityAddToolbar() {
		
		this.nv_act_ToolbarElements = new ArrayList<>();
		
		ToolbarElement NV_Cloning = new ToolbarElement("DRAW_NV_Cloning", "element", "NV");
		ToolbarElement NV_Checkpointing = new ToolbarElement("DRAW_NV_Checkpointing", "element", "NV");
		ToolbarElement NV_Deactivation = new ToolbarElement("DRAW_NV_Deactivation", "element", "NV");
		ToolbarElement NV_Deletion = new ToolbarElement("DRAW_NV_Deletion", "element", "NV");
		ToolbarElement NV_Instantiation = new ToolbarElement("DRAW_NV_Instantiation", "element", "NV");
		ToolbarElement NV_Migration = new ToolbarElement("DRAW_NV_Migration", "element", "NV");
		ToolbarElement NV_Reactivation = new ToolbarElement("DRAW_NV_Reactivation", "element", "NV");
		ToolbarElement NV_Recovery = new ToolbarElement("DRAW_NV_Recovery", "element", "NV");
		
		// Basic ACTIONS
		ToolbarElement SEND_SIGNAL_ACTION = new ToolbarElement("SEND_SIGNAL_ACTION", "basic", "NO");
		ToolbarElement ACCEPT_EVENT_ACTION = new ToolbarElement("ACCEPT_EVENT_ACTION", "basic", "NO");
		ToolbarElement ACCEPT_TIME_EVENT_ACTION = new ToolbarElement("ACCEPT_TIME_EVENT_ACTION", "basic", "NO");
		ToolbarElement INITIAL_NODE = new ToolbarElement("INITIAL_NODE", "basic", "NO");
		ToolbarElement ACTIVITY_FINAL_NODE = new ToolbarElement("ACTIVITY_FINAL_NODE", "basic", "NO");
		ToolbarElement FLOW_FINAL_NODE = new ToolbarElement("FLOW_FINAL_NODE", "basic", "NO");
		ToolbarElement DECISION_MERGE_NODE = new ToolbarElement("DECISION_MERGE_NODE", "basic", "NO");
		ToolbarElement INTERRUPTIBLE_ACTIVITY_REGION = new ToolbarElement("INTERRUPTIBLE_ACTIVITY_REGION", "basic", "NO");
		ToolbarElement STRUCTURED_ACTIVITY_NODE = new ToolbarElement("STRUCTURED_ACTIVITY_NODE", "basic", "NO");
		ToolbarElement EXPANSION_REGION = new ToolbarElement("EXPANSION_REGION", "basic", "NO");
		ToolbarElement CALL_BEHAVIOR_ACTION = new ToolbarElement("CALL_BEHAVIOR_ACTION", "basic", "NO");
		
		ToolbarElement CALL_OPERATION_ACTION = new ToolbarElement("CALL_OPERATION_ACTION", "basic", "action");
		ToolbarElement OPAQUE_ACTION = new ToolbarElement("OPAQUE_ACTION", "basic", "action");
		ToolbarElement ANY_ACTION = new ToolbarElement("ANY_ACTION", "basic", "action");
		ToolbarElement CENTRAL_BUFFER = new ToolbarElement("CENTRAL_BUFFER", "basic", "node");
		ToolbarElement DATA_STORE = new ToolbarElement("DATA_STORE", "basic", "node");
		ToolbarElement ACTIVITY_PARAMETER_NODE = new ToolbarElement("ACTIVITY_PARAMETER_NODE", "basic", "node");
		ToolbarElement INPUT_EXPANSION_NODE = new ToolbarElement("INPUT_EXPANSION_NODE", "basic", "node");
		ToolbarElement OUTPUT_EXPANSION_NODE = new ToolbarElement("OUTPUT_EXPANSION_NODE", "basic", "node");
		
		
		ToolbarElement ACTION_INPUT_PIN = new ToolbarElement("ACTION_INPUT_PIN", "basic", "pin");
		ToolbarElement INPUT_PIN = new ToolbarElement("INPUT_PIN", "basic", "pin");
		ToolbarElement OUTPUT_PIN = new ToolbarElement("OUTPUT_PIN", "basic", "pin");
		ToolbarElement VALUE_PIN = new ToolbarElement("VALUE_PIN", "basic", "pin");

		
		ToolbarElement CONDITIONAL_NODE = new ToolbarElement("CONDITIONAL_NODE", "basic", "alt");
		ToolbarElement LOOP_NODE = new ToolbarElement("LOOP_NODE", "basic", "alt");
		ToolbarElement SEQUENCE_NODE = new ToolbarElement("SEQUENCE_NODE", "basic", "alt");
		
		ToolbarElement FORK_JOIN_NODE_HORIZONTAL = new ToolbarElement("FORK_JOIN_NODE_HORIZONTAL", "basic", "fork");
		ToolbarElement FORK_JOIN_NODE_VERTICAL = new ToolbarElement("FORK_JOIN_NODE_VERTICAL", "basic", "fork");
		
		ToolbarElement VERTICAL_SWIMLANE = new ToolbarElement("VERTICAL_SWIMLANE", "basic", "swimlane");
		ToolbarElement HORIZONTAL_HIERARCHICAL_SWIMLANE = new ToolbarElement("HORIZONTAL_HIERARCHICAL_SWIMLANE", "basic", "swimlane");
		ToolbarElement VERTICAL_HIERARCHICAL_SWIMLANE = new ToolbarElement("VERTICAL_HIERARCHICAL_SWIMLANE", "basic", "swimlane");
		ToolbarElement HORIZONTAL_SWIMLANE = new ToolbarElement("HORIZONTAL_SWIMLANE", "basic", "swimlane");
		ToolbarElement MULTI_DIMENSIONAL_SWIMLANE = new ToolbarElement("MULTI_DIMENSIONAL_SWIMLANE", "basic", "swimlane");
		ToolbarElement INSERT_VERTICAL_SWIMLANE_LEFT = new ToolbarElement("INSERT_VERTICAL_SWIMLANE_LEFT", "basic", "sw");
		ToolbarElement INSERT_VERTICAL_SWIMLANE_RIGHT = new ToolbarElement("INSERT_VERTICAL_SWIMLANE_RIGHT", "basic", "sw");
		
		ToolbarElement INSERT_HORIZONTAL_SWIMLANE_ABOVE = new ToolbarElement("INSERT_HORIZONTAL_SWIMLANE_ABOVE", "basic", "sw");
		ToolbarElement INSERT_HORIZONTAL_SWIMLANE_BELOW = new ToolbarElement("INSERT_HORIZONTAL_SWIMLANE_BELOW", "basic", "sw");
		ToolbarElement INSERT_INNER_HORIZONTAL_SWIMLANE = new ToolbarElement("INSERT_INNER_HORIZONTAL_SWIMLANE", "basic", "sw");
		ToolbarElement INSERT_INNER_SWIMLANE = new ToolbarElement("INSERT_INNER_SWIMLANE", "basic", "sw");
		ToolbarElement INSERT_INNER_VERTICAL_SWIMLANE = new ToolbarElement("INSERT_INNER_VERTICAL_SWIMLANE", "basic", "sw");
		
		
		
		ToolbarElement OBJECT_FLOW = new ToolbarElement("OBJECT_FLOW", "basic", "relationship");
		ToolbarElement CONTROL_FLOW = new ToolbarElement("CONTROL_FLOW", "basic", "relationship");
		ToolbarElement EXCEPTION_HANDLER = new ToolbarElement("EXCEPTION_HANDLER", "basic", "relationship");
		
		
		// List of STEREOTYPE actions
		this.nv_act_ToolbarElements.add(NV_Cloning);
		this.nv_act_ToolbarElements.add(NV_Checkpointing);
		this.nv_act_ToolbarElements.add(NV_Deactivation);
		this.nv_act_ToolbarElements.add(NV_Deletion);
		this.nv_act_ToolbarElements.add(NV_Instantiation);
		this.nv_act_ToolbarElements.add(NV_Migration);
		this.nv_act_ToolbarElements.add(NV_Reactivation);
		this.nv_act_ToolbarElements.add(NV_Recovery);
		
		this.nv_act_ToolbarElements.add(SEND_SIGNAL_ACTION);
		this.nv_act_ToolbarElements.add(ACCEPT_EVENT_ACTION);
		this.nv_act_ToolbarElements.add(ACCEPT_TIME_EVENT_ACTION);
		this.nv_act_ToolbarElements.add(INITIAL_NODE);
		this.nv_act_ToolbarElements.add(ACTIVITY_FINAL_NODE);
		this.nv_act_ToolbarElements.add(FLOW_FINAL_NODE);
		this.nv_act_ToolbarElements.add(DECISION_MERGE_NODE);
		this.nv_act_ToolbarElements.add(INTERRUPTIBLE_ACTIVITY_REGION);
		this.nv_act_ToolbarElements.add(STRUCTURED_ACTIVITY_NODE);
		this.nv_act_ToolbarElements.add(EXPANSION_REGION);
		this.nv_act_ToolbarElements.add(CALL_BEHAVIOR_ACTION);
		this.nv_act_ToolbarElements.add(CALL_OPERATION_ACTION);
		this.nv_act_ToolbarElements.add(OPAQUE_ACTION);
		this.nv_act_ToolbarElements.add(ANY_ACTION);
		this.nv_act_ToolbarElements.add(CENTRAL_BUFFER);
		this.nv_act_ToolbarElements.add(DATA_STORE);
		this.nv_act_ToolbarElements.add(ACTIVITY_PARAMETER_NODE);
		this.nv_act_ToolbarElements.add(INPUT_EXPANSION_NODE);
		this.nv_act_ToolbarElements.add(OUTPUT_EXPANSION_NODE);
		this.nv_act_ToolbarElements.add(ACTION_INPUT_PIN);
		this.nv_act_ToolbarElements.add(INPUT_PIN);
		this.nv_act_ToolbarElements.add(OUTPUT_PIN);
		this.nv_act_ToolbarElements.add(VALUE_PIN);
		this.nv_act_ToolbarElements.add(CONDITIONAL_NODE);
		this.nv_act_ToolbarElements.add(LOOP_NODE);
		this.nv_act_ToolbarElements.add(SEQUENCE_NODE);
		this.nv_act_ToolbarElements.add(FORK_JOIN_NODE_HORIZONTAL);
		this.nv_act_ToolbarElements.add(FORK_JOIN_NODE_VERTICAL);
		this.nv_act_ToolbarElements.add(VERTICAL_SWIMLANE);
		this.nv_act_ToolbarElements.add(HORIZONTAL_HIERARCHICAL_SWIMLANE);
		this.nv_act_ToolbarElements.add(VERTICAL_HIERARCHICAL_SWIMLANE);
		this.nv_act_ToolbarElements.add(HORIZONTAL_SWIMLANE);
		this.nv_act_ToolbarElements.add(MULTI_DIMENSIONAL_SWIMLANE);
		this.nv_act_ToolbarElements.add(INSERT_VERTICAL_SWIMLANE_LEFT);
		this.nv_act_ToolbarElements.add(INSERT_VERTICAL_SWIMLANE_RIGHT);
		this.nv_act_ToolbarElements.add(INSERT_HORIZONTAL_SWIMLANE_ABOVE);
		this.nv_act_ToolbarElements.add(INSERT_HORIZONTAL_SWIMLANE_BELOW);
		this.nv_act_ToolbarElements.add(INSERT_INNER_HORIZONTAL_SWIMLANE);
		this.nv_act_ToolbarElements.add(INSERT_INNER_SWIMLANE);
		this.nv_act_ToolbarElements.add(INSERT_INNER_VERTICAL_SWIMLANE);
		
		
		this.nv_act_ToolbarElements.add(OBJECT_FLOW);
		this.nv_act_ToolbarElements.add(CONTROL_FLOW);
		this.nv_act_ToolbarElements.add(EXCEPTION_HANDLER);
		
	}


	/**
	 * It provides a list of actions
	 * @generated
	 */
	public Collection<ToolbarElement> getNv_act_ToolbarElements() {
		return nv_act_ToolbarElements;
	}


	/**
	 * It sets a list of actions
	 * @param nv_act_ToolbarElements list of actions
	 * @generated
	 */
	public void setNv_act_ToolbarElements(Collection<ToolbarElement> nv_act_ToolbarElements) {
		this.nv_act_ToolbarElements = nv_act_ToolbarElements;
	}

	
}
