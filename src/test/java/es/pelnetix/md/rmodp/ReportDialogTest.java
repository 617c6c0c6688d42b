/*
 * Exercises the validation report dialog through the running host, with Host driving its Swing
 * components. One test checks the counts against the table, filters the rows by result kind with
 * the legend boxes, opens an error row's detail and saves the report. Another saves the report of
 * a project with no system spec. A third prepends a missing rule class to EV.inv and compares the
 * results before and after. Each test calls start() first and launcher.exit() last.
 */
package es.pelnetix.md.rmodp;

import static es.pelnetix.md.rmodp.ValidationModels.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTable;

import org.junit.Test;

public class ReportDialogTest {

	/** Save As... to that file, answering the file chooser and the confirmation; the lines written. */
	private static List<String> saveAs(JDialog report, final File file) throws Exception {
		Host.click(report, "Save As...");
		JFileChooser chooser = null;
		// Polls the showing dialogs for a file chooser up to 200 times with a 50 ms pause, about
		// 10 seconds in all, since the chooser may not be showing yet when the click returns.
		for (int i = 0; i < 200 && chooser == null; i++) {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing() && Host.find((JDialog) window, JFileChooser.class, null) != null) {
					chooser = Host.find((JDialog) window, JFileChooser.class, null);
				}
			}
			Thread.sleep(50);
		}
		// The lambda needs an effectively final copy, because chooser is reassigned inside the
		// loop.
		final JFileChooser approved = chooser;
		// Queued with Host.later instead of awaited, so the test thread stays free to answer the
		// saved-report message that approval leads to.
		Host.later(() -> {
			approved.setSelectedFile(file);
			approved.approveSelection();
		});
		Host.answer("Report saved successfully", "OK");
		return Files.readAllLines(file.toPath());
	}

	/** The results of the rows the table shows. */
	private static List<String> shown(final JTable table) throws Exception {
		// Read on the event thread; getRowCount counts only the rows the filters let through, and
		// column 2 holds the result.
		return Host.edt(() -> {
			List<String> results = new ArrayList<String>();
			for (int r = 0; r < table.getRowCount(); r++) {
				results.add((String) table.getValueAt(r, 2));
			}
			return results;
		});
	}

	@Test
	public void countsFiltersDetailAndSaveAs() throws Exception {
		start();
		project("IV", "TV");
		drawAll(open(find("T_Spec")));
		Host.menu(launcher, "RM-ODP", "Validate ODP system");
		final JDialog report = report(none());
		List<List<String>> rows = rows(report);
		List<String> results = results(rows);
		int warnings = Collections.frequency(results, "Warning");
		int errors = Collections.frequency(results, "Error");
		// The two counts follow the "Warnings: " label: warnings, then errors.
		List<String> labels = Arrays.asList(Host.text(report).split("\n"));
		// For example, text lines [..., "Warnings: ", "2", "1"] give the sublist ["2", "1"], which
		// must match two warnings and one error counted in the table.
		int at = labels.indexOf("Warnings: ");
		assertEquals(Arrays.asList("" + warnings, "" + errors), labels.subList(at + 1, at + 3));

		final JTable table = Host.find(report, JTable.class, null);
		// The legend's filter boxes, in the order the dialog lays them out.
		List<String> kinds = Arrays.asList("Done", "Error", "N/A", "Warning");
		List<JCheckBox> all = new ArrayList<JCheckBox>();
		// The first four boxes collected are taken to be Done, Error, N/A and Warning, in that
		// order.
		collect(report, JCheckBox.class, all);
		// For each kind, clicks only the boxes whose state differs, so that only that kind's box
		// ends selected; for "Error" with two error rows, the table must then show ["Error",
		// "Error"].
		for (final String kind : kinds) {
			for (int i = 0; i < kinds.size(); i++) {
				final JCheckBox box = all.get(i);
				if (box.isSelected() != kinds.get(i).equals(kind)) {
					Host.edt(() -> box.doClick(0));
				}
			}
			assertEquals(Collections.nCopies(Collections.frequency(results, kind), kind), shown(table));
		}
		for (final JCheckBox box : all) {
			if (!box.isSelected()) {
				Host.edt(() -> box.doClick(0));
			}
		}
		assertEquals(results, shown(table));

		final int row = results.indexOf("Error");
		// Sends a synthetic single click 5 pixels inside column 1 of the first error row, queued
		// so the test can wait for the detail dialog; with every box selected, the view row equals
		// the index in results.
		Host.later(() -> {
			Rectangle cell = table.getCellRect(row, 1, true);
			table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, cell.x + 5, cell.y + 5, 1, false));
		});
		JDialog detail = Host.dialog("Validation detail");
		String text = Host.text(detail);
		assertTrue(text, text.contains(rows.get(row).get(0)) && text.contains(rows.get(row).get(1)) && text.contains("Error"));
		assertTrue(text, text.contains("- " + rows.get(row).get(3).split("\n")[0]));
		Host.click(detail, "Close");

		File file = new File(Files.createTempDirectory("rmodp-report").toFile(), "report.txt");
		List<String> lines = saveAs(report, file);
		assertEquals("ODP System validation", lines.get(0));
		// The last line sums both counts, with the label text exactly as written.
		assertEquals("Warnings founds: " + warnings + ", Errors founds: " + errors, lines.get(lines.size() - 1));
		int standards = 0;
		for (String line : lines) {
			standards += line.startsWith("[UML4ODP") ? 1 : 0;
		}
		assertEquals(rows.size(), standards);
		closed(report);
		launcher.exit();
	}

	@Test
	public void saveAsWritesTheErrorRowOfAProjectWithoutSystemSpec() throws Exception {
		start();
		blankProject();
		Host.menu(launcher, "RM-ODP", "Validate ODP system");
		JDialog report = report(none());
		List<String> lines = saveAs(report, new File(Files.createTempDirectory("rmodp-report").toFile(), "report.txt"));
		assertTrue(lines.toString(), lines.contains("A model stereotyped as ODP_SystemSpec cannot be found. "));
		closed(report);
		launcher.exit();
	}

	@Test
	public void aRuleWhoseClassIsMissingGetsAnEmptyResultAndTheOthersKeepTheirs() throws Exception {
		start();
		project("EV");
		List<List<String>> before = validate(find("E_Spec"));
		File inv = new File(System.getProperty("user.dir"), "plugins/es.pelnetix.mdplugin.rmodp/constraints/EV.inv");
		List<String> lines = Files.readAllLines(inv.toPath());
		// Prepended, so the missing class becomes the first rule and every other rule moves down
		// one row, which is why after.subList(1, ...) must equal before.
		lines.add(0, "customized.Missing");
		Files.write(inv.toPath(), lines);
		validateLater(find("E_Spec"));
		List<String> messages = new ArrayList<String>();
		List<List<String>> after = rows(closed(report(messages)));
		assertTrue(messages.toString(), messages.toString().contains("No se encuentra la clase"));
		assertEquals("", after.get(0).get(2));
		assertEquals(before, after.subList(1, after.size()));
		launcher.exit();
	}
}
