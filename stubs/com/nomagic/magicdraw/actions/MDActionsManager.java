// Stand-in for the host's actions manager of a diagram type.
package com.nomagic.magicdraw.actions;

import com.nomagic.actions.ActionsManager;

public class MDActionsManager extends ActionsManager {

	private final String id;

	public MDActionsManager(String id) {
		this.id = id;
	}

	public String getID() {
		return id;
	}
}
