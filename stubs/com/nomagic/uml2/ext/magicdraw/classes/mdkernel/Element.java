// Stand-in for the host's UML metamodel interface of the same name.
package com.nomagic.uml2.ext.magicdraw.classes.mdkernel;

import java.util.Collection;

public interface Element {
	String getID();
	String getHumanName();
	String getHumanType();
	Element getOwner();
	void setOwner(Element owner);
	Collection<Element> getOwnedElement();
	Collection<Relationship> get_relationshipOfRelatedElement();
	Collection<DirectedRelationship> get_directedRelationshipOfTarget();
	Collection<Constraint> get_constraintOfConstrainedElement();
}
