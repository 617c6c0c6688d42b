// Stand-in for the host's projects manager: a new project becomes the current one, and saving
// writes the model tree, one element a line, to the descriptor's file.
package com.nomagic.magicdraw.core.project;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

public class ProjectsManager {

	public Project createProject() {
		Project project = new Project();
		Application.getInstance().setProject(project);
		for (ProjectEventListenerAdapter listener : Application.getInstance().getProjectEventListeners()) {
			listener.projectOpened(project);
		}
		return project;
	}

	public void saveProject(ProjectDescriptor descriptor, boolean silent) {
		Project project = descriptor.getProject();
		try {
			PrintWriter out = new PrintWriter(new File(descriptor.getLocation()), "UTF-8");
			write(out, project.getModel(), "");
			out.close();
		} catch (IOException e) {
			Application.getInstance().getGUILog().writeLogText("Cannot save " + descriptor.getLocation() + ": " + e, true);
		}
	}

	private static void write(PrintWriter out, Element element, String indent) {
		out.println(indent + element.getHumanName() + " " + StereotypesHelper.getStereotypes(element));
		for (Element owned : element.getOwnedElement()) {
			write(out, owned, indent + "\t");
		}
	}

	/** Profiles are made on demand when asked for by name, so a module adds nothing here. */
	public void useModule(Project project, ProjectDescriptor module) {
	}
}
