// Stand-in for the host's UML metamodel interface of the same name.
package com.nomagic.uml2.ext.magicdraw.classes.mdinterfaces;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Classifier;

public interface Interface extends Classifier {
}
