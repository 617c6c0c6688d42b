package es.pelnetix.md.rmodp.view.Diagram.NV;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;

import java.util.ArrayList;
import java.util.Collection;

/** <!-- begin-user-doc --> This class provides a list of actions to the diagram.
 * Each action has name of the action, path of the icon, name of the profile, name of the class, super class.
 * <p>
 * Configuration of diagram actions
 * </p> <!-- end-user-doc -->
 *
 * @generated */
public class NV_ActivityAddActions {
	
	/**
	 * Variable containing the list of STEREOTYPES actions
	 * @generated
	 */
	private Collection<Action> nv_act_ElementActions;
	
	/**
	 * Variable containing the list of relationships actions
	 * @generated
	 */
	private Collection<Action> nv_act_RelationshipActions;
	
	/**
	 * Variable containing the list of basic actions
	 * @generated
	 */
	private Collection<String> nv_act_BasicActions;
	
	
	/**
	 * Class constructor that default values instantiates
	 * @generated
	 */
	public NV_ActivityAddActions() {
		
		this.nv_act_ElementActions = new ArrayList<>();
		this.nv_act_RelationshipActions = new ArrayList<>();
		this.nv_act_BasicActions = new ArrayList<>();
		
		// NV ACTIONS
		Action NV_Cloning = new Action("NV_Cloning","icons/NV_Cloning_icon.svg","NV_Profile","NV_Cloning", "callbehavioraction",49);
		Action NV_Checkpointing = new Action("NV_Checkpointing","icons/NV_Checkpointing_icon.svg","NV_Profile","NV_Checkpointing", "callbehavioraction",50);
		Action NV_Deactivation = new Action("NV_Deactivation","icons/NV_Deactivation_icon.svg","NV_Profile","NV_Deactivation", "callbehavioraction",51);
		Action NV_Deletion = new Action("NV_Deletion","icons/NV_Deletion_icon.svg","NV_Profile","NV_Deletion", "callbehavioraction",52);
		Action NV_Instantiation = new Action("NV_Instantiation","icons/NV_Instantiation_icon.svg","NV_Profile","NV_Instantiation", "callbehavioraction",53);
		Action NV_Migration = new Action("NV_Migration","icons/NV_MigrationAct_icon.svg","NV_Profile","NV_Migration", "callbehavioraction",54);
		Action NV_Reactivation = new Action("NV_Reactivation","icons/NV_Reactivation_icon.svg","NV_Profile","NV_Reactivation", "callbehavioraction",55);
		Action NV_Recovery = new Action("NV_Recovery","icons/NV_Recovery_icon.svg","NV_Profile","NV_Recovery", "callbehavioraction",56);
		
		// List of STEREOTYPE actions
		this.nv_act_ElementActions.add(NV_Cloning);
		this.nv_act_ElementActions.add(NV_Checkpointing);
		this.nv_act_ElementActions.add(NV_Deactivation);
		this.nv_act_ElementActions.add(NV_Deletion);
		this.nv_act_ElementActions.add(NV_Instantiation);
		this.nv_act_ElementActions.add(NV_Migration);
		this.nv_act_ElementActions.add(NV_Reactivation);
		this.nv_act_ElementActions.add(NV_Recovery);
		
		//List of BASIC actions
		this.nv_act_BasicActions.add("CALL_BEHAVIOR_ACTION");
		this.nv_act_BasicActions.add("CALL_OPERATION_ACTION");
		this.nv_act_BasicActions.add("OPAQUE_ACTION");
		this.nv_act_BasicActions.add("ANY_ACTION");
		this.nv_act_BasicActions.add("CENTRAL_BUFFER");
		this.nv_act_BasicActions.add("DATA_STORE");
		this.nv_act_BasicActions.add("ACTIVITY_PARAMETER_NODE");
		this.nv_act_BasicActions.add("SEND_SIGNAL_ACTION");
		this.nv_act_BasicActions.add("ACCEPT_EVENT_ACTION");
		this.nv_act_BasicActions.add("ACCEPT_TIME_EVENT_ACTION");
		this.nv_act_BasicActions.add("INITIAL_NODE");
		this.nv_act_BasicActions.add("ACTIVITY_FINAL_NODE");
		this.nv_act_BasicActions.add("FLOW_FINAL_NODE");
		this.nv_act_BasicActions.add("DECISION_MERGE_NODE");
		this.nv_act_BasicActions.add("FORK_JOIN_NODE_HORIZONTAL");
		this.nv_act_BasicActions.add("FORK_JOIN_NODE_VERTICAL");
		this.nv_act_BasicActions.add("INTERRUPTIBLE_ACTIVITY_REGION");
		this.nv_act_BasicActions.add("STRUCTURED_ACTIVITY_NODE");
		this.nv_act_BasicActions.add("EXPANSION_REGION");
		this.nv_act_BasicActions.add("INPUT_EXPANSION_NODE");
		this.nv_act_BasicActions.add("OUTPUT_EXPANSION_NODE");
		
		this.nv_act_BasicActions.add("CONDITIONAL_NODE");
		this.nv_act_BasicActions.add("LOOP_NODE");
		this.nv_act_BasicActions.add("SEQUENCE_NODE");
		
		this.nv_act_BasicActions.add("ACTION_INPUT_PIN");
		this.nv_act_BasicActions.add("INPUT_PIN");
		this.nv_act_BasicActions.add("OUTPUT_PIN");
		this.nv_act_BasicActions.add("VALUE_PIN");
		
		this.nv_act_BasicActions.add("OBJECT_FLOW");
		this.nv_act_BasicActions.add("CONTROL_FLOW");
		this.nv_act_BasicActions.add("EXCEPTION_HANDLER");
		
		this.nv_act_BasicActions.add("MULTI_DIMENSIONAL_SWIMLANE");
		this.nv_act_BasicActions.add("VERTICAL_SWIMLANE");
		this.nv_act_BasicActions.add("HORIZONTAL_SWIMLANE");
		this.nv_act_BasicActions.add("VERTICAL_HIERARCHICAL_SWIMLANE");
		this.nv_act_BasicActions.add("HORIZONTAL_HIERARCHICAL_SWIMLANE");
		
		this.nv_act_BasicActions.add("INSERT_HORIZONTAL_SWIMLANE_ABOVE");
		this.nv_act_BasicActions.add("INSERT_HORIZONTAL_SWIMLANE_BELOW");
		this.nv_act_BasicActions.add("INSERT_INNER_HORIZONTAL_SWIMLANE");
		this.nv_act_BasicActions.add("INSERT_INNER_SWIMLANE");
		this.nv_act_BasicActions.add("INSERT_INNER_VERTICAL_SWIMLANE");
		this.nv_act_BasicActions.add("INSERT_VERTICAL_SWIMLANE_LEFT");
		this.nv_act_BasicActions.add("INSERT_VERTICAL_SWIMLANE_RIGHT");

		
	}


	/**
	 * It provides a list of STEREOTYPE actions
	 * @generated
	 */
	public Collection<Action> getNv_act_ElementActions() {
		return nv_act_ElementActions;
	}


	/**
	 * It sets a list of STEREOTYPE actions
	 * @param nv_act_ElementActions list of STEREOTYPE actions
	 * @generated
	 */
	public void setNv_act_ElementActions(Collection<Action> nv_act_ElementActions) {
		this.nv_act_ElementActions = nv_act_ElementActions;
	}


	/**
	 * It provides a list of relationships actions
	 * @generated
	 */
	public Collection<Action> getNv_act_RelationshipActions() {
		return nv_act_RelationshipActions;
	}
	
	
	/**
	 * It sets a list of relationships actions
	 * @param nv_act_RelationshipActions list of relationships actions
	 * @generated
	 */
	public void setNv_act_RelationshipActions(Collection<Action> nv_act_RelationshipActions) {
		this.nv_act_RelationshipActions = nv_act_RelationshipActions;
	}


	/**
	 * It provides a list of basics actions
	 * @generated
	 */
	public Collection<String> getNv_act_BasicActions() {
		return nv_act_BasicActions;
	}
	
	
	/**
	 * It sets a list of basics actions
	 * @param nv_act_BasicActions list of basics actions
	 * @generated
	 */
	public void setNv_act_BasicActions(Collection<String> nv_act_BasicActions) {
		this.nv_act_BasicActions = nv_act_BasicActions;
	}

}
