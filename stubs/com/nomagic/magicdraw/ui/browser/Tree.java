// Stand-in for the host's containment browser tree.
package com.nomagic.magicdraw.ui.browser;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class Tree {

	private final JTree tree;

	public Tree(JTree tree) {
		this.tree = tree;
	}

	public JTree getTree() {
		return tree;
	}

	public Node[] getSelectedNodes() {
		List<Node> nodes = new ArrayList<Node>();
		TreePath[] paths = tree.getSelectionPaths();
		if (paths != null) {
			for (TreePath path : paths) {
				nodes.add((Node) path.getLastPathComponent());
			}
		}
		return nodes.toArray(new Node[nodes.size()]);
	}
}
