/*
 * Validates an ODP_SystemSpec model as specifications and correspondences are added, checking all
 * twelve rule results. The third rule accepts one computational specification and errors on two.
 * The twelfth rule errors on a correspondence with no usages until it is linked to two viewpoints.
 * A full project with every viewpoint and correspondence passes all twelve.
 */
package es.pelnetix.md.rmodp;

import static es.pelnetix.md.rmodp.ValidationModels.*;
import static org.junit.Assert.assertEquals;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import host.DiagramView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** ODP001-ODP012 on the ODP_SystemSpec model, in the order of ODP.inv. */
public class OdpRulesTest {

	@Test
	public void specificationsAndCorrespondences() throws Exception {
		start();
		// The starting project leaves out the computational viewpoint, so the third result is a
		// warning until C1 is added.
		project("EV", "IV", "NV", "TV");
		Element odp = odp();
		DiagramView view = open(Application.getInstance().getProject().getModel());
		List<List<String>> rows = validate(odp);
		assertEquals(Arrays.asList("Done", "Done", "Warning", "Done", "Done", "Warning", "Warning", "Warning", "Warning", "Warning", "Warning", "N/A"), results(rows));

		Element cv = draw(view, "DRAW_Computational_Spec", "C1");
		move(cv, odp);
		assertEquals("Done", results(validate(odp)).get(2));
		move(draw(view, "DRAW_Computational_Spec", "C2"), odp);
		assertEquals("Error", results(validate(odp)).get(2));

		Element corr = draw(view, "DRAW_CorrespondenceSpecification", "Corr");
		move(corr, odp);
		rows = validate(odp);
		assertEquals("Error", rows.get(11).get(2));
		assertEquals("Package Corr\n\t\t", rows.get(11).get(3));
		link(view, "DRAW_CorrespondingSpecification", corr, find("I_Spec"));
		link(view, "DRAW_CorrespondingSpecification", corr, cv);
		assertEquals("Done", results(validate(odp)).get(11));

		// a usage to a package with no stereotype corresponds nothing
		Element other = draw(view, "DRAW_CorrespondenceSpecification", "Corr2");
		move(other, odp);
		link(view, "DRAW_CorrespondingSpecification", other, find("I_Spec"));
		move(link(view, "DRAW_CorrespondingSpecification", other, draw(view, "ADD_PACKAGE", "Notes")), other);
		// subList(5, 12) covers rows six to twelve; Corr2 has two usages, yet the last row still
		// errors.
		assertEquals(Arrays.asList("Warning", "Warning", "Warning", "Warning", "Warning", "Warning", "Error"), results(validate(odp)).subList(5, 12));

		// The project is rebuilt with all viewpoints and all six correspondences, so odp() is
		// looked up again.
		project("EV", "IV", "CV", "NV", "TV", "EI", "EC", "EN", "IC", "CN", "NT");
		assertEquals(Collections.nCopies(12, "Done"), results(validate(odp())));
		launcher.exit();
	}
}
