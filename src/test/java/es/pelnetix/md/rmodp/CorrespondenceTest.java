/*
 * Drives the two Correspondence links menu entries through CorrespondenceModels. "As ODP
 * constructs" turns named CorrespondenceLink dependencies into CorrespondenceLink classes, and "as
 * dependencies" turns classes into one dependency per pair of ends. Each test checks the log
 * message, the links held in the model and the views left visible. The two duplicate tests answer
 * the warning dialog first with Cancel and then with OK.
 */
package es.pelnetix.md.rmodp;

import static es.pelnetix.md.rmodp.CorrespondenceModels.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.List;

import org.junit.After;
import org.junit.Test;

public class CorrespondenceTest {

	/**
	 * Assigned first in each test; the After method exits the host that it started.
	 */
	private CorrespondenceModels m;

	@After
	public void exit() throws Exception {
		// Runs on the event thread after every test, whether it passed or failed, so each test's
		// constructor starts a new host.
		Host.edt(() -> m.launcher.exit());
	}

	@Test
	public void eachDependencyNameBecomesOneCorrespondenceLinkClass() throws Exception {
		m = new CorrespondenceModels();
		Element a = m.draw("Enterprise_Spec", "DRAW_EV_Object", "A");
		Element b = m.draw("Information_Spec", "DRAW_IV_Object", "B");
		Element c = m.draw("Enterprise_Spec", "DRAW_EV_Object", "C");
		Element d = m.draw("Information_Spec", "DRAW_IV_Object", "D");
		List<PresentationElement> shown = m.correspondenceDiagram(a, b, c, d);
		m.link(shown.get(0), shown.get(1), "X");
		m.link(shown.get(2), shown.get(3), "Y");
		m.run("Show correspondences as ODP constructs");
		assertTrue(m.logged(), m.logged().contains("\n2 UML Class stereotyped as «CorrespondenceLink» were successfully created."));
		assertEquals("[Dependency X: [Class A] -> [Class B], Dependency Y: [Class C] -> [Class D], "
				+ "Class X: [Class A] -> [Class B], Class Y: [Class C] -> [Class D]]", m.links());
		assertEquals("[Class X, Class Y]", m.visible());
	}

	@Test
	public void eachCorrespondenceLinkClassBecomesDependenciesBetweenItsEnds() throws Exception {
		m = new CorrespondenceModels();
		Element a = m.draw("Enterprise_Spec", "DRAW_EV_Object", "A");
		Element b = m.draw("Information_Spec", "DRAW_IV_Object", "B");
		// No elements are dropped, so the shapes of A and B can only come from the conversion.
		m.correspondenceDiagram();
		m.linkClass("X", list(a), list(b));
		m.run("Show correspondences as dependencies");
		assertTrue(m.logged(), m.logged().contains("\nAn UML Dependency was successfully created."));
		assertEquals("[Class X: [Class A] -> [Class B], Dependency X: [Class A] -> [Class B]]", m.links());
		assertEquals("[Class A, Class B, Dependency X (Class A -> Class B)]", m.visible());
	}

	@Test
	public void dependenciesOfOneNameMakeOneClassWithTwoEndsOnOneSide() throws Exception {
		m = new CorrespondenceModels();
		Element a = m.draw("Enterprise_Spec", "DRAW_EV_Object", "A");
		Element b = m.draw("Information_Spec", "DRAW_IV_Object", "B");
		Element c = m.draw("Enterprise_Spec", "DRAW_EV_Object", "C");
		List<PresentationElement> shown = m.correspondenceDiagram(a, b, c);
		m.link(shown.get(0), shown.get(1), "X");
		m.link(shown.get(2), shown.get(1), "X");
		m.run("Show correspondences as ODP constructs");
		assertTrue(m.logged(), m.logged().contains("\nAn UML Class stereotyped as «CorrespondenceLink» was successfully created."));
		assertTrue(m.links(), m.links().endsWith("Class X: [Class A, Class C] -> [Class B]]"));
		assertEquals("[Class X]", m.visible());
	}

	@Test
	public void aClassWithTwoEndsOnOneSideGivesADependencyPerPair() throws Exception {
		m = new CorrespondenceModels();
		Element a = m.draw("Enterprise_Spec", "DRAW_EV_Object", "A");
		Element b = m.draw("Information_Spec", "DRAW_IV_Object", "B");
		Element c = m.draw("Enterprise_Spec", "DRAW_EV_Object", "C");
		m.correspondenceDiagram();
		m.linkClass("Y", list(a, c), list(b));
		m.run("Show correspondences as dependencies");
		assertTrue(m.logged(), m.logged().contains("\n2 UML Dependencies were successfully created."));
		assertEquals("[Class A, Class C, Class B, Dependency Y (Class A -> Class B), Dependency Y (Class C -> Class B)]", m.visible());
	}

	@Test
	public void aDependencyNameThatIsAlreadyAClassIsADuplicate() throws Exception {
		m = new CorrespondenceModels();
		Element a = m.draw("Enterprise_Spec", "DRAW_EV_Object", "A");
		Element b = m.draw("Information_Spec", "DRAW_IV_Object", "B");
		Element c = m.draw("Enterprise_Spec", "DRAW_EV_Object", "C");
		Element d = m.draw("Information_Spec", "DRAW_IV_Object", "D");
		List<PresentationElement> shown = m.correspondenceDiagram(a, b, c, d);
		m.link(shown.get(0), shown.get(1), "X");
		m.run("Show correspondences as ODP constructs");
		m.link(shown.get(2), shown.get(3), "Y");
		String links = m.links();

		m.run("Show correspondences as ODP constructs");
		// Cancel stops the whole run, so no class is made even for Y, which has none yet, and the
		// dependency Y path stays visible.
		assertTrue(Host.answer("WARNING - Show correspondences as ODP constructs", "Cancel").contains("UML Classes: \nX. "));
		assertTrue(m.logged(), m.logged().contains("\nNo UML Class stereotyped as «CorrespondenceLink» was created."));
		assertEquals(links, m.links());
		assertEquals("[Class C, Class D, Class X, Dependency Y (Class C -> Class D)]", m.visible());

		// OK skips the duplicate X and converts only Y, so links gains just Class Y.
		m.run("Show correspondences as ODP constructs");
		Host.answer("WARNING - Show correspondences as ODP constructs", "OK");
		assertTrue(m.logged(), m.logged().contains("\nAn UML Class stereotyped as «CorrespondenceLink» was successfully created."));
		assertEquals(links.replace("]]", "], Class Y: [Class C] -> [Class D]]"), m.links());
		assertEquals("[Class X, Class Y]", m.visible());
	}

	@Test
	public void aClassNameThatAlreadyHasDependenciesIsADuplicate() throws Exception {
		m = new CorrespondenceModels();
		Element a = m.draw("Enterprise_Spec", "DRAW_EV_Object", "A");
		Element b = m.draw("Information_Spec", "DRAW_IV_Object", "B");
		List<PresentationElement> shown = m.correspondenceDiagram(a, b);
		m.link(shown.get(0), shown.get(1), "X");
		m.run("Show correspondences as ODP constructs");
		m.linkClass("Z", list(b), list(a));
		String links = m.links();

		m.run("Show correspondences as dependencies");
		assertTrue(Host.answer("WARNING - Show correspondences as dependencies", "Cancel").contains("UML Dependencies: \nX. "));
		assertTrue(m.logged(), m.logged().contains("\nNo UML Dependency was created."));
		assertEquals(links, m.links());
		assertEquals("[Class X, Class Z]", m.visible());

		// OK creates only Z's dependency from B to A, and class X is no longer among the visible
		// views.
		m.run("Show correspondences as dependencies");
		Host.answer("WARNING - Show correspondences as dependencies", "OK");
		assertTrue(m.logged(), m.logged().contains("\nAn UML Dependency was successfully created."));
		assertEquals(links.replace("]]", "], Dependency Z: [Class B] -> [Class A]]"), m.links());
		assertEquals("[Class B, Class A, Dependency Z (Class B -> Class A)]", m.visible());
	}

	@Test
	public void unnamedDependenciesBecomeClassesAndBackWithoutDuplicates() throws Exception {
		m = new CorrespondenceModels();
		Element a = m.draw("Enterprise_Spec", "DRAW_EV_Object", "A");
		Element b = m.draw("Information_Spec", "DRAW_IV_Object", "B");
		Element c = m.draw("Enterprise_Spec", "DRAW_EV_Object", "C");
		Element d = m.draw("Information_Spec", "DRAW_IV_Object", "D");
		List<PresentationElement> shown = m.correspondenceDiagram(a, b, c, d);
		m.link(shown.get(0), shown.get(1), null);
		m.link(shown.get(2), shown.get(3), null);
		m.run("Show correspondences as ODP constructs");
		assertEquals("[Class A_B, Class C_D]", m.visible());
		m.run("Show correspondences as dependencies");
		assertTrue(m.logged(), m.logged().contains("\n2 UML Dependencies were successfully created."));
		assertEquals("[Class A, Class B, Dependency A_B (Class A -> Class B), Class C, Class D, Dependency C_D (Class C -> Class D)]", m.visible());
	}
}
