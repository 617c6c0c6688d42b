// Stand-in for the host's model element implementation: a plain in-memory element of any UML
// metaclass. The human type names the metaclass; the nested classes give each metaclass its type.
package com.nomagic.uml2.impl;

import com.nomagic.magicdraw.core.Project;
import com.nomagic.uml2.ext.magicdraw.activities.mdintermediateactivities.CentralBufferNode;
import com.nomagic.uml2.ext.magicdraw.auxiliaryconstructs.mdmodels.Model;
import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Dependency;
import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Realization;
import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Usage;
import com.nomagic.uml2.ext.magicdraw.classes.mdinterfaces.Interface;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Association;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Classifier;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Constraint;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.DirectedRelationship;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.InstanceSpecification;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Package;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Property;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Relationship;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Type;
import com.nomagic.uml2.ext.magicdraw.commonbehaviors.mdcommunications.Reception;
import com.nomagic.uml2.ext.magicdraw.commonbehaviors.mdcommunications.Signal;
import com.nomagic.uml2.ext.magicdraw.components.mdbasiccomponents.Component;
import com.nomagic.uml2.ext.magicdraw.compositestructures.mdports.Port;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Profile;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElementImpl implements NamedElement {

	private static int count;

	/**
	 * IDs are "_" plus a running count shared by every element made in this JVM, so they are
	 * unique only within one run and differ between runs, whereas the host gives each element an
	 * ID that is saved with the model.
	 */
	private final String id = "_" + (++count);
	private final String humanType;
	private final Project project;
	private String name = "";
	private Element owner;
	private final List<Element> owned = new ArrayList<Element>();
	/** Relationships and constraints this element takes part in. */
	private final List<Element> links = new ArrayList<Element>();
	/** For a relationship or constraint: its client (source) and supplier (target) ends. */
	private final List<NamedElement> client = new ArrayList<NamedElement>();
	private final List<NamedElement> supplier = new ArrayList<NamedElement>();
	private final List<Stereotype> stereotypes = new ArrayList<Stereotype>();
	private final Map<String, List> tagValues = new HashMap<String, List>();
	private final List<Element> extended = new ArrayList<Element>();
	private final List<Property> attributes = new ArrayList<Property>();
	private final List<Classifier> classifiers = new ArrayList<Classifier>();
	private final List<Interface> provided = new ArrayList<Interface>();
	private Element type;
	private Association association;
	private Signal signal;
	private boolean composite, navigable, isAbstract, indirectlyInstantiated = true;

	public ElementImpl(Project project, String humanType) {
		this.project = project;
		this.humanType = humanType;
		if (project != null) {
			project.register(this);
		}
	}

	public Project getProject() {
		return project;
	}

	public String getID() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name == null ? "" : name;
		if (project != null) {
			project.changed();
		}
	}

	public String getHumanType() {
		return humanType;
	}

	public String getHumanName() {
		return humanType + " " + name;
	}

	public String toString() {
		return getHumanName();
	}

	public Element getOwner() {
		return owner;
	}

	public void setOwner(Element newOwner) {
		if (owner != null) {
			((ElementImpl) owner).owned.remove(this);
		}
		owner = newOwner;
		if (newOwner != null) {
			((ElementImpl) newOwner).owned.add(this);
		}
		if (project != null) {
			project.changed();
		}
	}

	public Collection<Element> getOwnedElement() {
		return new ArrayList<Element>(owned);
	}

	// ---- relationships ----

	/** Sets the client (source) or supplier (target) end of this relationship or constraint. */
	public void setEnd(boolean isClient, Element end) {
		// Each end holds at most one element here, and setting it drops the former one, whereas a
		// UML dependency's client and supplier are collections that may hold several elements.
		List<NamedElement> ends = isClient ? client : supplier;
		for (NamedElement old : ends) {
			((ElementImpl) old).links.remove(this);
		}
		ends.clear();
		if (end != null) {
			ends.add((NamedElement) end);
			if (!((ElementImpl) end).links.contains(this)) {
				((ElementImpl) end).links.add(this);
			}
		}
		if (this instanceof Association) {
			((ElementImpl) attributes.get(isClient ? 0 : 1)).type = end;
			// A navigable end is owned by the classifier at the other end, an end that is not by
			// the association.
			for (int i = 0; i < 2; i++) {
				ElementImpl memberEnd = (ElementImpl) attributes.get(i);
				Element other = i == 0 ? first(supplier) : first(client);
				Element owner = memberEnd.navigable && other != null ? other : this;
				if (memberEnd.owner != owner) {
					memberEnd.setOwner(owner);
				}
			}
		}
	}

	private static Element first(List<NamedElement> list) {
		return list.isEmpty() ? null : list.get(0);
	}

	public Collection<NamedElement> getClient() {
		return new ArrayList<NamedElement>(client);
	}

	public Collection<NamedElement> getSupplier() {
		return new ArrayList<NamedElement>(supplier);
	}

	public Collection<Element> getRelatedElement() {
		List<Element> related = new ArrayList<Element>(client);
		related.addAll(supplier);
		return related;
	}

	public Collection<com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Relationship> get_relationshipOfRelatedElement() {
		List<Relationship> result = new ArrayList<Relationship>();
		for (Element link : links) {
			if (link instanceof Relationship) {
				result.add((Relationship) link);
			}
		}
		return result;
	}

	public Collection<DirectedRelationship> get_directedRelationshipOfTarget() {
		List<DirectedRelationship> result = new ArrayList<DirectedRelationship>();
		for (Element link : links) {
			if (link instanceof DirectedRelationship && ((ElementImpl) link).supplier.contains(this)) {
				result.add((DirectedRelationship) link);
			}
		}
		return result;
	}

	public Collection<Constraint> get_constraintOfConstrainedElement() {
		List<Constraint> result = new ArrayList<Constraint>();
		for (Element link : links) {
			if (link instanceof Constraint) {
				result.add((Constraint) link);
			}
		}
		return result;
	}

	public Collection<Dependency> getClientDependency() {
		return dependencies(true);
	}

	public Collection<Dependency> getSupplierDependency() {
		return dependencies(false);
	}

	private Collection<Dependency> dependencies(boolean asClient) {
		List<Dependency> result = new ArrayList<Dependency>();
		for (Element link : links) {
			if (link instanceof Dependency && (asClient ? ((ElementImpl) link).client : ((ElementImpl) link).supplier).contains(this)) {
				result.add((Dependency) link);
			}
		}
		return result;
	}

	// ---- stereotypes and tagged values ----

	public List<Stereotype> appliedStereotypes() {
		return new ArrayList<Stereotype>(stereotypes);
	}

	public void apply(Stereotype stereotype) {
		if (!stereotypes.contains(stereotype)) {
			stereotypes.add(stereotype);
			((ElementImpl) stereotype).extended.add(this);
		}
	}

	public List<Element> extendedElements() {
		return new ArrayList<Element>(extended);
	}

	/** The live list of values of a stereotype's tag on this element. */
	public List tagValues(Stereotype stereotype, String tag) {
		String key = stereotype.getID() + "/" + tag;
		List values = tagValues.get(key);
		if (values == null) {
			values = new ArrayList();
			tagValues.put(key, values);
		}
		return values;
	}

	/** The tag definition of this stereotype with that name, made when first asked for. */
	public Property tag(String tag) {
		for (Property p : attributes) {
			if (p.getName().equals(tag)) {
				return p;
			}
		}
		PropertyImpl p = new PropertyImpl(project);
		p.setName(tag);
		((ElementImpl) p).owner = this;
		owned.add(p);
		attributes.add(p);
		return p;
	}

	// ---- metaclass attributes ----

	public List<Property> getOwnedAttribute() {
		return new ArrayList<Property>(attributes);
	}

	public boolean hasOwnedAttribute() {
		return !attributes.isEmpty();
	}

	public Type getType() {
		return type instanceof Type ? (Type) type : null;
	}

	/**
	 * Unlike setName and setOwner, this setter and the other plain setters below do not call
	 * project.changed(), so such edits go unannounced, whereas the host's model fires a property
	 * change for each of them.
	 */
	public void setType(Element type) {
		this.type = type;
	}

	public Association getAssociation() {
		return association;
	}

	public boolean isComposite() {
		return composite;
	}

	public void setComposite(boolean composite) {
		this.composite = composite;
	}

	public void setNavigable(boolean navigable) {
		this.navigable = navigable;
	}

	public boolean isAbstract() {
		return isAbstract;
	}

	public void setAbstract(boolean isAbstract) {
		this.isAbstract = isAbstract;
	}

	public boolean isIndirectlyInstantiated() {
		return indirectlyInstantiated;
	}

	public void setIndirectlyInstantiated(boolean indirectlyInstantiated) {
		this.indirectlyInstantiated = indirectlyInstantiated;
	}

	public List<Classifier> getClassifier() {
		return classifiers;
	}

	public boolean hasClassifier() {
		return !classifiers.isEmpty();
	}

	public Collection<Interface> getProvided() {
		return provided;
	}

	public Signal getSignal() {
		return signal;
	}

	public void setSignal(Signal signal) {
		this.signal = signal;
	}

	// ---- metaclasses ----

	public static class ModelImpl extends ElementImpl implements Model {
		public ModelImpl(Project p) { super(p, "Model"); }
	}

	public static class PackageImpl extends ElementImpl implements Package {
		public PackageImpl(Project p) { super(p, "Package"); }
	}

	public static class ProfileImpl extends ElementImpl implements Profile {
		public ProfileImpl(Project p) { super(p, "Profile"); }
	}

	public static class ClassImpl extends ElementImpl implements com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Class {
		public ClassImpl(Project p, String humanType) { super(p, humanType); }
	}

	public static class StereotypeImpl extends ElementImpl implements Stereotype {
		public StereotypeImpl(Project p) { super(p, "Stereotype"); }
	}

	public static class ComponentImpl extends ElementImpl implements Component {
		public ComponentImpl(Project p) { super(p, "Component"); }
	}

	public static class InterfaceImpl extends ElementImpl implements Interface {
		public InterfaceImpl(Project p) { super(p, "Interface"); }
	}

	public static class SignalImpl extends ElementImpl implements Signal {
		public SignalImpl(Project p) { super(p, "Signal"); }
	}

	public static class ReceptionImpl extends ElementImpl implements Reception {
		public ReceptionImpl(Project p) { super(p, "Signal Reception"); }
	}

	public static class PropertyImpl extends ElementImpl implements Property {
		public PropertyImpl(Project p) { super(p, "Property"); }
	}

	public static class PortImpl extends ElementImpl implements Port {
		public PortImpl(Project p) { super(p, "Port"); }
	}

	public static class DiagramImpl extends ElementImpl implements Diagram {
		private final String diagramType;
		public DiagramImpl(Project p, String diagramType) { super(p, "Diagram"); this.diagramType = diagramType; }
		public String getDiagramType() { return diagramType; }
	}

	public static class ConstraintImpl extends ElementImpl implements Constraint {
		public ConstraintImpl(Project p, String humanType) { super(p, humanType); }
	}

	public static class InstanceSpecificationImpl extends ElementImpl implements InstanceSpecification {
		public InstanceSpecificationImpl(Project p) { super(p, "Instance Specification"); }
	}

	public static class CentralBufferNodeImpl extends ElementImpl implements CentralBufferNode {
		public CentralBufferNodeImpl(Project p) { super(p, "Central Buffer Node"); }
	}

	public static class DependencyImpl extends ElementImpl implements Dependency {
		public DependencyImpl(Project p, String humanType) { super(p, humanType); }
	}

	public static class RealizationImpl extends ElementImpl implements Realization {
		public RealizationImpl(Project p, String humanType) { super(p, humanType); }
	}

	public static class UsageImpl extends ElementImpl implements Usage {
		public UsageImpl(Project p) { super(p, "Usage"); }
	}

	/** A directed relationship other than a dependency: generalization, connector, flow, message. */
	public static class RelationshipImpl extends ElementImpl implements DirectedRelationship {
		public RelationshipImpl(Project p, String humanType) { super(p, humanType); }
	}

	public static class AssociationImpl extends ElementImpl implements Association {
		public AssociationImpl(Project p) {
			super(p, "Association");
			for (int i = 0; i < 2; i++) {
				PropertyImpl end = new PropertyImpl(p);
				((ElementImpl) end).association = this;
				end.setOwner(this);
				((ElementImpl) this).attributes.add(end);
			}
		}
	}
}
