/*
 * Builds a project with four viewpoint specs and draws a role and an object in the enterprise
 * spec, an object in the information spec and a node in the technology spec. It then draws one
 * CorrespondenceLink class in the E-I correspondence. Setting its end points one at a time moves
 * the single error from rule to rule until all three rules are Done.
 */
package es.pelnetix.md.rmodp;

import static es.pelnetix.md.rmodp.ValidationModels.*;
import static org.junit.Assert.assertEquals;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import host.DiagramView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** CR001-CR003 on a CorrespondenceSpecification package, in the order of Correspondence.inv. */
public class CorrespondenceRulesTest {

	@Test
	public void endPointsOfACorrespondenceLink() throws Exception {
		start();
		project("EV", "IV", "TV", "EI");
		DiagramView ev = open(find("E_Spec"));
		Element buyer = draw(ev, "DRAW_EV_Role", "Buyer");
		Element shop = draw(ev, "DRAW_EV_Object", "Shop");
		Element order = draw(open(find("I_Spec")), "DRAW_IV_Object", "Order");
		Element server = draw(open(find("T_Spec")), "DRAW_TV_Object [Node]", "Server");
		Element corr = find("E-I Corr");
		Element link = draw(open(corr), "DRAW_CorrespondenceLink [Class]", "Buys");

		// With only endPoint1 set, the first rule fails, and the row at column index 3 names the
		// link's class.
		tag(link, "endPoint1", buyer);
		List<List<String>> rows = validate(corr);
		assertEquals(Arrays.asList("Error", "Done", "Done"), results(rows));
		assertEquals("Class Buys\n\t\t", rows.get(0).get(3));
		// Shop is a second enterprise element, so the second rule fails. Server lies in the
		// technology spec, so the third fails. Order, from the information spec, lets all three
		// pass.
		tag(link, "endPoint2", shop);
		assertEquals(Arrays.asList("Done", "Error", "Done"), results(validate(corr)));
		tag(link, "endPoint2", server);
		assertEquals(Arrays.asList("Done", "Done", "Error"), results(validate(corr)));
		tag(link, "endPoint2", order);
		assertEquals(Arrays.asList("Done", "Done", "Done"), results(validate(corr)));

		// Turning the links into dependencies must leave every result Done.
		Host.menu(launcher, "RM-ODP", "Correspondence links", "Show correspondences as dependencies");
		assertEquals(Arrays.asList("Done", "Done", "Done"), results(validate(corr)));
		launcher.exit();
	}
}
