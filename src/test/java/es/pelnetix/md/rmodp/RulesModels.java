package es.pelnetix.md.rmodp;

import static org.junit.Assert.assertEquals;

import host.DiagramView;
import host.Launcher;

import com.nomagic.actions.NMAction;
import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.uml.symbols.PathElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.nomagic.uml2.ext.magicdraw.commonbehaviors.mdcommunications.Signal;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;
import com.nomagic.uml2.impl.ElementImpl;

import java.awt.Point;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * A viewpoint model of the system spec that RM-ODP > System Spec Diagram builds, drawn with the
 * palette tools of its diagram, and validated from the containment browser.
 */
public class RulesModels {

	private final Launcher launcher;
	private final String viewpoint;
	private final Project project;
	/** The viewpoint model of the spec, e.g. the «Enterprise_Spec» model. */
	public final Element spec;
	private final DiagramView view;
	/**
	 * Each element maps to its shape on the diagram; only elements drawn by shape() or show() can
	 * be a path end or have a context menu.
	 */
	private final Map<Element, PresentationElement> shapes = new HashMap<Element, PresentationElement>();
	/**
	 * Counts the places handed out so far.
	 */
	private int slot;

	/** A new project with a system spec; the hyperlinked diagram of the spec's viewpoint model opened. */
	public RulesModels(final Launcher launcher, String specStereotype, String viewpoint) throws Exception {
		this.launcher = launcher;
		this.viewpoint = viewpoint;
		// Creating the project on the event thread also makes it the active one for the menu
		// below.
		project = Host.edt(() -> Application.getInstance().getProjectsManager().createProject());
		Host.menu(launcher, "RM-ODP", "System Spec Diagram");
		// The menu builds an ODP_SystemSpec model under the root, holding one model per viewpoint,
		// each with a diagram.
		Element odp = child(project.getModel(), "ODP_SystemSpec");
		spec = child(odp, specStereotype);
		final Diagram diagram = (Diagram) child(spec, null);
		Host.edt(() -> project.getDiagram(diagram).open());
		// The diagram must finish opening before its view is looked up.
		Host.idle();
		view = launcher.getWindow().getView(project.getDiagram(diagram));
	}

	/** Each of the rules has that result in the report's rows. */
	public static void assertRows(Map<String, String> rows, String status, String... rules) {
		for (String rule : rules) {
			assertEquals(rule + " in " + rows, status, rows.get(rule));
		}
	}

	/** The owned element with that stereotype, or the owned diagram. */
	private static Element child(Element owner, String stereotype) {
		for (Element e : owner.getOwnedElement()) {
			// A null stereotype selects the first owned diagram. The method throws if nothing
			// matches.
			if (stereotype == null ? e instanceof Diagram : has(e, stereotype)) {
				return e;
			}
		}
		throw new AssertionError("no " + stereotype + " in " + owner);
	}

	private static boolean has(Element e, String stereotype) {
		for (Stereotype s : StereotypesHelper.getStereotypes(e)) {
			if (s.getName().equals(stereotype)) {
				return true;
			}
		}
		return false;
	}

	/** The next free place of the diagram. */
	private Point next() {
		slot++;
		// Places are laid six to a row, 220 px apart, with rows 80 px apart. For example, slot 7
		// gives (10, 90), the start of the second row.
		return new Point(10 + (slot - 1) % 6 * 220, 10 + (slot - 1) / 6 * 80);
	}

	/** Draws a shape with the palette tool, in the next free place of the diagram, and names it. */
	public Element shape(String tool, final String name) throws Exception {
		final NMAction action = ValidationModels.action(view, tool);
		final Point at = next();
		return Host.edt(() -> {
			view.selectTool(action);
			view.click(at);
			// After a tool click, the new shape is the selected one.
			PresentationElement shape = view.getSelected();
			((NamedElement) shape.getElement()).setName(name);
			shapes.put(shape.getElement(), shape);
			return shape.getElement();
		});
	}

	/** A shape of an element that no tool drew, as a drag from the containment browser makes it. */
	public void show(final Element e) throws Exception {
		final Point at = next();
		Host.edt(() -> shapes.put(e, view.drop(e, at)));
	}

	/** Draws a path with the tool from one element's shape to the other's. */
	public Element path(String tool, final Element from, final Element to) throws Exception {
		final NMAction action = ValidationModels.action(view, tool);
		return Host.edt(() -> {
			view.selectTool(action);
			// Both ends are clicked at their centres, so both elements need an entry in shapes.
			view.click(DiagramDriver.centre(shapes.get(from)));
			view.click(DiagramDriver.centre(shapes.get(to)));
			List<PresentationElement> all = view.getDiagram().getPresentationElements();
			// The newest presentation element is taken as the path. The method returns null if the
			// tool drew a shape instead, or nothing at all.
			PresentationElement path = all.get(all.size() - 1);
			return path instanceof PathElement ? path.getElement() : null;
		});
	}

	/** Clicks the entry of the New Diagram submenu of the shape's diagram context menu. */
	public void newDiagram(final Element e, String entry) throws Exception {
		JPopupMenu menu = Host.edt(() -> view.contextMenu(shapes.get(e)));
		final JMenuItem item = Host.find(Host.find(menu, JMenu.class, "New Diagram").getPopupMenu(), JMenuItem.class, entry);
		Host.edt(() -> item.doClick(0));
	}

	/** An element of a metaclass no palette tool draws, as the host's browser makes it. */
	public Element create(final String humanType, final String name, final Element owner) throws Exception {
		return Host.edt(() -> {
			Element e = project.getElementsFactory().create(humanType);
			((NamedElement) e).setName(name);
			e.setOwner(owner);
			return e;
		});
	}

	/** A reception of the signal owned by the classifier. */
	public void receive(Element classifier, final Element signal) throws Exception {
		// The reception keeps an empty name.
		final Element reception = create("Signal Reception", "", classifier);
		Host.edt(() -> ((ElementImpl) reception).setSignal((Signal) signal));
	}

	/** A constraint of that name constraining the element, as the constraint link does. */
	public Element constrain(String name, final Element e) throws Exception {
		final Element constraint = create("Constraint", name, spec);
		Host.edt(() -> ((ElementImpl) constraint).setEnd(false, e));
		return constraint;
	}

	/** Renames the element, as the property dialog does. */
	public static void rename(final Element e, final String name) throws Exception {
		Host.edt(() -> ((NamedElement) e).setName(name));
	}

	/** Moves the element into the owner, as a drag in the containment browser does. */
	public static void own(final Element owner, final Element... elements) throws Exception {
		Host.edt(() -> {
			for (Element e : elements) {
				e.setOwner(owner);
			}
		});
	}

	private Stereotype stereotype(String profile, String name) {
		return StereotypesHelper.getStereotype(project, name, StereotypesHelper.getProfile(project, profile));
	}

	/** Applies the stereotype of the profile, as the host's stereotype dialog does. */
	public void apply(final Element e, final String profile, final String stereotype) throws Exception {
		Host.edt(() -> StereotypesHelper.addStereotype(e, stereotype(profile, stereotype)));
	}

	/** Sets the tagged value, as the property dialog does. */
	public void tag(final Element e, final String profile, final String stereotype, final String tag, final Element value) throws Exception {
		Host.edt(() -> StereotypesHelper.setStereotypePropertyValue(e, stereotype(profile, stereotype), tag, value));
	}

	/** An enumeration literal of that name, a value of an enumeration tag. */
	public Element literal(String name) throws Exception {
		// The literal has no owner; it only serves as a tag value.
		return create("Enumeration Literal", name, null);
	}

	/**
	 * Browser context "Validate viewpoint specification" on the spec model: the report's result for
	 * each rule, by the class name of its line in the viewpoint's .inv file. Fails if a rule throws.
	 */
	public Map<String, String> validate() throws Exception {
		// Pending edits must settle before validating.
		Host.idle();
		ValidationModels.validateLater(launcher, spec);
		List<String> failures = new ArrayList<String>();
		List<List<String>> table = ValidationModels.rows(ValidationModels.closed(ValidationModels.report(failures)));
		List<String> rules = Files.readAllLines(new File(System.getProperty("user.dir"),
				"plugins/es.pelnetix.mdplugin.rmodp/constraints/" + viewpoint + ".inv").toPath());
		Map<String, String> rows = new LinkedHashMap<String, String>();
		// Rows are paired with .inv lines by position. The key is the text after the last dot, so
		// "a.b.CV004" gives "CV004". The bound keeps the loop from overrunning before the count
		// assertion below reports a mismatch.
		for (int i = 0; i < table.size() && i < rules.size(); i++) {
			String rule = rules.get(i);
			// Column 2 of a row holds its result.
			rows.put(rule.substring(rule.lastIndexOf('.') + 1), table.get(i).get(2));
		}
		// Any message collected while the report ran fails the test.
		assertEquals("[]", failures.toString());
		assertEquals(rules.size(), table.size());
		return rows;
	}
}
