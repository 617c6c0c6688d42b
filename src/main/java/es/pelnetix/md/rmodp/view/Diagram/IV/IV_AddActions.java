/*
 * Builds, once per instance, the action sets for the Information Viewpoint diagram. These are six
 * profile-based Action objects and thirty basic action names kept as plain strings. The
 * constructor does all the work. Each getter hands back the internal ArrayList itself, so callers
 * see and can change this instance's lists, in insertion order.
 */
package es.pelnetix.md.rmodp.view.Diagram.IV;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;

import java.util.ArrayList;
import java.util.Collection;

public class IV_AddActions {
	private Collection<Action> iv_ElementActions = new ArrayList<Action>();
	private Collection<Action> iv_RelationshipActions = new ArrayList<Action>();
	private Collection<String> iv_BasicActions = new ArrayList<String>();

	public IV_AddActions(){
		// Every element action follows one pattern: the first and fourth arguments are the same
		// name, the third is "IV_Profile", and the icon path is icons/<name>_icon.svg; the fifth
		// argument is class, signal or package.
		Action IV_Object = new Action("IV_Object", "icons/IV_Object_icon.svg", "IV_Profile", "IV_Object", "class", 79);
		Action IV_TypeObject = new Action("IV_TypeObject", "icons/IV_TypeObject_icon.svg", "IV_Profile", "IV_TypeObject", "class", 89);
		Action IV_TemplateObject = new Action("IV_TemplateObject", "icons/IV_TemplateObject_icon.svg", "IV_Profile", "IV_TemplateObject", "class", 84);
		Action IV_Action = new Action("IV_Action", "icons/IV_Action_icon.svg", "IV_Profile", "IV_Action", "signal", 86);
		Action IV_StaticSchema = new Action("IV_StaticSchema", "icons/IV_StaticSchema_icon.svg", "IV_Profile", "IV_StaticSchema", "package", 67);
		Action IV_InvariantSchema = new Action("IV_InvariantSchema", "icons/IV_InvariantSchema_icon.svg", "IV_Profile", "IV_InvariantSchema", "package", 65);
	
		// These six names, prefixed with DRAW_, are the six "element" entries in IV_AddToolbar,
		// though StaticSchema and InvariantSchema are added here in the opposite order.
		iv_ElementActions.add(IV_Object);
		iv_ElementActions.add(IV_TypeObject);
		iv_ElementActions.add(IV_TemplateObject);
		iv_ElementActions.add(IV_Action);
		iv_ElementActions.add(IV_StaticSchema);
		iv_ElementActions.add(IV_InvariantSchema);
	
		// The thirty strings below are the same set as the thirty "basic" entries in
		// IV_AddToolbar; adding a name here does not add it there.
		iv_BasicActions.add("PACKAGE");
		iv_BasicActions.add("PACKAGE_MERGE");
		iv_BasicActions.add("PACKAGE_IMPORT");
		iv_BasicActions.add("ABSTRACTION");
		iv_BasicActions.add("ELEMENT_IMPORT");
		iv_BasicActions.add("COMPONENT");
		iv_BasicActions.add("COMPONENT_INSTANCE");
		iv_BasicActions.add("DELEGATE");
		iv_BasicActions.add("DEPENDENCY");
		iv_BasicActions.add("GENERALIZATION");
		iv_BasicActions.add("CLASS");
		iv_BasicActions.add("DATA_TYPE");
		iv_BasicActions.add("ENUMERATION");
		iv_BasicActions.add("PRIMITIVE_TYPE");
		iv_BasicActions.add("INSTANCE_SPECIFICATION");
		iv_BasicActions.add("INTERFACE");
		iv_BasicActions.add("INTERFACE_REALIZATION");
		iv_BasicActions.add("CONNECTOR");
		iv_BasicActions.add("USAGE");
		iv_BasicActions.add("REALIZATION");
		iv_BasicActions.add("SUBSTITUTION");
		iv_BasicActions.add("ASSOCIATION");
		iv_BasicActions.add("DIRECTED_ASSOCIATION");
		iv_BasicActions.add("LINK");
		iv_BasicActions.add("NARY_ASSOCIATION");
		iv_BasicActions.add("ASSOCIATION_CLASS");
		iv_BasicActions.add("AGGREGATION");
		iv_BasicActions.add("DIRECTED_AGGREGATION");
		iv_BasicActions.add("COMPOSITION");
		iv_BasicActions.add("DIRECTED_COMPOSITION");	
	}

	public Collection<Action> getIV_ElementActions() {
		return iv_ElementActions;
	}

	public Collection<Action> getIV_RelationshipActions() {
		return iv_RelationshipActions;
	}
	
	public Collection<String> getIV_BasicActions() {
		return iv_BasicActions;
	}
}
