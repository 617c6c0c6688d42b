// Stand-in for the host's actions manager: the categories of one menu, palette or toolbar.
package com.nomagic.actions;

import java.util.ArrayList;
import java.util.List;

public class ActionsManager implements Cloneable {

	private List<ActionsCategory> categories = new ArrayList<ActionsCategory>();

	public void addCategory(ActionsCategory category) {
		categories.add(category);
	}

	public List<ActionsCategory> getCategories() {
		return categories;
	}

	/** Searches the whole tree of categories for the action or category with that id. */
	public NMAction getActionFor(String id) {
		return find(new ArrayList<NMAction>(categories), id);
	}

	private static NMAction find(List<NMAction> actions, String id) {
		for (NMAction action : actions) {
			if (action == null) {
				continue;
			}
			if (id != null && id.equals(action.getID())) {
				return action;
			}
			if (action instanceof ActionsCategory) {
				NMAction found = find(((ActionsCategory) action).getActions(), id);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	public Object clone() {
		try {
			ActionsManager copy = (ActionsManager) super.clone();
			copy.categories = new ArrayList<ActionsCategory>(categories);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
