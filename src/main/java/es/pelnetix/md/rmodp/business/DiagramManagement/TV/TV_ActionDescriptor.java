package es.pelnetix.md.rmodp.business.DiagramManagement.TV;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;
import es.pelnetix.md.rmodp.view.Diagram.TV.TV_AddActions;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class manages the actions that can be applied into a Metamodel
 *
 */
public class TV_ActionDescriptor {

	/**
	 * The constructor replaces this empty list, so it only holds if that assignment is removed.
	 */
	private Collection<Action> tv_ElementActions = new ArrayList<Action>();
	private Collection<Action> tv_RelationshipActions = new ArrayList<Action>(); 
	private Collection<String> tv_BasicActions = new ArrayList<String>();
	
	/**
	 * Constructor
	 */
	public TV_ActionDescriptor()
	{
		// All three collections come from one TV_AddActions instance, so they are filled together
		// and stay consistent.
		TV_AddActions actions = new TV_AddActions();
		this.tv_BasicActions = actions.getTv_BasicActions();
		this.tv_ElementActions = actions.getTv_ElementActions();
		this.tv_RelationshipActions = actions.getTv_RelationshipActions();
	}

	
	/**
	 * Returns the tv_ElementActions property
	 * @return The tv_ElementActions property
	 */
	public Collection<Action> getTv_ElementActions() {
		// This is the stored collection itself, not a copy, so callers that change it change this
		// descriptor.
		return tv_ElementActions;
	}
	/**
	 * Assigns the tv_ElementActions property
	 * @param tv_ElementActions The tv_ElementActions to set
	 */
	public void setTv_ElementActions(Collection<Action> tv_ElementActions) {
		// Only the reference is stored, so later changes by the caller show up here; null is
		// accepted.
		this.tv_ElementActions = tv_ElementActions;
	}
	/**
	 * Returns the tv_RelationshipActions property
	 * @return The tv_RelationshipActions property
	 */
	public Collection<Action> getTv_RelationshipActions() {
		return tv_RelationshipActions;
	}
	/**
	 * Assigns the tv_RelationshipActions property
	 * @param tv_RelationshipActions The tv_RelationshipActions to set
	 */
	public void setTv_RelationshipActions(Collection<Action> tv_RelationshipActions) {
		this.tv_RelationshipActions = tv_RelationshipActions;
	}
	/**
	 * Returns the tv_BasicActions property
	 * @return The tv_BasicActions property
	 */
	public Collection<String> getTv_BasicActions() {
		return tv_BasicActions;
	}
	/**
	 * Assigns the tv_BasicActions property
	 * @param tv_BasicActions The tv_BasicActions to set
	 */
	public void setTv_BasicActions(Collection<String> tv_BasicActions) {
		this.tv_BasicActions = tv_BasicActions;
	}	
	
	
}
