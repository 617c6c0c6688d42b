/*
 * Draws a node, a standard and an implementation with the Technology viewpoint palette, then
 * validates. Each of the three rules must report an Error that names the offending element's type
 * and name. A realization from the node to the standard, plus moving the activity under the node,
 * must turn all three rows to Done.
 */
package es.pelnetix.md.rmodp;

import static es.pelnetix.md.rmodp.ValidationModels.*;
import static org.junit.Assert.assertEquals;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import host.DiagramView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** TV001-TV003 on the Technology_Spec model, in the order of TV.inv. */
public class TvRulesTest {

	@Test
	public void objectsStandardsAndImplementations() throws Exception {
		start();
		project("TV");
		Element tv = find("T_Spec");
		DiagramView view = open(tv);
		Element server = draw(view, "DRAW_TV_Object [Node]", "Server");
		Element http = draw(view, "DRAW_TV_ImplementableStandard", "Http");
		Element serve = draw(view, "DRAW_TV_Implementation", "Serve");
		List<List<String>> rows = validate(tv);
		// Rows come in the order of the rules in TV.inv; column 3 holds the element's type and
		// name followed by a newline and two tabs.
		assertEquals(Arrays.asList("Error", "Error", "Error"), results(rows));
		assertEquals(Arrays.asList("Node Server\n\t\t", "Component Http\n\t\t", "Activity Serve\n\t\t"),
				Arrays.asList(rows.get(0).get(3), rows.get(1).get(3), rows.get(2).get(3)));

		link(view, "ADD_REALIZE", server, http);
		move(serve, server);
		assertEquals(Arrays.asList("Done", "Done", "Done"), results(validate(tv)));
		launcher.exit();
	}
}
