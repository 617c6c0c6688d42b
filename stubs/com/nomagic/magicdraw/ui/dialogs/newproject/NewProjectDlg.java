// Stand-in for the host's New Project dialog: the templates it lists.
package com.nomagic.magicdraw.ui.dialogs.newproject;

import java.util.ArrayList;
import java.util.List;

public class NewProjectDlg {

	public static final List<ProjectTemplateDescriptor> DESCRIPTORS = new ArrayList<ProjectTemplateDescriptor>();
}
