// Stand-in for the host's UML metamodel interface of the same name.
package com.nomagic.uml2.ext.magicdraw.classes.mdkernel;

import java.util.List;

public interface InstanceSpecification extends NamedElement {
	List<Classifier> getClassifier();
	boolean hasClassifier();
}
