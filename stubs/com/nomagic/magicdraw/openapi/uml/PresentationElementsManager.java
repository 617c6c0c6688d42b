// Stand-in for the host's presentation elements manager: shapes and paths on diagrams.
package com.nomagic.magicdraw.openapi.uml;

import com.nomagic.magicdraw.properties.Property;
import com.nomagic.magicdraw.properties.PropertyManager;
import com.nomagic.magicdraw.uml.symbols.PathElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.magicdraw.uml.symbols.shapes.ShapeElement;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.awt.Rectangle;

public class PresentationElementsManager {

	private static final PresentationElementsManager INSTANCE = new PresentationElementsManager();

	public static PresentationElementsManager getInstance() {
		return INSTANCE;
	}

	/** A shape of the element inside the parent view, at the top left corner at its default size. */
	public ShapeElement createShapeElement(Element element, PresentationElement parent) throws ReadOnlyElementException {
		ShapeElement shape = new ShapeElement(element);
		shape.setBounds(new Rectangle(0, 0, 160, 50));
		parent.add(shape);
		return shape;
	}

	/** A path of the element from the client view to the supplier view, on the client's diagram. */
	public PathElement createPathElement(Element element, PresentationElement client, PresentationElement supplier) throws ReadOnlyElementException {
		PathElement path = new PathElement(element, client, supplier);
		client.getDiagramPresentationElement().add(path);
		return path;
	}

	public void reshapeShapeElement(ShapeElement shape, Rectangle bounds) throws ReadOnlyElementException {
		shape.setBounds(bounds);
	}

	public void setPresentationElementProperties(PresentationElement view, PropertyManager properties) throws ReadOnlyElementException {
		for (Property property : properties.getProperties()) {
			view.addProperty(property);
		}
	}
}
