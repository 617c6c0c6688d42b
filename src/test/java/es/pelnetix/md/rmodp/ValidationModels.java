package es.pelnetix.md.rmodp;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.NMAction;
import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.ui.actions.DrawShapeDiagramAction;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;
import com.nomagic.magicdraw.uml.symbols.PathElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.magicdraw.uml.symbols.shapes.ShapeElement;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import host.DiagramView;
import host.Launcher;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Builds models as a user does in the host window (the RMODP project template, palette tools),
 * runs the plug-in's validations and reads the reports they show.
 */
public class ValidationModels {

	/** The template's boxes in panel order: viewpoints, then correspondences. */
	private static final List<String> BOXES = Arrays.asList("EV", "IV", "CV", "NV", "TV", "EI", "EC", "EN", "IC", "CN", "NT");

	/**
	 * Shared by every helper below. start must run first.
	 */
	public static Launcher launcher;

	public static void start() throws Exception {
		launcher = Host.start();
	}

	/** File > New Project > RMODP Project with only the named boxes ticked; the new project. */
	public static Project project(String... ticked) throws Exception {
		return newProject(true, ticked);
	}

	/** File > New Project > Blank Project. */
	public static Project blankProject() throws Exception {
		return newProject(false);
	}

	private static Project newProject(final boolean template, String... ticked) throws Exception {
		final List<String> wanted = Arrays.asList(ticked);
		Host.menu(launcher, "File", "New Project...");
		final JDialog dialog = Host.dialog("New Project");
		// A fresh temporary folder for each project, so locations never clash.
		final String location = Files.createTempDirectory("rmodp-project").toString();
		Host.edt(() -> {
			Host.find(dialog, JTextField.class, "location").setText(location);
			if (!template) {
				// Index 0 of the template list is taken as the blank project.
				Host.find(dialog, JList.class, "templates").setSelectedIndex(0);
				return;
			}
			List<JCheckBox> boxes = new ArrayList<JCheckBox>();
			collect(dialog, JCheckBox.class, boxes);
			for (int i = 0; i < BOXES.size(); i++) {
				// Checkboxes are matched to BOXES by position in layout order, so the dialog's
				// first eleven boxes must be these. Only boxes whose state differs are clicked,
				// and doClick(0) skips the press delay.
				if (boxes.get(i).isSelected() != wanted.contains(BOXES.get(i))) {
					boxes.get(i).doClick(0);
				}
			}
		});
		Host.click(dialog, "OK");
		// Waits until the host is idle so the returned project is the new one.
		Host.idle();
		return Application.getInstance().getProject();
	}

	/** Every component of that type in c, c included, in layout order. */
	public static <T extends Component> void collect(Component c, Class<T> type, List<T> found) {
		// Depth first, parent before children.
		if (type.isInstance(c)) {
			found.add(type.cast(c));
		}
		if (c instanceof java.awt.Container) {
			for (Component child : ((java.awt.Container) c).getComponents()) {
				collect(child, type, found);
			}
		}
	}

	/** The model stereotyped ODP_SystemSpec directly under the root model. */
	public static Element odp() {
		for (Element owned : Application.getInstance().getProject().getModel().getOwnedElement()) {
			for (Stereotype s : StereotypesHelper.getStereotypes(owned)) {
				if (s.getName().equals("ODP_SystemSpec")) {
					return owned;
				}
			}
		}
		// Null when no such model exists.
		return null;
	}

	/** The first element of the current project with that name. */
	public static NamedElement find(String name) {
		return find(Application.getInstance().getProject().getModel(), name);
	}

	private static NamedElement find(Element in, String name) {
		// The first match in depth-first order, the root itself included.
		if (in instanceof NamedElement && name.equals(((NamedElement) in).getName())) {
			return (NamedElement) in;
		}
		for (Element owned : in.getOwnedElement()) {
			NamedElement found = find(owned, name);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Opens the diagram that the element owns, as a double click on it in the browser does. */
	public static DiagramView open(final Element owner) throws Exception {
		final DiagramPresentationElement diagram = Host.edt(() -> {
			for (Element owned : owner.getOwnedElement()) {
				if (owned instanceof Diagram) {
					DiagramPresentationElement view = Application.getInstance().getProject().getDiagram((Diagram) owned);
					view.open();
					return view;
				}
			}
			// Only the first diagram the element owns is opened.
			throw new AssertionError("no diagram in " + owner.getHumanName());
		});
		Host.idle();
		// The view is looked up only after the host is idle, so it exists by then.
		return launcher.getWindow().getView(diagram);
	}

	/** Draws a new shape with the diagram's tool of that id at a free place, named; its element. */
	public static Element draw(final DiagramView view, final String tool, final String name) throws Exception {
		return Host.edt(() -> {
			view.selectTool(action(view, tool));
			Rectangle free = free(view);
			// Clicks 10 px inside the free cell so the new shape lands in it.
			view.click(new Point(free.x + 10, free.y + 10));
			// The new shape is left selected. The cast fails if the tool's element has no name.
			Element element = view.getSelected().getElement();
			((NamedElement) element).setName(name);
			return element;
		});
	}

	/** Joins the shapes of the two elements with the diagram's path tool of that id; the relationship. */
	public static Element link(final DiagramView view, final String tool, final Element from, final Element to) throws Exception {
		return Host.edt(() -> {
			view.selectTool(action(view, tool));
			// The path is drawn from the first element's shape centre to the second's.
			view.click(DiagramDriver.centre(shape(view.getDiagram(), from)));
			view.click(DiagramDriver.centre(shape(view.getDiagram(), to)));
			List<PresentationElement> all = view.getDiagram().getPresentationElements();
			// The newest top-level presentation element is taken as the drawn path.
			PresentationElement last = all.get(all.size() - 1);
			if (!(last instanceof PathElement)) {
				throw new AssertionError(tool + " drew nothing");
			}
			return last.getElement();
		});
	}

	/** The diagram's tool of that id. */
	public static NMAction action(DiagramView view, String tool) {
		NMAction action = view.getDiagram().getDescriptor().getDiagramActions().getActionFor(tool);
		if (action == null) {
			throw new AssertionError("no tool " + tool);
		}
		return action;
	}

	/** The shape of the element on the diagram. */
	private static PresentationElement shape(PresentationElement parent, Element element) {
		// Nested shapes are searched too; the first match depth first wins.
		for (PresentationElement child : parent.getPresentationElements()) {
			if (child instanceof ShapeElement && child.getElement() == element) {
				return child;
			}
			PresentationElement found = shape(child, element);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static Rectangle free(DiagramView view) {
		List<Rectangle> taken = new ArrayList<Rectangle>();
		bounds(view.getDiagram(), taken);
		for (int i = 0;; i++) {
			// Six columns 190 px apart and rows 70 apart, each cell 160 x 50. Cell 7 is (210, 90,
			// 160, 50). The rows never end, so a cell is always found.
			Rectangle cell = new Rectangle(20 + i % 6 * 190, 20 + i / 6 * 70, 160, 50);
			boolean free = true;
			for (Rectangle r : taken) {
				// A cell is free only if no shape, nested ones included, overlaps it.
				free &= !r.intersects(cell);
			}
			if (free) {
				return cell;
			}
		}
	}

	private static void bounds(PresentationElement parent, List<Rectangle> taken) {
		for (PresentationElement child : parent.getPresentationElements()) {
			if (child instanceof ShapeElement) {
				taken.add(child.getBounds());
			}
			bounds(child, taken);
		}
	}

	/** Each element tool of the diagram's palette, used once; the new elements by tool name. */
	public static Map<String, Element> drawAll(DiagramView view) throws Exception {
		// Keeps palette order. Keys are tool names, so a later tool with the same name replaces
		// the earlier one.
		Map<String, Element> drawn = new LinkedHashMap<String, Element>();
		List<NMAction> tools = new ArrayList<NMAction>();
		for (ActionsCategory category : view.getDiagram().getDescriptor().getDiagramActions().getCategories()) {
			tools.addAll(category.getActions());
		}
		for (NMAction tool : tools) {
			// Only shape tools with DRAW_ ids. Path tools are left to LINKS.
			if (tool instanceof DrawShapeDiagramAction && tool.getID().startsWith("DRAW_")) {
				// The element gets the tool's name, which LINKS uses as the key.
				drawn.put(tool.getName(), draw(view, tool.getID(), tool.getName()));
			}
		}
		return drawn;
	}

	/** The viewpoint models and correspondence packages of the template, in the order it builds them. */
	public static final String[] SPECS = { "E_Spec", "I_Spec", "C_Spec", "N_Spec", "T_Spec", "E-I Corr", "E-C Corr", "E-N Corr", "I-C Corr", "C-N Corr", "N-T Corr" };

	/** Relationship tools of each viewpoint diagram: model, tool, the element clicked first, then second. */
	private static final String[][] LINKS = {
		{ "E_Spec", "DRAW_EV_ObjectiveOf", "EV_Objective", "EV_Community" },
		{ "E_Spec", "DRAW_EV_FulfilsRole", "EV_Role", "EV_Object" },
		{ "E_Spec", "DRAW_EV_InteractionInitiator", "EV_Interaction [class]", "EV_Role" },
		{ "E_Spec", "DRAW_EV_InteractionResponder", "EV_Interaction [class]", "EV_Party" },
		{ "E_Spec", "DRAW_EV_Delegation", "EV_Role", "EV_Party" },
		{ "E_Spec", "DRAW_EV_Accountable", "EV_Party", "EV_Interaction [class]" },
		{ "E_Spec", "DRAW_EV_ArtefactRole", "EV_Artefact", "EV_Object" },
		{ "E_Spec", "DRAW_EV_ArtefactReference", "EV_Artefact", "EV_Interaction [class]" },
		{ "E_Spec", "DRAW_EV_ControllingBehaviour", "EV_Role", "EV_Process" },
		{ "E_Spec", "DRAW_EV_AffectedBehaviour", "EV_Party", "EV_Process" },
		{ "E_Spec", "DRAW_EV_RefinesAsCommunity", "EV_CommunityObject", "EV_Community" },
		{ "E_Spec", "DRAW_EV_CommunityBehaviour", "EV_Community", "EV_Role" },
		{ "C_Spec", "DRAW_CV_PrimitiveBinding [Dependency]", "CV_OperationInterface", "CV_SignalInterface" },
		{ "C_Spec", "DRAW_CV_PrimitiveBinding [Connector]", "CV_StreamInterface", "CV_OperationInterface" },
		{ "N_Spec", "ADD_COMPONENT_REALIZATION_OPPOSITE", "NV_Nucleus", "NV_Node" },
		{ "N_Spec", "ADD_COMPONENT_REALIZATION_OPPOSITE", "NV_Capsule", "NV_Node" },
		{ "N_Spec", "ADD_COMPONENT_REALIZATION_OPPOSITE", "NV_CapsuleManager", "NV_Capsule" },
		{ "N_Spec", "ADD_COMPONENT_REALIZATION_OPPOSITE", "NV_ClusterManager", "NV_Capsule" },
		{ "N_Spec", "ADD_COMPONENT_REALIZATION_OPPOSITE", "NV_Cluster", "NV_Capsule" },
		{ "N_Spec", "ADD_COMPONENT_REALIZATION_OPPOSITE", "NV_BEO", "NV_Cluster" },
		{ "N_Spec", "ADD_COMPONENT_REALIZATION_OPPOSITE", "NV_Stub", "NV_Channel" },
		{ "N_Spec", "ADD_COMPONENT_REALIZATION_OPPOSITE", "NV_Binder", "NV_Channel" },
		{ "N_Spec", "ADD_COMPONENT_REALIZATION_OPPOSITE", "NV_ProtocolObject", "NV_Channel" },
		{ "N_Spec", "ADD_INTERFACE_REALIZATION", "NV_Nucleus", "NV_NodeManagement" },
		{ "N_Spec", "ADD_INTERFACE_REALIZATION", "NV_CapsuleManager", "NV_CapsuleManagement" },
		{ "N_Spec", "ADD_INTERFACE_REALIZATION", "NV_ClusterManager", "NV_ClusterManagement" },
		{ "N_Spec", "ADD_DEPENDENCY", "NV_Channel", "NV_BEO" },
		{ "N_Spec", "ADD_ASSOCIATION", "NV_Stub", "NV_Binder" },
		{ "N_Spec", "ADD_ASSOCIATION", "NV_Binder", "NV_ProtocolObject" },
		{ "T_Spec", "ADD_REALIZE", "TV_Object [Node]", "TV_ImplementableStandard" },
	};

	/**
	 * A project of the template with every viewpoint and correspondence; in each viewpoint and
	 * correspondence diagram an element of each palette tool, joined by the relationship tools.
	 */
	public static void fullModel() throws Exception {
		project(BOXES.toArray(new String[BOXES.size()]));
		for (String spec : SPECS) {
			DiagramView view = open(find(spec));
			Map<String, Element> drawn = drawAll(view);
			for (String[] link : LINKS) {
				// Rows apply only on their own spec's diagram. drawn.get gives null if the palette
				// had no such tool.
				if (link[0].equals(spec)) {
					link(view, link[1], drawn.get(link[2]), drawn.get(link[3]));
				}
			}
		}
	}

	/** Moves the element into the owner, as dragging it there in the containment browser does. */
	public static void move(final Element element, final Element owner) throws Exception {
		Host.edt(() -> element.setOwner(owner));
	}

	/** Sets a tagged value of the element's first stereotype, as the host's specification dialog does. */
	public static void tag(final Element element, final String tag, final Element value) throws Exception {
		// Only the first stereotype is used.
		Host.edt(() -> StereotypesHelper.setStereotypePropertyValue(element, StereotypesHelper.getStereotypes(element).get(0), tag, value));
	}

	/** The stereotype of that name in the named profile of the current project. */
	public static Stereotype stereotype(String profile, String name) {
		Project project = Application.getInstance().getProject();
		return StereotypesHelper.getStereotype(project, name, StereotypesHelper.getProfile(project, profile));
	}

	/** RM-ODP > Validate ODP system; the report's rows. Any other dialog on the way fails. */
	public static List<List<String>> validateSystem() throws Exception {
		Host.menu(launcher, "RM-ODP", "Validate ODP system");
		return rows(closed(report(none())));
	}

	/** The browser's "Validate viewpoint specification" on the elements; the report's rows. */
	public static List<List<String>> validate(Element... selected) throws Exception {
		validateLater(selected);
		return rows(closed(report(none())));
	}

	/** Starts the browser's "Validate viewpoint specification" on the elements. */
	public static void validateLater(final Element... selected) throws Exception {
		validateLater(launcher, selected);
	}

	/** Starts the browser's "Validate viewpoint specification" on the elements, in that host's window. */
	public static void validateLater(final Launcher launcher, final Element... selected) throws Exception {
		final JMenuItem item = Host.edt(() -> {
			launcher.getWindow().getBrowser().select(selected);
			JPopupMenu menu = launcher.getWindow().getBrowser().contextMenu();
			return Host.find(menu, JMenuItem.class, "Validate viewpoint specification");
		});
		// Clicked later so this thread returns and can watch for the dialogs the click opens.
		Host.later(() -> item.doClick(0));
		Host.idle();
	}

	/** Messages that fail the test: no dialog may come before the report. */
	public static List<String> none() {
		// Any message dialog before the report fails the test, because add throws.
		return new ArrayList<String>() {
			public boolean add(String message) {
				throw new AssertionError("dialog before the report: " + message);
			}
		};
	}

	/** Waits for that many message dialogs, answers each with OK; their texts. */
	public static List<String> messages(int count) throws Exception {
		List<String> texts = new ArrayList<String>();
		// Up to 200 polls of 50 ms, about 10 seconds. Fewer than count texts come back if time
		// runs out.
		for (int i = 0; i < 200 && texts.size() < count; i++) {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing() && Host.find((JDialog) window, JOptionPane.class, null) != null) {
					texts.add(Host.text(window));
					Host.click((JDialog) window, "OK");
				}
			}
			Thread.sleep(50);
		}
		return texts;
	}

	/** Waits for the next validation report, answering with OK and keeping the messages of the dialogs that come first. */
	public static JDialog report(List<String> messages) throws Exception {
		// Up to 600 polls of 50 ms, about 30 seconds.
		for (int i = 0; i < 600; i++) {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()) {
					JDialog dialog = (JDialog) window;
					// The report is found by its "Report" title, checked before any message
					// dialog.
					if ("Report".equals(dialog.getTitle())) {
						return dialog;
					}
					if (Host.find(dialog, JOptionPane.class, null) != null) {
						String text = Host.text(dialog);
						Host.click(dialog, "OK");
						messages.add(text);
					}
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no report");
	}

	/** The rows of a report: standard, description, result, elements. */
	public static List<List<String>> rows(JDialog report) {
		JTable table = Host.find(report, JTable.class, null);
		List<List<String>> rows = new ArrayList<List<String>>();
		for (int r = 0; r < table.getModel().getRowCount(); r++) {
			List<String> row = new ArrayList<String>();
			// Four columns. The cast requires each cell to be a String.
			for (int c = 0; c < 4; c++) {
				row.add((String) table.getModel().getValueAt(r, c));
			}
			rows.add(row);
		}
		return rows;
	}

	/** The title a report shows above its table. */
	public static String title(JDialog report) {
		List<JLabel> labels = new ArrayList<JLabel>();
		collect(report, JLabel.class, labels);
		for (JLabel label : labels) {
			// valueOf keeps a label with null text from throwing.
			if (String.valueOf(label.getText()).endsWith(" validation")) {
				return label.getText();
			}
		}
		return null;
	}

	public static JDialog closed(JDialog report) throws Exception {
		// Returns the same dialog, so its table can still be read after closing.
		Host.click(report, "Close");
		return report;
	}

	/** The result column. */
	public static List<String> results(List<List<String>> rows) {
		List<String> results = new ArrayList<String>();
		for (List<String> row : rows) {
			// Column 2 is the result.
			results.add(row.get(2));
		}
		return results;
	}
}
