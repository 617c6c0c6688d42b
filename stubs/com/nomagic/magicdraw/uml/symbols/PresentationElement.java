// Stand-in for the host's view of a model element on a diagram: bounds, visibility, properties and
// the views it contains.
package com.nomagic.magicdraw.uml.symbols;

import com.nomagic.magicdraw.properties.Property;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class PresentationElement {

	private final Element element;
	private PresentationElement parent;
	private final List<PresentationElement> children = new ArrayList<PresentationElement>();
	private final List<Property> properties = new ArrayList<Property>();
	private Rectangle bounds = new Rectangle();
	private boolean visible = true;

	public PresentationElement(Element element) {
		this.element = element;
	}

	public Element getElement() {
		return element;
	}

	public String getHumanName() {
		return element.getHumanName();
	}

	public String getHumanType() {
		return element.getHumanType();
	}

	public PresentationElement getParent() {
		return parent;
	}

	public void add(PresentationElement child) {
		child.parent = this;
		children.add(child);
		update();
	}

	public List<PresentationElement> getPresentationElements() {
		return new ArrayList<PresentationElement>(children);
	}

	public DiagramPresentationElement getDiagramPresentationElement() {
		return parent == null ? null : parent.getDiagramPresentationElement();
	}

	public Rectangle getBounds() {
		return new Rectangle(bounds);
	}

	public void setBounds(Rectangle bounds) {
		this.bounds = new Rectangle(bounds);
		update();
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
		update();
	}

	public void addProperty(Property property) {
		properties.add(property);
	}

	/** Redraws the view. */
	public void update() {
		DiagramPresentationElement diagram = getDiagramPresentationElement();
		if (diagram != null) {
			diagram.getProject().changed();
		}
	}
}
