/*
 * Starts the host and checks that the first plugin loaded is RmodpPlugin. It also checks that the
 * RM-ODP menu holds exactly the expected top-level entries, in order, and one entry from each of
 * two submenus.
 */
package es.pelnetix.md.rmodp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import host.Launcher;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.Test;

public class StartTest {

	@Test
	public void theLoadedPluginRegistersTheWholeRmOdpMenu() throws Exception {
		Launcher launcher = Host.start();
		assertEquals("es.pelnetix.md.rmodp.data.RmodpPlugin", launcher.getPlugins().get(0).getClass().getName());
		JMenu menu = (JMenu) launcher.getWindow().menuItem("RM-ODP");
		assertNotNull(menu);
		List<String> entries = new ArrayList<String>();
		// getMenuComponents can include components that are not menu items, such as separators,
		// and these are skipped.
		for (java.awt.Component item : menu.getMenuComponents()) {
			if (item instanceof JMenuItem) {
				entries.add(((JMenuItem) item).getText());
			}
		}
		assertEquals("[System Spec Diagram, EV Diagram, IV Diagram, CV Diagram, NV Diagram, TV Diagram, Correspondence Diagram, "
				+ "Correspondence links, Validate ODP system, Validation Management, About xODP Plugin...]", entries.toString());
		assertNotNull(launcher.getWindow().menuItem("RM-ODP", "Correspondence links", "Show correspondences as dependencies"));
		assertNotNull(launcher.getWindow().menuItem("RM-ODP", "Validation Management", "Delete Validation"));
		launcher.exit();
	}
}
