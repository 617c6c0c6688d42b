// Stand-in for the host's action category: an action holding an ordered list of actions, shown
// as a submenu or palette group when nested.
package com.nomagic.actions;

import java.util.ArrayList;
import java.util.List;

public class ActionsCategory extends NMAction {

	private final List<NMAction> actions = new ArrayList<NMAction>();
	private boolean nested;
	private boolean expandByDefault = true;

	public ActionsCategory(String id, String name) {
		super(id, name, null, null);
	}

	public void addAction(NMAction action) {
		actions.add(action);
	}

	public List<NMAction> getActions() {
		return actions;
	}

	public void setActions(List<NMAction> newActions) {
		List<NMAction> copy = new ArrayList<NMAction>(newActions);
		actions.clear();
		actions.addAll(copy);
	}

	public boolean isNested() {
		return nested;
	}

	public void setNested(boolean nested) {
		this.nested = nested;
	}

	public boolean isExpandByDefault() {
		return expandByDefault;
	}

	public void setExpandByDefault(boolean expandByDefault) {
		this.expandByDefault = expandByDefault;
	}

	/** Updates the contained actions; the category is enabled when one of them is. */
	public void updateState() {
		boolean enabled = false;
		for (NMAction action : actions) {
			if (action != null) {
				action.updateState();
				enabled |= action.isEnabled();
			}
		}
		setEnabled(enabled);
	}
}
