/*
 * Selects the information viewpoint model and the I-C correspondence package together and expects
 * one report per selection, in selection order, with four rows and then three. Selecting the root
 * model together with a drawn static schema package instead raises two message dialogs, one for
 * each element.
 */
package es.pelnetix.md.rmodp;

import static es.pelnetix.md.rmodp.ValidationModels.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nomagic.magicdraw.core.Application;

import java.util.List;

import javax.swing.JDialog;

import org.junit.Test;

public class ValidateViewpointTest {

	@Test
	public void eachSelectedViewpointGetsItsOwnReportAndOtherSelectionsTheErrorDialog() throws Exception {
		start();
		project("IV", "CV", "IC");
		validateLater(find("I_Spec"), find("I-C Corr"));
		JDialog first = report(none());
		assertEquals("Information Viewpoint validation", title(first));
		assertEquals(4, rows(closed(first)).size());
		JDialog second = report(none());
		assertEquals("Correspondence Diagram validation", title(second));
		assertEquals(3, rows(closed(second)).size());

		// The package made by the static schema tool is selected alongside the root model; neither
		// one is a viewpoint specification.
		validateLater(Application.getInstance().getProject().getModel(), draw(open(find("I_Spec")), "DRAW_IV_StaticSchema", "S"));
		List<String> messages = messages(2);
		assertTrue(messages.toString(), messages.get(0).contains("Invalid viewpoint specification."));
		assertTrue(messages.toString(), messages.get(1).contains("The element 'Package S' is typed as : Package."));
		launcher.exit();
	}
}
