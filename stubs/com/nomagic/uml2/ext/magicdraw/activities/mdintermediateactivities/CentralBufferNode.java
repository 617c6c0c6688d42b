// Stand-in for the host's UML metamodel interface of the same name.
package com.nomagic.uml2.ext.magicdraw.activities.mdintermediateactivities;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;

public interface CentralBufferNode extends NamedElement {
}
