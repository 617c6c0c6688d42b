// Stand-in for the host's UML metamodel interface of the same name.
package com.nomagic.uml2.ext.magicdraw.classes.mdkernel;

public interface Constraint extends NamedElement {
}
