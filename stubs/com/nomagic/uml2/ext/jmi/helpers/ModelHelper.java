// Stand-in for the host's model helpers: relationship ends and association member ends.
package com.nomagic.uml2.ext.jmi.helpers;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Association;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.DirectedRelationship;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Property;
import com.nomagic.uml2.impl.ElementImpl;

public class ModelHelper {

	public static void setClientElement(DirectedRelationship relationship, Element client) {
		((ElementImpl) relationship).setEnd(true, client);
	}

	public static void setSupplierElement(DirectedRelationship relationship, Element supplier) {
		((ElementImpl) relationship).setEnd(false, supplier);
	}

	/** The end typed by the association's first (source) element. */
	public static Property getFirstMemberEnd(Association association) {
		return ((ElementImpl) association).getOwnedAttribute().get(0);
	}

	/** The end typed by the association's second (target) element. */
	public static Property getSecondMemberEnd(Association association) {
		return ((ElementImpl) association).getOwnedAttribute().get(1);
	}

	public static void setNavigable(Property end, boolean navigable) {
		((ElementImpl) end).setNavigable(navigable);
	}
}
