/*
 * Checks the engineering viewpoint rules in two groups. Each test draws a model and asserts
 * "Error" for every rule of its group. It then adds the missing realizations, dependencies,
 * associations, tags or settings and asserts "Done" for the same group. One launcher, started in
 * @BeforeClass and exited in @AfterClass, serves both tests, each with a new project from its own
 * RulesModels.
 */
package es.pelnetix.md.rmodp;

import static es.pelnetix.md.rmodp.RulesModels.assertRows;

import host.Launcher;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.impl.ElementImpl;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The engineering viewpoint rules (NV.inv) on models drawn in the Engineering Viewpoint Diagram. */
public class RulesNVTest {

	private static Launcher launcher;

	@BeforeClass
	public static void start() throws Exception {
		launcher = Host.start();
	}

	@AfterClass
	public static void exit() {
		launcher.exit();
	}

	/** A component realization with that client and supplier, drawn from the supplier. */
	private static void realize(RulesModels m, Element client, Element... suppliers) throws Exception {
		// Draws one realization per supplier, each with the opposite-direction tool from the
		// supplier's shape to the client's; with no suppliers, nothing is drawn.
		for (Element supplier : suppliers) {
			m.path("ADD_COMPONENT_REALIZATION_OPPOSITE", supplier, client);
		}
	}

	@Test
	public void nodesCapsulesClustersAndTheirManagement() throws Exception {
		RulesModels m = new RulesModels(launcher, "Engineering_Spec", "NV");
		Element node = m.shape("DRAW_NV_Node", "Host");
		Element nucleus = m.shape("DRAW_NV_Nucleus", "Kernel");
		Element capsule = m.shape("DRAW_NV_Capsule", "Process");
		Element capsuleManager = m.shape("DRAW_NV_CapsuleManager", "ProcessManager");
		Element clusterManager = m.shape("DRAW_NV_ClusterManager", "ClusterManager");
		Element cluster = m.shape("DRAW_NV_Cluster", "Cluster");
		Element beo = m.shape("DRAW_NV_BEO", "Account");
		Element nodeManagement = m.shape("DRAW_NV_NodeManagement", "NodeManagement");
		Element capsuleManagement = m.shape("DRAW_NV_CapsuleManagement", "CapsuleManagement");
		Element clusterManagement = m.shape("DRAW_NV_ClusterManagement", "ClusterManagement");
		// realizations whose other end has no stereotype are ignored
		Element plain = m.shape("ADD_COMPONENT", "Plain");
		Element api = m.shape("ADD_INTERFACE", "Api");
		realize(m, node, plain);
		// Each link drawn here has Plain, an unstereotyped component, at one end.
		realize(m, plain, nucleus, capsule, capsuleManager, clusterManager, cluster);
		m.path("ADD_INTERFACE_REALIZATION", nucleus, api);
		m.path("ADD_INTERFACE_REALIZATION", capsuleManager, api);
		m.path("ADD_INTERFACE_REALIZATION", plain, nodeManagement);
		m.path("ADD_INTERFACE_REALIZATION", plain, capsuleManagement);
		// The same array drives both assertions.
		String[] rules = { "NV001", "NV002", "NV003", "NV004", "NV005", "NV006", "NV007", "NV008", "NV009", "NV010", "NV011",
			"NV012", "NV013", "NV014" };
		assertRows(m.validate(), "Error", rules);

		// The repair realizes the nucleus and the capsule in the node, the managers and the
		// cluster in the capsule, and the BEO in the cluster.
		realize(m, node, nucleus, capsule);
		realize(m, capsule, capsuleManager, clusterManager, cluster);
		realize(m, cluster, beo);
		m.path("ADD_INTERFACE_REALIZATION", nucleus, nodeManagement);
		m.path("ADD_INTERFACE_REALIZATION", capsuleManager, capsuleManagement);
		m.path("ADD_INTERFACE_REALIZATION", clusterManager, clusterManagement);
		assertRows(m.validate(), "Done", rules);
	}

	@Test
	public void channelsAndEngineeringObjects() throws Exception {
		RulesModels m = new RulesModels(launcher, "Engineering_Spec", "NV");
		Element channel = m.shape("DRAW_NV_Channel", "Channel");
		Element client = m.shape("DRAW_NV_BEO", "Client");
		Element server = m.shape("DRAW_NV_BEO", "Server");
		Element[] stubs = { m.shape("DRAW_NV_Stub", "ClientStub"), m.shape("DRAW_NV_Stub", "ServerStub") };
		Element[] binders = { m.shape("DRAW_NV_Binder", "ClientBinder"), m.shape("DRAW_NV_Binder", "ServerBinder") };
		Element[] protocols = { m.shape("DRAW_NV_ProtocolObject", "ClientProtocol"), m.shape("DRAW_NV_ProtocolObject", "ServerProtocol") };
		Element[] objects = { m.shape("DRAW_NV_Object", "Ledger"), m.shape("DRAW_NV_Object", "Audit") };
		Element host = m.shape("DRAW_NV_Node", "Host");
		Element plain = m.shape("ADD_COMPONENT", "Plain");
		realize(m, channel, plain);
		realize(m, plain, stubs[0]);
		// A dependency from the channel to Plain; the dependencies on the two BEOs are added only
		// in the repair.
		m.path("ADD_DEPENDENCY", channel, plain);
		// All three tags of the first object name the same node; the second object gets them only
		// in the repair.
		for (String tag : new String[] { "deployedNode", "securityDomain", "managementDomain" }) {
			m.tag(objects[0], "NV_Profile", "NV_Object", tag, host);
		}
		String[] rules = { "NV015", "NV016", "NV017", "NV018", "NV019", "NV020", "NV021", "NV022", "NV023" };
		assertRows(m.validate(), "Error", rules);

		m.path("ADD_DEPENDENCY", channel, client);
		m.path("ADD_DEPENDENCY", channel, server);
		// Index 0 builds the client side and index 1 the server side: the channel is realized by
		// each stub, binder and protocol object, which are chained stub to binder to protocol by
		// associations.
		for (int i = 0; i < 2; i++) {
			realize(m, channel, stubs[i], binders[i], protocols[i]);
			m.path("ADD_ASSOCIATION", stubs[i], binders[i]);
			m.path("ADD_ASSOCIATION", binders[i], protocols[i]);
		}
		for (String tag : new String[] { "deployedNode", "securityDomain", "managementDomain" }) {
			m.tag(objects[1], "NV_Profile", "NV_Object", tag, host);
		}
		// Both objects are set as not indirectly instantiated, on the event thread.
		Host.edt(() -> {
			for (Element object : objects) {
				((ElementImpl) object).setIndirectlyInstantiated(false);
			}
		});
		assertRows(m.validate(), "Done", rules);
	}
}
