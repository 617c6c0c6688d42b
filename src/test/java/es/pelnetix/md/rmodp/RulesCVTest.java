/*
 * Checks the computational viewpoint rules. Each test builds a model that breaks a group of rules
 * and asserts "Error" for each of them. It then repairs that same model and asserts "Done" for the
 * same group. One launcher, started in @BeforeClass and exited in @AfterClass, serves every test,
 * and each test gets a new project from its own RulesModels, which draws shapes and paths with
 * palette tools and sets stereotypes and tags in CV_Profile.
 */
package es.pelnetix.md.rmodp;

import static es.pelnetix.md.rmodp.RulesModels.assertRows;

import host.Launcher;

import com.nomagic.uml2.ext.jmi.helpers.ModelHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mdinterfaces.Interface;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.DirectedRelationship;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.impl.ElementImpl;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The computational viewpoint rules (CV.inv) on models drawn in the Computational Viewpoint Diagram. */
public class RulesCVTest {

	private static Launcher launcher;

	@BeforeClass
	public static void start() throws Exception {
		launcher = Host.start();
	}

	@AfterClass
	public static void exit() {
		launcher.exit();
	}

	private static final String CV = "CV_Profile";

	@Test
	public void portsOfObjectsAndThePrimitiveBindingsBetweenThem() throws Exception {
		// The stereotype names the viewpoint model to draw in; "CV" picks CV.inv, whose lines name
		// the rules the rows are keyed by.
		RulesModels m = new RulesModels(launcher, "Computational_Spec", "CV");
		Element shop = m.shape("DRAW_CV_Object", "Shop");
		Element bank = m.shape("DRAW_CV_Object", "Bank");
		Element pay = m.shape("DRAW_CV_OperationInterface", "pay");
		Element notify = m.shape("DRAW_CV_SignalInterface", "notify");
		Element charge = m.shape("DRAW_CV_OperationInterface", "charge");
		Element alert = m.shape("DRAW_CV_SignalInterface", "alert");
		// audit is a plain port, alert lies outside Bank, charge and alert have no causality, and
		// pay is bound to a signal interface
		Element audit = m.create("Port", "audit", bank);
		// No palette tool drew this port, so it needs a shape before path can find one for it.
		m.show(audit);
		RulesModels.own(shop, pay, notify);
		RulesModels.own(bank, charge);
		// literal makes an unowned enumeration literal that serves as the tag's value.
		m.tag(pay, CV, "CV_OperationInterface", "causality", m.literal("client"));
		m.tag(notify, CV, "CV_SignalInterface", "causality", m.literal("initiator"));
		m.path("DRAW_CV_PrimitiveBinding [Dependency]", pay, charge);
		m.path("DRAW_CV_PrimitiveBinding [Dependency]", notify, audit);
		// Kept so its client end can be moved in the repair.
		Element mismatch = m.path("DRAW_CV_PrimitiveBinding [Dependency]", pay, alert);
		assertRows(m.validate(), "Error", "CV004", "CV005", "CV006", "CV007", "CV010", "CV011", "CV012");

		m.apply(audit, CV, "CV_SignalInterface");
		m.tag(audit, CV, "CV_SignalInterface", "causality", m.literal("responder"));
		RulesModels.own(bank, alert);
		m.tag(alert, CV, "CV_SignalInterface", "causality", m.literal("responder"));
		m.tag(charge, CV, "CV_OperationInterface", "causality", m.literal("server"));
		// Moving the client end turns pay-to-alert into notify-to-alert, a signal interface bound
		// to a signal interface.
		Host.edt(() -> ModelHelper.setClientElement((DirectedRelationship) mismatch, notify));
		// Bank's server port has the name of Shop's client port
		Element paid = m.shape("DRAW_CV_OperationInterface", "pay");
		RulesModels.own(bank, paid);
		m.tag(paid, CV, "CV_OperationInterface", "causality", m.literal("server"));
		m.path("DRAW_CV_PrimitiveBinding [Dependency]", pay, paid);
		assertRows(m.validate(), "Done", "CV004", "CV005", "CV006", "CV007", "CV010", "CV011", "CV012");
	}

	@Test
	public void objectsSignaturesAndFlows() throws Exception {
		RulesModels m = new RulesModels(launcher, "Computational_Spec", "CV");
		Element shop = m.shape("DRAW_CV_Object", "Shop");
		Element template = m.shape("DRAW_CV_TemplateObject", "ShopTemplate");
		Element broker = m.shape("DRAW_CV_BindingObject", "Broker");
		Element port = m.shape("DRAW_CV_OperationInterface", "orders");
		Element api = m.shape("DRAW_CV_OperationInterfaceSignature", "OrderApi");
		Element bank = m.shape("DRAW_CV_Object", "Bank");
		Element legacy = m.shape("ADD_INTERFACE", "LegacyApi");
		Element video = m.shape("DRAW_CV_StreamInterfaceSignature", "Video");
		Element screen = m.shape("DRAW_CV_StreamInterfaceSignature", "Screen");
		Element frame = m.shape("DRAW_CV_FlowSignature", "Frame");
		// OrderApi has one user, LegacyApi is no signature, cancel has no invocation, one flow is
		// untyped, the other lies in LegacyApi with no causality
		RulesModels.own(broker, port);
		// Set on the implementation class on the event thread, since RulesModels has no helper for
		// these properties; OrderApi becomes the provided interface of orders.
		Host.edt(() -> {
			((ElementImpl) port).getProvided().add((Interface) api);
			((ElementImpl) shop).setIndirectlyInstantiated(false);
			((ElementImpl) template).setAbstract(true);
		});
		m.path("ADD_USAGE", shop, api);
		m.path("DRAW_CV_PrimitiveBinding [Dependency]", api, legacy);
		Element stop = m.create("Operation", "stop", api);
		Element cancel = m.create("Operation", "cancel", api);
		m.apply(stop, CV, "CV_TerminationSignature");
		m.apply(cancel, CV, "CV_TerminationSignature");
		// stop's invocation tag points to stop itself; cancel gets none until the repair.
		m.tag(stop, CV, "CV_TerminationSignature", "invocation", stop);
		Element sent = m.create("Property", "frames", video);
		Element shown = m.create("Property", "frames", legacy);
		m.apply(sent, CV, "CV_Flow");
		m.apply(shown, CV, "CV_Flow");
		m.tag(sent, CV, "CV_Flow", "causality", m.literal("producer"));
		// shown is typed but has no causality, while sent has causality but no type.
		Host.edt(() -> ((ElementImpl) shown).setType(frame));
		assertRows(m.validate(), "Error", "CV001", "CV002", "CV003", "CV008", "CV009", "CV013", "CV014", "CV015", "CV016");

		Host.edt(() -> {
			((ElementImpl) shop).setIndirectlyInstantiated(true);
			((ElementImpl) template).setAbstract(false);
			((ElementImpl) sent).setType(frame);
		});
		// Adds a second user of OrderApi.
		m.path("ADD_USAGE", bank, api);
		m.apply(legacy, CV, "CV_OperationInterfaceSignature");
		m.tag(cancel, CV, "CV_TerminationSignature", "invocation", cancel);
		// Moves that flow out of LegacyApi and into Screen.
		RulesModels.own(screen, shown);
		m.tag(shown, CV, "CV_Flow", "causality", m.literal("consumer"));
		assertRows(m.validate(), "Done", "CV001", "CV002", "CV003", "CV008", "CV009", "CV013", "CV014", "CV015", "CV016");
	}
}
