// Stand-in for the host's factory of model elements of one project.
package com.nomagic.uml2.impl;

import com.nomagic.magicdraw.core.Project;
import com.nomagic.uml2.ext.magicdraw.activities.mdintermediateactivities.CentralBufferNode;
import com.nomagic.uml2.ext.magicdraw.auxiliaryconstructs.mdmodels.Model;
import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Dependency;
import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Realization;
import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Usage;
import com.nomagic.uml2.ext.magicdraw.classes.mdinterfaces.Interface;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Association;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Class;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Package;
import com.nomagic.uml2.ext.magicdraw.commonbehaviors.mdcommunications.Signal;
import com.nomagic.uml2.ext.magicdraw.components.mdbasiccomponents.Component;
import com.nomagic.uml2.ext.magicdraw.compositestructures.mdports.Port;

import java.util.Arrays;
import java.util.List;

public class ElementsFactory {

	private static final List<String> CLASSES = Arrays.asList("Class", "Activity", "State Machine");
	private static final List<String> CONSTRAINTS = Arrays.asList("Constraint", "Duration Constraint", "Time Constraint");
	private static final List<String> DEPENDENCIES = Arrays.asList("Dependency", "Abstraction");
	private static final List<String> REALIZATIONS = Arrays.asList("Realization", "Component Realization", "Interface Realization", "Substitution");
	/**
	 * Connector and Message are made as directed relationships here, although in UML neither is a
	 * relationship.
	 */
	private static final List<String> RELATIONSHIPS = Arrays.asList("Generalization", "Connector", "Link", "Message", "Object Flow", "Control Flow", "Exception Handler", "Package Merge", "Package Import", "Element Import");

	private final Project project;

	public ElementsFactory(Project project) {
		this.project = project;
	}

	/** Creates an element of the metaclass with that human type. */
	public Element create(String humanType) {
		if (CLASSES.contains(humanType)) {
			return new ElementImpl.ClassImpl(project, humanType);
		} else if (CONSTRAINTS.contains(humanType)) {
			return new ElementImpl.ConstraintImpl(project, humanType);
		} else if (DEPENDENCIES.contains(humanType)) {
			return new ElementImpl.DependencyImpl(project, humanType);
		} else if (REALIZATIONS.contains(humanType)) {
			return new ElementImpl.RealizationImpl(project, humanType);
		} else if (RELATIONSHIPS.contains(humanType)) {
			return new ElementImpl.RelationshipImpl(project, humanType);
		} else if (humanType.equals("Model")) {
			return new ElementImpl.ModelImpl(project);
		} else if (humanType.equals("Package")) {
			return new ElementImpl.PackageImpl(project);
		} else if (humanType.equals("Component")) {
			return new ElementImpl.ComponentImpl(project);
		} else if (humanType.equals("Interface")) {
			return new ElementImpl.InterfaceImpl(project);
		} else if (humanType.equals("Signal")) {
			return new ElementImpl.SignalImpl(project);
		} else if (humanType.equals("Signal Reception")) {
			return new ElementImpl.ReceptionImpl(project);
		} else if (humanType.equals("Property")) {
			return new ElementImpl.PropertyImpl(project);
		} else if (humanType.equals("Port")) {
			return new ElementImpl.PortImpl(project);
		} else if (humanType.equals("Usage")) {
			return new ElementImpl.UsageImpl(project);
		} else if (humanType.equals("Association")) {
			return new ElementImpl.AssociationImpl(project);
		} else if (humanType.equals("Instance Specification")) {
			return new ElementImpl.InstanceSpecificationImpl(project);
		} else if (humanType.equals("Central Buffer Node")) {
			return new ElementImpl.CentralBufferNodeImpl(project);
		}
		// Any human type not listed above becomes a bare ElementImpl, which still implements
		// NamedElement, so a "Comment" has a name here even though a UML comment is not a named
		// element.
		return new ElementImpl(project, humanType);
	}

	public Model createModelInstance() {
		return (Model) create("Model");
	}

	public Package createPackageInstance() {
		return (Package) create("Package");
	}

	public Class createClassInstance() {
		return (Class) create("Class");
	}

	public Signal createSignalInstance() {
		return (Signal) create("Signal");
	}

	public Component createComponentInstance() {
		return (Component) create("Component");
	}

	public Interface createInterfaceInstance() {
		return (Interface) create("Interface");
	}

	public Port createPortInstance() {
		return (Port) create("Port");
	}

	public CentralBufferNode createCentralBufferNodeInstance() {
		return (CentralBufferNode) create("Central Buffer Node");
	}

	public Usage createUsageInstance() {
		return (Usage) create("Usage");
	}

	public Dependency createDependencyInstance() {
		return (Dependency) create("Dependency");
	}

	public Realization createRealizationInstance() {
		return (Realization) create("Realization");
	}

	public Association createAssociationInstance() {
		return (Association) create("Association");
	}

	/**
	 * This and the other factory methods below return a plain Element rather than the typed
	 * metaclass the host's factory returns, so an artifact, node, comment or lifeline has only the
	 * generic ElementImpl interfaces here.
	 */
	public Element createArtifactInstance() {
		return create("Artifact");
	}

	public Element createNodeInstance() {
		return create("Node");
	}

	public Element createCommentInstance() {
		return create("Comment");
	}

	public Element createLifelineInstance() {
		return create("Lifeline");
	}

	public Element createCallBehaviorActionInstance() {
		return create("Call Behavior Action");
	}

	public Element createActivityInstance() {
		return create("Activity");
	}

	public Element createConnectorInstance() {
		return create("Connector");
	}

	public Element createDurationConstraintInstance() {
		return create("Duration Constraint");
	}

	public Element createMessageInstance() {
		return create("Message");
	}
}
