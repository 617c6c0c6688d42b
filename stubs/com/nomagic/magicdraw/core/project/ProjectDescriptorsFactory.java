// Stand-in for the host's factory of project descriptors.
package com.nomagic.magicdraw.core.project;

import com.nomagic.magicdraw.core.Project;

import java.io.File;
import java.net.URI;

public class ProjectDescriptorsFactory {

	public static ProjectDescriptor createLocalProjectDescriptor(Project project, File file) {
		return new ProjectDescriptor(file.toURI(), project);
	}

	public static ProjectDescriptor createProjectDescriptor(URI location) {
		return new ProjectDescriptor(location, null);
	}
}
