// Stand-in for the host's project listener; the host calls projectOpened for each new project.
package com.nomagic.magicdraw.core.project;

import com.nomagic.magicdraw.core.Project;

public class ProjectEventListenerAdapter {

	public void projectOpened(Project project) {
	}
}
