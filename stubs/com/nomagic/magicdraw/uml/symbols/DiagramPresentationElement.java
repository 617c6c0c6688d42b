// Stand-in for the host's view of a diagram. Its human type is the singular name of its diagram
// type, or the type itself for a standard diagram.
package com.nomagic.magicdraw.uml.symbols;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.uml.DiagramDescriptor;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.nomagic.uml2.impl.ElementImpl;

public class DiagramPresentationElement extends PresentationElement {

	private final Project project;

	public DiagramPresentationElement(Project project, Diagram diagram) {
		super(diagram);
		this.project = project;
	}

	public Project getProject() {
		return project;
	}

	public Diagram getDiagram() {
		return (Diagram) getElement();
	}

	public String getDiagramType() {
		return ((ElementImpl.DiagramImpl) getElement()).getDiagramType();
	}

	public DiagramDescriptor getDescriptor() {
		return Application.getInstance().getDiagramDescriptor(getDiagramType());
	}

	public String getHumanType() {
		DiagramDescriptor descriptor = getDescriptor();
		return descriptor == null ? getDiagramType() : descriptor.getSingularDiagramTypeHumanName();
	}

	public DiagramPresentationElement getDiagramPresentationElement() {
		return this;
	}

	public void open() {
		project.open(this);
	}
}
