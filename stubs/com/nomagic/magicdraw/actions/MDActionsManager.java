// Stand-in for the host's actions manager of a diagram type.
package com.nomagic.magicdraw.actions;

import com.nomagic.actions.ActionsManager;

public class MDActionsManager extends ActionsManager {

	public MDActionsManager(String id) {
	}
}
