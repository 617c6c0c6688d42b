// Stand-in for the host's UML metamodel interface of the same name.
package com.nomagic.uml2.ext.magicdraw.classes.mddependencies;

public interface Realization extends Dependency {
}
