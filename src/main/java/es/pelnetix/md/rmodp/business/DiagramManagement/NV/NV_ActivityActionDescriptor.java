/*
 * Holds the element, relationship and basic action collections for NV activities. They are loaded
 * once in the constructor from a new NV_ActivityAddActions and then read or replaced through plain
 * accessors. Getters hand out the stored reference, not a copy, so edits to a returned collection
 * change this descriptor's state.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.NV;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;
import es.pelnetix.md.rmodp.view.Diagram.NV.NV_ActivityAddActions;

import java.util.ArrayList;
import java.util.Collection;

public class NV_ActivityActionDescriptor {
	
	private Collection<Action> nv_act_ElementActions = new ArrayList<>();
	private Collection<Action> nv_act_RelationshipActions = new ArrayList<>();
	private Collection<String> nv_act_BasicActions = new ArrayList<>();
	
	public NV_ActivityActionDescriptor(){
		// The empty lists set in the field declarations are replaced here, so each field ends up
		// holding exactly what the matching getter returned, including null.
		NV_ActivityAddActions aux = new NV_ActivityAddActions();
		
		this.nv_act_BasicActions = aux.getNv_act_BasicActions();
		this.nv_act_ElementActions = aux.getNv_act_ElementActions();
		this.nv_act_RelationshipActions = aux.getNv_act_RelationshipActions();
	}

	public Collection<Action> getNv_act_ElementActions() {
		return nv_act_ElementActions;
	}

	/**
	 * The setters swap in the caller's collection as-is; later edits the caller makes to it show
	 * through this descriptor.
	 */
	public void setNv_act_ElementActions(Collection<Action> nv_act_ElementActions) {
		this.nv_act_ElementActions = nv_act_ElementActions;
	}

	public Collection<Action> getNv_act_RelationshipActions() {
		return nv_act_RelationshipActions;
	}

	public void setNv_act_RelationshipActions(Collection<Action> nv_act_RelationshipActions) {
		this.nv_act_RelationshipActions = nv_act_RelationshipActions;
	}

	public Collection<String> getNv_act_BasicActions() {
		return nv_act_BasicActions;
	}

	public void setNv_act_BasicActions(Collection<String> nv_act_BasicActions) {
		this.nv_act_BasicActions = nv_act_BasicActions;
	}
}
