// Stand-in for the host's model elements manager.
package com.nomagic.magicdraw.openapi.uml;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.uml.DiagramDescriptor;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Namespace;
import com.nomagic.uml2.impl.ElementImpl;

public class ModelElementsManager {

	private static final ModelElementsManager INSTANCE = new ModelElementsManager();

	public static ModelElementsManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Creates a diagram of that type owned by the namespace. A state machine or activity diagram
	 * made in another element gets a new state machine or activity there, which owns it.
	 */
	public Diagram createDiagram(String diagramType, Namespace parent) throws ReadOnlyElementException {
		DiagramDescriptor descriptor = Application.getInstance().getDiagramDescriptor(diagramType);
		String base = descriptor == null ? diagramType : descriptor.getSuperType();
		String behaviour = base.equals("State Machine Diagram") ? "State Machine" : base.equals("Activity Diagram") ? "Activity" : null;
		if (behaviour != null && !behaviour.equals(parent.getHumanType())) {
			Element context = Project.getProject(parent).getElementsFactory().create(behaviour);
			context.setOwner(parent);
			parent = (Namespace) context;
		}
		Diagram diagram = new ElementImpl.DiagramImpl(Project.getProject(parent), diagramType);
		diagram.setOwner(parent);
		return diagram;
	}
}
