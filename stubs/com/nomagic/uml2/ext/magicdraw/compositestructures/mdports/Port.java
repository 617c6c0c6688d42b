// Stand-in for the host's UML metamodel interface of the same name.
package com.nomagic.uml2.ext.magicdraw.compositestructures.mdports;

import com.nomagic.uml2.ext.magicdraw.classes.mdinterfaces.Interface;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Property;
import java.util.Collection;

public interface Port extends Property {
	Collection<Interface> getProvided();
}
