/*
 * Builds a fixed, ordered list of context-toolbar buttons for the EV diagram, each a
 * ContextToolbarElement pairing an identifier with an icon path. The constructor adds three basic
 * UML entries first and then twelve "DRAW_EV_" entries whose suffixes and icon paths match the
 * twelve relationship Actions built by EV_AddActions. The getter returns the internal list and the
 * setter replaces it.
 */
package es.pelnetix.md.rmodp.view.Diagram.EV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Clase que contiene todos los elementos (botones) que se agregaran al menú
 * contextual del EV_CoD
 */
public class EV_AddContextToolbar {

	// private attribute
	private Collection<ContextToolbarElement> ev_ToolbarElements;

	/**
	 * Constructor de la clase
	 */
	public EV_AddContextToolbar() {
		// The list is an ArrayList, so buttons keep the order of the add calls: basic UML entries
		// first, then the EV ones.
		this.ev_ToolbarElements = new ArrayList<ContextToolbarElement>();

		// UML Basic Elements
		ev_ToolbarElements.add(new ContextToolbarElement("ASSOCIATION", "icons/Association_icon.svg"));
		// Basic entries use bare UML names such as "ASSOCIATION", which also appear in the EV
		// basic actions list, and generic icons rather than EV ones.
		ev_ToolbarElements.add(new ContextToolbarElement("COMPOSITION", "icons/Composition_icon.svg"));
		ev_ToolbarElements.add(new ContextToolbarElement("GENERALIZATION", "icons/Generalization_icon.svg"));

		// EV Elements
		ev_ToolbarElements.add(new ContextToolbarElement("DRAW_EV_Accountable", "icons/EV_Accountable_icon.svg"));
		// EV entries are listed alphabetically by stereotype, unlike the declaration order in
		// EV_AddActions, and only relationship stereotypes appear here, no element ones.
		ev_ToolbarElements.add(new ContextToolbarElement("DRAW_EV_AffectedBehaviour", "icons/EV_AffectedBehaviour_icon.svg"));
		ev_ToolbarElements.add(new ContextToolbarElement("DRAW_EV_ArtefactReference", "icons/EV_ArtefactReference_icon.svg"));
		ev_ToolbarElements.add(new ContextToolbarElement("DRAW_EV_ArtefactRole", "icons/EV_ArtefactRole_icon.svg"));
		ev_ToolbarElements.add(new ContextToolbarElement("DRAW_EV_CommunityBehaviour", "icons/EV_CommunityBehaviour_icon.svg"));
		ev_ToolbarElements.add(new ContextToolbarElement("DRAW_EV_ControllingBehaviour", "icons/EV_ControllingBehaviour_icon.svg"));
		ev_ToolbarElements.add(new ContextToolbarElement("DRAW_EV_Delegation", "icons/EV_Delegation_icon.svg"));
		ev_ToolbarElements.add(new ContextToolbarElement("DRAW_EV_FulfilsRole", "icons/EV_FulfilsRole_icon.svg"));
		ev_ToolbarElements.add(new ContextToolbarElement("DRAW_EV_InteractionInitiator", "icons/EV_InteractionInitiator_icon.svg"));
		ev_ToolbarElements.add(new ContextToolbarElement("DRAW_EV_InteractionResponder", "icons/EV_InteractionResponder_icon.svg"));
		ev_ToolbarElements.add(new ContextToolbarElement("DRAW_EV_ObjectiveOf", "icons/EV_ObjectiveOf_icon.svg"));
		ev_ToolbarElements.add(new ContextToolbarElement("DRAW_EV_RefinesAsCommunity", "icons/EV_RefinesAsCommunity_icon.svg"));
	}

	/**
	 * Getters y Setters
	 */

	public Collection<ContextToolbarElement> getEv_ToolbarElements() {
		// Returns the live list, not a copy, so changes made by a caller stay in this object.
		return ev_ToolbarElements;
	}

	public void setEv_ToolbarElements(Collection<ContextToolbarElement> ev_ToolbarElements) {
		this.ev_ToolbarElements = ev_ToolbarElements;
	}

}
