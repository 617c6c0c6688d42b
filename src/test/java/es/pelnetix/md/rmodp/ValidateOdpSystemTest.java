/*
 * Checks the "Validate ODP system" menu. On a model built with every palette tool, its report must
 * equal the ODP rows followed by the rows of validating each SPECS entry in turn. Its row count
 * must match the summed line counts of the .inv constraint files. With no system spec, or with
 * two, the report shows a single Error row instead.
 */
package es.pelnetix.md.rmodp;

import static es.pelnetix.md.rmodp.ValidationModels.*;
import static org.junit.Assert.assertEquals;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;

import org.junit.Test;

public class ValidateOdpSystemTest {

	/**
	 * Counts every line of the viewpoint's .inv file in the plugin folder under the working
	 * directory; the expected total therefore counts one row per line, blank lines included.
	 */
	private static int lines(String viewpoint) throws Exception {
		return Files.readAllLines(new File(System.getProperty("user.dir"), "plugins/es.pelnetix.mdplugin.rmodp/constraints/" + viewpoint + ".inv").toPath()).size();
	}

	/** Every class of every .inv file runs on the palette-built model, with no failure dialog. */
	@Test
	public void oneSystemSpecGetsTheOdpRowsThenTheRowsOfEachViewpointItOwns() throws Exception {
		start();
		fullModel();
		Host.menu(launcher, "RM-ODP", "Validate ODP system");
		JDialog report = report(none());
		assertEquals("ODP System validation", title(report));
		List<List<String>> rows = rows(closed(report));

		List<List<String>> each = new ArrayList<List<String>>(validate(odp()));
		// SPECS is ValidationModels.SPECS: the five viewpoint models followed by the six
		// correspondence packages.
		for (String spec : SPECS) {
			each.addAll(validate(find(spec)));
		}
		assertEquals(each, rows);
		// Each of the six correspondence packages (EI, EC, EN, IC, CN, NT) runs the Correspondence
		// rules once.
		int expected = lines("ODP") + lines("EV") + lines("IV") + lines("CV") + lines("NV") + lines("TV") + 6 * lines("Correspondence");
		assertEquals(expected, rows.size());
		launcher.exit();
	}

	@Test
	public void noneOrTwoSystemSpecsGetOneErrorRow() throws Exception {
		start();
		blankProject();
		// A blank project has no model stereotyped ODP_SystemSpec.
		assertEquals(Arrays.asList(Arrays.asList("", "A model stereotyped as ODP_SystemSpec cannot be found. ", "Error", "Model Data\n\t\t")), validateSystem());

		// The menu builds the first spec; the edit below then adds a second model with the same
		// stereotype directly under the root model, on the event thread.
		Host.menu(launcher, "RM-ODP", "System Spec Diagram");
		Host.edt(() -> {
			Element second = Application.getInstance().getProject().getElementsFactory().createModelInstance();
			second.setOwner(Application.getInstance().getProject().getModel());
			StereotypesHelper.addStereotype(second, stereotype("ODP_Profile", "ODP_SystemSpec"));
		});
		assertEquals(Arrays.asList(Arrays.asList("", "Only one model stereotyped as ODP_SystemSpec should be specified. ", "Error", "Model Data\n\t\t")), validateSystem());
		launcher.exit();
	}
}
