/*
 * Holds action id strings as public static final constants, with no methods or instance state.
 * Because each is a compile-time constant, Java copies its value into every class that reads it,
 * so changing a value needs those classes rebuilt. Most values are ADD_ followed by the constant
 * name, but several differ, as marked below, so searches should use the string value.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator;

public class MyActionsID
{
    public static final String AGGREGATION = "ADD_AGGREGATION";
    public static final String CLASS = "ADD_CLASS";
    /**
     * PACKAGE_MERGE and PACKAGE_IMPORT values both end in _RELATIONSHIP, which the names leave
     * out.
     */
    public static final String PACKAGE_MERGE = "ADD_PACKAGE_MERGE_RELATIONSHIP";
    public static final String PACKAGE_IMPORT = "ADD_PACKAGE_IMPORT_RELATIONSHIP";
    public static final String ABSTRACTION = "ADD_ABSTRACTION";
    public static final String ELEMENT_IMPORT = "ADD_ELEMENT_IMPORT";
    public static final String COMPONENT_INSTANCE = "ADD_COMPONENT_INSTANCE";
    public static final String STRUCTURED_CLASS = "ADD_STRUCTURED_CLASS";
    public static final String INSTANCE_SPECIFICATION = "ADD_INSTANCE_SPECIFICATION";
    public static final String INTERFACE = "ADD_INTERFACE";
    public static final String DIRECTED_ASSOCIATION = "ADD_DIRECTED_ASSOCIATION";
    public static final String NARY_ASSOCIATION = "ADD_NARY_ASSOCIATION";
    public static final String ASSOCIATION_CLASS = "ADD_ASSOCIATION_CLASS";
    public static final String DIRECTED_AGGREGATION = "ADD_DIRECTED_AGGREGATION";
    public static final String DIRECTED_COMPOSITION = "ADD_DIRECTED_COMPOSITION";
    public static final String ASSOCIATION = "ADD_ASSOCIATION";
    public static final String COMPOSITION = "ADD_COMPOSITION";
    public static final String GENERALIZATION = "ADD_GENERALIZATION";
    /**
     * CONSTRAINT's value carries a _LINK suffix that the name omits.
     */
    public static final String CONSTRAINT = "ADD_CONSTRAINT_LINK";
    public static final String DEPENDENCY = "ADD_DEPENDENCY";
    public static final String COMPONENT = "ADD_COMPONENT";
    /**
     * INTERFACE_REALIZATION and USAGE each have a separate _OPPOSITE string, and
     * COMPONENT_REALIZATION_OPPOSITE exists without a plain partner; a check against one string
     * never matches the other.
     */
    public static final String COMPONENT_REALIZATION_OPPOSITE = "ADD_COMPONENT_REALIZATION_OPPOSITE";
    /**
     * REALIZATION maps to ADD_REALIZE, not ADD_REALIZATION.
     */
    public static final String REALIZATION = "ADD_REALIZE";
    public static final String PACKAGE = "ADD_PACKAGE";
    public static final String USAGE = "ADD_USAGE";
    public static final String ENUMERATION = "ADD_ENUMERATION";
    public static final String DATA_TYPE = "ADD_DATA_TYPE";
    public static final String PRIMITIVE_TYPE = "ADD_PRIMITIVE_TYPE";
    public static final String INTERFACE_REALIZATION = "ADD_INTERFACE_REALIZATION";
    public static final String INTERFACE_REALIZATION_OPPOSITE = "ADD_INTERFACE_REALIZATION_OPPOSITE";
    public static final String USAGE_OPPOSITE = "ADD_USAGE_OPPOSITE";
    public static final String LIFELINE = "ADD_LIFELINE";
    public static final String INTERACTION_USE_IN_SEQUENCE = "ADD_INTERACTION_USE_IN_SEQUENCE";
    /**
     * Twelve combined-fragment ids follow, ALT through ASSERT, differing only in their last word.
     */
    public static final String COMBINED_FRAGMENT_ALT = "ADD_COMBINED_FRAGMENT_ALT";
    public static final String COMBINED_FRAGMENT_LOOP = "ADD_COMBINED_FRAGMENT_LOOP";
    public static final String COMBINED_FRAGMENT_OPT = "ADD_COMBINED_FRAGMENT_OPT";
    public static final String COMBINED_FRAGMENT_PAR = "ADD_COMBINED_FRAGMENT_PAR";
    public static final String COMBINED_FRAGMENT_BREAK = "ADD_COMBINED_FRAGMENT_BREAK";
    public static final String COMBINED_FRAGMENT_NEG = "ADD_COMBINED_FRAGMENT_NEG";
    public static final String COMBINED_FRAGMENT_CRITICAL = "ADD_COMBINED_FRAGMENT_CRITICAL";
    public static final String COMBINED_FRAGMENT_CONSIDER = "ADD_COMBINED_FRAGMENT_CONSIDER";
    public static final String COMBINED_FRAGMENT_IGNORE = "ADD_COMBINED_FRAGMENT_IGNORE";
    public static final String COMBINED_FRAGMENT_SEQ = "ADD_COMBINED_FRAGMENT_SEQ";
    public static final String COMBINED_FRAGMENT_STRICT = "ADD_COMBINED_FRAGMENT_STRICT";
    public static final String COMBINED_FRAGMENT_ASSERT = "ADD_COMBINED_FRAGMENT_ASSERT";
    public static final String SEQUENCE_MESSAGE = "ADD_SEQUENCE_MESSAGE";
    public static final String CALL_MESSAGE = "ADD_CALL_MESSAGE";
    public static final String SEND_MESSAGE = "ADD_SEND_MESSAGE";
    public static final String REPLY_MESSAGE = "ADD_REPLY_MESSAGE";
    public static final String CREATE_MESSAGE = "ADD_CREATE_MESSAGE";
    public static final String DESTROY_MESSAGE = "ADD_DESTROY_MESSAGE";
    /**
     * The diagonal and recursive message values drop the SEQUENCE_ part of their names, while
     * SEQUENCE_MESSAGE_TO_SELF keeps it.
     */
    public static final String SEQUENCE_DIAGONAL_MESSAGE = "ADD_DIAGONAL_MESSAGE";
    public static final String SEQUENCE_MESSAGE_TO_SELF = "ADD_SEQUENCE_MESSAGE_TO_SELF";
    public static final String SEQUENCE_RECURSIVE_MESSAGE = "ADD_RECURSIVE_MESSAGE";
    public static final String DURATION_CONSTRAINT = "ADD_DURATION_CONSTRAINT";
    public static final String TIME_CONSTRAINT = "ADD_TIME_CONSTRAINT";
    public static final String CALL_BEHAVIOR_ACTION = "ADD_CALL_BEHAVIOR_ACTION";
    public static final String CALL_OPERATION_ACTION = "ADD_CALL_OPERATION_ACTION";
    public static final String OPAQUE_ACTION = "ADD_OPAQUE_ACTION";
    public static final String ANY_ACTION = "ADD_ANY_ACTION";
    public static final String CENTRAL_BUFFER = "ADD_CENTRAL_BUFFER";
    /**
     * DATA_STORE's value has no underscore between DATA and STORE.
     */
    public static final String DATA_STORE = "ADD_DATASTORE";
    public static final String ACTIVITY_PARAMETER_NODE = "ADD_ACTIVITY_PARAMETER_NODE";
    public static final String SEND_SIGNAL_ACTION = "ADD_SEND_SIGNAL_ACTION";
    public static final String ACCEPT_EVENT_ACTION = "ADD_ACCEPT_EVENT_ACTION";
    public static final String ACCEPT_TIME_EVENT_ACTION = "ADD_ACCEPT_TIME_EVENT_ACTION";
    public static final String INITIAL_NODE = "ADD_INITIAL_NODE";
    /**
     * ACTIVITY_FINAL_NODE's value leaves out ACTIVITY_, and FLOW_FINAL_NODE's value ends with an
     * underscore that comparisons must include.
     */
    public static final String ACTIVITY_FINAL_NODE = "ADD_FINAL_NODE";
    public static final String FLOW_FINAL_NODE = "ADD_FLOW_FINAL_NODE_";
    public static final String DECISION_MERGE_NODE = "ADD_DECISION_MERGE_NODE";
    /**
     * Both fork/join constants use FORK_NODE in their values; the word JOIN appears in neither
     * string.
     */
    public static final String FORK_JOIN_NODE_HORIZONTAL = "ADD_FORK_NODE_HORIZONTAL";
    public static final String FORK_JOIN_NODE_VERTICAL = "ADD_FORK_NODE_VERTICAL";
    public static final String INTERRUPTIBLE_ACTIVITY_REGION = "ADD_INTERRUPTIBLE_ACTIVITY_REGION";
    public static final String STRUCTURED_ACTIVITY_NODE = "ADD_STRUCTURED_ACTIVITY_NODE";
    public static final String EXPANSION_REGION = "ADD_EXPANSION_REGION";
    public static final String INPUT_EXPANSION_NODE = "ADD_INPUT_EXPANSION_NODE";
    public static final String OUTPUT_EXPANSION_NODE = "ADD_OUTPUT_EXPANSION_NODE";
    public static final String CONDITIONAL_NODE = "ADD_CONDITIONAL_NODE";
    public static final String LOOP_NODE = "ADD_LOOP_NODE";
    public static final String SEQUENCE_NODE = "ADD_SEQUENCE_NODE";
    /**
     * ACTION_INPUT_PIN and INPUT_PIN hold the same string, so comparing ids cannot tell them
     * apart.
     */
    public static final String ACTION_INPUT_PIN = "ADD_INPUT_PIN";
    public static final String INPUT_PIN = "ADD_INPUT_PIN";
    public static final String OUTPUT_PIN = "ADD_OUTPUT_PIN";
    public static final String VALUE_PIN = "ADD_VALUE_PIN";
    public static final String OBJECT_FLOW = "ADD_OBJECT_FLOW";
    public static final String CONTROL_FLOW = "ADD_CONTROL_FLOW";
    public static final String EXCEPTION_HANDLER = "ADD_EXCEPTION_HANDLER";
    public static final String MULTI_DIMENSIONAL_SWIMLANE = "ADD_MULTI_DIMENSIONAL_SWIMLANE";
    public static final String VERTICAL_SWIMLANE = "ADD_VERTICAL_SWIMLANE";
    public static final String HORIZONTAL_SWIMLANE = "ADD_HORIZONTAL_SWIMLANE";
    public static final String VERTICAL_HIERARCHICAL_SWIMLANE = "ADD_VERTICAL_HIERARCHICAL_SWIMLANE";
    public static final String HORIZONTAL_HIERARCHICAL_SWIMLANE = "ADD_HORIZONTAL_HIERARCHICAL_SWIMLANE";
    /**
     * The seven INSERT_ ids are the only ones here without the ADD_ prefix; each value equals its
     * constant name.
     */
    public static final String INSERT_HORIZONTAL_SWIMLANE_ABOVE = "INSERT_HORIZONTAL_SWIMLANE_ABOVE";
    public static final String INSERT_HORIZONTAL_SWIMLANE_BELOW = "INSERT_HORIZONTAL_SWIMLANE_BELOW";
    public static final String INSERT_INNER_HORIZONTAL_SWIMLANE = "INSERT_INNER_HORIZONTAL_SWIMLANE";
    public static final String INSERT_INNER_SWIMLANE = "INSERT_INNER_SWIMLANE";
    public static final String INSERT_INNER_VERTICAL_SWIMLANE = "INSERT_INNER_VERTICAL_SWIMLANE";
    public static final String INSERT_VERTICAL_SWIMLANE_LEFT = "INSERT_VERTICAL_SWIMLANE_LEFT";
    public static final String INSERT_VERTICAL_SWIMLANE_RIGHT = "INSERT_VERTICAL_SWIMLANE_RIGHT";
    /**
     * DELEGATE's value spells out DELEGATION_CONNECTOR.
     */
    public static final String DELEGATE = "ADD_DELEGATION_CONNECTOR";
    public static final String CONNECTOR = "ADD_CONNECTOR";
    public static final String LINK = "ADD_LINK";
    public static final String SUBSTITUTION = "ADD_SUBSTITUTION";



  }
