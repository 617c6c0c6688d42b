// Stand-in for the host's containment browser node; its user object is the element it shows.
package com.nomagic.magicdraw.ui.browser;

import javax.swing.tree.DefaultMutableTreeNode;

public class Node extends DefaultMutableTreeNode {

	public Node(Object userObject) {
		super(userObject);
	}
}
