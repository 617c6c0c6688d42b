/*
 * Translates a short upper-case element or relationship keyword into an action ID string through
 * one static method with no state. The keyword is tested against a fixed chain of exact,
 * case-sensitive string comparisons, and the first match picks the ID. Most keywords gain an
 * "ADD_" prefix, some map to a differently worded ID, and a few map to themselves. Any keyword not
 * in the chain comes back unchanged, so callers can pass IDs straight through.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement;

public class MyActionsIDController {

	/**
	 * The parameter is reassigned in place and returned, so the result is either the mapped ID or
	 * the original argument; element must not be null, because the first test calls equals on it
	 * and would throw a NullPointerException. Example: "COMPOSITION" returns "ADD_COMPOSITION",
	 * while "composition" matches nothing, since equals is case-sensitive, and is returned as
	 * "composition".
	 */
	public static String ID(String element) {
		if (element.equals("ASSOCIATION")) {
			element = "ADD_ASSOCIATION";
		} else if (element.equals("COMPOSITION")) {
			element = "ADD_COMPOSITION";
		} else if (element.equals("GENERALIZATION")) {
			element = "ADD_GENERALIZATION";
		} else if (element.equals("CONSTRAINT")) {
			// CONSTRAINT maps to an ID with a "_LINK" suffix, not the plain "ADD_CONSTRAINT" form.
			element = "ADD_CONSTRAINT_LINK";
		} else if (element.equals("DEPENDENCY")) {
			element = "ADD_DEPENDENCY";
		} else if (element.equals("COMPONENT")) {
			element = "ADD_COMPONENT";
		} else if (element.equals("COMPONENT_REALIZATION_OPPOSITE")) {
			element = "ADD_COMPONENT_REALIZATION_OPPOSITE";
		} else if (element.equals("REALIZATION")) {
			// REALIZATION maps to "ADD_REALIZE", which differs from the keyword, so it can't be
			// rebuilt by adding a prefix.
			element = "ADD_REALIZE";
		} else if (element.equals("PACKAGE")) {
			element = "ADD_PACKAGE";
		} else if (element.equals("USAGE")) {
			element = "ADD_USAGE";
		} else if (element.equals("ENUMERATION")) {
			element = "ADD_ENUMERATION";
		} else if (element.equals("DATA_TYPE")) {
			element = "ADD_DATA_TYPE";
		} else if (element.equals("PRIMITIVE_TYPE")) {
			element = "ADD_PRIMITIVE_TYPE";
		} else if (element.equals("INTERFACE_REALIZATION")) {
			element = "ADD_INTERFACE_REALIZATION";
		} else if (element.equals("USAGE_OPPOSITE")) {
			element = "ADD_USAGE_OPPOSITE";
		} else if (element.equals("LIFELINE")) {
			element = "ADD_LIFELINE";
		} else if (element.equals("INTERACTION_USE_IN_SEQUENCE")) {
			element = "ADD_INTERACTION_USE_IN_SEQUENCE";
		} else if (element.equals("COMBINED_FRAGMENT_ALT")) {
			element = "ADD_COMBINED_FRAGMENT_ALT";
		} else if (element.equals("COMBINED_FRAGMENT_LOOP")) {
			element = "ADD_COMBINED_FRAGMENT_LOOP";
		} else if (element.equals("COMBINED_FRAGMENT_OPT")) {
			element = "ADD_COMBINED_FRAGMENT_OPT";
		} else if (element.equals("COMBINED_FRAGMENT_PAR")) {
			element = "ADD_COMBINED_FRAGMENT_PAR";
		} else if (element.equals("COMBINED_FRAGMENT_BREAK")) {
			element = "ADD_COMBINED_FRAGMENT_BREAK";
		} else if (element.equals("COMBINED_FRAGMENT_NEG")) {
			element = "ADD_COMBINED_FRAGMENT_NEG";
		} else if (element.equals("COMBINED_FRAGMENT_CRITICAL")) {
			element = "ADD_COMBINED_FRAGMENT_CRITICAL";
		} else if (element.equals("COMBINED_FRAGMENT_CONSIDER")) {
			element = "ADD_COMBINED_FRAGMENT_CONSIDER";
		} else if (element.equals("COMBINED_FRAGMENT_IGNORE")) {
			element = "ADD_COMBINED_FRAGMENT_IGNORE";
		} else if (element.equals("COMBINED_FRAGMENT_SEQ")) {
			element = "ADD_COMBINED_FRAGMENT_SEQ";
		} else if (element.equals("COMBINED_FRAGMENT_STRICT")) {
			element = "ADD_COMBINED_FRAGMENT_STRICT";
		} else if (element.equals("COMBINED_FRAGMENT_ASSERT")) {
			element = "ADD_COMBINED_FRAGMENT_ASSERT";
		} else if (element.equals("SEQUENCE_MESSAGE")) {
			element = "ADD_SEQUENCE_MESSAGE";
		} else if (element.equals("CALL_MESSAGE")) {
			element = "ADD_CALL_MESSAGE";
		} else if (element.equals("SEND_MESSAGE")) {
			element = "ADD_SEND_MESSAGE";
		} else if (element.equals("REPLY_MESSAGE")) {
			element = "ADD_REPLY_MESSAGE";
		} else if (element.equals("CREATE_MESSAGE")) {
			element = "ADD_CREATE_MESSAGE";
		} else if (element.equals("DESTROY_MESSAGE")) {
			element = "ADD_DESTROY_MESSAGE";
		} else if (element.equals("SEQUENCE_DIAGONAL_MESSAGE")) {
			// The "SEQUENCE_" part of the keyword is dropped here and for the recursive message
			// two branches below; the message-to-self keyword keeps it.
			element = "ADD_DIAGONAL_MESSAGE";
		} else if (element.equals("SEQUENCE_MESSAGE_TO_SELF")) {
			element = "ADD_SEQUENCE_MESSAGE_TO_SELF";
		} else if (element.equals("SEQUENCE_RECURSIVE_MESSAGE")) {
			element = "ADD_RECURSIVE_MESSAGE";
		} else if (element.equals("DURATION_CONSTRAINT")) {
			element = "ADD_DURATION_CONSTRAINT";
		} else if (element.equals("TIME_CONSTRAINT")) {
			element = "ADD_TIME_CONSTRAINT";
		} else if (element.equals("CALL_BEHAVIOR_ACTION")) {
			element = "ADD_CALL_BEHAVIOR_ACTION";
		} else if (element.equals("CALL_OPERATION_ACTION")) {
			element = "ADD_CALL_OPERATION_ACTION";
		} else if (element.equals("OPAQUE_ACTION")) {
			element = "ADD_OPAQUE_ACTION";
		} else if (element.equals("ANY_ACTION")) {
			element = "ADD_ANY_ACTION";
		} else if (element.equals("CENTRAL_BUFFER")) {
			element = "ADD_CENTRAL_BUFFER";
		} else if (element.equals("DATA_STORE")) {
			// The underscore inside DATA_STORE is removed in the resulting ID.
			element = "ADD_DATASTORE";
		} else if (element.equals("ACTIVITY_PARAMETER_NODE")) {
			element = "ADD_ACTIVITY_PARAMETER_NODE";
		} else if (element.equals("SEND_SIGNAL_ACTION")) {
			element = "ADD_SEND_SIGNAL_ACTION";
		} else if (element.equals("ACCEPT_EVENT_ACTION")) {
			element = "ADD_ACCEPT_EVENT_ACTION";
		} else if (element.equals("ACCEPT_TIME_EVENT_ACTION")) {
			element = "ADD_ACCEPT_TIME_EVENT_ACTION";
		} else if (element.equals("INITIAL_NODE")) {
			element = "ADD_INITIAL_NODE";
		} else if (element.equals("ACTIVITY_FINAL_NODE")) {
			// ACTIVITY_FINAL_NODE loses its "ACTIVITY_" part and becomes "ADD_FINAL_NODE".
			element = "ADD_FINAL_NODE";
		} else if (element.equals("FLOW_FINAL_NODE")) {
			// The returned ID ends with a trailing underscore, "ADD_FLOW_FINAL_NODE_", so any code
			// comparing against this ID has to use that exact string.
			element = "ADD_FLOW_FINAL_NODE_";
		} else if (element.equals("DECISION_MERGE_NODE")) {
			element = "ADD_DECISION_MERGE_NODE";
		} else if (element.equals("FORK_JOIN_NODE_HORIZONTAL")) {
			// Both fork/join keywords become fork-only IDs, keeping their horizontal or vertical
			// suffix.
			element = "ADD_FORK_NODE_HORIZONTAL";
		} else if (element.equals("FORK_JOIN_NODE_VERTICAL")) {
			element = "ADD_FORK_NODE_VERTICAL";
		} else if (element.equals("INTERRUPTIBLE_ACTIVITY_REGION")) {
			element = "ADD_INTERRUPTIBLE_ACTIVITY_REGION";
		} else if (element.equals("STRUCTURED_ACTIVITY_NODE")) {
			element = "ADD_STRUCTURED_ACTIVITY_NODE";
		} else if (element.equals("EXPANSION_REGION")) {
			element = "ADD_EXPANSION_REGION";
		} else if (element.equals("INPUT_EXPANSION_NODE")) {
			element = "ADD_INPUT_EXPANSION_NODE";
		} else if (element.equals("OUTPUT_EXPANSION_NODE")) {
			element = "ADD_OUTPUT_EXPANSION_NODE";
		} else if (element.equals("INPUT_EXPANSION_NODE")) {
			element = "ADD_INPUT_EXPANSION_NODE";
		} else if (element.equals("CONDITIONAL_NODE")) {
			element = "ADD_CONDITIONAL_NODE";
		} else if (element.equals("LOOP_NODE")) {
			element = "ADD_LOOP_NODE";
		} else if (element.equals("SEQUENCE_NODE")) {
			element = "ADD_SEQUENCE_NODE";
		} else if (element.equals("ACTION_INPUT_PIN")) {
			// ACTION_INPUT_PIN and INPUT_PIN both yield "ADD_INPUT_PIN", so two different keywords
			// share one ID and the original keyword can't be recovered from the result.
			element = "ADD_INPUT_PIN";
		} else if (element.equals("INPUT_PIN")) {
			element = "ADD_INPUT_PIN";
		} else if (element.equals("OUTPUT_PIN")) {
			element = "ADD_OUTPUT_PIN";
		} else if (element.equals("VALUE_PIN")) {
			element = "ADD_VALUE_PIN";
		} else if (element.equals("OBJECT_FLOW")) {
			element = "ADD_OBJECT_FLOW";
		} else if (element.equals("CONTROL_FLOW")) {
			element = "ADD_CONTROL_FLOW";
		} else if (element.equals("EXCEPTION_HANDLER")) {
			element = "ADD_EXCEPTION_HANDLER";
		} else if (element.equals("MULTI_DIMENSIONAL_SWIMLANE")) {
			element = "ADD_MULTI_DIMENSIONAL_SWIMLANE";
		} else if (element.equals("VERTICAL_SWIMLANE")) {
			element = "ADD_VERTICAL_SWIMLANE";
		} else if (element.equals("HORIZONTAL_SWIMLANE")) {
			element = "ADD_HORIZONTAL_SWIMLANE";
		} else if (element.equals("VERTICAL_HIERARCHICAL_SWIMLANE")) {
			element = "ADD_VERTICAL_HIERARCHICAL_SWIMLANE";
		} else if (element.equals("HORIZONTAL_HIERARCHICAL_SWIMLANE")) {
			element = "ADD_HORIZONTAL_HIERARCHICAL_SWIMLANE";
		} else if (element.equals("INSERT_HORIZONTAL_SWIMLANE_ABOVE")) {
			// From here down to the vertical-right swimlane case, each INSERT_ keyword maps to
			// itself, so these branches return the same value the fall-through would; they only
			// make the accepted set explicit.
			element = "INSERT_HORIZONTAL_SWIMLANE_ABOVE";
		} else if (element.equals("INSERT_HORIZONTAL_SWIMLANE_BELOW")) {
			element = "INSERT_HORIZONTAL_SWIMLANE_BELOW";
		} else if (element.equals("INSERT_INNER_HORIZONTAL_SWIMLANE")) {
			element = "INSERT_INNER_HORIZONTAL_SWIMLANE";
		} else if (element.equals("INSERT_INNER_SWIMLANE")) {
			element = "INSERT_INNER_SWIMLANE";
		} else if (element.equals("INSERT_INNER_VERTICAL_SWIMLANE")) {
			element = "INSERT_INNER_VERTICAL_SWIMLANE";
		} else if (element.equals("INSERT_VERTICAL_SWIMLANE_LEFT")) {
			element = "INSERT_VERTICAL_SWIMLANE_LEFT";
		} else if (element.equals("INSERT_VERTICAL_SWIMLANE_RIGHT")) {
			element = "INSERT_VERTICAL_SWIMLANE_RIGHT";
		} else if (element.equals("PACKAGE_MERGE")) {
			// Package merge and package import gain a "_RELATIONSHIP" suffix as well as the
			// prefix.
			element = "ADD_PACKAGE_MERGE_RELATIONSHIP";
		} else if (element.equals("PACKAGE_IMPORT")) {
			element = "ADD_PACKAGE_IMPORT_RELATIONSHIP";
		} else if (element.equals("ABSTRACTION")) {
			element = "ADD_ABSTRACTION";
		} else if (element.equals("ELEMENT_IMPORT")) {
			element = "ADD_ELEMENT_IMPORT";
		} else if (element.equals("COMPONENT_INSTANCE")) {
			element = "ADD_COMPONENT_INSTANCE";
		} else if (element.equals("STRUCTURED_CLASS")) {
			element = "ADD_STRUCTURED_CLASS";
		} else if (element.equals("INSTANCE_SPECIFICATION")) {
			element = "ADD_INSTANCE_SPECIFICATION";
		} else if (element.equals("INTERFACE")) {
			element = "ADD_INTERFACE";
		} else if (element.equals("DIRECTED_ASSOCIATION")) {
			element = "ADD_DIRECTED_ASSOCIATION";
		} else if (element.equals("NARY_ASSOCIATION")) {
			element = "ADD_NARY_ASSOCIATION";
		} else if (element.equals("ASSOCIATION_CLASS")) {
			element = "ADD_ASSOCIATION_CLASS";
		} else if (element.equals("DIRECTED_AGGREGATION")) {
			element = "ADD_DIRECTED_AGGREGATION";
		} else if (element.equals("DIRECTED_COMPOSITION")) {
			element = "ADD_DIRECTED_COMPOSITION";
		} else if (element.equals("CLASS")) {
			element = "ADD_CLASS";
		} else if (element.equals("AGGREGATION")) {
			element = "ADD_AGGREGATION";
		} else if (element.equals("DELEGATE")) {
			// DELEGATE becomes a connector ID, "ADD_DELEGATION_CONNECTOR", not "ADD_DELEGATE".
			element = "ADD_DELEGATION_CONNECTOR";
		} else if (element.equals("CONNECTOR")) {
			element = "ADD_CONNECTOR";
		} else if (element.equals("SUBSTITUTION")) {
			element = "ADD_SUBSTITUTION";
		} else if (element.equals("LINK")) {
			element = "ADD_LINK";
		}

		// Reached for every input: either a branch above has replaced element with its ID, or no
		// comparison matched and the caller's string is returned as it was, so an unknown keyword
		// never causes an error here.
		return element;
	}

}
