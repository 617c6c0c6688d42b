// Stand-in for the host's shortcuts configurator of class diagrams; the stand-in binds no keys.
package com.nomagic.magicdraw.ui.actions;

import com.nomagic.actions.AMConfigurator;
import com.nomagic.actions.ActionsManager;

public class ClassDiagramShortcutsConfigurator implements AMConfigurator {

	public void configure(ActionsManager manager) {
	}

	public int getPriority() {
		return 0;
	}
}
