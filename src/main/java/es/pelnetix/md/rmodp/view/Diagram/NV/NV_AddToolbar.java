/*
 * Builds the fixed list of toolbar entries for the NV diagram. The constructor creates 85
 * ToolbarElement objects and appends each of them once to a single list, which the getter then
 * hands out. Fifty-five entries have a DRAW_NV_ name, "element" as the second argument and a
 * lower-case group word as the third. The other thirty have an upper-case name, "basic" and a UML_
 * group string. The list follows the order of the add calls, not the order in which the locals are
 * declared, and only the setter replaces it afterwards.
 */
package es.pelnetix.md.rmodp.view.Diagram.NV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Has no behaviour beyond its constructor and one get/set pair around the list, so all of its
 * content is fixed when the object is built.
 */
public class NV_AddToolbar {

	/**
	 * Initialised inline, so the list exists before the constructor body runs its add calls. As an
	 * ArrayList it keeps insertion order and does not reject duplicates.
	 */
	private Collection<ToolbarElement> nv_ToolbarElements = new ArrayList<ToolbarElement>();
	
	/**
	 * Works in two phases: it first declares one local per entry, then adds those locals to the
	 * list. Declaring an entry without a matching add leaves it out of the toolbar. Adding it
	 * twice gives two equal entries, because nothing here checks for duplicates.
	 */
	public NV_AddToolbar() {
		
		// For every DRAW_NV_ entry shown here except the activity-style ones, the first argument
		// repeats the variable name. The third argument is shared by the entries of one block,
		// which here is "object" for four entries.
		ToolbarElement DRAW_NV_Object = new ToolbarElement("DRAW_NV_Object", "element", "object");
		ToolbarElement DRAW_NV_BEO = new ToolbarElement("DRAW_NV_BEO", "element", "object");
		ToolbarElement DRAW_NV_TypeObject = new ToolbarElement("DRAW_NV_TypeObject", "element", "object");
		ToolbarElement DRAW_NV_TemplateObject = new ToolbarElement("DRAW_NV_TemplateObject", "element", "object");
		
		// Seven entries share the group "node". The three manager-style names sit beside the
		// things they manage rather than in the "management" group further down.
		ToolbarElement DRAW_NV_Node = new ToolbarElement("DRAW_NV_Node", "element", "node");
		ToolbarElement DRAW_NV_Nucleus = new ToolbarElement("DRAW_NV_Nucleus", "element", "node");
		ToolbarElement DRAW_NV_Capsule = new ToolbarElement("DRAW_NV_Capsule", "element", "node");
		ToolbarElement DRAW_NV_CapsuleManager = new ToolbarElement("DRAW_NV_CapsuleManager", "element", "node");
		ToolbarElement DRAW_NV_Cluster = new ToolbarElement("DRAW_NV_Cluster", "element", "node");
		ToolbarElement DRAW_NV_ClusterManager = new ToolbarElement("DRAW_NV_ClusterManager", "element", "node");
		ToolbarElement DRAW_NV_CommunicationAuthority = new ToolbarElement("DRAW_NV_CommunicationAuthority", "element", "node");
		
		// Five entries share the group "channel". Among them, Stub, Binder, Interceptor and
		// ProtocolObject are grouped with Channel itself.
		ToolbarElement DRAW_NV_Channel = new ToolbarElement("DRAW_NV_Channel", "element", "channel");
		ToolbarElement DRAW_NV_Stub = new ToolbarElement("DRAW_NV_Stub", "element", "channel");
		ToolbarElement DRAW_NV_Binder = new ToolbarElement("DRAW_NV_Binder", "element", "channel");
		ToolbarElement DRAW_NV_Interceptor = new ToolbarElement("DRAW_NV_Interceptor", "element", "channel");
		ToolbarElement DRAW_NV_ProtocolObject = new ToolbarElement("DRAW_NV_ProtocolObject", "element", "channel");
		
		// Only these two entries use "communication". The next two use the shorter group string
		// "inter", although both pairs are appended in one run further down.
		ToolbarElement DRAW_NV_CommunicationDomain = new ToolbarElement("DRAW_NV_CommunicationDomain", "element", "communication");
		ToolbarElement DRAW_NV_CommunicationInterface = new ToolbarElement("DRAW_NV_CommunicationInterface", "element", "communication");
		
		ToolbarElement DRAW_NV_InterfaceReferenceManagementDomain = new ToolbarElement("DRAW_NV_InterfaceReferenceManagementDomain", "element", "inter");
		ToolbarElement DRAW_NV_InterfaceReference = new ToolbarElement("DRAW_NV_InterfaceReference", "element", "inter");
		
		// The group "checkpoint" holds three entries. The third of them carries an activity-style
		// label but keeps this group rather than "activity".
		ToolbarElement DRAW_NV_Checkpoint = new ToolbarElement("DRAW_NV_Checkpoint", "element", "checkpoint");
		ToolbarElement DRAW_NV_ClusterCheckpoint = new ToolbarElement("DRAW_NV_ClusterCheckpoint", "element", "checkpoint");
		// Here the name string differs from the variable: it adds the suffix " [UML Activity]".
		// Code that looks entries up by the first argument has to use the suffixed form.
		ToolbarElement DRAW_NV_Checkpointing = new ToolbarElement("DRAW_NV_Checkpointing [UML Activity]", "element", "checkpoint");
		
		// All seven "activity" entries add the " [UML Activity]" suffix to their first argument.
		// For example, DRAW_NV_Migration_act becomes "DRAW_NV_Migration [UML Activity]". That
		// keeps it distinct from the plain "DRAW_NV_Migration" entry in the "event" group, so both
		// can sit in the list with different names.
		ToolbarElement DRAW_NV_Cloning_act = new ToolbarElement("DRAW_NV_Cloning [UML Activity]", "element", "activity");
		ToolbarElement DRAW_NV_Deactivation_act = new ToolbarElement("DRAW_NV_Deactivation [UML Activity]", "element", "activity");
		ToolbarElement DRAW_NV_Deletion_act = new ToolbarElement("DRAW_NV_Deletion [UML Activity]", "element", "activity");
		ToolbarElement DRAW_NV_Instantiation_act = new ToolbarElement("DRAW_NV_Instantiation [UML Activity]", "element", "activity");
		ToolbarElement DRAW_NV_Migration_act = new ToolbarElement("DRAW_NV_Migration [UML Activity]", "element", "activity");
		ToolbarElement DRAW_NV_Reactivation_act = new ToolbarElement("DRAW_NV_Reactivation [UML Activity]", "element", "activity");
		ToolbarElement DRAW_NV_Recovery_act = new ToolbarElement("DRAW_NV_Recovery [UML Activity]", "element", "activity");
		
		// Four entries make up the "management" group, one for each of object, node, cluster and
		// capsule.
		ToolbarElement DRAW_NV_ObjectManagement = new ToolbarElement("DRAW_NV_ObjectManagement", "element", "management");
		ToolbarElement DRAW_NV_NodeManagement = new ToolbarElement("DRAW_NV_NodeManagement", "element", "management");
		ToolbarElement DRAW_NV_ClusterManagement = new ToolbarElement("DRAW_NV_ClusterManagement", "element", "management");
		ToolbarElement DRAW_NV_CapsuleManagement = new ToolbarElement("DRAW_NV_CapsuleManagement", "element", "management");
		
		// Nine entries share "event". The plain DRAW_NV_Migration among them is a separate object
		// from the activity-suffixed migration entry.
		ToolbarElement DRAW_NV_EventNotification = new ToolbarElement("DRAW_NV_EventNotification", "element", "event");
		ToolbarElement DRAW_NV_CheckpointingAndRecovery = new ToolbarElement("DRAW_NV_CheckpointingAndRecovery", "element", "event");
		ToolbarElement DRAW_NV_DeactivationAndReactivation = new ToolbarElement("DRAW_NV_DeactivationAndReactivation", "element", "event");
		ToolbarElement DRAW_NV_Group = new ToolbarElement("DRAW_NV_Group", "element", "event");
		ToolbarElement DRAW_NV_Replication = new ToolbarElement("DRAW_NV_Replication", "element", "event");
		ToolbarElement DRAW_NV_Migration = new ToolbarElement("DRAW_NV_Migration", "element", "event");
		ToolbarElement DRAW_NV_InterfaceReferenceTracking = new ToolbarElement("DRAW_NV_InterfaceReferenceTracking", "element", "event");
		ToolbarElement DRAW_NV_ACIDTransaction = new ToolbarElement("DRAW_NV_ACIDTransaction", "element", "event");
		ToolbarElement DRAW_NV_Transaction = new ToolbarElement("DRAW_NV_Transaction", "element", "event");
		
		// Five entries use the group "storage", including Trading and TypeRepository.
		ToolbarElement DRAW_NV_Storage = new ToolbarElement("DRAW_NV_Storage", "element", "storage");
		ToolbarElement DRAW_NV_InformationOrganization = new ToolbarElement("DRAW_NV_InformationOrganization", "element", "storage");
		ToolbarElement DRAW_NV_Relocation = new ToolbarElement("DRAW_NV_Relocation", "element", "storage");
		ToolbarElement DRAW_NV_TypeRepository = new ToolbarElement("DRAW_NV_TypeRepository", "element", "storage");
		ToolbarElement DRAW_NV_Trading = new ToolbarElement("DRAW_NV_Trading", "element", "storage");
		
		// Seven entries use the group "access"; they are appended in the same order as declared
		// here.
		ToolbarElement DRAW_NV_AccessControl = new ToolbarElement("DRAW_NV_AccessControl", "element", "access");
		ToolbarElement DRAW_NV_SecurityAudit = new ToolbarElement("DRAW_NV_SecurityAudit", "element", "access");
		ToolbarElement DRAW_NV_Authentication = new ToolbarElement("DRAW_NV_Authentication", "element", "access");
		ToolbarElement DRAW_NV_Integrity = new ToolbarElement("DRAW_NV_Integrity", "element", "access");
		ToolbarElement DRAW_NV_Confidentiality = new ToolbarElement("DRAW_NV_Confidentiality", "element", "access");
		ToolbarElement DRAW_NV_NonRepudiation = new ToolbarElement("DRAW_NV_NonRepudiation", "element", "access");
		ToolbarElement DRAW_NV_KeyManagement = new ToolbarElement("DRAW_NV_KeyManagement", "element", "access");
		
		// From here on, entries use "basic" as the second argument and a UML_ group string as the
		// third. The first argument is the plain upper-case name with no DRAW_NV_ prefix.
		ToolbarElement PACKAGE = new ToolbarElement("PACKAGE", "basic", "UML_PACKAGE");
		
		// The group string does not always follow the name. DELEGATE is in UML_CONNECTOR, and the
		// merge, import and abstraction entries below are in UML_PACKAGE. Changing a group here
		// moves only that entry.
		ToolbarElement ASSOCIATION = new ToolbarElement("ASSOCIATION", "basic", "UML_ASSOCIATION");
		ToolbarElement COMPOSITION = new ToolbarElement("COMPOSITION", "basic", "UML_COMPOSITION");
		ToolbarElement GENERALIZATION = new ToolbarElement("GENERALIZATION", "basic", "UML_GENERALIZATION");
		ToolbarElement DEPENDENCY = new ToolbarElement("DEPENDENCY", "basic", "UML_DEPENDENCY");
		ToolbarElement DELEGATE = new ToolbarElement("DELEGATE", "basic", "UML_CONNECTOR");
		
		ToolbarElement PACKAGE_MERGE = new ToolbarElement("PACKAGE_MERGE", "basic", "UML_PACKAGE");
		ToolbarElement PACKAGE_IMPORT = new ToolbarElement("PACKAGE_IMPORT", "basic", "UML_PACKAGE");
		ToolbarElement ABSTRACTION = new ToolbarElement("ABSTRACTION", "basic", "UML_PACKAGE");
		ToolbarElement ELEMENT_IMPORT = new ToolbarElement("ELEMENT_IMPORT", "basic", "UML_PACKAGE");

		// COMPONENT and COMPONENT_INSTANCE both take the group UML_COMPONENT.
		ToolbarElement COMPONENT = new ToolbarElement("COMPONENT", "basic", "UML_COMPONENT");
		ToolbarElement COMPONENT_INSTANCE = new ToolbarElement("COMPONENT_INSTANCE", "basic", "UML_COMPONENT");
		
		// ENUMERATION, DATA_TYPE, PRIMITIVE_TYPE and INSTANCE_SPECIFICATION share UML_CLASS with
		// CLASS. CLASS is declared later but added to the list ahead of them.
		ToolbarElement ENUMERATION = new ToolbarElement("ENUMERATION", "basic", "UML_CLASS");
		ToolbarElement DATA_TYPE = new ToolbarElement("DATA_TYPE", "basic", "UML_CLASS");
		ToolbarElement PRIMITIVE_TYPE = new ToolbarElement("PRIMITIVE_TYPE", "basic", "UML_CLASS");
		ToolbarElement INSTANCE_SPECIFICATION = new ToolbarElement("INSTANCE_SPECIFICATION", "basic", "UML_CLASS");
		
		// This mixed block assigns groups by kind of relationship. USAGE and INTERFACE_REALIZATION
		// go to UML_INTERFACE, REALIZATION and SUBSTITUTION to UML_DEPENDENCY, and
		// ASSOCIATION_CLASS to UML_ASSOCIATION.
		ToolbarElement INTERFACE = new ToolbarElement("INTERFACE", "basic", "UML_INTERFACE");
		ToolbarElement DIRECTED_ASSOCIATION = new ToolbarElement("DIRECTED_ASSOCIATION", "basic", "UML_ASSOCIATION");
		ToolbarElement NARY_ASSOCIATION = new ToolbarElement("NARY_ASSOCIATION", "basic", "UML_ASSOCIATION");
		ToolbarElement CLASS = new ToolbarElement("CLASS", "basic", "UML_CLASS");
		ToolbarElement ASSOCIATION_CLASS = new ToolbarElement("ASSOCIATION_CLASS", "basic", "UML_ASSOCIATION");
		ToolbarElement AGGREGATION = new ToolbarElement("AGGREGATION", "basic", "UML_AGGREGATION");
		ToolbarElement DIRECTED_AGGREGATION = new ToolbarElement("DIRECTED_AGGREGATION", "basic", "UML_AGGREGATION");
		ToolbarElement DIRECTED_COMPOSITION = new ToolbarElement("DIRECTED_COMPOSITION", "basic", "UML_COMPOSITION");
		ToolbarElement USAGE = new ToolbarElement("USAGE", "basic", "UML_INTERFACE");
		ToolbarElement REALIZATION = new ToolbarElement("REALIZATION", "basic", "UML_DEPENDENCY");
		ToolbarElement SUBSTITUTION = new ToolbarElement("SUBSTITUTION", "basic", "UML_DEPENDENCY");
		ToolbarElement INTERFACE_REALIZATION = new ToolbarElement("INTERFACE_REALIZATION", "basic", "UML_INTERFACE");
		ToolbarElement CONNECTOR = new ToolbarElement("CONNECTOR", "basic", "UML_CONNECTOR");
		
		// LINK is grouped with the associations under UML_ASSOCIATION and is added right after
		// DIRECTED_ASSOCIATION.
		ToolbarElement LINK = new ToolbarElement("LINK", "basic", "UML_ASSOCIATION");
		
		// The add calls fix the final list order, which is all a consumer iterating the collection
		// sees. Reordering these lines reorders the entries, whatever order the declarations above
		// use.
		nv_ToolbarElements.add(DRAW_NV_Object);
		nv_ToolbarElements.add(DRAW_NV_BEO);
		nv_ToolbarElements.add(DRAW_NV_TypeObject);
		nv_ToolbarElements.add(DRAW_NV_TemplateObject);
		
		nv_ToolbarElements.add(DRAW_NV_Node);
		nv_ToolbarElements.add(DRAW_NV_Nucleus);
		nv_ToolbarElements.add(DRAW_NV_Capsule);
		nv_ToolbarElements.add(DRAW_NV_CapsuleManager);
		nv_ToolbarElements.add(DRAW_NV_Cluster);
		nv_ToolbarElements.add(DRAW_NV_ClusterManager);
		nv_ToolbarElements.add(DRAW_NV_CommunicationAuthority);
		
		nv_ToolbarElements.add(DRAW_NV_Channel);
		nv_ToolbarElements.add(DRAW_NV_Stub);
		nv_ToolbarElements.add(DRAW_NV_Binder);
		nv_ToolbarElements.add(DRAW_NV_Interceptor);
		nv_ToolbarElements.add(DRAW_NV_ProtocolObject);
		
		// The two "communication" entries and the two "inter" entries are appended here as one run
		// of four.
		nv_ToolbarElements.add(DRAW_NV_CommunicationDomain);
		nv_ToolbarElements.add(DRAW_NV_CommunicationInterface);
		nv_ToolbarElements.add(DRAW_NV_InterfaceReferenceManagementDomain);
		nv_ToolbarElements.add(DRAW_NV_InterfaceReference);
		
		// After the three checkpoint entries come the seven activity entries, in a different order
		// from their declarations. Deactivation is first and Deletion is last.
		nv_ToolbarElements.add(DRAW_NV_Checkpoint);
		nv_ToolbarElements.add(DRAW_NV_ClusterCheckpoint);
		nv_ToolbarElements.add(DRAW_NV_Checkpointing);
		nv_ToolbarElements.add(DRAW_NV_Deactivation_act);
		nv_ToolbarElements.add(DRAW_NV_Cloning_act);
		nv_ToolbarElements.add(DRAW_NV_Recovery_act);
		nv_ToolbarElements.add(DRAW_NV_Reactivation_act);
		nv_ToolbarElements.add(DRAW_NV_Migration_act);
		nv_ToolbarElements.add(DRAW_NV_Instantiation_act);
		nv_ToolbarElements.add(DRAW_NV_Deletion_act);
		
		// The "management" block is appended in the same order as declared: object, node, cluster,
		// capsule.
		nv_ToolbarElements.add(DRAW_NV_ObjectManagement);
		nv_ToolbarElements.add(DRAW_NV_NodeManagement);
		nv_ToolbarElements.add(DRAW_NV_ClusterManagement);
		nv_ToolbarElements.add(DRAW_NV_CapsuleManagement);
		
		// The nine "event" entries are added in declaration order, so the plain Migration entry
		// lands between Replication and InterfaceReferenceTracking.
		nv_ToolbarElements.add(DRAW_NV_EventNotification);
		nv_ToolbarElements.add(DRAW_NV_CheckpointingAndRecovery);
		nv_ToolbarElements.add(DRAW_NV_DeactivationAndReactivation);
		nv_ToolbarElements.add(DRAW_NV_Group);
		nv_ToolbarElements.add(DRAW_NV_Replication);
		nv_ToolbarElements.add(DRAW_NV_Migration);
		nv_ToolbarElements.add(DRAW_NV_InterfaceReferenceTracking);
		nv_ToolbarElements.add(DRAW_NV_ACIDTransaction);
		nv_ToolbarElements.add(DRAW_NV_Transaction);
		
		// The "storage" entries follow, then the "access" entries, each block added in its
		// declared order.
		nv_ToolbarElements.add(DRAW_NV_Storage);
		nv_ToolbarElements.add(DRAW_NV_InformationOrganization);
		nv_ToolbarElements.add(DRAW_NV_Relocation);
		nv_ToolbarElements.add(DRAW_NV_TypeRepository);
		nv_ToolbarElements.add(DRAW_NV_Trading);
		
		nv_ToolbarElements.add(DRAW_NV_AccessControl);
		nv_ToolbarElements.add(DRAW_NV_SecurityAudit);
		nv_ToolbarElements.add(DRAW_NV_Authentication);
		nv_ToolbarElements.add(DRAW_NV_Integrity);
		nv_ToolbarElements.add(DRAW_NV_Confidentiality);
		nv_ToolbarElements.add(DRAW_NV_NonRepudiation);
		nv_ToolbarElements.add(DRAW_NV_KeyManagement);
		
		// The "basic" entries begin with the five UML_PACKAGE names, with PACKAGE itself first.
		nv_ToolbarElements.add(PACKAGE);
		nv_ToolbarElements.add(PACKAGE_MERGE);
		nv_ToolbarElements.add(PACKAGE_IMPORT);
		nv_ToolbarElements.add(ABSTRACTION);
		nv_ToolbarElements.add(ELEMENT_IMPORT);
		
		nv_ToolbarElements.add(COMPONENT);
		nv_ToolbarElements.add(COMPONENT_INSTANCE);
		
		// CLASS is added before the other UML_CLASS entries even though it is declared after them.
		nv_ToolbarElements.add(CLASS);
		nv_ToolbarElements.add(DATA_TYPE);
		nv_ToolbarElements.add(ENUMERATION);
		nv_ToolbarElements.add(PRIMITIVE_TYPE);
		nv_ToolbarElements.add(INSTANCE_SPECIFICATION);
		
		// INTERFACE, INTERFACE_REALIZATION, CONNECTOR and DELEGATE are added as one run across the
		// UML_INTERFACE and UML_CONNECTOR groups.
		nv_ToolbarElements.add(INTERFACE);
		nv_ToolbarElements.add(INTERFACE_REALIZATION);
		nv_ToolbarElements.add(CONNECTOR);
		nv_ToolbarElements.add(DELEGATE);
		
		// These eleven relationship entries are added in a sequence of dependency, generalization,
		// the association family, aggregations and then compositions. That sequence differs from
		// their declaration order.
		nv_ToolbarElements.add(DEPENDENCY);
		nv_ToolbarElements.add(GENERALIZATION);
		nv_ToolbarElements.add(ASSOCIATION);
		nv_ToolbarElements.add(DIRECTED_ASSOCIATION);
		nv_ToolbarElements.add(LINK);
		nv_ToolbarElements.add(NARY_ASSOCIATION);
		nv_ToolbarElements.add(ASSOCIATION_CLASS);
		nv_ToolbarElements.add(AGGREGATION);
		nv_ToolbarElements.add(DIRECTED_AGGREGATION);
		nv_ToolbarElements.add(COMPOSITION);
		nv_ToolbarElements.add(DIRECTED_COMPOSITION);
		
		// USAGE, REALIZATION and SUBSTITUTION close the list, making 85 entries in all.
		nv_ToolbarElements.add(USAGE);
		nv_ToolbarElements.add(REALIZATION);
		nv_ToolbarElements.add(SUBSTITUTION);
	}

	/**
	 * Returns the field itself, not a copy. Adding to or removing from the returned collection
	 * changes the list this object holds.
	 */
	public Collection<ToolbarElement> getNv_ToolbarElements() {
		return nv_ToolbarElements;
	}

	/**
	 * Replaces the whole collection reference without copying or checking it. Later calls to the
	 * getter return exactly what was passed in, including null, and the 85 entries built by the
	 * constructor are dropped.
	 */
	public void setNv_ToolbarElements(Collection<ToolbarElement> nv_ToolbarElements) {
		this.nv_ToolbarElements = nv_ToolbarElements;
	}

}
