// Stand-in for the host's model elements manager.
package com.nomagic.magicdraw.openapi.uml;

import com.nomagic.magicdraw.core.Project;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Namespace;
import com.nomagic.uml2.impl.ElementImpl;

public class ModelElementsManager {

	private static final ModelElementsManager INSTANCE = new ModelElementsManager();

	public static ModelElementsManager getInstance() {
		return INSTANCE;
	}

	/** Creates a diagram of that type owned by the namespace. */
	public Diagram createDiagram(String diagramType, Namespace parent) throws ReadOnlyElementException {
		Diagram diagram = new ElementImpl.DiagramImpl(Project.getProject(parent), diagramType);
		diagram.setOwner(parent);
		return diagram;
	}
}
