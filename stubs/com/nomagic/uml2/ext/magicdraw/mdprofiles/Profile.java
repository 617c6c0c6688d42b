// Stand-in for the host's UML metamodel interface of the same name.
package com.nomagic.uml2.ext.magicdraw.mdprofiles;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Package;

public interface Profile extends Package {
}
