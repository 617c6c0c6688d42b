// Stand-in for the host's new-project template, listed by the New Project dialog.
package com.nomagic.magicdraw.ui.dialogs.newproject;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public abstract class ProjectTemplateDescriptor {

	public abstract void createProject(String location, String name);

	public abstract JPanel getPanel();

	public abstract String getName();

	public abstract ImageIcon getIcon();

	public abstract String getTooltip();
}
