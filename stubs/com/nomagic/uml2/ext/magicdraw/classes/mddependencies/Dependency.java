// Stand-in for the host's UML metamodel interface of the same name.
package com.nomagic.uml2.ext.magicdraw.classes.mddependencies;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.DirectedRelationship;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import java.util.Collection;

public interface Dependency extends DirectedRelationship, NamedElement {
	Collection<NamedElement> getClient();
	Collection<NamedElement> getSupplier();
}
