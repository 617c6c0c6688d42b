/*
 * Checks the enterprise viewpoint rules. Each test draws a model that breaks a group of rules and
 * asserts the result each rule reports. It then repairs the same model and asserts "Done" for that
 * group. A single launcher from @BeforeClass serves every test and is exited in @AfterClass; each
 * test works in a new project made by its own RulesModels, applying stereotypes from EV_Profile.
 */
package es.pelnetix.md.rmodp;

import static es.pelnetix.md.rmodp.RulesModels.assertRows;

import host.Launcher;

import com.nomagic.uml2.ext.jmi.helpers.ModelHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Association;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The enterprise viewpoint rules (EV.inv) on models drawn in the Enterprise Viewpoint Diagram. */
public class RulesEVTest {

	private static Launcher launcher;

	@BeforeClass
	public static void start() throws Exception {
		launcher = Host.start();
	}

	@AfterClass
	public static void exit() {
		launcher.exit();
	}

	@Test
	public void communitiesLieInContractsWithObjectiveBehaviourAndRefinement() throws Exception {
		RulesModels m = new RulesModels(launcher, "Enterprise_Spec", "EV");
		Element community = m.shape("DRAW_EV_Community", "Library");
		Element member = m.shape("DRAW_EV_Role", "Member");
		Element goal = m.shape("DRAW_EV_Objective", "Lending");
		Element branch = m.shape("DRAW_EV_CommunityObject", "Branch");
		// At this point there are only four loose shapes, with no paths drawn and no ownership
		// moves yet.
		assertRows(m.validate(), "Error", "EV001", "EV002", "EV007", "EV008", "EV014", "EV015");

		Element contract = m.shape("DRAW_EV_CommunityContract", "LibraryContract");
		// a later top-level package without communities, and an attribute after the objective's end
		m.shape("ADD_PACKAGE", "Parties");
		RulesModels.own(contract, community);
		m.path("DRAW_EV_ObjectiveOf", community, goal);
		// path returns the drawn behaviour relation, which is then moved into the community.
		RulesModels.own(community, m.path("DRAW_EV_CommunityBehaviour", community, member));
		m.create("Property", "deadline", goal);
		m.path("DRAW_EV_RefinesAsCommunity", branch, community);
		assertRows(m.validate(), "Done", "EV001", "EV002", "EV007", "EV008", "EV014", "EV015");
	}

	@Test
	public void rolesProcessesAndArtefactsOfAContract() throws Exception {
		RulesModels m = new RulesModels(launcher, "Enterprise_Spec", "EV");
		Element contract = m.shape("DRAW_EV_CommunityContract", "LibraryContract");
		Element roles = m.shape("ADD_PACKAGE", "Roles");
		Element information = m.shape("ADD_PACKAGE", "Information");
		Element community = m.shape("DRAW_EV_Community", "Library");
		Element lending = m.shape("DRAW_EV_Process", "Lending");
		Element borrower = m.shape("DRAW_EV_Role", "Borrower");
		Element person = m.shape("ADD_CLASS", "Person");
		Element loan = m.shape("DRAW_EV_Artefact", "LoanRecord");
		Element order = m.shape("DRAW_EV_Interaction [class]", "Order");
		Element reader = m.shape("ADD_CLASS", "Reader");
		m.apply(reader, "EV_Profile", "EV_Party");
		RulesModels.own(contract, community, roles);
		RulesModels.own(roles, borrower, information);
		RulesModels.own(community, m.path("ADD_REALIZE", community, lending));
		m.path("DRAW_EV_FulfilsRole", borrower, person);
		RulesModels.own(information, loan, m.path("DRAW_EV_ArtefactReference", loan, order));
		// Five rules fail here; EV015 is not asserted until the second validation.
		assertRows(m.validate(), "Error", "EV003", "EV004", "EV005", "EV006", "EV011");

		m.apply(person, "EV_Profile", "EV_Object");
		// newDiagram clicks an entry under New Diagram in the shape's context menu, giving the
		// process and the role a diagram each.
		m.newDiagram(lending, "EV_Process");
		m.newDiagram(borrower, "EV_Behaviour");
		RulesModels.own(information, m.path("DRAW_EV_ArtefactRole", loan, person));
		m.apply(reader, "EV_Profile", "EV_Object");
		// the community also realizes, and behaves as, a class with no stereotype; an untyped attribute
		Element plain = m.shape("ADD_CLASS", "Plain");
		// own takes several elements at once; all three paths are moved into the community.
		RulesModels.own(community, m.path("DRAW_EV_CommunityBehaviour", community, borrower),
				m.path("ADD_REALIZE", community, plain), m.path("DRAW_EV_CommunityBehaviour", community, plain));
		m.create("Property", "note", loan);
		// EV015 is asserted here as well, after the unstereotyped class and the untyped attribute
		// were added.
		assertRows(m.validate(), "Done", "EV003", "EV004", "EV005", "EV006", "EV011", "EV015");
	}

	@Test
	public void interactionsRelateRolesAndReceiveInteractionSignals() throws Exception {
		RulesModels m = new RulesModels(launcher, "Enterprise_Spec", "EV");
		// a contract without such associations; the second interaction's signal is no interaction yet
		m.shape("DRAW_EV_CommunityContract", "LibraryContract");
		Element borrower = m.shape("DRAW_EV_Role", "Borrower");
		Element librarian = m.shape("DRAW_EV_Role", "Librarian");
		Element clerk = m.shape("ADD_CLASS", "Clerk");
		Element order = m.shape("DRAW_EV_Interaction [class]", "Order");
		Element payment = m.shape("DRAW_EV_Interaction [class]", "Payment");
		Element sent = m.shape("DRAW_EV_Interaction [signal]", "OrderSent");
		// Created in the spec model as a plain Signal rather than with the interaction tool, so it
		// carries no EV_Interaction stereotype until the repair applies one.
		Element paid = m.create("Signal", "PaymentSent", m.spec);
		m.receive(order, sent);
		m.receive(payment, paid);
		m.path("DRAW_EV_Accountable", clerk, order);
		m.path("DRAW_EV_Delegation", librarian, clerk);
		// Kept in a variable because two assertions read it: three errors and one warning.
		Map<String, String> rows = m.validate();
		assertRows(rows, "Error", "EV009", "EV012", "EV013");
		assertRows(rows, "Warning", "EV010");

		m.path("DRAW_EV_InteractionInitiator", borrower, order);
		m.path("DRAW_EV_InteractionResponder", librarian, payment);
		m.apply(paid, "EV_Profile", "EV_Interaction");
		m.apply(clerk, "EV_Profile", "EV_Role");
		assertRows(m.validate(), "Done", "EV009", "EV010", "EV012", "EV013");
	}

	@Test
	public void policyValuesHaveRulesAnEnvelopeAndACurrentValue() throws Exception {
		RulesModels m = new RulesModels(launcher, "Enterprise_Spec", "EV");
		Element fine = m.shape("DRAW_EV_PolicyValue", "Fine");
		Element fines = m.shape("DRAW_EV_PolicyEnvelope", "Fines");
		Element account = m.shape("DRAW_EV_Object", "Account");
		// the "current value" end on the association with another class
		Association owed = (Association) m.path("ADD_ASSOCIATION", account, fine);
		// Cast to Association, like owed, so ModelHelper.getSecondMemberEnd can reach the ends;
		// owed links Account to Fine, current links Fines to Fine.
		Association current = (Association) m.path("ADD_ASSOCIATION", fines, fine);
		// At first only the association with Account has a "current value" end.
		RulesModels.rename(ModelHelper.getSecondMemberEnd(owed), "current value");
		// a rule's name alone does not make it a policy rule
		m.constrain("PolicyValueRule", fine);
		m.constrain("PolicyEnvelopeRule", fines);
		assertRows(m.validate(), "Error", "EV016", "EV017", "EV018", "EV019");

		// constrain returns the new constraint, so the stereotype goes straight onto it; the two
		// earlier rule-named constraints stay unstereotyped.
		m.apply(m.constrain("Fine limits", fine), "EV_Profile", "EV_PolicyValueRule");
		m.apply(m.constrain("Fines limits", fines), "EV_Profile", "EV_PolicyEnvelopeRule");
		m.path("ADD_COMPOSITION", fines, fine);
		// The association with Fines now also gets a "current value" end, and the one with Account
		// keeps its own.
		RulesModels.rename(ModelHelper.getSecondMemberEnd(current), "current value");
		assertRows(m.validate(), "Done", "EV016", "EV017", "EV018", "EV019");
	}
}
