/*
 * Holds the ODP diagram's element actions, relationship actions and basic action names. They are
 * loaded once from a new ODP_AddActions in the constructor and then read or replaced through
 * accessors. The public accessors use an upper-case ODP_ prefix while the fields use odp_, so
 * bean-style property names differ from the field names.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.ODP;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;
import es.pelnetix.md.rmodp.view.Diagram.ODP.ODP_AddActions;

import java.util.ArrayList;
import java.util.Collection;

public class ODP_ActionDescriptor {
	
	private Collection<Action> odp_ElementActions = new ArrayList<>();
	private Collection<Action> odp_RelationshipActions = new ArrayList<>();
	private Collection<String> odp_BasicActions = new ArrayList<>();
	
	public ODP_ActionDescriptor(){
		// Each field takes the helper's returned reference directly, replacing the empty list from
		// its declaration; a null stays null.
		ODP_AddActions aux = new ODP_AddActions();
		
		this.odp_BasicActions = aux.getOdp_BasicActions();
		this.odp_ElementActions = aux.getOdp_ElementActions();
		this.odp_RelationshipActions = aux.getOdp_RelationshipActions();
	}

	public Collection<Action> getODP_ElementActions() {
		return odp_ElementActions;
	}

	/**
	 * Stores the caller's collection without copying, so later edits the caller makes show through
	 * this descriptor.
	 */
	public void setODP_ElementActions(Collection<Action> ODP_ElementActions) {
		this.odp_ElementActions = ODP_ElementActions;
	}

	public Collection<Action> getODP_RelationshipActions() {
		return odp_RelationshipActions;
	}

	public void setODP_RelationshipActions(Collection<Action> ODP_RelationshipActions) {
		this.odp_RelationshipActions = ODP_RelationshipActions;
	}

	public Collection<String> getODP_BasicActions() {
		return odp_BasicActions;
	}

	public void setODP_BasicActions(Collection<String> ODP_BasicActions) {
		this.odp_BasicActions = ODP_BasicActions;
	}
}
