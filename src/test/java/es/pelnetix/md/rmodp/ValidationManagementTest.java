/*
 * Exercises the Add Validation and Delete Validation dialogs against a fresh install folder laid
 * out by Host. An add appends the sample class name to the viewpoint's .inv file and stores the
 * class in the plugin jar, and the check only runs after a restart. A delete removes the ticked
 * class from the .inv file and from rmodp_new.jar, keeping the fixed lines and any unticked
 * entries. The helpers drive the dialogs on the event thread, answer the confirmation and restart
 * messages with OK, and read reports through ValidationModels.
 */
package es.pelnetix.md.rmodp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import host.Launcher;

import java.awt.Choice;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.ZipFile;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTable;

import org.junit.Test;

import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.core.Application;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.auxiliaryconstructs.mdmodels.Model;

/** RM-ODP > Validation Management: Add Validation and Delete Validation. */
public class ValidationManagementTest {

	/**
	 * This is a report row as validate formats it, standard and description joined by " | ", and
	 * only an EV model should produce it.
	 */
	private static final String SAMPLE_EV_ROW = "[UML4ODP, *Sample*] | No «EV_Object» found";

	@Test
	public void anAddedValidationRunsForItsViewpointAfterARestart() throws Exception {
		File home = Host.layOut();
		Launcher launcher = addSampleEVAndRestart(home);
		assertTrue(validate(launcher, newProject("Enterprise_Spec")).contains(SAMPLE_EV_ROW));
		// The sample was added for EV only, so an Information_Spec model must not run it.
		assertFalse(validate(launcher, newProject("Information_Spec")).contains("*Sample*"));
		launcher.exit();
	}

	@Test
	public void aDeletedValidationNoLongerRuns() throws Exception {
		File home = Host.layOut();
		Launcher launcher = addSampleEVAndRestart(home);
		File iv = constraints(home, "IV.inv");
		// IV.inv is read before the delete so that it can be shown to be unchanged afterwards.
		List<String> ivLines = Files.readAllLines(iv.toPath());
		Model ev = newProject("Enterprise_Spec");
		// IV chosen after loading EV: the removal still edits EV only
		assertEquals("[customized.SampleEV]", delete(launcher, "customized.SampleEV", "IV"));
		assertEquals(ivLines, Files.readAllLines(iv.toPath()));
		assertFalse(validate(launcher, ev).contains("*Sample*"));
		// Two levels up from IV.inv is the plugin folder, which holds rmodp_new.jar after a
		// delete; the removed class must be missing from it.
		ZipFile jar = new ZipFile(new File(iv.getParentFile().getParentFile(), "rmodp_new.jar"));
		assertNull(jar.getEntry("customized/SampleEV.class"));
		jar.close();
		launcher.exit();
	}

	@Test
	public void aSecondAddToTheSameViewpointKeepsTheFirstAndAcceptWantsAClassFile() throws Exception {
		File home = Host.layOut();
		File inv = constraints(home, "EV.inv");
		List<String> fixed = Files.readAllLines(inv.toPath());
		Launcher launcher = Launcher.start(home);
		newProject("Enterprise_Spec");
		JDialog add = openAdd(launcher, "EV");
		// Accept is pressed with no class file chosen: no confirmation dialog may show, and no
		// _EV.inv file may be written.
		Host.click(add, "Accept");
		for (Window window : Window.getWindows()) {
			assertFalse(window.isShowing() && Host.text(window).contains("Do you really want to add"));
		}
		assertFalse(constraints(home, "_EV.inv").exists());

		// Two adds are made in the same dialog; both names must be appended after the original
		// lines, with the first one kept.
		add(add, home, "SampleEV");
		add(add, home, "SampleC");
		Host.click(add, "Cancel");
		launcher.exit();

		List<String> expected = new ArrayList<String>(fixed);
		expected.add("customized.SampleEV");
		expected.add("customized.SampleC");
		assertEquals(expected, Files.readAllLines(inv.toPath()));
		// The added classes are looked up in rmodp.jar, while the delete test reads rmodp_new.jar.
		ZipFile jar = new ZipFile(new File(inv.getParentFile().getParentFile(), "rmodp.jar"));
		assertNotNull(jar.getEntry("customized/SampleEV.class"));
		assertNotNull(jar.getEntry("customized/SampleC.class"));
		jar.close();
	}

	@Test
	public void aDeleteKeepsTheFixedAndTheUntickedConstraints() throws Exception {
		File home = Host.layOut();
		File inv = constraints(home, "EV.inv");
		List<String> kept = Files.readAllLines(inv.toPath());
		// Only SampleEV is ticked, so SampleC must stay after the original lines.
		kept.add("customized.SampleC");
		// Both sample names are written straight into EV.inv before the host starts, so Delete
		// Validation lists them without any add.
		Files.write(inv.toPath(), "customized.SampleEV\ncustomized.SampleC\n".getBytes("UTF-8"), StandardOpenOption.APPEND);
		Launcher launcher = Launcher.start(home);
		newProject("Enterprise_Spec");
		// The table lists only the two customized names in file order, not the fixed lines.
		assertEquals("[customized.SampleEV, customized.SampleC]", delete(launcher, "customized.SampleEV", "EV"));
		assertEquals(kept, Files.readAllLines(inv.toPath()));
		launcher.exit();
	}

	/** Adds SampleEV for EV in a first run, exits, and starts again on the same install folder. */
	private static Launcher addSampleEVAndRestart(File home) throws Exception {
		Launcher launcher = Launcher.start(home);
		newProject("Enterprise_Spec");
		JDialog add = openAdd(launcher, "EV");
		add(add, home, "SampleEV");
		Host.click(add, "Cancel");
		launcher.exit();
		// The second start on the same install folder is the restart after which the added class
		// runs.
		return Launcher.start(home);
	}

	private static File constraints(File home, String name) {
		return new File(home, "plugins/es.pelnetix.mdplugin.rmodp/constraints/" + name);
	}

	/** A new project whose root model owns a viewpoint model with that stereotype. */
	private static Model newProject(final String spec) throws Exception {
		// Runs on the event thread; the viewpoint model is named after the stereotype it gets, and
		// it is owned by the project's root model.
		return Host.edt(new Callable<Model>() {
			public Model call() {
				Project project = Application.getInstance().getProjectsManager().createProject();
				Model model = project.getElementsFactory().createModelInstance();
				model.setName(spec);
				model.setOwner(project.getModel());
				StereotypesHelper.addStereotype(model, StereotypesHelper.getStereotype(project, spec));
				return model;
			}
		});
	}

	private static void choose(JDialog dialog, final String viewpoint) throws Exception {
		final Choice choice = Host.find(dialog, Choice.class, null);
		Host.edt(new Runnable() {
			public void run() {
				// Choice.select picks the item whose label equals the viewpoint, such as "EV".
				choice.select(viewpoint);
			}
		});
	}

	private static JDialog openAdd(Launcher launcher, String viewpoint) throws Exception {
		Host.menu(launcher, "RM-ODP", "Validation Management", "Add Validation");
		JDialog add = Host.dialog("Add Validation");
		choose(add, viewpoint);
		return add;
	}

	/** Picks the sample's class file with "...", then Accept, OK and the restart message. */
	private static void add(JDialog add, File home, String sample) throws Exception {
		Host.click(add, "...");
		final JFileChooser chooser = chooser();
		// The sample class files come from the install's samples/customized folder, which matches
		// the customized package in the .inv lines.
		final File file = new File(home, "samples/customized/" + sample + ".class");
		Host.edt(new Runnable() {
			public void run() {
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			}
		});
		Host.click(add, "Accept");
		// The confirmation is answered first, then the restart notice.
		Host.answer("Do you really want to add", "OK");
		Host.answer("Restart", "OK");
	}

	private static JFileChooser chooser() throws Exception {
		// Polls up to 200 times, 50 ms apart (about ten seconds), for any showing dialog that
		// holds a JFileChooser.
		for (int i = 0; i < 200; i++) {
			for (Window window : Window.getWindows()) {
				if (window.isShowing() && window instanceof JDialog) {
					JFileChooser chooser = Host.find((JDialog) window, JFileChooser.class, null);
					if (chooser != null) {
						return chooser;
					}
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no file chooser");
	}

	/** Loads the EV validations in Delete Validation, ticks the one named, chooses that viewpoint and removes; returns the listed ones. */
	private static String delete(Launcher launcher, String name, String chosen) throws Exception {
		Host.menu(launcher, "RM-ODP", "Validation Management", "Delete Validation");
		JDialog delete = Host.dialog("Remove Customized Validations");
		// The list is always loaded for EV, whatever chosen is.
		choose(delete, "EV");
		Host.click(delete, "Load");
		final JTable table = Host.find(delete, JTable.class, null);
		List<Object> listed = new ArrayList<Object>();
		// Every row's first column goes into the returned list; only the row whose name matches
		// gets its second column set to true.
		for (int row = 0; row < table.getRowCount(); row++) {
			listed.add(table.getValueAt(row, 0));
			if (name.equals(table.getValueAt(row, 0))) {
				table.setValueAt(Boolean.TRUE, row, 1);
			}
		}
		// The Choice is set to chosen only after loading and ticking, so the loaded list can be
		// EV's while a different viewpoint is selected.
		choose(delete, chosen);
		Host.click(delete, "Remove Selected");
		Host.answer("Do you really want to remove", "OK");
		Host.answer("Restart", "OK");
		Host.click(delete, "Cancel");
		return listed.toString();
	}

	/** Browser context > Validate viewpoint specification on the model; the report's rows. */
	private static String validate(final Launcher launcher, final Model model) throws Exception {
		// The report must be the first dialog to appear, because none() fails the test on any
		// message dialog that comes before it.
		ValidationModels.validateLater(launcher, model);
		StringBuilder rows = new StringBuilder();
		for (List<String> row : ValidationModels.rows(ValidationModels.closed(ValidationModels.report(ValidationModels.none())))) {
			// Each row becomes "standard | description" on its own line, the form that
			// SAMPLE_EV_ROW matches.
			rows.append(row.get(0)).append(" | ").append(row.get(1)).append('\n');
		}
		return rows.toString();
	}
}
