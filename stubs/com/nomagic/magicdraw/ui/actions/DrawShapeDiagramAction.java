// Stand-in for the host's shape tool. draw() does what the host does after a click on the canvas
// with this tool: it records a command, creates the element, owns it by the diagram's owner, creates
// its shape, marks the command executed and fires "Command Executed".
package com.nomagic.magicdraw.ui.actions;

import com.nomagic.magicdraw.commands.Command;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.openapi.uml.PresentationElementsManager;
import com.nomagic.magicdraw.openapi.uml.ReadOnlyElementException;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.magicdraw.uml.symbols.shapes.ShapeElement;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.KeyStroke;

public abstract class DrawShapeDiagramAction extends DefaultDiagramAction {

	private DiagramPresentationElement diagram;
	private Point location;
	private Element element;

	public DrawShapeDiagramAction(String id, String name, KeyStroke accelerator) {
		super(id, name, accelerator, null);
	}

	protected abstract Element createElement();

	protected PresentationElement createPresentationElement() {
		try {
			ShapeElement shape = PresentationElementsManager.getInstance().createShapeElement(element, diagram);
			Rectangle bounds = shape.getBounds();
			PresentationElementsManager.getInstance().reshapeShapeElement(shape, new Rectangle(location.x, location.y, bounds.width, bounds.height));
			return shape;
		} catch (ReadOnlyElementException e) {
			return null;
		}
	}

	public PresentationElement draw(DiagramPresentationElement diagram, Point at) {
		Project project = diagram.getProject();
		Command command = project.getCommandHistory().add(getName());
		this.diagram = diagram;
		this.location = at;
		element = createElement();
		PresentationElement shape = null;
		if (element != null) {
			element.setOwner(diagram.getDiagram().getOwner());
			shape = createPresentationElement();
		}
		command.executed();
		project.fire("Command Executed");
		return shape;
	}
}
