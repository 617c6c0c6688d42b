/*
 * Assembles three action collections for the correspondence diagram type, taken once in the
 * constructor from a new Correspondence_AddActions. Element and relationship actions are Action
 * objects, while basic actions are strings. Callers read or replace each collection as a whole
 * through the getters and setters. No copy is made anywhere here, so the collections are shared
 * with whoever obtained them from the provider.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.Correspondence;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;
import es.pelnetix.md.rmodp.view.Diagram.Correspondence.Correspondence_AddActions;

import java.util.ArrayList;
import java.util.Collection;

public class Correspondence_ActionDescriptor 
{
	private Collection<Action> c_ElementActions;
	private Collection<Action> c_RelationshipActions;
	private Collection<String> c_BasicActions;
	
	public Correspondence_ActionDescriptor() 
	{
		c_ElementActions = new ArrayList<Action>();
		c_RelationshipActions = new ArrayList<Action>();
		c_BasicActions = new ArrayList<String>();
		Correspondence_AddActions addActions = new Correspondence_AddActions();
		// The provider's collections overwrite the empty ArrayLists made just above, so these
		// fields are null if the provider returns null.
		c_BasicActions = addActions.getC_BasicActions();
		c_ElementActions = addActions.getC_ElementActions();
		c_RelationshipActions = addActions.getC_RelationshipActions();
	}

	public Collection<Action> getC_ElementActions() {
		return c_ElementActions;
	}

	public void setC_ElementActions(Collection<Action> c_ElementActions) {
		this.c_ElementActions = c_ElementActions;
	}

	public Collection<Action> getC_RelationshipActions() {
		return c_RelationshipActions;
	}

	public void setC_RelationshipActions(Collection<Action> c_RelationshipActions) {
		this.c_RelationshipActions = c_RelationshipActions;
	}

	public Collection<String> getC_BasicActions() {
		return c_BasicActions;
	}

	public void setC_BasicActions(Collection<String> c_BasicActions) {
		this.c_BasicActions = c_BasicActions;
	}


}
