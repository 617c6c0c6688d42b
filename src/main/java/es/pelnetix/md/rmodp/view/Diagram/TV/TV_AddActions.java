package es.pelnetix.md.rmodp.view.Diagram.TV;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;

import java.util.ArrayList;
import java.util.Collection;

public class TV_AddActions {

	/* PROPERTIES */
	/* 
	 * TV_ElementActions: List of element actions of the TV_Diagram diagram.
	 * TV_RelationshipActions: List of relationship actions of the TV_Diagram diagram.
	 * TV_BasicActions: List of basic actions of the TV_Diagram diagram.
	 */
	private Collection<Action> tv_ElementActions = new ArrayList<Action>();	
	/**
	 * Nothing is added to this list, so it stays empty unless the setter replaces it.
	 */
	private Collection<Action> tv_RelationshipActions = new ArrayList<Action>();
	private Collection<String> tv_BasicActions = new ArrayList<String>();
		
	/*
	 * This constructor create and add all the actions of the TV_Diagram diagram.
	 * Each action has six parameters:
	 * 		Parameter01: Name of the action.
	 * 		Parameter02: Path of the icon of the action.
	 * 		Parameter03: Profile - the name of the profile must be written without blank spaces.
	 * 		Parameter04: Stereotype - the name of the stereotype must be written without blank spaces. The '<<' and '>>' elements must not be written.
	 *	    Parameter05: Base class of the stereotype.
	 *	    Parameter06: Code of the action.
	 */
	public TV_AddActions() {
		// The [Artifact] and [Node] variants share a profile, stereotype and icon and differ only
		// in base class and code, so each stereotype can be applied to either metaclass.
		Action TV_Object_Artifact = new Action("TV_Object [Artifact]", "icons/TV_Object_icon.svg", "TV_Profile", "TV_Object", "artifact", 79);			
		Action TV_Object_Node = new Action("TV_Object [Node]", "icons/TV_Object_icon.svg", "TV_Profile", "TV_Object", "node", 78);			
		// The code 70 is also used for CorrespondenceSpecification in ODP_AddActions, so codes are
		// not unique across diagrams.
		Action TV_TemplateObject_Artifact = new Action("TV_TemplateObject [Artifact]", "icons/TV_TemplateObject_icon.svg", "TV_Profile","TV_TemplateObject", "artifact", 70);			
		Action TV_TemplateObject_Node = new Action("TV_TemplateObject [Node]", "icons/TV_TemplateObject_icon.svg", "TV_Profile","TV_TemplateObject", "node", 77);			
		Action TV_TypeObject_Artifact = new Action("TV_TypeObject [Artifact]", "icons/TV_TypeObject_icon.svg","TV_Profile", "TV_TypeObject", "artifact", 84);			
		Action TV_TypeObject_Node = new Action("TV_TypeObject [Node]", "icons/TV_TypeObject_icon.svg","TV_Profile", "TV_TypeObject", "node", 89);			
		Action TV_Implementation = new Action("TV_Implementation", "icons/TV_Implementation_icon.svg", "TV_Profile", "TV_Implementation", "activity", 65);
		Action TV_ImplementableStandard = new Action("TV_ImplementableStandard", "icons/TV_ImplementableStandard_icon.svg","TV_Profile", "TV_ImplementableStandard", "component", 68);	
		// Based on "comment", so this stereotype is applied to a UML comment rather than to a
		// classifier.
		Action TV_IXIT = new Action("TV_IXIT", "icons/TV_IXIT_icon.svg", "TV_Profile", "TV_IXIT", "comment", 49);
		

		tv_ElementActions.add(TV_Object_Artifact);
		tv_ElementActions.add(TV_Object_Node);
		tv_ElementActions.add(TV_TemplateObject_Artifact);
		tv_ElementActions.add(TV_TemplateObject_Node);
		tv_ElementActions.add(TV_TypeObject_Artifact);
		tv_ElementActions.add(TV_TypeObject_Node);
		// Added before TV_Implementation, in reverse of the declaration order above, so the list
		// order comes from these add calls.
		tv_ElementActions.add(TV_ImplementableStandard);
		tv_ElementActions.add(TV_Implementation);
		tv_ElementActions.add(TV_IXIT);

		// The entries must match the basic action names the consumer recognises; a misspelled name
		// has no matching action.
		tv_BasicActions.add("PACKAGE");
		tv_BasicActions.add("PACKAGE_MERGE");
		tv_BasicActions.add("PACKAGE_IMPORT");

		tv_BasicActions.add("ABSTRACTION");
		tv_BasicActions.add("ELEMENT_IMPORT");

		tv_BasicActions.add("COMPONENT");
		tv_BasicActions.add("COMPONENT_INSTANCE");
		tv_BasicActions.add("DELEGATE");
		tv_BasicActions.add("DEPENDENCY");
		tv_BasicActions.add("GENERALIZATION");

		tv_BasicActions.add("CLASS");
		tv_BasicActions.add("ENUMERATION");
		tv_BasicActions.add("DATA_TYPE");
		tv_BasicActions.add("PRIMITIVE_TYPE");
		tv_BasicActions.add("INSTANCE_SPECIFICATION");
		tv_BasicActions.add("INTERFACE");
		tv_BasicActions.add("INTERFACE_REALIZATION");

		tv_BasicActions.add("CONNECTOR");
		tv_BasicActions.add("USAGE");
		tv_BasicActions.add("REALIZATION");
		tv_BasicActions.add("SUBSTITUTION");
		
		tv_BasicActions.add("ASSOCIATION");
		tv_BasicActions.add("DIRECTED_ASSOCIATION");
		tv_BasicActions.add("NARY_ASSOCIATION");
		tv_BasicActions.add("ASSOCIATION_CLASS");
		tv_BasicActions.add("AGGREGATION");
		tv_BasicActions.add("DIRECTED_AGGREGATION");
		tv_BasicActions.add("COMPOSITION");
		tv_BasicActions.add("DIRECTED_COMPOSITION");
		
		// Also listed in TV_AddContextToolbar; keep both places in step.
		tv_BasicActions.add("COMPONENT_REALIZATION_OPPOSITE");
		tv_BasicActions.add("LINK");
		
	}//constructor

	/**
	 * The getters return the live lists, and the setters swap in the caller's list without copying
	 * it.
	 */
	public Collection<Action> getTv_ElementActions() {
		return tv_ElementActions;
	}

	public void setTv_ElementActions(Collection<Action> tv_ElementActions) {
		this.tv_ElementActions = tv_ElementActions;
	}

	public Collection<Action> getTv_RelationshipActions() {
		return tv_RelationshipActions;
	}

	public void setTv_RelationshipActions(Collection<Action> tv_RelationshipActions) {
		this.tv_RelationshipActions = tv_RelationshipActions;
	}

	public Collection<String> getTv_BasicActions() {
		return tv_BasicActions;
	}

	public void setTv_BasicActions(Collection<String> tv_BasicActions) {
		this.tv_BasicActions = tv_BasicActions;
	}
	

}
