// Stand-in for the host's view of a relationship: a path from a client view to a supplier view.
package com.nomagic.magicdraw.uml.symbols;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.awt.Rectangle;

public class PathElement extends PresentationElement {

	private final PresentationElement client;
	private final PresentationElement supplier;

	public PathElement(Element element, PresentationElement client, PresentationElement supplier) {
		super(element);
		this.client = client;
		this.supplier = supplier;
	}

	public PresentationElement getClient() {
		return client;
	}

	public PresentationElement getSupplier() {
		return supplier;
	}

	/** The rectangle between the centres of its two ends. */
	public Rectangle getBounds() {
		Rectangle a = client.getBounds();
		Rectangle b = supplier.getBounds();
		Rectangle r = new Rectangle((int) a.getCenterX(), (int) a.getCenterY(), 0, 0);
		r.add(b.getCenterX(), b.getCenterY());
		return r;
	}
}
