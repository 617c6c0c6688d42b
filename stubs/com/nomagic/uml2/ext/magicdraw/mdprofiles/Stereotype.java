// Stand-in for the host's UML metamodel interface of the same name.
package com.nomagic.uml2.ext.magicdraw.mdprofiles;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Class;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Property;
import java.util.List;

public interface Stereotype extends Class {
	List<Property> getOwnedAttribute();
	boolean hasOwnedAttribute();
}
