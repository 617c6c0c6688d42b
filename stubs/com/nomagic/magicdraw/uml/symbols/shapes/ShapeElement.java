// Stand-in for the host's shape: a view drawn as a filled rectangle.
package com.nomagic.magicdraw.uml.symbols.shapes;

import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.awt.Color;
import java.awt.Rectangle;

public class ShapeElement extends PresentationElement {

	private Color fillColor = Color.WHITE;
	private boolean autosize = true;

	public ShapeElement(Element element) {
		super(element);
	}

	public Color getFillColor() {
		return fillColor;
	}

	public void setFillColor(Color fillColor) {
		this.fillColor = fillColor;
		update();
	}

	public boolean isAutosize() {
		return autosize;
	}

	public void setAutosize(boolean autosize) {
		this.autosize = autosize;
	}

	public void setSize(int width, int height) {
		Rectangle bounds = getBounds();
		setBounds(new Rectangle(bounds.x, bounds.y, width, height));
	}
}
