// Part of the host stand-in: the containment browser. It shows the current project's element tree,
// offers the browser context configurators' actions on a right click, lets a node's name be edited,
// opens a diagram on a double click, and lets an element be dragged onto a diagram.
package host;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.actions.NMAction;
import com.nomagic.magicdraw.actions.ActionsConfiguratorsManager;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.ui.browser.Node;
import com.nomagic.magicdraw.ui.browser.Tree;
import com.nomagic.magicdraw.ui.browser.actions.DefaultBrowserAction;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.nomagic.uml2.impl.ElementImpl;

import java.awt.Component;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.TransferHandler;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class Browser {

	private final JTree jtree = new JTree(new DefaultTreeModel(new Node("No project")) {
		// The new name goes straight to setName, with no model session opened around it, whereas
		// the host's browser makes such edits inside a session.
		public void valueForPathChanged(TreePath path, Object value) {
			Object element = ((Node) path.getLastPathComponent()).getUserObject();
			if (element instanceof NamedElement) {
				((NamedElement) element).setName(value.toString());
			}
		}
	});
	private final Tree tree = new Tree(jtree);

	Browser() {
		final DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer() {
			public Component getTreeCellRendererComponent(JTree t, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean focus) {
				Object element = ((Node) value).getUserObject();
				String text = element.toString();
				if (element instanceof Diagram) {
					text += " [" + ((ElementImpl.DiagramImpl) element).getDiagramType() + "]";
				}
				if (element instanceof ElementImpl && !((ElementImpl) element).appliedStereotypes().isEmpty()) {
					text = "«" + names(((ElementImpl) element).appliedStereotypes()) + "» " + text;
				}
				return super.getTreeCellRendererComponent(t, text, sel, expanded, leaf, row, focus);
			}
		};
		jtree.setCellRenderer(renderer);
		jtree.setEditable(true);
		jtree.setCellEditor(new DefaultTreeCellEditor(jtree, renderer) {
			public Component getTreeCellEditorComponent(JTree t, Object value, boolean sel, boolean expanded, boolean leaf, int row) {
				Object element = ((Node) value).getUserObject();
				Object name = element instanceof NamedElement ? ((NamedElement) element).getName() : element;
				return super.getTreeCellEditorComponent(t, name, sel, expanded, leaf, row);
			}
		});
		jtree.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				TreePath path = jtree.getPathForLocation(e.getX(), e.getY());
				if (path == null) {
					return;
				}
				if (e.isPopupTrigger() || e.getButton() == MouseEvent.BUTTON3) {
					if (!jtree.isPathSelected(path)) {
						jtree.setSelectionPath(path);
					}
					contextMenu().show(jtree, e.getX(), e.getY());
				} else if (e.getClickCount() == 2) {
					Object element = ((Node) path.getLastPathComponent()).getUserObject();
					if (element instanceof Diagram) {
						Project.getProject((Element) element).getDiagram((Diagram) element).open();
					}
				}
			}
		});
		jtree.setDragEnabled(true);
		jtree.setTransferHandler(new TransferHandler() {
			public int getSourceActions(JComponent c) {
				return COPY;
			}

			protected Transferable createTransferable(JComponent c) {
				Object element = ((Node) jtree.getSelectionPath().getLastPathComponent()).getUserObject();
				return element instanceof Element ? new StringSelection(((Element) element).getID()) : null;
			}
		});
		ActionsManager shortcuts = new ActionsManager();
		ActionsConfiguratorsManager.getInstance().configureBrowserShortcuts(shortcuts);
		handTree(shortcuts);
		for (NMAction action : actions(shortcuts)) {
			if (action.getAccelerator() != null) {
				jtree.getInputMap().put(action.getAccelerator(), action.getID());
				jtree.getActionMap().put(action.getID(), action);
			}
		}
	}

	private static String names(List<? extends NamedElement> stereotypes) {
		StringBuilder text = new StringBuilder();
		for (NamedElement s : stereotypes) {
			text.append(text.length() == 0 ? "" : ", ").append(s.getName());
		}
		return text.toString();
	}

	public JTree getTree() {
		return jtree;
	}

	/** The context menu of the selected nodes, built by the browser context configurators. */
	public JPopupMenu contextMenu() {
		ActionsManager manager = new ActionsManager();
		ActionsConfiguratorsManager.getInstance().configureBrowserContext(manager, tree);
		handTree(manager);
		return Menus.popup(manager);
	}

	/** Hands this tree to the manager's browser actions, as the host does before they run. */
	private void handTree(ActionsManager manager) {
		for (NMAction action : actions(manager)) {
			if (action instanceof DefaultBrowserAction) {
				((DefaultBrowserAction) action).setTree(tree);
			}
		}
	}

	private static List<NMAction> actions(ActionsManager manager) {
		List<NMAction> all = new ArrayList<NMAction>();
		for (ActionsCategory category : manager.getCategories()) {
			collect(category, all);
		}
		return all;
	}

	private static void collect(NMAction action, List<NMAction> all) {
		if (action instanceof ActionsCategory) {
			for (NMAction child : ((ActionsCategory) action).getActions()) {
				collect(child, all);
			}
		} else if (action != null) {
			all.add(action);
		}
	}

	/** Selects the nodes of these elements. */
	public void select(Element... elements) {
		List<TreePath> paths = new ArrayList<TreePath>();
		for (Element element : elements) {
			TreePath path = find((Node) jtree.getModel().getRoot(), element);
			if (path != null) {
				paths.add(path);
			}
		}
		jtree.setSelectionPaths(paths.toArray(new TreePath[paths.size()]));
	}

	private static TreePath find(Node node, Object element) {
		if (node.getUserObject() == element) {
			return new TreePath(node.getPath());
		}
		for (int i = 0; i < node.getChildCount(); i++) {
			TreePath path = find((Node) node.getChildAt(i), element);
			if (path != null) {
				return path;
			}
		}
		return null;
	}

	/** Rebuilds the tree from the project's root model, keeping the selection; every node is expanded. */
	void show(Project project) {
		if (jtree.isEditing()) {
			return;
		}
		List<Element> selected = new ArrayList<Element>();
		for (Node node : tree.getSelectedNodes()) {
			if (node.getUserObject() instanceof Element) {
				selected.add((Element) node.getUserObject());
			}
		}
		Node root = project == null ? new Node("No project") : node(project.getModel());
		((DefaultTreeModel) jtree.getModel()).setRoot(root);
		// Every row is expanded on each rebuild, so the whole model is always open, whereas the
		// host's containment tree keeps nodes collapsed until the user opens them.
		for (int i = 0; i < jtree.getRowCount(); i++) {
			jtree.expandRow(i);
		}
		select(selected.toArray(new Element[selected.size()]));
	}

	private static Node node(Element element) {
		Node node = new Node(element);
		for (Element owned : element.getOwnedElement()) {
			node.add(node(owned));
		}
		return node;
	}
}
