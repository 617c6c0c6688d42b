// Stand-in for the host's path tool. draw() does what the host does when this tool joins a source
// shape to a target shape: the new relationship is owned like a shape's element, gets the two
// elements as client and supplier, and is drawn as a path.
package com.nomagic.magicdraw.ui.actions;

import com.nomagic.magicdraw.commands.Command;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.openapi.uml.PresentationElementsManager;
import com.nomagic.magicdraw.openapi.uml.ReadOnlyElementException;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.impl.ElementImpl;

import javax.swing.KeyStroke;

public abstract class DrawPathDiagramAction extends DefaultDiagramAction {

	public DrawPathDiagramAction(String id, String name, KeyStroke accelerator) {
		super(id, name, accelerator, null);
	}

	protected abstract Element createElement();

	public PresentationElement draw(DiagramPresentationElement diagram, PresentationElement source, PresentationElement target) {
		Project project = diagram.getProject();
		Command command = project.getCommandHistory().add(getName());
		Element element = createElement();
		PresentationElement path = null;
		if (element != null) {
			element.setOwner(diagram.getDiagram().getOwner());
			((ElementImpl) element).setEnd(true, source.getElement());
			((ElementImpl) element).setEnd(false, target.getElement());
			try {
				path = PresentationElementsManager.getInstance().createPathElement(element, source, target);
			} catch (ReadOnlyElementException e) {
				e.printStackTrace();
			}
		}
		command.executed();
		project.fire("Command Executed");
		return path;
	}
}
