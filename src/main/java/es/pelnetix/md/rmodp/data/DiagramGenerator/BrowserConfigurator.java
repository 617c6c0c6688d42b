/*
 * Registers one given NMAction with the host's action managers. Both configure overloads put the
 * action alone in a new unnamed category and add that category to the manager they receive: one is
 * called with the browser tree, the other without it.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator;

import com.nomagic.actions.AMConfigurator;
import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.actions.NMAction;
import com.nomagic.magicdraw.actions.BrowserContextAMConfigurator;
import com.nomagic.magicdraw.ui.browser.Tree;

/**
 * Adds the action to the containment browser's context menu and to its shortcuts.
 */
public class BrowserConfigurator implements BrowserContextAMConfigurator, AMConfigurator {

	private NMAction action;

	public BrowserConfigurator(NMAction action) {
		this.action = action;
	}

	public void configure(ActionsManager mngr, Tree tree) {
		ActionsCategory category = new ActionsCategory(null, null);
		category.addAction(action);
		mngr.addCategory(category);
	}

	public void configure(ActionsManager mngr) {
		ActionsCategory category = new ActionsCategory(null, null);
		category.addAction(action);
		mngr.addCategory(category);
	}

	/**
	 * Fixed priority that the host reads when applying configurators; every instance reports 10.
	 */
	public int getPriority() {
		return 10;
	}

}
