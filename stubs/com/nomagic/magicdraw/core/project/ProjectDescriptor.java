// Stand-in for the host's project descriptor: where a project or module is stored.
package com.nomagic.magicdraw.core.project;

import com.nomagic.magicdraw.core.Project;

import java.net.URI;

public class ProjectDescriptor {

	private final URI location;
	private final Project project;

	public ProjectDescriptor(URI location, Project project) {
		this.location = location;
		this.project = project;
	}

	public URI getLocation() {
		return location;
	}

	public Project getProject() {
		return project;
	}
}
