// Stand-in for the host application: the current project, the registered diagram types, the
// project listeners and the message log.
package com.nomagic.magicdraw.core;

import com.nomagic.magicdraw.actions.ActionsConfiguratorsManager;
import com.nomagic.magicdraw.core.project.ProjectEventListenerAdapter;
import com.nomagic.magicdraw.core.project.ProjectsManager;
import com.nomagic.magicdraw.openapi.uml.SessionManager;
import com.nomagic.magicdraw.ui.dialogs.newproject.NewProjectDlg;
import com.nomagic.magicdraw.uml.DiagramDescriptor;
import com.nomagic.magicdraw.usermodes.UserModeManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Application {

	private static Application instance = new Application();

	private Project project;
	private final ProjectsManager projectsManager = new ProjectsManager();
	private final Map<String, DiagramDescriptor> diagramTypes = new LinkedHashMap<String, DiagramDescriptor>();
	private final List<ProjectEventListenerAdapter> projectListeners = new ArrayList<ProjectEventListenerAdapter>();
	private final GUILog log = new GUILog();

	public static Application getInstance() {
		return instance;
	}

	/** Starts the host afresh: no project and nothing registered, as after a restart. */
	public static void reset() {
		instance = new Application();
		ActionsConfiguratorsManager.reset();
		NewProjectDlg.DESCRIPTORS.clear();
		SessionManager.getInstance().closeSession();
		UserModeManager.reset();
	}

	public Project getProject() {
		return project;
	}

	public void setProject(Project project) {
		this.project = project;
	}

	public ProjectsManager getProjectsManager() {
		return projectsManager;
	}

	public void addNewDiagramType(DiagramDescriptor descriptor) {
		diagramTypes.put(descriptor.getDiagramTypeId(), descriptor);
	}

	public DiagramDescriptor getDiagramDescriptor(String diagramType) {
		return diagramTypes.get(diagramType);
	}

	public void addProjectEventListener(ProjectEventListenerAdapter listener) {
		projectListeners.add(listener);
	}

	public List<ProjectEventListenerAdapter> getProjectEventListeners() {
		return new ArrayList<ProjectEventListenerAdapter>(projectListeners);
	}

	public GUILog getGUILog() {
		return log;
	}
}
