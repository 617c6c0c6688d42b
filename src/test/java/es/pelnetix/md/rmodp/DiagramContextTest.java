/*
 * Checks the plug-in's per-shape UI on viewpoint diagrams through DiagramDriver. The context
 * toolbar of a selected shape draws a relationship to a clicked target. The New Diagram context
 * submenu creates a stereotyped diagram under the shape and makes it the active diagram. Two
 * tables pair each diagram type with a shape tool and the buttons or submenu entries expected for
 * that shape.
 */
package es.pelnetix.md.rmodp;

import static es.pelnetix.md.rmodp.DiagramDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Relationship;

import host.DiagramView;
import host.Launcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DiagramContextTest {

	@Test
	public void aShapesContextToolbarAndNewDiagramEntryWork() throws Exception {
		Launcher launcher = Host.start();
		Project project = newProject();
		DiagramView ev = openNew(launcher, "Enterprise Viewpoint Diagram");
		PresentationElement party = draw(ev, "DRAW_EV_Party", 50, 50);
		PresentationElement role = draw(ev, "DRAW_EV_Role", 300, 50);
		assertTrue(contextToolbar(ev, party).contains("DRAW_EV_FulfilsRole"));
		Element fulfils = useContextButton(ev, "DRAW_EV_FulfilsRole", role);
		assertEquals("[EV_FulfilsRole]", stereotypes(fulfils));
		assertEquals(Arrays.asList(party.getElement(), role.getElement()), new ArrayList<Element>(((Relationship) fulfils).getRelatedElement()));

		// New Diagram > EV_Process makes an EV_Activity Diagram stereotyped EV_Process and opens
		// it as the active diagram. diagrams also searches the behaviours the party owns, so the
		// new diagram is found there too.
		contextMenu(ev, party, "New Diagram", "EV_Process");
		Diagram process = diagrams(party.getElement()).get(0);
		assertEquals("EV_Activity Diagram", type(process));
		assertEquals("[EV_Process]", stereotypes(process));
		assertSame(process, project.getActiveDiagram().getDiagram());
		assertNotNull(launcher.getWindow().getView(project.getActiveDiagram()));
		exit(launcher);
	}

	@Test
	public void eachContextToolbarDrawsFromTheSelectedShape() throws Exception {
		String[][] toolbars = { // diagram type, shape tool, context toolbar button, metaclass it draws
			{ "EV_Activity Diagram", "DRAW_EV_Step", "ADD_CONTROL_FLOW", "Control Flow" },
			{ "Information Viewpoint Diagram", "DRAW_IV_Object", "ADD_COMPOSITION", "Association" },
			{ "Computational Viewpoint Diagram", "DRAW_CV_Object", "DRAW_CV_PrimitiveBinding [Dependency]", "Dependency" },
			{ "Engineering Viewpoint Diagram", "DRAW_NV_Node", "ADD_DEPENDENCY", "Dependency" },
			{ "NV_Activity Diagram", "DRAW_NV_Cloning", "ADD_OBJECT_FLOW", "Object Flow" },
			{ "Technology Viewpoint Diagram", "DRAW_TV_ImplementableStandard", "ADD_COMPONENT_REALIZATION_OPPOSITE", "Component Realization" } };
		// One host and one project serve every row; each row opens a fresh diagram of its type in
		// the root model.
		Launcher launcher = Host.start();
		newProject();
		for (String[] row : toolbars) {
			DiagramView view = openNew(launcher, row[0]);
			// Both shapes come from the same tool 250 pixels apart, so each button joins two
			// elements of the same kind.
			PresentationElement source = draw(view, row[1], 50, 50);
			PresentationElement target = draw(view, row[1], 300, 50);
			// The button must be offered for the source, and what it draws must have the row's
			// human type and relate both shapes.
			assertTrue(row[0], contextToolbar(view, source).contains(row[2]));
			Element drawn = useContextButton(view, row[2], target);
			assertEquals(row[0], row[3], drawn.getHumanType());
			assertTrue(row[0], ((Relationship) drawn).getRelatedElement().containsAll(Arrays.asList(source.getElement(), target.getElement())));
		}

		// An artefact object node gets exactly one button, ADD_OBJECT_FLOW, and a viewpoint spec
		// shape on a system spec diagram gets none.
		DiagramView activity = openNew(launcher, "EV_Activity Diagram");
		assertEquals("[ADD_OBJECT_FLOW]", contextToolbar(activity, draw(activity, "DRAW_EV_Artefact [ObjectNode]", 50, 50)).toString());
		DiagramView odp = openNew(launcher, "ODPSystem_Spec Diagram");
		assertEquals("[]", contextToolbar(odp, draw(odp, "DRAW_Enterprise_Spec", 50, 650)).toString());
		exit(launcher);
	}

	@Test
	public void eachNewDiagramEntryMakesItsStereotypedSubDiagramAndOpensIt() throws Exception {
		String[][] menus = { // diagram type, shape tool, then per entry: label, diagram type made, its stereotypes
			{ "Enterprise Viewpoint Diagram", "DRAW_EV_Party", "EV_Process", "EV_Activity Diagram", "[EV_Process]",
				"EV_Behaviour", "State Machine Diagram", "[EV_Behaviour]" },
			{ "Information Viewpoint Diagram", "DRAW_IV_Object", "IV_DynamicSchema", "State Machine Diagram", "[IV_DynamicSchema]" },
			{ "Computational Viewpoint Diagram", "DRAW_CV_Object", "CV Sequence", "CV Sequence Diagram", "[]" },
			{ "Engineering Viewpoint Diagram", "DRAW_NV_Node", "NV_Deactivation", "NV_Activity Diagram", "[NV_Deactivation]",
				"NV_Checkpointing", "NV_Activity Diagram", "[NV_Checkpointing]", "NV_Reactivation", "NV_Activity Diagram", "[NV_Reactivation]",
				"NV_Deletion", "NV_Activity Diagram", "[NV_Deletion]", "NV_Cloning", "NV_Activity Diagram", "[NV_Cloning]",
				"NV_Recovery", "NV_Activity Diagram", "[NV_Recovery]", "NV_Instantiation", "NV_Activity Diagram", "[NV_Instantiation]",
				"NV_Migration", "NV_Activity Diagram", "[NV_Migration]" },
			{ "Technology Viewpoint Diagram", "DRAW_TV_ImplementableStandard", "TV_Implementation", "Activity Diagram", "[TV_Implementation]" } };
		Launcher launcher = Host.start();
		Project project = newProject();
		for (String[] row : menus) {
			DiagramView view = openNew(launcher, row[0]);
			PresentationElement shape = draw(view, row[1], 50, 50);
			List<String> entries = new ArrayList<String>();
			// Labels sit at indexes 2, 5, 8 and so on, each followed by its diagram type and
			// stereotypes, so stepping by 3 collects them. The enterprise row, for example, yields
			// EV_Process and EV_Behaviour.
			for (int i = 2; i < row.length; i += 3) {
				entries.add(row[i]);
			}
			// The submenu must list exactly these entries, in table order.
			assertEquals(entries, contextSubmenu(view, shape, "New Diagram"));
			for (int i = 2; i < row.length; i += 3) {
				contextMenu(view, shape, "New Diagram", row[i]);
				// Each entry adds one diagram and the newest is last. After the entry at index i
				// there must be (i + 1) / 3 diagrams, for example 1 at i = 2 and 2 at i = 5.
				List<Diagram> made = diagrams(shape.getElement());
				Diagram diagram = made.get(made.size() - 1);
				assertEquals(row[i], (i + 1) / 3, made.size());
				assertEquals(row[i], row[i + 1], type(diagram));
				assertEquals(row[i], row[i + 2], stereotypes(diagram));
				// The new diagram must become the active diagram and have an open view in the
				// window.
				assertSame(row[i], diagram, project.getActiveDiagram().getDiagram());
				assertNotNull(row[i], launcher.getWindow().getView(project.getActiveDiagram()));
			}
		}
		exit(launcher);
	}
}
