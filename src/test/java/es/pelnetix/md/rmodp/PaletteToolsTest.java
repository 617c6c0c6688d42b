/*
 * Draws with the plug-in's palette tools on diagrams of each viewpoint type and checks the model
 * elements they make: metaclass, stereotypes, owner, the ends of relationships, and the diagram
 * that hyperlinked specifications get. One test listens to project command events to show that a
 * hyperlinked element has no diagram while its drawing command executes, and gets one afterwards.
 * Another runs a table of tools, one per metaclass, through the same checks.
 */
package es.pelnetix.md.rmodp;

import static es.pelnetix.md.rmodp.DiagramDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Relationship;

import host.DiagramView;
import host.Launcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PaletteToolsTest {

	@Test
	public void paletteToolsDrawStereotypedElementsAndRelationships() throws Exception {
		Launcher launcher = Host.start();
		Project project = newProject();
		DiagramView ev = openNew(launcher, "Enterprise Viewpoint Diagram");
		PresentationElement party = draw(ev, "DRAW_EV_Party", 50, 50);
		PresentationElement role = draw(ev, "DRAW_EV_Role", 300, 50);
		// The party tool applies two stereotypes, EV_Party followed by EV_Object, and puts the
		// element straight into the root model.
		assertEquals("[EV_Party, EV_Object]", stereotypes(party.getElement()));
		assertSame(project.getModel(), party.getElement().getOwner());
		Element fulfils = join(ev, tool(ev.getPalette(), "DRAW_EV_FulfilsRole"), party, role);
		assertEquals("Association", fulfils.getHumanType());
		assertEquals("[EV_FulfilsRole]", stereotypes(fulfils));
		// The related elements come back in the order join was given them, party then role.
		assertEquals(Arrays.asList(party.getElement(), role.getElement()), new ArrayList<Element>(((Relationship) fulfils).getRelatedElement()));

		DiagramView odp = openNew(launcher, "ODPSystem_Spec Diagram");
		Element system = draw(odp, "DRAW_ODP_SystemSpec", 50, 650).getElement();
		assertEquals("Model", system.getHumanType());
		assertEquals("[ODP_SystemSpec, HyperlinkOwner]", stereotypes(system));
		// A system specification is a Model with HyperlinkOwner added, linked to a diagram of its
		// own kind.
		assertEquals("ODPSystem_Spec Diagram", type(hyperlink(system)));
		exit(launcher);
	}

	@Test
	public void aHyperlinkedDiagramIsMadeOnceTheDrawingCommandHasExecuted() throws Exception {
		Launcher launcher = Host.start();
		Project project = newProject();
		List<Integer> diagramsAtExecution = new ArrayList<Integer>();
		// On each executed command, the listener records how many diagrams the element last added
		// to the root model owns at that moment.
		project.addPropertyChangeListener(e -> {
			if (e.getPropertyName().equals("Command Executed")) {
				List<Element> owned = new ArrayList<Element>(project.getModel().getOwnedElement());
				diagramsAtExecution.add(diagrams(owned.get(owned.size() - 1)).size());
			}
		});
		DiagramView odp = openNew(launcher, "ODPSystem_Spec Diagram");
		Element enterprise = draw(odp, "DRAW_Enterprise_Spec", 50, 650).getElement();
		Element correspondence = draw(odp, "DRAW_CorrespondenceSpecification", 300, 650).getElement();
		DiagramView iv = openNew(launcher, "Information Viewpoint Diagram");
		Element schema = draw(iv, "DRAW_IV_InvariantSchema", 50, 50).getElement();
		draw(iv, "DRAW_IV_Object", 300, 50);

		// One zero per recorded event: the element last owned by the root model has no diagram
		// while the command executes.
		assertEquals("[0, 0, 0, 0]", diagramsAtExecution.toString());
		assertEquals("Enterprise Viewpoint Diagram", type(hyperlink(enterprise)));
		assertEquals("Correspondence Diagram", type(hyperlink(correspondence)));
		// An invariant schema links to a plain Class Diagram rather than a viewpoint diagram.
		assertEquals("Class Diagram", type(hyperlink(schema)));
		for (Element linked : Arrays.asList(enterprise, correspondence, schema)) {
			assertTrue(stereotypes(linked).contains("HyperlinkOwner"));
			// Each linked element ends up owning exactly one diagram, the one its hyperlink points
			// to.
			assertEquals(Arrays.asList(hyperlink(linked)), diagrams(linked));
		}
		exit(launcher);
	}

	@Test
	public void aToolOfEachMetaclassKeyMakesThatMetaclass() throws Exception {
		String[][] tools = { // diagram type, tool, metaclass, stereotypes, tool of the two ends for a relationship
			{ "Enterprise Viewpoint Diagram", "DRAW_EV_Role", "Class", "[EV_Role]" },
			{ "Enterprise Viewpoint Diagram", "DRAW_EV_Process", "Activity", "[EV_Process]" },
			{ "Enterprise Viewpoint Diagram", "DRAW_EV_RefinesAsCommunity", "Dependency", "[EV_RefinesAsCommunity]", "DRAW_EV_Role" },
			{ "Enterprise Viewpoint Diagram", "DRAW_EV_CommunityBehaviour", "Realization", "[EV_CommunityBehaviour]", "DRAW_EV_Role" },
			{ "EV_Activity Diagram", "DRAW_EV_Artefact [ObjectNode]", "Central Buffer Node", "[EV_Artefact]" },
			{ "Information Viewpoint Diagram", "DRAW_IV_Action", "Signal", "[IV_Action]" },
			{ "Engineering Viewpoint Diagram", "DRAW_NV_CommunicationDomain", "Package", "[NV_CommunicationDomain]" },
			{ "NV_Activity Diagram", "DRAW_NV_Recovery", "Call Behavior Action", "[NV_Recovery]" },
			{ "ODPSystem_Spec Diagram", "DRAW_Technology_Spec", "Model", "[Technology_Spec, HyperlinkOwner]" },
			{ "ODPSystem_Spec Diagram", "DRAW_CorrespondingSpecification", "Usage", "[CorrespondingSpecification]", "DRAW_Technology_Spec" },
			{ "Technology Viewpoint Diagram", "DRAW_TV_Object [Artifact]", "Artifact", "[TV_Object]" },
			{ "Technology Viewpoint Diagram", "DRAW_TV_Object [Node]", "Node", "[TV_Object]" },
			{ "Technology Viewpoint Diagram", "DRAW_TV_IXIT", "Comment", "[TV_IXIT]" },
			{ "Computational Viewpoint Diagram", "DRAW_CV_Object", "Component", "[CV_Object]" },
			{ "Computational Viewpoint Diagram", "DRAW_CV_FlowSignature", "Interface", "[CV_FlowSignature]" },
			{ "Computational Viewpoint Diagram", "DRAW_CV_StreamInterface", "Port", "[CV_StreamInterface]" },
			{ "Computational Viewpoint Diagram", "DRAW_CV_PrimitiveBinding [Connector]", "Connector", "[CV_PrimitiveBinding]", "DRAW_CV_Object" },
			{ "CV_Sequence Diagram", "DRAW_CV_Object [Lifeline]", "Lifeline", "[CV_Object]" },
			{ "CV_Sequence Diagram", "DRAW_CV_EnvironmentContract", "Duration Constraint", "[CV_EnvironmentContract]", "DRAW_CV_Object [Lifeline]" },
			{ "Correspondence Diagram", "DRAW_CorrespondenceLink [Dependency]", "Dependency", "[CorrespondenceLink]", "DRAW_CorrespondenceLink [Class]" } };
		Launcher launcher = Host.start();
		Project project = newProject();
		for (String[] row : tools) {
			DiagramView view = openNew(launcher, row[0]);
			// A four-column row draws one symbol. A five-column row draws two symbols with its end
			// tool and joins them with the row's tool, so the RefinesAsCommunity row makes two
			// EV_Role classes and a Dependency between them.
			Element made = row.length == 4 ? draw(view, row[1], 50, 650).getElement()
					: join(view, tool(view.getPalette(), row[1]), draw(view, row[4], 50, 650), draw(view, row[4], 300, 650));
			// Each assertion carries the tool name as its message, so a failure names the row.
			assertEquals(row[1], row[2], made.getHumanType());
			assertEquals(row[1], row[3], stereotypes(made));
			// Every made element must share the owner of the diagram its view shows.
			assertSame(row[1], view.getDiagram().getDiagram().getOwner(), made.getOwner());
		}

		// The announcement is checked apart from the table, for metaclass and stereotype but not
		// owner.
		DiagramView sequence = openNew(launcher, "CV_Sequence Diagram");
		Element announcement = join(sequence, tool(sequence.getPalette(), "DRAW_CV_Announcement"),
				draw(sequence, "DRAW_CV_Object [Lifeline]", 50, 50), draw(sequence, "DRAW_CV_Object [Lifeline]", 300, 50));
		assertEquals("Message", announcement.getHumanType());
		assertEquals("[CV_Announcement]", stereotypes(announcement));
		exit(launcher);
	}
}
