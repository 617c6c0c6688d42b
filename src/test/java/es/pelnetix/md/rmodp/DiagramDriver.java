package es.pelnetix.md.rmodp;

import com.nomagic.actions.NMAction;
import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.openapi.uml.ModelElementsManager;
import com.nomagic.magicdraw.ui.dialogs.newproject.ProjectTemplateDescriptor;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;
import com.nomagic.magicdraw.uml.symbols.PathElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import host.DiagramView;
import host.Launcher;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.MenuElement;

/** Drives the diagrams, palettes, context toolbars and menus of the host window as a user does. */
public class DiagramDriver {

	/** A new empty project, as the host's blank template makes it. */
	public static Project newProject() throws Exception {
		return Host.edt(() -> Application.getInstance().getProjectsManager().createProject());
	}

	/** Waits until the window shows what the last action changed. */
	public static void settle() throws Exception {
		// Waits for idle three times, so events posted while earlier ones were handled are done as
		// well.
		for (int i = 0; i < 3; i++) {
			Host.idle();
		}
	}

	public static void exit(Launcher launcher) throws Exception {
		// Settles first, so pending UI work finishes before the host shuts down.
		settle();
		launcher.exit();
	}

	/** Clicks the RM-ODP menu entry and returns the diagram it opened. */
	public static DiagramPresentationElement open(Launcher launcher, String entry) throws Exception {
		Host.menu(launcher, "RM-ODP", entry);
		settle();
		// Read after settle, so the diagram opened by the entry is the active one.
		return Application.getInstance().getProject().getActiveDiagram();
	}

	/** A new diagram of that type in the root model, opened as the host's New Diagram does. */
	public static DiagramView openNew(Launcher launcher, String type) throws Exception {
		Host.edt(() -> {
			Project project = Application.getInstance().getProject();
			// The diagram is made directly in the root model and opened at once.
			project.getDiagram(ModelElementsManager.getInstance().createDiagram(type, project.getModel())).open();
			return null;
		});
		return view(launcher);
	}

	/** The view of the active diagram. */
	public static DiagramView view(Launcher launcher) throws Exception {
		settle();
		return launcher.getWindow().getView(Application.getInstance().getProject().getActiveDiagram());
	}

	/** The tool of a palette button, or null if the palette shows none of that id. */
	public static NMAction tool(Container palette, String id) {
		for (Component child : palette.getComponents()) {
			// Buttons are matched by the ID of their action, not by their text.
			if (child instanceof AbstractButton && ((AbstractButton) child).getAction() instanceof NMAction
					&& id.equals(((NMAction) ((AbstractButton) child).getAction()).getID())) {
				return (NMAction) ((AbstractButton) child).getAction();
			}
			// Depth-first through nested containers; the first match wins.
			NMAction found = child instanceof Container ? tool((Container) child, id) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Draws with the palette tool of that id at the point and returns the new shape. */
	public static PresentationElement draw(DiagramView view, String id, int x, int y) throws Exception {
		NMAction tool = tool(view.getPalette(), id);
		// Fails with the tool ID, instead of clicking with no tool selected.
		if (tool == null) {
			throw new AssertionError("no palette tool " + id);
		}
		return draw(view, tool, x, y);
	}

	public static PresentationElement draw(DiagramView view, NMAction tool, int x, int y) throws Exception {
		return Host.edt(() -> {
			view.selectTool(tool);
			view.click(new Point(x, y));
			// The shape is found one pixel inside the clicked point, e.g. (51, 51) after a click
			// at (50, 50).
			return view.shapeAt(new Point(x + 1, y + 1));
		});
	}

	/** Joins two shapes with a path tool, clicking the source then the target; returns the new relationship. */
	public static Element join(DiagramView view, NMAction tool, PresentationElement source, PresentationElement target) throws Exception {
		return Host.edt(() -> {
			view.selectTool(tool);
			return clickTo(view, source, target);
		});
	}

	private static Element clickTo(DiagramView view, PresentationElement source, PresentationElement target) {
		// A null source means the path was already started from the selected shape, as a context
		// toolbar button does.
		if (source != null) {
			view.click(centre(source));
		}
		view.click(centre(target));
		Element joined = null;
		// The last path in the diagram is taken as the new one; the result is null if the diagram
		// has no path.
		for (PresentationElement path : view.getDiagram().getPresentationElements()) {
			joined = path instanceof PathElement ? path.getElement() : joined;
		}
		return joined;
	}

	/** The centre of the shape, where a click selects it. */
	public static Point centre(PresentationElement shape) {
		Rectangle r = shape.getBounds();
		// The centre is truncated to whole pixels, e.g. 50.5 becomes 50.
		return new Point((int) r.getCenterX(), (int) r.getCenterY());
	}

	/** Selects the shape and returns the texts of its context toolbar's buttons. */
	public static List<String> contextToolbar(DiagramView view, PresentationElement shape) throws Exception {
		return Host.edt(() -> {
			// The shape must be selected first, because the toolbar shows the buttons of the
			// selection.
			view.select(shape);
			List<String> texts = new ArrayList<String>();
			for (Component button : view.getContextToolbar().getComponents()) {
				// Every child is cast to AbstractButton, so a child that is not a button throws.
				texts.add(((AbstractButton) button).getText());
			}
			return texts;
		});
	}

	/** Clicks the selected shape's context toolbar button, then the target; returns the new relationship. */
	public static Element useContextButton(DiagramView view, String text, PresentationElement target) throws Exception {
		return Host.edt(() -> {
			// doClick(0) fires at once, with no visible press delay.
			Host.find(view.getContextToolbar(), AbstractButton.class, text).doClick(0);
			return clickTo(view, null, target);
		});
	}

	/** The texts of the items of the requestor's context submenu. */
	public static List<String> contextSubmenu(DiagramView view, PresentationElement requestor, String submenu) throws Exception {
		return Host.edt(() -> {
			List<String> texts = new ArrayList<String>();
			for (Component item : ((JMenu) menuItem(view, requestor, submenu)).getMenuComponents()) {
				texts.add(((JMenuItem) item).getText());
			}
			return texts;
		});
	}

	/** Right-clicks the requestor and clicks the context menu item at that path. */
	public static void contextMenu(DiagramView view, PresentationElement requestor, String... path) throws Exception {
		Host.edt(() -> menuItem(view, requestor, path).doClick(0));
		settle();
	}

	private static JMenuItem menuItem(DiagramView view, PresentationElement requestor, String... path) {
		MenuElement menu = view.contextMenu(requestor);
		for (String text : path) {
			MenuElement found = null;
			// A JMenu keeps its items under its popup menu, while the root context menu lists them
			// directly.
			for (MenuElement item : menu instanceof JMenu ? ((JMenu) menu).getPopupMenu().getSubElements() : menu.getSubElements()) {
				// If two items share a label, the last one is used.
				if (item instanceof JMenuItem && text.equals(((JMenuItem) item).getText())) {
					found = item;
				}
			}
			if (found == null) {
				throw new AssertionError("no context menu item " + text);
			}
			menu = found;
		}
		// An empty path returns the context menu itself, and this cast then fails.
		return (JMenuItem) menu;
	}

	/** Double-clicks the diagram's node in the containment browser. */
	public static void openInBrowser(Launcher launcher, Diagram diagram) throws Exception {
		Host.edt(() -> {
			launcher.getWindow().getBrowser().select(diagram);
			JTree tree = launcher.getWindow().getBrowser().getTree();
			// Uses the first selected row, which select() has just set to the diagram's node.
			Rectangle row = tree.getRowBounds(tree.getSelectionRows()[0]);
			// A single press with click count 2, at 5 pixels inside the row, which the tree
			// handles as a double-click.
			tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, row.x + 5, row.y + 5, 2, false, MouseEvent.BUTTON1));
		});
		settle();
	}

	/** Opens File > New Project..., chooses the RMODP template and enters the location and name. */
	public static JDialog newProjectDialog(Launcher launcher, File location, String name) throws Exception {
		Host.menu(launcher, "File", "New Project...");
		JDialog dialog = Host.dialog("New Project");
		Host.edt(() -> {
			JList templates = Host.find(dialog, JList.class, "templates");
			for (int i = 0; i < templates.getModel().getSize(); i++) {
				// Picks the last template whose name starts with RMODP; if none does, the
				// selection stays as it was.
				if (((ProjectTemplateDescriptor) templates.getModel().getElementAt(i)).getName().startsWith("RMODP")) {
					templates.setSelectedIndex(i);
				}
			}
			Host.find(dialog, JTextField.class, "location").setText(location.getPath());
			Host.find(dialog, JTextField.class, "name").setText(name);
			return null;
		});
		return dialog;
	}

	/** Clicks the check box of the wizard row with that label if it is not as wanted, and types the name if one is given. */
	public static void wizardRow(JDialog dialog, String label, boolean ticked, String name) throws Exception {
		Host.edt(() -> {
			JLabel found = label(dialog, label);
			for (Component c : found.getParent().getComponents()) {
				// Row members are recognised by having the same y as the label.
				if (c.getY() == found.getY() && c instanceof JCheckBox && ((JCheckBox) c).isSelected() != ticked) {
					((JCheckBox) c).doClick(0);
				} else if (c.getY() == found.getY() && c instanceof JTextField && name != null) {
					((JTextField) c).setText(name);
				}
			}
			return null;
		});
	}

	private static JLabel label(Container container, String text) {
		for (Component child : container.getComponents()) {
			// Depth-first; returns null if no label has that exact text.
			JLabel found = child instanceof JLabel && text.equals(((JLabel) child).getText()) ? (JLabel) child
					: child instanceof Container ? label((Container) child, text) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The names of the element's stereotypes, e.g. "[EV_Party, EV_Object]". */
	public static String stereotypes(Element element) {
		List<String> names = new ArrayList<String>();
		for (Stereotype s : StereotypesHelper.getStereotypes(element)) {
			names.add(s.getName());
		}
		return names.toString();
	}

	/** The names of the elements, e.g. "[E_Spec, I_Spec]". */
	public static String names(Collection<? extends Element> elements) {
		List<String> names = new ArrayList<String>();
		for (Element e : elements) {
			names.add(((NamedElement) e).getName());
		}
		return names.toString();
	}

	/** The human types of the elements, e.g. "[Diagram, Usage]". */
	public static String types(Collection<? extends Element> elements) {
		List<String> types = new ArrayList<String>();
		for (Element e : elements) {
			types.add(e.getHumanType());
		}
		return types.toString();
	}

	/** The owned elements that have that stereotype. */
	public static List<Element> stereotyped(Element owner, String stereotype) {
		List<Element> found = new ArrayList<Element>();
		// Only elements owned directly are checked, not deeper ones.
		for (Element e : owner.getOwnedElement()) {
			// Word boundaries treat "_" as part of a word, so "Party" does not match EV_Party. The
			// name is used as a regular expression without quoting.
			if (stereotypes(e).matches(".*\\b" + stereotype + "\\b.*")) {
				found.add(e);
			}
		}
		return found;
	}

	/** The diagrams of the element, with those of the behaviours it owns. */
	public static List<Diagram> diagrams(Element owner) {
		List<Diagram> found = new ArrayList<Diagram>();
		for (Element e : owner.getOwnedElement()) {
			if (e instanceof Diagram) {
				found.add((Diagram) e);
			} else if (e.getHumanType().equals("Activity") || e.getHumanType().equals("State Machine")) {
				// A behaviour diagram made in an element lies in the behaviour the host makes there.
				found.addAll(diagrams(e));
			}
		}
		return found;
	}

	/** The human type of the diagram's view, e.g. "Enterprise Viewpoint Diagram". */
	public static String type(Diagram diagram) {
		// The human type of the diagram's presentation element, not of the model element.
		return Project.getProject(diagram).getDiagram(diagram).getHumanType();
	}

	/** The diagram that the element's HyperlinkOwner tags both name, or null if they name none or differ. */
	public static Diagram hyperlink(Element element) {
		Stereotype owner = StereotypesHelper.getStereotype(Project.getProject(element), "HyperlinkOwner");
		List all = StereotypesHelper.getStereotypePropertyValue(element, owner, "hyperlinkModel");
		List active = StereotypesHelper.getStereotypePropertyValue(element, owner, "hyperlinkModelActive");
		// A diagram is returned only when there is exactly one hyperlink and it is also the active
		// one; two links or none give null.
		return all.size() == 1 && all.equals(active) ? (Diagram) all.get(0) : null;
	}
}
