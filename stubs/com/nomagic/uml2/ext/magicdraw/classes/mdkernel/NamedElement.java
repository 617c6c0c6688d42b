// Stand-in for the host's UML metamodel interface of the same name.
package com.nomagic.uml2.ext.magicdraw.classes.mdkernel;

import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Dependency;
import java.util.Collection;

public interface NamedElement extends Element {
	String getName();
	void setName(String name);
	Collection<Dependency> getClientDependency();
	Collection<Dependency> getSupplierDependency();
}
