// Stand-in for the host's UML metamodel interface of the same name.
package com.nomagic.uml2.ext.magicdraw.components.mdbasiccomponents;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Class;

public interface Component extends Class {
	boolean isAbstract();
	boolean isIndirectlyInstantiated();
}
