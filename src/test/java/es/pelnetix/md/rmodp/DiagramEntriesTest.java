/*
 * Starts the host on a fresh copy of the install folder and makes a new project. It then opens
 * each viewpoint entry by its label and checks the diagram's human type, that the diagram is owned
 * directly by the root model, and that the host window shows a view of it. After all six entries,
 * the root model owns six diagrams and nothing else.
 */
package es.pelnetix.md.rmodp;

import static es.pelnetix.md.rmodp.DiagramDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;

import host.Launcher;

import org.junit.Test;

public class DiagramEntriesTest {

	@Test
	public void eachViewpointEntryOpensItsDiagramInTheRootModel() throws Exception {
		// Each pair is the entry label passed to open and the human type the opened diagram must
		// report; the NV entry yields the Engineering diagram.
		String[][] entries = { { "EV Diagram", "Enterprise Viewpoint Diagram" }, { "IV Diagram", "Information Viewpoint Diagram" },
			{ "CV Diagram", "Computational Viewpoint Diagram" }, { "NV Diagram", "Engineering Viewpoint Diagram" },
			{ "TV Diagram", "Technology Viewpoint Diagram" }, { "Correspondence Diagram", "Correspondence Diagram" } };
		Launcher launcher = Host.start();
		Project project = newProject();
		for (String[] entry : entries) {
			DiagramPresentationElement opened = open(launcher, entry[0]);
			assertEquals(entry[1], opened.getHumanType());
			assertSame(project.getModel(), opened.getDiagram().getOwner());
			assertNotNull(launcher.getWindow().getView(opened));
		}
		assertEquals("[Diagram, Diagram, Diagram, Diagram, Diagram, Diagram]", types(project.getModel().getOwnedElement()));
		exit(launcher);
	}
}
