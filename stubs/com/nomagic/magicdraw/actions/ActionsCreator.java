// Stand-in for the host's creator of stock diagram actions. Every manager it makes holds a drawing
// tool under each standard id; a tool draws a plain UML element of its metaclass.
package com.nomagic.magicdraw.actions;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.ui.actions.DrawPathDiagramAction;
import com.nomagic.magicdraw.ui.actions.DrawShapeDiagramAction;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.uml2.ext.jmi.helpers.ModelHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Association;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Constraint;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.impl.ElementImpl;

public class ActionsCreator {

	/** Shape tools: id, then the metaclass it draws. */
	private static final String[] SHAPES = {
		"ADD_CLASS", "Class", "ADD_STRUCTURED_CLASS", "Class", "ADD_PACKAGE", "Package",
		"ADD_COMPONENT", "Component", "ADD_COMPONENT_INSTANCE", "Instance Specification",
		"ADD_INSTANCE_SPECIFICATION", "Instance Specification", "ADD_INTERFACE", "Interface",
		"ADD_ENUMERATION", "Enumeration", "ADD_DATA_TYPE", "Data Type", "ADD_PRIMITIVE_TYPE", "Primitive Type",
		"ADD_LIFELINE", "Lifeline", "ADD_INTERACTION_USE_IN_SEQUENCE", "Interaction Use",
		"ADD_COMBINED_FRAGMENT_ALT", "Combined Fragment", "ADD_COMBINED_FRAGMENT_LOOP", "Combined Fragment",
		"ADD_COMBINED_FRAGMENT_OPT", "Combined Fragment", "ADD_COMBINED_FRAGMENT_PAR", "Combined Fragment",
		"ADD_COMBINED_FRAGMENT_BREAK", "Combined Fragment", "ADD_COMBINED_FRAGMENT_NEG", "Combined Fragment",
		"ADD_COMBINED_FRAGMENT_CRITICAL", "Combined Fragment", "ADD_COMBINED_FRAGMENT_CONSIDER", "Combined Fragment",
		"ADD_COMBINED_FRAGMENT_IGNORE", "Combined Fragment", "ADD_COMBINED_FRAGMENT_SEQ", "Combined Fragment",
		"ADD_COMBINED_FRAGMENT_STRICT", "Combined Fragment", "ADD_COMBINED_FRAGMENT_ASSERT", "Combined Fragment",
		"ADD_CALL_BEHAVIOR_ACTION", "Call Behavior Action", "ADD_CALL_OPERATION_ACTION", "Call Operation Action",
		"ADD_OPAQUE_ACTION", "Opaque Action", "ADD_ANY_ACTION", "Action", "ADD_CENTRAL_BUFFER", "Central Buffer Node",
		"ADD_DATASTORE", "Data Store Node", "ADD_ACTIVITY_PARAMETER_NODE", "Activity Parameter Node",
		"ADD_SEND_SIGNAL_ACTION", "Send Signal Action", "ADD_ACCEPT_EVENT_ACTION", "Accept Event Action",
		"ADD_ACCEPT_TIME_EVENT_ACTION", "Accept Event Action", "ADD_INITIAL_NODE", "Initial Node",
		"ADD_FINAL_NODE", "Activity Final Node", "ADD_FLOW_FINAL_NODE_", "Flow Final Node",
		"ADD_DECISION_MERGE_NODE", "Decision Node", "ADD_FORK_NODE_HORIZONTAL", "Fork Node",
		"ADD_FORK_NODE_VERTICAL", "Fork Node", "ADD_INTERRUPTIBLE_ACTIVITY_REGION", "Interruptible Activity Region",
		"ADD_STRUCTURED_ACTIVITY_NODE", "Structured Activity Node", "ADD_EXPANSION_REGION", "Expansion Region",
		"ADD_INPUT_EXPANSION_NODE", "Expansion Node", "ADD_OUTPUT_EXPANSION_NODE", "Expansion Node",
		"ADD_CONDITIONAL_NODE", "Conditional Node", "ADD_LOOP_NODE", "Loop Node", "ADD_SEQUENCE_NODE", "Sequence Node",
		"ADD_INPUT_PIN", "Input Pin", "ADD_OUTPUT_PIN", "Output Pin", "ADD_VALUE_PIN", "Value Pin",
		"ADD_MULTI_DIMENSIONAL_SWIMLANE", "Activity Partition", "ADD_VERTICAL_SWIMLANE", "Activity Partition",
		"ADD_HORIZONTAL_SWIMLANE", "Activity Partition", "ADD_VERTICAL_HIERARCHICAL_SWIMLANE", "Activity Partition",
		"ADD_HORIZONTAL_HIERARCHICAL_SWIMLANE", "Activity Partition", "INSERT_HORIZONTAL_SWIMLANE_ABOVE", "Activity Partition",
		"INSERT_HORIZONTAL_SWIMLANE_BELOW", "Activity Partition", "INSERT_INNER_HORIZONTAL_SWIMLANE", "Activity Partition",
		"INSERT_INNER_SWIMLANE", "Activity Partition", "INSERT_INNER_VERTICAL_SWIMLANE", "Activity Partition",
		"INSERT_VERTICAL_SWIMLANE_LEFT", "Activity Partition", "INSERT_VERTICAL_SWIMLANE_RIGHT", "Activity Partition",
	};

	/** Path tools: id, then the metaclass it draws. An _OPPOSITE tool is drawn from the supplier. */
	private static final String[] PATHS = {
		"ADD_ASSOCIATION", "Association", "ADD_DIRECTED_ASSOCIATION", "Association", "ADD_NARY_ASSOCIATION", "Association",
		"ADD_ASSOCIATION_CLASS", "Association", "ADD_AGGREGATION", "Association", "ADD_DIRECTED_AGGREGATION", "Association",
		"ADD_COMPOSITION", "Association", "ADD_DIRECTED_COMPOSITION", "Association",
		"ADD_GENERALIZATION", "Generalization", "ADD_CONSTRAINT_LINK", "Constraint", "ADD_DEPENDENCY", "Dependency",
		"ADD_ABSTRACTION", "Abstraction", "ADD_USAGE", "Usage", "ADD_USAGE_OPPOSITE", "Usage",
		"ADD_REALIZE", "Realization", "ADD_SUBSTITUTION", "Substitution",
		"ADD_COMPONENT_REALIZATION_OPPOSITE", "Component Realization", "ADD_INTERFACE_REALIZATION", "Interface Realization",
		"ADD_PACKAGE_MERGE_RELATIONSHIP", "Package Merge", "ADD_PACKAGE_IMPORT_RELATIONSHIP", "Package Import",
		"ADD_ELEMENT_IMPORT", "Element Import", "ADD_CONNECTOR", "Connector", "ADD_DELEGATION_CONNECTOR", "Connector",
		"ADD_LINK", "Link", "ADD_SEQUENCE_MESSAGE", "Message", "ADD_CALL_MESSAGE", "Message", "ADD_SEND_MESSAGE", "Message",
		"ADD_REPLY_MESSAGE", "Message", "ADD_CREATE_MESSAGE", "Message", "ADD_DESTROY_MESSAGE", "Message",
		"ADD_DIAGONAL_MESSAGE", "Message", "ADD_SEQUENCE_MESSAGE_TO_SELF", "Message", "ADD_RECURSIVE_MESSAGE", "Message",
		"ADD_DURATION_CONSTRAINT", "Duration Constraint", "ADD_TIME_CONSTRAINT", "Time Constraint",
		"ADD_OBJECT_FLOW", "Object Flow", "ADD_CONTROL_FLOW", "Control Flow", "ADD_EXCEPTION_HANDLER", "Exception Handler",
	};

	public void createCommonDiagramsActions(ActionsCategory category) {
		category.addAction(new StockShape("ADD_NOTE", "Comment"));
	}

	public ActionsManager createClassDiagramActions() {
		return stock("CLASS_DIAGRAM");
	}

	public ActionsManager createImplementationDiagramActions() {
		return stock("IMPLEMENTATION_DIAGRAM");
	}

	public ActionsManager createCompositeStructureDiagramActions() {
		return stock("COMPOSITE_STRUCTURE_DIAGRAM");
	}

	public ActionsManager createActivityDiagramActions() {
		return stock("ACTIVITY_DIAGRAM");
	}

	public ActionsManager createSequenceDiagramActions() {
		return stock("SEQUENCE_DIAGRAM");
	}

	/**
	 * Each diagram type gets the same single category, holding every shape tool and every path
	 * tool in both tables, and the id only names that category. The host's stock managers instead
	 * differ by diagram type.
	 */
	private static ActionsManager stock(String id) {
		MDActionsManager manager = new MDActionsManager(id);
		ActionsCategory category = new ActionsCategory(id, id);
		for (int i = 0; i < SHAPES.length; i += 2) {
			category.addAction(new StockShape(SHAPES[i], SHAPES[i + 1]));
		}
		for (int i = 0; i < PATHS.length; i += 2) {
			category.addAction(new StockPath(PATHS[i], PATHS[i + 1]));
		}
		manager.addCategory(category);
		return manager;
	}

	private static String label(String id) {
		String name = id.substring(id.indexOf('_') + 1).replace('_', ' ').toLowerCase();
		return Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}

	private static class StockShape extends DrawShapeDiagramAction {

		private final String metaclass;

		StockShape(String id, String metaclass) {
			super(id, label(id), null);
			this.metaclass = metaclass;
		}

		protected Element createElement() {
			return Application.getInstance().getProject().getElementsFactory().create(metaclass);
		}
	}

	private static class StockPath extends DrawPathDiagramAction {

		private final String metaclass;

		StockPath(String id, String metaclass) {
			super(id, label(id), null);
			this.metaclass = metaclass;
		}

		protected Element createElement() {
			Element element = Application.getInstance().getProject().getElementsFactory().create(metaclass);
			if (element instanceof Association) {
				ModelHelper.setNavigable(ModelHelper.getSecondMemberEnd((Association) element), true);
				((ElementImpl) ModelHelper.getSecondMemberEnd((Association) element)).setComposite(getID().contains("COMPOSITION"));
			}
			return element;
		}

		public PresentationElement draw(DiagramPresentationElement diagram, PresentationElement source, PresentationElement target) {
			if (getID().equals("ADD_CONSTRAINT_LINK")) {
				// A constraint link adds the target to the source constraint's constrained elements.
				if (source.getElement() instanceof Constraint) {
					((ElementImpl) source.getElement()).setEnd(false, target.getElement());
				}
				return null;
			}
			if (getID().endsWith("_OPPOSITE")) {
				return super.draw(diagram, target, source);
			}
			return super.draw(diagram, source, target);
		}
	}
}
