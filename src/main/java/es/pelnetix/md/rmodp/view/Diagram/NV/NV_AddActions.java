/*
 * Builds a fixed catalogue of NV diagram actions when an instance is created, and callers read it
 * through the getters. There are three parts: Action objects for profile elements, a separate
 * collection holding the single relationship action, and plain upper-case names of basic UML
 * actions. The class adds to these collections only in its constructor. Each collection therefore
 * starts with exactly the entries and order added there. Getters hand out the live lists rather
 * than copies, and each setter swaps a whole collection for another, discarding its defaults.
 */
package es.pelnetix.md.rmodp.view.Diagram.NV;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Implementation of NV Actions
 */
public class NV_AddActions {

    /**
     * Element actions in the order of the add calls below. An ArrayList keeps insertion order and
     * duplicates, so the sequence of adds is the sequence callers iterate.
     */
    private Collection<Action> nv_ElementActions = new ArrayList<>();
    /**
     * After construction this holds only the Delegate action, in its own collection apart from the
     * element actions.
     */
    private Collection<Action> nv_RelationshipActions = new ArrayList<>();
    /**
     * Upper-case identifiers rather than Action objects, with no icon or profile data. Nothing in
     * this class maps them to anything else, so their interpretation belongs to whoever reads
     * them.
     */
    private Collection<String> nv_BasicActions = new ArrayList<>();

    /**
     * Each Action is first built as a local variable and only then added. Every one of the 56
     * Actions built here is added exactly once: 55 to the element collection and Delegate to the
     * relationship collection.
     */
    public NV_AddActions() {

        // Every Action takes six arguments: a label, an icon path under icons/, a profile name, a
        // name and a kind string, then a binary int literal whose meaning is set by Action. For
        // each NV_Profile entry that is not an activity, the fourth argument repeats the label.
        // The kind strings used in this constructor are package, class, port, component,
        // interface, dependency and activity. The two package-kind entries come first.
        Action NV_InterfaceReferenceManagementDomain = new Action("NV_InterfaceReferenceManagementDomain", "icons/NV_InterfaceReferenceManagementDomain_icon.svg", "NV_Profile", "NV_InterfaceReferenceManagementDomain", "package", 0b1001001);
        Action NV_CommunicationDomain = new Action("NV_CommunicationDomain", "icons/NV_CommunicationDomain_icon.svg", "NV_Profile", "NV_CommunicationDomain", "package", 0b1000011);
        // The only entry with the class kind.
        Action NV_InterfaceReference = new Action("NV_InterfaceReference", "icons/NV_InterfaceReference_icon.svg", "NV_Profile", "NV_InterfaceReference", "class", 0b1010010);
        // The only entry with the port kind.
        Action NV_CommunicationInterface = new Action("NV_CommunicationInterface", "icons/NV_CommunicationInterface_icon.svg", "NV_Profile", "NV_CommunicationInterface", "port", 0b1001101);
        // From here through NV_BEO every entry uses the component kind.
        Action NV_Channel = new Action("NV_Channel", "icons/NV_Channel_icon.svg", "NV_Profile", "NV_Channel", "component", 0b1001000);
        Action NV_Node = new Action("NV_Node", "icons/NV_Node_icon.svg", "NV_Profile", "NV_Node", "component", 0b1001110);
        Action NV_Cluster = new Action("NV_Cluster", "icons/NV_Cluster_icon.svg", "NV_Profile", "NV_Cluster", "component", 0b1010011);
        Action NV_Capsule = new Action("NV_Capsule", "icons/NV_Capsule_icon.svg", "NV_Profile", "NV_Capsule", "component", 0b1010000);
        Action NV_Checkpoint = new Action("NV_Checkpoint", "icons/NV_Checkpoint_icon.svg", "NV_Profile", "NV_Checkpoint", "component", 0b1010100);
        Action NV_Object = new Action("NV_Object", "icons/NV_Object_icon.svg", "NV_Profile", "NV_Object", "component", 0b1001111);
        Action NV_TypeObject = new Action("NV_TypeObject", "icons/NV_TypeObject_icon.svg", "NV_Profile", "NV_TypeObject", "component", 0b1011001);
        Action NV_TemplateObject = new Action("NV_TemplateObject", "icons/NV_TemplateObject_icon.svg", "NV_Profile", "NV_TemplateObject", "component", 0b1000101);
        Action NV_ClusterCheckpoint = new Action("NV_ClusterCheckpoint", "icons/NV_ClusterCheckpoint_icon.svg", "NV_Profile", "NV_ClusterCheckpoint", "component", 0b1001100);
        Action NV_CommunicationAuthority = new Action("NV_CommunicationAuthority", "icons/NV_CommunicationAuthority_icon.svg", "NV_Profile", "NV_CommunicationAuthority", "component", 0b1000111);
        Action NV_ClusterManager = new Action("NV_ClusterManager", "icons/NV_ClusterManager_icon.svg", "NV_Profile", "NV_ClusterManager", "component", 0b1010001);
        Action NV_CapsuleManager = new Action("NV_CapsuleManager", "icons/NV_CapsuleManager_icon.svg", "NV_Profile", "NV_CapsuleManager", "component", 0b1001011);
        Action NV_ProtocolObject = new Action("NV_ProtocolObject", "icons/NV_ProtocolObject_icon.svg", "NV_Profile", "NV_ProtocolObject", "component", 0b1001010);
        Action NV_Stub = new Action("NV_Stub", "icons/NV_Stub_icon.svg", "NV_Profile", "NV_Stub", "component", 0b1010111);
        Action NV_Nucleus = new Action("NV_Nucleus", "icons/NV_Nucleus_icon.svg", "NV_Profile", "NV_Nucleus", "component", 0b1010101);
        Action NV_Interceptor = new Action("NV_Interceptor", "icons/NV_Interceptor_icon.svg", "NV_Profile", "NV_Interceptor", "component", 0b1000001);
        Action NV_Binder = new Action("NV_Binder", "icons/NV_Binder_icon.svg", "NV_Profile", "NV_Binder", "component", 0b1000010);
        Action NV_BEO = new Action("NV_BEO", "icons/NV_BEO_icon.svg", "NV_Profile", "NV_BEO", "component", 0b1000100);
        // From here through NV_Migration every entry uses the interface kind. Components and
        // interfaces are told apart only by this string, since both go into the same element
        // collection.
        Action NV_Group = new Action("NV_Group", "icons/NV_Group_icon.svg", "NV_Profile", "NV_Group", "interface", 0b1000110);
        Action NV_NodeManagement = new Action("NV_NodeManagement", "icons/NV_NodeManagement_icon.svg", "NV_Profile", "NV_NodeManagement", "interface", 0b1010110);
        Action NV_Replication = new Action("NV_Replication", "icons/NV_Replication_icon.svg", "NV_Profile", "NV_Replication", "interface", 0b1011000);
        Action NV_Transaction = new Action("NV_Transaction", "icons/NV_Transaction_icon.svg", "NV_Profile", "NV_Transaction", "interface", 0b1011010);
        Action NV_ACIDTransaction = new Action("NV_ACIDTransaction", "icons/NV_ACIDTransaction_icon.svg", "NV_Profile", "NV_ACIDTransaction", "interface", 0b0101100);
        Action NV_Storage = new Action("NV_Storage", "icons/NV_Storage_icon.svg", "NV_Profile", "NV_Storage", "interface", 0b1110000);
        Action NV_ClusterManagement = new Action("NV_ClusterManagement", "icons/NV_ClusterManagement_icon.svg", "NV_Profile", "NV_ClusterManagement", "interface", 0b1110001);
        Action NV_Relocation = new Action("NV_Relocation", "icons/NV_Relocation_icon.svg", "NV_Profile", "NV_Relocation", "interface", 0b1110010);
        Action NV_ObjectManagement = new Action("NV_ObjectManagement", "icons/NV_ObjectManagement_icon.svg", "NV_Profile", "NV_ObjectManagement", "interface", 0b1110011);
        Action NV_CapsuleManagement = new Action("NV_CapsuleManagement", "icons/NV_CapsuleManagement_icon.svg", "NV_Profile", "NV_CapsuleManagement", "interface", 0b1110100);
        Action NV_CheckpointingAndRecovery = new Action("NV_CheckpointingAndRecovery", "icons/NV_CheckpointingAndRecovery_icon.svg", "NV_Profile", "NV_CheckpointingAndRecovery", "interface", 0b1110101);
        Action NV_DeactivationAndReactivation = new Action("NV_DeactivationAndReactivation", "icons/NV_DeactivationAndReactivation_icon.svg", "NV_Profile", "NV_DeactivationAndReactivation", "interface", 0b1110110);
        Action NV_KeyManagement = new Action("NV_KeyManagement", "icons/NV_KeyManagement_icon.svg", "NV_Profile", "NV_KeyManagement", "interface", 0b0101110);
        Action NV_NonRepudiation = new Action("NV_NonRepudiation", "icons/NV_NonRepudiation_icon.svg", "NV_Profile", "NV_NonRepudiation", "interface", 0b0010011);
        Action NV_Confidentiality = new Action("NV_Confidentiality", "icons/NV_Confidentiality_icon.svg", "NV_Profile", "NV_Confidentiality", "interface", 0b0100001);
        Action NV_Integrity = new Action("NV_Integrity", "icons/NV_Integrity_icon.svg", "NV_Profile", "NV_Integrity", "interface", 0b0100010);
        Action NV_Authentication = new Action("NV_Authentication", "icons/NV_Authentication_icon.svg", "NV_Profile", "NV_Authentication", "interface", 0b1110111);
        Action NV_SecurityAudit = new Action("NV_SecurityAudit", "icons/NV_SecurityAudit_icon.svg", "NV_Profile", "NV_SecurityAudit", "interface", 0b1111000);
        Action NV_AccessControl = new Action("NV_AccessControl", "icons/NV_AccessControl_icon.svg", "NV_Profile", "NV_AccessControl", "interface", 0b1111001);
        Action NV_Trading = new Action("NV_Trading", "icons/NV_Trading_icon.svg", "NV_Profile", "NV_Trading", "interface", 0b1111010);
        Action NV_InterfaceReferenceTracking = new Action("NV_InterfaceReferenceTracking", "icons/NV_InterfaceReferenceTracking_icon.svg", "NV_Profile", "NV_InterfaceReferenceTracking", "interface", 0b1111011);
        Action NV_InformationOrganization = new Action("NV_InformationOrganization", "icons/NV_InformationOrganization_icon.svg", "NV_Profile", "NV_InformationOrganization", "interface", 0b1000001001);
        Action NV_EventNotification = new Action("NV_EventNotification", "icons/NV_EventNotification_icon.svg", "NV_Profile", "NV_EventNotification", "interface", 0b0100011);
        Action NV_TypeRepository = new Action("NV_TypeRepository", "icons/NV_TypeRepository_icon.svg", "NV_Profile", "NV_TypeRepository", "interface", 0b0101101);
        // Shares the fourth argument NV_Migration with NV_Migration_act below. The two differ in
        // label, kind (interface versus activity) and icon path, so any lookup by that name alone
        // finds two entries.
        Action NV_Migration = new Action("NV_Migration", "icons/NV_Migration_icon.svg", "NV_Profile", "NV_Migration", "interface", 0b11011110);
        // The only entry not from NV_Profile. It names UML Standard Profile, the lower-case
        // delegate and the dependency kind, and it is added to the relationship collection rather
        // than the element one.
        Action Delegate = new Action("Delegate", "icons/Delegate_icon.svg", "UML Standard Profile", "delegate", "dependency", 0b1111111101011000);
        // Activity entries append " [UML Activity]" to the label, while the fourth argument keeps
        // the bare name. That bare name is also the name used by the matching entry in
        // NV_AddDiagramContext, for example NV_Checkpointing in both.
        Action NV_Checkpointing = new Action("NV_Checkpointing [UML Activity]", "icons/NV_Checkpointing_icon.svg", "NV_Profile", "NV_Checkpointing", "activity", 0b0110000);
        Action NV_Cloning_act = new Action("NV_Cloning [UML Activity]", "icons/NV_Cloning_icon.svg", "NV_Profile", "NV_Cloning", "activity", 0b0110001);
        Action NV_Deactivation_act = new Action("NV_Deactivation [UML Activity]", "icons/NV_Deactivation_icon.svg", "NV_Profile", "NV_Deactivation", "activity", 0b0110010);
        Action NV_Deletion_act = new Action("NV_Deletion [UML Activity]", "icons/NV_Deletion_icon.svg", "NV_Profile", "NV_Deletion", "activity", 0b0110011);
        Action NV_Instantiation_act = new Action("NV_Instantiation [UML Activity]", "icons/NV_Instantiation_icon.svg", "NV_Profile", "NV_Instantiation", "activity", 0b0110100);
        // Uses NV_MigrationAct_icon.svg, not the NV_Migration_icon.svg of the interface entry.
        // This is the same icon path that the NV_Migration diagram context entry uses.
        Action NV_Migration_act = new Action("NV_Migration [UML Activity]", "icons/NV_MigrationAct_icon.svg", "NV_Profile", "NV_Migration", "activity", 0b0110101);
        Action NV_Reactivation_act = new Action("NV_Reactivation [UML Activity]", "icons/NV_Reactivation_icon.svg", "NV_Profile", "NV_Reactivation", "activity", 0b0110110);
        Action NV_Recovery_act = new Action("NV_Recovery [UML Activity]", "icons/NV_Recovery_icon.svg", "NV_Profile", "NV_Recovery", "activity", 0b0110111);

        // Delegate is the single relationship action. The name DELEGATE also appears in the basic
        // names below and in the NV context toolbar.
        nv_RelationshipActions.add(Delegate);
        
        // Adds the 47 non-activity NV elements in their declaration order, followed by the eight
        // activity entries.
        nv_ElementActions.add(NV_InterfaceReferenceManagementDomain);
        nv_ElementActions.add(NV_CommunicationDomain);
        nv_ElementActions.add(NV_InterfaceReference);
        nv_ElementActions.add(NV_CommunicationInterface);
        nv_ElementActions.add(NV_Channel);
        nv_ElementActions.add(NV_Node);
        nv_ElementActions.add(NV_Cluster);
        nv_ElementActions.add(NV_Capsule);
        nv_ElementActions.add(NV_Checkpoint);
        nv_ElementActions.add(NV_Object);
        nv_ElementActions.add(NV_TypeObject);
        nv_ElementActions.add(NV_TemplateObject);
        nv_ElementActions.add(NV_ClusterCheckpoint);
        nv_ElementActions.add(NV_CommunicationAuthority);
        nv_ElementActions.add(NV_ClusterManager);
        nv_ElementActions.add(NV_CapsuleManager);
        nv_ElementActions.add(NV_ProtocolObject);
        nv_ElementActions.add(NV_Stub);
        nv_ElementActions.add(NV_Nucleus);
        nv_ElementActions.add(NV_Interceptor);
        nv_ElementActions.add(NV_Binder);
        nv_ElementActions.add(NV_BEO);
        nv_ElementActions.add(NV_Group);
        nv_ElementActions.add(NV_NodeManagement);
        nv_ElementActions.add(NV_Replication);
        nv_ElementActions.add(NV_Transaction);
        nv_ElementActions.add(NV_ACIDTransaction);
        nv_ElementActions.add(NV_Storage);
        nv_ElementActions.add(NV_ClusterManagement);
        nv_ElementActions.add(NV_Relocation);
        nv_ElementActions.add(NV_ObjectManagement);
        nv_ElementActions.add(NV_CapsuleManagement);
        nv_ElementActions.add(NV_CheckpointingAndRecovery);
        nv_ElementActions.add(NV_DeactivationAndReactivation);
        nv_ElementActions.add(NV_KeyManagement);
        nv_ElementActions.add(NV_NonRepudiation);
        nv_ElementActions.add(NV_Confidentiality);
        nv_ElementActions.add(NV_Integrity);
        nv_ElementActions.add(NV_Authentication);
        nv_ElementActions.add(NV_SecurityAudit);
        nv_ElementActions.add(NV_AccessControl);
        nv_ElementActions.add(NV_Trading);
        nv_ElementActions.add(NV_InterfaceReferenceTracking);
        nv_ElementActions.add(NV_InformationOrganization);
        nv_ElementActions.add(NV_EventNotification);
        nv_ElementActions.add(NV_TypeRepository);
        nv_ElementActions.add(NV_Migration);
        // NV_Cloning_act is added ahead of NV_Checkpointing even though it is declared after it.
        // Iteration follows this add order, so Cloning comes first among the activities.
        nv_ElementActions.add(NV_Cloning_act);
        nv_ElementActions.add(NV_Checkpointing);
        nv_ElementActions.add(NV_Deactivation_act);
        nv_ElementActions.add(NV_Deletion_act);
        nv_ElementActions.add(NV_Instantiation_act);
        nv_ElementActions.add(NV_Migration_act);
        nv_ElementActions.add(NV_Reactivation_act);
        nv_ElementActions.add(NV_Recovery_act);

        // Every name used by NV_AddContextToolbar appears in this list. The list also holds names
        // such as PACKAGE, CLASS or LINK that the toolbar does not list.
        nv_BasicActions.add("PACKAGE");
        nv_BasicActions.add("PACKAGE_MERGE");
        nv_BasicActions.add("PACKAGE_IMPORT");
        nv_BasicActions.add("ABSTRACTION");
        nv_BasicActions.add("ELEMENT_IMPORT");
        nv_BasicActions.add("COMPONENT");
        nv_BasicActions.add("COMPONENT_REALIZATION_OPPOSITE");
        nv_BasicActions.add("COMPONENT_INSTANCE");
        nv_BasicActions.add("DELEGATE");
        nv_BasicActions.add("DEPENDENCY");
        nv_BasicActions.add("GENERALIZATION");
        nv_BasicActions.add("CLASS");
        nv_BasicActions.add("ENUMERATION");
        nv_BasicActions.add("DATA_TYPE");
        nv_BasicActions.add("PRIMITIVE_TYPE");
        nv_BasicActions.add("INSTANCE_SPECIFICATION");
        nv_BasicActions.add("INTERFACE");
        nv_BasicActions.add("INTERFACE_REALIZATION");
        nv_BasicActions.add("CONNECTOR");
        nv_BasicActions.add("USAGE");
        nv_BasicActions.add("REALIZATION");
        nv_BasicActions.add("SUBSTITUTION");
        nv_BasicActions.add("ASSOCIATION");
        nv_BasicActions.add("DIRECTED_ASSOCIATION");
        nv_BasicActions.add("NARY_ASSOCIATION");
        nv_BasicActions.add("ASSOCIATION_CLASS");
        nv_BasicActions.add("AGGREGATION");
        nv_BasicActions.add("DIRECTED_AGGREGATION");
        nv_BasicActions.add("COMPOSITION");
        nv_BasicActions.add("DIRECTED_COMPOSITION");
        // LINK is the last of 31 names. The list would keep any repeated name, since ArrayList
        // does not check for duplicates.
        nv_BasicActions.add("LINK");

    }

    /**
     * Returns the live list, not a copy. Any change a caller makes is seen by every later caller
     * of this getter on the same instance.
     */
    public Collection<Action> getNv_ElementActions() {
        return nv_ElementActions;
    }

    /**
     * Replaces the whole collection, dropping the 55 entries the constructor added. The argument
     * is stored as given, so null makes the getter return null, and later changes through the
     * caller's reference show up here.
     */
    public void setNv_ElementActions(Collection<Action> nv_ElementActions) {
        this.nv_ElementActions = nv_ElementActions;
    }

    /**
     * Returns the live list holding Delegate. The same sharing rule applies as for the element
     * getter.
     */
    public Collection<Action> getNv_RelationshipActions() {
        return nv_RelationshipActions;
    }

    /**
     * Stores the given collection as is, discarding the Delegate entry.
     */
    public void setNv_RelationshipActions(Collection<Action> nv_RelationshipActions) {
        this.nv_RelationshipActions = nv_RelationshipActions;
    }

    /**
     * Returns the live list of 31 names, not a copy.
     */
    public Collection<String> getNv_BasicActions() {
        return nv_BasicActions;
    }

    /**
     * Stores the given collection as is, discarding the 31 default names.
     */
    public void setNv_BasicActions(Collection<String> nv_BasicActions) {
        this.nv_BasicActions = nv_BasicActions;
    }

}
