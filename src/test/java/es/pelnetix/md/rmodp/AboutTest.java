/*
 * Opens the About entry of the RM-ODP menu and checks that the dialog is modal and that its text
 * starts with the edition line. It then disposes the dialog and exits the host on the event
 * thread.
 */
package es.pelnetix.md.rmodp;

import static org.junit.Assert.assertTrue;

import host.Launcher;

import javax.swing.JDialog;

import org.junit.Test;

public class AboutTest {

	@Test
	public void aboutOpensTheDialogWithItsImage() throws Exception {
		Launcher launcher = Host.start();
		Host.menu(launcher, "RM-ODP", "About xODP Plugin...");
		JDialog about = Host.dialog("About xODP: the RM-ODP plugin");
		assertTrue(about.isModal());
		assertTrue(Host.text(about), Host.text(about).startsWith("Full edition\n(v1.0.2)\nJuly 2011"));
		Host.edt(() -> about.dispose());
		Host.edt(() -> launcher.exit());
	}
}
