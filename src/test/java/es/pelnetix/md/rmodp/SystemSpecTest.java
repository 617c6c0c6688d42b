/*
 * Drives the running host through the "System Spec Diagram" menu and checks what the plug-in
 * builds. It expects an ODP_SystemSpec element under the root model that owns five viewpoint
 * elements, each hyperlinked to its own diagram and drawn as a stacked shape inside one frame. A
 * second test reopens the diagram after switching to another one and checks that neither the model
 * nor the first diagram grew. Each test starts its own host, makes a new project and exits the
 * launcher at the end.
 */
package es.pelnetix.md.rmodp;

import static es.pelnetix.md.rmodp.DiagramDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.magicdraw.uml.symbols.shapes.ShapeElement;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import host.Launcher;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SystemSpecTest {

	/**
	 * These three arrays are parallel and are indexed by the order of the spec's owned elements:
	 * index i gives the viewpoint's expected stereotype, the type of its linked diagram and the
	 * fill colour of its shape.
	 */
	private static final String[] SPECS = { "Enterprise_Spec", "Information_Spec", "Computational_Spec", "Engineering_Spec", "Technology_Spec" };
	private static final String[] TYPES = { "Enterprise Viewpoint Diagram", "Information Viewpoint Diagram", "Computational Viewpoint Diagram",
		"Engineering Viewpoint Diagram", "Technology Viewpoint Diagram" };
	private static final Color[] FILLS = { Color.ORANGE, new Color(255, 240, 180), new Color(204, 204, 255), new Color(160, 220, 180), new Color(192, 192, 192) };

	@Test
	public void systemSpecDiagramBuildsTheSpecWithItsFiveViewpoints() throws Exception {
		Launcher launcher = Host.start();
		Project project = newProject();
		DiagramPresentationElement odp = open(launcher, "System Spec Diagram");
		assertEquals("ODPSystem_Spec Diagram", odp.getHumanType());
		assertSame(project.getModel(), odp.getDiagram().getOwner());
		assertNotNull(launcher.getWindow().getView(odp));

		// Only the first ODP_SystemSpec element is taken here; the second test checks that exactly
		// one exists.
		Element spec = stereotyped(project.getModel(), "ODP_SystemSpec").get(0);
		// The owned elements are copied into an indexable list; the loop requires them to come in
		// the same order as SPECS.
		List<Element> viewpoints = new ArrayList<Element>(spec.getOwnedElement());
		// The first five presentation elements must be the viewpoint shapes in owned-element
		// order, and the sixth must be the enclosing frame.
		List<PresentationElement> shapes = odp.getPresentationElements();
		assertEquals(5, viewpoints.size());
		for (int i = 0; i < 5; i++) {
			Element viewpoint = viewpoints.get(i);
			assertEquals("[" + SPECS[i] + ", HyperlinkOwner]", stereotypes(viewpoint));
			// Each viewpoint's hyperlink must point at the first diagram that viewpoint owns.
			assertEquals(diagrams(viewpoint).get(0), hyperlink(viewpoint));
			assertEquals(TYPES[i], type(hyperlink(viewpoint)));
			ShapeElement shape = (ShapeElement) shapes.get(i);
			assertSame(viewpoint, shape.getElement());
			assertEquals(372, shape.getBounds().x);
			// The shapes stand in one column at x 372, 100 apart: index 0 sits at y 110 and index
			// 4 at y 510.
			assertEquals(110 + 100 * i, shape.getBounds().y);
			assertEquals(FILLS[i], shape.getFillColor());
		}
		ShapeElement frame = (ShapeElement) shapes.get(5);
		assertSame(spec, frame.getElement());
		// The frame runs from (15, 30) to (861, 600), and it must not be autosized.
		assertEquals(new Rectangle(15, 30, 846, 570), frame.getBounds());
		assertFalse(frame.isAutosize());
		exit(launcher);
	}

	@Test
	public void aSecondOpeningBuildsNothingMore() throws Exception {
		Launcher launcher = Host.start();
		Project project = newProject();
		Diagram first = open(launcher, "System Spec Diagram").getDiagram();
		String built = types(stereotyped(project.getModel(), "ODP_SystemSpec").get(0).getOwnedElement());
		open(launcher, "Correspondence Diagram");
		// Reopening the first diagram from the browser, after opening the Correspondence Diagram,
		// must make it the active diagram again before the menu is used a second time.
		openInBrowser(launcher, first);
		assertSame(first, project.getActiveDiagram().getDiagram());
		DiagramPresentationElement second = open(launcher, "System Spec Diagram");

		// There is still one spec, and it owns elements of the same types as after the first
		// opening.
		assertEquals(1, stereotyped(project.getModel(), "ODP_SystemSpec").size());
		assertEquals(built, types(stereotyped(project.getModel(), "ODP_SystemSpec").get(0).getOwnedElement()));
		// The first diagram keeps its six shapes, and the diagram returned by the second opening
		// holds none, so nothing was drawn twice.
		assertEquals(6, project.getDiagram(first).getPresentationElements().size());
		assertEquals(0, second.getPresentationElements().size());
		exit(launcher);
	}
}
