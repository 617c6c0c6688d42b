/*
 * Drives the new-project wizard on a fresh host install and checks the project it builds. The
 * first test accepts the defaults and checks the saved file, the active diagram and the five
 * viewpoint specifications in order. The second unticks two viewpoints, renames some rows, and
 * checks which specifications, correspondences, usages and diagram paths result.
 */
package es.pelnetix.md.rmodp;

import static es.pelnetix.md.rmodp.DiagramDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.uml.symbols.PathElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Usage;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import host.Launcher;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;

import org.junit.Test;

public class NewProjectWizardTest {

	@Test
	public void rmodpTemplateMakesSavesAndBuildsTheProject() throws Exception {
		Launcher launcher = Host.start();
		File location = Files.createTempDirectory("rmodp-projects").toFile();
		// With the dialog accepted unchanged, the project must exist on disk as Demo.mdzip under
		// the chosen folder.
		Host.click(newProjectDialog(launcher, location, "Demo"), "OK");
		settle();

		assertTrue(new File(location, "Demo.mdzip").isFile());
		Project project = Application.getInstance().getProject();
		assertEquals("ODPSystem_Spec Diagram", project.getActiveDiagram().getHumanType());
		Element spec = stereotyped(project.getModel(), "ODP_SystemSpec").get(0);
		assertEquals("[E_Spec, I_Spec, C_Spec, N_Spec, T_Spec]", names(spec.getOwnedElement()));
		// The first owned element, E_Spec, carries both its viewpoint stereotype and
		// HyperlinkOwner.
		assertEquals("[Enterprise_Spec, HyperlinkOwner]", stereotypes(spec.getOwnedElement().iterator().next()));
		exit(launcher);
	}

	@Test
	public void onlyTickedViewpointsAndCorrespondencesAreBuiltWithTheirNames() throws Exception {
		Launcher launcher = Host.start();
		JDialog dialog = newProjectDialog(launcher, Files.createTempDirectory("rmodp-projects").toFile(), "Partial");
		// Each row call sets the tick and, when the name is not null, the name; E-I and N-T are
		// given null and keep their default names ending in Corr.
		wizardRow(dialog, "Enterprise Viewpoint", true, "Business");
		wizardRow(dialog, "Information Viewpoint", false, null);
		wizardRow(dialog, "Technology Viewpoint", false, null);
		wizardRow(dialog, "E-I Correspondence", true, null);
		wizardRow(dialog, "E-C Correspondence", true, "Business-Computing");
		wizardRow(dialog, "N-T Correspondence", true, null);
		Host.click(dialog, "OK");
		settle();

		Project project = Application.getInstance().getProject();
		Element spec = stereotyped(project.getModel(), "ODP_SystemSpec").get(0);
		// The unticked Information and Technology specifications are absent, and rows left alone
		// keep their default names.
		assertEquals("[Business, C_Spec, N_Spec, E-I Corr, Business-Computing, N-T Corr]", names(spec.getOwnedElement()));
		List<Element> correspondences = stereotyped(spec, "CorrespondenceSpecification");
		assertEquals(3, correspondences.size());
		// E-I and N-T each involve a viewpoint that was not built and own only their diagram,
		// while E-C, with both ends built, also owns two Usages.
		assertEquals("[Diagram]", types(correspondences.get(0).getOwnedElement()));
		assertEquals("[Diagram, Usage, Usage]", types(correspondences.get(1).getOwnedElement()));
		assertEquals("[Diagram]", types(correspondences.get(2).getOwnedElement()));
		List<Element> suppliers = new ArrayList<Element>();
		for (Element usage : stereotyped(correspondences.get(1), "CorrespondingSpecification")) {
			assertEquals(correspondences.get(1), ((Usage) usage).getClient().iterator().next());
			suppliers.addAll(((Usage) usage).getSupplier());
		}
		// Each usage goes from the E-C correspondence to one of its two built viewpoints.
		assertEquals("[Business, C_Spec]", names(suppliers));
		int paths = 0;
		for (PresentationElement view : project.getActiveDiagram().getPresentationElements()) {
			paths += view instanceof PathElement ? 1 : 0;
		}
		// Only two path symbols appear on the active diagram, as many as the usages made.
		assertEquals(2, paths);
		exit(launcher);
	}
}
