package es.pelnetix.md.rmodp;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Dependency;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import host.DiagramView;
import host.Launcher;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A project with a system spec whose viewpoint diagrams hold drawn elements, and a correspondence
 * diagram that shows them and links them with its palette, all done as a user does it.
 */
public class CorrespondenceModels {

	public final Launcher launcher;
	private final Project project;
	private DiagramPresentationElement diagram;
	/**
	 * Size of the GUI log at the start of the last run; logged() returns only the texts added
	 * since then.
	 */
	private int logged;

	public CorrespondenceModels() throws Exception {
		launcher = Host.start();
		// Each instance gets a new project, made on the event thread.
		project = Host.edt(() -> Application.getInstance().getProjectsManager().createProject());
		// Makes the system spec with its viewpoint diagrams, which draw() looks up later.
		Host.menu(launcher, "RM-ODP", "System Spec Diagram");
	}

	/** An element drawn with the tool in the diagram of the viewpoint spec (e.g. "Enterprise_Spec"), then named. */
	public Element draw(String spec, String tool, String name) throws Exception {
		// The empty stereotype text matches any element, so this takes the first Diagram anywhere
		// below the model whose stereotype contains spec.
		DiagramPresentationElement specDiagram = Host.edt(() -> project.getDiagram((Diagram) find(find(project.getModel(), "Model", spec), "Diagram", "")));
		Host.edt(() -> specDiagram.open());
		// Lets the view of the opened diagram be built before it is looked up.
		Host.idle();
		return Host.edt(() -> {
			DiagramView view = launcher.getWindow().getView(specDiagram);
			view.selectTool(ValidationModels.action(view, tool));
			// The new shape is left selected, which is how getSelected finds it.
			view.click(new Point(100, 100));
			Element element = view.getSelected().getElement();
			((NamedElement) element).setName(name);
			return element;
		});
	}

	/** RM-ODP > Correspondence Diagram, then each element dragged onto it from the browser, in a row. */
	public List<PresentationElement> correspondenceDiagram(Element... shown) throws Exception {
		Host.menu(launcher, "RM-ODP", "Correspondence Diagram");
		diagram = Host.edt(() -> project.getActiveDiagram());
		List<PresentationElement> shapes = new ArrayList<PresentationElement>();
		for (Element element : shown) {
			// Shapes sit 200 pixels apart in a row at y = 400. size() is read before each add, so
			// the first shape is at x = 20, the second at 220 and the third at 420.
			shapes.add(Host.edt(() -> view().drop(element, new Point(20 + 200 * shapes.size(), 400))));
		}
		return shapes;
	}

	/** A CorrespondenceLink [Dependency] drawn from one shape to the other, then named in the browser unless the name is null. */
	public void link(PresentationElement from, PresentationElement to, String name) throws Exception {
		Host.edt(() -> {
			view().selectTool(ValidationModels.action(view(), "DRAW_CorrespondenceLink [Dependency]"));
			view().click(DiagramDriver.centre(from));
			view().click(DiagramDriver.centre(to));
			// The link just drawn is taken to be the last presentation element of the diagram.
			List<PresentationElement> views = diagram.getPresentationElements();
			if (name != null) {
				((NamedElement) views.get(views.size() - 1).getElement()).setName(name);
			}
		});
	}

	/** A CorrespondenceLink [Class] drawn on the correspondence diagram, named, its end points set in its properties. */
	public void linkClass(String name, List<Element> endPoint1, List<Element> endPoint2) throws Exception {
		Host.edt(() -> {
			view().selectTool(ValidationModels.action(view(), "DRAW_CorrespondenceLink [Class]"));
			// (600, 50) is clear of the row of shapes at y = 400, so the click lands on empty
			// canvas.
			view().click(new Point(600, 50));
			Element link = view().getSelected().getElement();
			((NamedElement) link).setName(name);
			// The end points are lists, so one side can hold several elements.
			StereotypesHelper.setStereotypePropertyValue(link, stereotype(), "endPoint1", endPoint1);
			StereotypesHelper.setStereotypePropertyValue(link, stereotype(), "endPoint2", endPoint2);
		});
	}

	/** RM-ODP > Correspondence links > the entry; a modal question it asks is left open. */
	public void run(String entry) throws Exception {
		// Read before the menu click, so a modal question left open does not delay the count.
		logged = Application.getInstance().getGUILog().getTexts().size();
		Host.menu(launcher, "RM-ODP", "Correspondence links", entry);
	}

	/** What the last run wrote in the log. */
	public String logged() throws Exception {
		// Waits for the run to finish writing to the log.
		Host.idle();
		List<String> texts = Application.getInstance().getGUILog().getTexts();
		// Joins the new texts with no separator.
		return String.join("", texts.subList(logged, texts.size()));
	}

	/** Every CorrespondenceLink in the model: a dependency with its ends, a class with its end points. */
	public String links() throws Exception {
		return Host.edt(() -> {
			List<String> links = new ArrayList<String>();
			collect(project.getModel(), links);
			return links.toString();
		});
	}

	private void collect(Element element, List<String> links) {
		for (Element owned : element.getOwnedElement()) {
			// Only owned elements carrying the CorrespondenceLink stereotype are listed.
			if (StereotypesHelper.getStereotypes(owned).contains(stereotype())) {
				// A Dependency is shown by its client and supplier; any other element by its
				// endPoint1 and endPoint2 tags.
				if (owned instanceof Dependency) {
					links.add(owned.getHumanName() + ": " + ((Dependency) owned).getClient() + " -> " + ((Dependency) owned).getSupplier());
				} else {
					links.add(owned.getHumanName() + ": " + StereotypesHelper.getStereotypePropertyValue(owned, stereotype(), "endPoint1")
							+ " -> " + StereotypesHelper.getStereotypePropertyValue(owned, stereotype(), "endPoint2"));
				}
			}
			// Recurses into every element, linked or not, so links nested in packages are found.
			// The order is depth-first by ownership.
			collect(owned, links);
		}
	}

	/** The views left visible on the correspondence diagram; a path as its element and the ends it joins. */
	public String visible() throws Exception {
		return Host.edt(() -> {
			List<String> visible = new ArrayList<String>();
			for (PresentationElement view : diagram.getPresentationElements()) {
				if (view instanceof com.nomagic.magicdraw.uml.symbols.PathElement) {
					com.nomagic.magicdraw.uml.symbols.PathElement path = (com.nomagic.magicdraw.uml.symbols.PathElement) view;
					// A path counts only if it and both of its ends are visible.
					if (path.isVisible() && path.getClient().isVisible() && path.getSupplier().isVisible()) {
						visible.add(path.getHumanName() + " (" + path.getClient().getHumanName() + " -> " + path.getSupplier().getHumanName() + ")");
					}
				} else if (view.isVisible()) {
					visible.add(view.getHumanName());
				}
			}
			return visible.toString();
		});
	}

	private Stereotype stereotype() {
		// Looked up again on each call, by name, in the project's Correspondence_Profile.
		return StereotypesHelper.getStereotype(project, "CorrespondenceLink", StereotypesHelper.getProfile(project, "Correspondence_Profile"));
	}

	/** The first element below the root of that human type with a stereotype whose name contains the text. */
	private static Element find(Element root, String humanType, String stereotype) {
		for (Element owned : root.getOwnedElement()) {
			// Matches against the text of the stereotype list, so part of a name is enough.
			if (owned.getHumanType().equals(humanType) && StereotypesHelper.getStereotypes(owned).toString().contains(stereotype)) {
				return owned;
			}
			// Depth-first: an element's descendants are searched before its later siblings.
			Element found = find(owned, humanType, stereotype);
			if (found != null) {
				return found;
			}
		}
		// Null when nothing below the root matches.
		return null;
	}

	private DiagramView view() {
		return launcher.getWindow().getView(diagram);
	}

	public static List<Element> list(Element... elements) {
		// A fixed-size list backed by the array, matching the List type that the end point tags
		// take.
		return Arrays.asList(elements);
	}
}
