// Stand-in for the host's base class of containment browser actions; the host hands it the tree
// before showing it.
package com.nomagic.magicdraw.ui.browser.actions;

import com.nomagic.magicdraw.actions.MDAction;
import com.nomagic.magicdraw.ui.browser.Tree;

import javax.swing.KeyStroke;

public class DefaultBrowserAction extends MDAction {

	private Tree tree;

	public DefaultBrowserAction(String id, String name, KeyStroke accelerator, String group) {
		super(id, name, accelerator, group);
	}

	public Tree getTree() {
		return tree;
	}

	public void setTree(Tree tree) {
		this.tree = tree;
	}
}
