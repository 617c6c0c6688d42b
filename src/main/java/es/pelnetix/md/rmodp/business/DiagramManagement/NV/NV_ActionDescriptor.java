/*
 * Holds the three action collections for the NV diagram: element actions, relationship actions and
 * basic action names. They are filled once, at construction, from a new NV_AddActions and then
 * read or replaced through plain accessors. Each getter returns the stored reference itself, so
 * changes a caller makes to a returned collection are seen by later callers of the same
 * descriptor.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.NV;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;
import es.pelnetix.md.rmodp.view.Diagram.NV.NV_AddActions;

import java.util.ArrayList;
import java.util.Collection;

public class NV_ActionDescriptor {
	
	private Collection<Action> nv_ElementActions = new ArrayList<>();
	private Collection<Action> nv_RelationshipActions = new ArrayList<>();
	private Collection<String> nv_BasicActions = new ArrayList<>();
	
	public NV_ActionDescriptor(){
		// Each field is overwritten with the getter's result, so a null from NV_AddActions leaves
		// that field null rather than empty.
		NV_AddActions aux = new NV_AddActions();
		
		this.nv_BasicActions = aux.getNv_BasicActions();
		this.nv_ElementActions = aux.getNv_ElementActions();
		this.nv_RelationshipActions = aux.getNv_RelationshipActions();
	}

	public Collection<Action> getNv_ElementActions() {
		return nv_ElementActions;
	}

	/**
	 * Stores the given reference without copying it; passing null makes the matching getter return
	 * null.
	 */
	public void setNv_ElementActions(Collection<Action> nv_ElementActions) {
		this.nv_ElementActions = nv_ElementActions;
	}

	public Collection<Action> getNv_RelationshipActions() {
		return nv_RelationshipActions;
	}

	public void setNv_RelationshipActions(Collection<Action> nv_RelationshipActions) {
		this.nv_RelationshipActions = nv_RelationshipActions;
	}

	public Collection<String> getNv_BasicActions() {
		return nv_BasicActions;
	}

	public void setNv_BasicActions(Collection<String> nv_BasicActions) {
		this.nv_BasicActions = nv_BasicActions;
	}
}
