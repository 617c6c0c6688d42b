/*
 * Builds the action set for a sequence-style diagram by asking a CV_SequenceAddActions, made once
 * in the constructor, for three collections and storing the references it returns. Element and
 * relationship actions are Action objects and basic actions are strings. Each getter returns the
 * stored collection itself, so edits made by a caller are shared with every later reader of this
 * descriptor.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.CV;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;
import es.pelnetix.md.rmodp.view.Diagram.CV.CV_SequenceAddActions;

import java.util.ArrayList;
import java.util.Collection;

public class CV_SequenceActionDescriptor 
{
	private Collection<Action> cv_ElementActions;
	private Collection<Action> cv_RelationshipActions;
	private Collection<String> cv_BasicActions;
	
	public CV_SequenceActionDescriptor() 
	{
		cv_ElementActions = new ArrayList<Action>();
		cv_RelationshipActions = new ArrayList<Action>();
		cv_BasicActions = new ArrayList<String>();
		CV_SequenceAddActions cvsaa = new CV_SequenceAddActions();
		// These assignments replace the empty lists created above with the provider's own
		// collections, so a null from the provider would be stored as null.
		cv_BasicActions = cvsaa.getCv_BasicActions();
		cv_ElementActions = cvsaa.getCv_ElementActions();
		cv_RelationshipActions = cvsaa.getCv_RelationshipActions();
	}

	public Collection<Action> getCv_ElementActions() {
		return cv_ElementActions;
	}

	public void setCv_ElementActions(Collection<Action> cv_ElementActions) {
		this.cv_ElementActions = cv_ElementActions;
	}

	public Collection<Action> getCv_RelationshipActions() {
		return cv_RelationshipActions;
	}

	public void setCv_RelationshipActions(Collection<Action> cv_RelationshipActions) {
		this.cv_RelationshipActions = cv_RelationshipActions;
	}

	public Collection<String> getCv_BasicActions() {
		return cv_BasicActions;
	}

	public void setCv_BasicActions(Collection<String> cv_BasicActions) {
		this.cv_BasicActions = cv_BasicActions;
	}

}
