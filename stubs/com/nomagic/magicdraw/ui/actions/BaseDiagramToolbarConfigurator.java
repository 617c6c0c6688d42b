// Stand-in for the host's base configurator of a diagram palette.
package com.nomagic.magicdraw.ui.actions;

import com.nomagic.actions.AMConfigurator;
import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.actions.NMAction;
import com.nomagic.magicdraw.actions.MDActionsManager;

public class BaseDiagramToolbarConfigurator implements AMConfigurator {

	public void configure(ActionsManager manager) {
	}

	public int getPriority() {
		return 0;
	}

	/** The palette's selection group; the stand-in selects with a plain click, so it is empty. */
	protected ActionsCategory createSelectionStickyToolbar(MDActionsManager actions, String superType) {
		return new ActionsCategory("SELECTION", "Selection");
	}

	/** The palette's group of the tools common to every diagram of the super type. */
	protected ActionsCategory createCommonToolbarConfiguration(MDActionsManager actions, String superType) {
		ActionsCategory category = new ActionsCategory("COMMON", "Common");
		NMAction note = actions.getActionFor("ADD_NOTE");
		if (note != null) {
			category.addAction(note);
		}
		return category;
	}
}
