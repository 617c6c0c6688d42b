package es.pelnetix.md.rmodp.view.Diagram.ODP;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;

import java.util.ArrayList;
import java.util.Collection;

public class ODP_AddActions {

	/* PROPERTIES */
	/* 
	 * ODP_ElementActions: List of element actions of the ODP_SystemSpec diagram.
	 * ODP_RelationshipActions: List of relationship actions of the ODP_SystemSpec diagram.
	 * ODP_BasicActions: List of basic actions of the ODP_SystemSpec diagram.
	 */
	private Collection<Action> odp_ElementActions = new ArrayList<Action>();	
	private Collection<Action> odp_RelationshipActions = new ArrayList<Action>();
	private Collection<String> odp_BasicActions = new ArrayList<String>();
		
	/*
	 * This constructor create and add all the actions of the ODP_SystemSpec diagram.
	 * Each action has six parameters:
	 * 		Parameter01: Name of the action.
	 * 		Parameter02: Path of the icon of the action.
	 * 		Parameter03: Profile - the name of the profile must be written without blank spaces.
	 * 		Parameter04: Stereotype - the name of the stereotype must be written without blank spaces. The '<<' and '>>' elements must not be written.
	 *	    Parameter05: Base class of the stereotype.
	 *	    Parameter06: Code of the action.
	 */
	public ODP_AddActions() {
		// The last argument is the action code. These codes come in any order and are not unique
		// across diagrams (70 is also used in TV_AddActions), so no ordering should be assumed
		// from them.
		Action Information_Spec = new Action("Information_Spec", "icons/Information_Spec_icon.svg", "IV_Profile", "Information_Spec", "model", 69);
		Action CorrespondenceSpecification = new Action("CorrespondenceSpecification", "icons/CorrespondenceSpecification_icon.svg", "Correspondence_Profile","CorrespondenceSpecification", "package", 70);
		// The only action that goes to the relationship list below; the others are element
		// actions.
		Action CorrespondingSpecification = new Action("CorrespondingSpecification", "icons/CorrespondingSpecification_icon.svg", "Correspondence_Profile","CorrespondingSpecification", "usage", 67);
		Action Computational_Spec = new Action("Computational_Spec", "icons/Computational_Spec_icon.svg", "CV_Profile","Computational_Spec", "model", 71);
		Action Enterprise_Spec = new Action("Enterprise_Spec", "icons/Enterprise_Spec_icon.svg", "EV_Profile","Enterprise_Spec", "model", 84);
		Action Engineering_Spec = new Action("Engineering_Spec", "icons/Engineering_Spec_icon.svg", "NV_Profile","Engineering_Spec", "model", 82);			
		Action Technology_Spec = new Action("Technology_Spec", "icons/Technology_Spec_icon.svg", "TV_Profile","Technology_Spec", "model", 83);			
		Action ODP_SystemSpec = new Action("ODP_SystemSpec", "icons/ODP_SystemSpec_icon.svg", "ODP_Profile","ODP_SystemSpec", "model", 79);
 
		// Element actions are added in the order shown, which need not match the order they were
		// declared in above.
		odp_ElementActions.add(Information_Spec);
		odp_ElementActions.add(CorrespondenceSpecification);
		odp_RelationshipActions.add(CorrespondingSpecification);
		odp_ElementActions.add(Computational_Spec);
		odp_ElementActions.add(Enterprise_Spec);
		odp_ElementActions.add(Engineering_Spec);
		odp_ElementActions.add(Technology_Spec);
		odp_ElementActions.add(ODP_SystemSpec);

		// Basic actions are plain name strings, not Action objects.
		odp_BasicActions.add("PACKAGE");
	}//constructor

	/**
	 * The getters return the live lists, so a caller that adds or removes items changes this
	 * object's configuration.
	 */
	public Collection<Action> getOdp_ElementActions() {
		return odp_ElementActions;
	}
	public Collection<Action> getOdp_RelationshipActions() {
		return odp_RelationshipActions;
	}
	public Collection<String> getOdp_BasicActions() {
		return odp_BasicActions;
	}

}
