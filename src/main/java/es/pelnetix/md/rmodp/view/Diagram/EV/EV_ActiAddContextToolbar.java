/*
 * Builds a two-entry context toolbar list, control flow first and object flow second, each pairing
 * a flow name with an icon path. The getter returns the live list and the setter replaces it.
 */
package es.pelnetix.md.rmodp.view.Diagram.EV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;

import java.util.ArrayList;
import java.util.Collection;

public class EV_ActiAddContextToolbar {

	private Collection<ContextToolbarElement > ev_act_ToolbarElements = new ArrayList<ContextToolbarElement>();
	
	public EV_ActiAddContextToolbar(){
		//ContextToolbar -----------------------------------------------------
		ev_act_ToolbarElements.add(new ContextToolbarElement ("CONTROL_FLOW", "icons/ControlFlow_icon.svg"));
		// These names also appear in the basic lists, where object flow comes before control flow;
		// here control flow comes first.
		ev_act_ToolbarElements.add(new ContextToolbarElement ("OBJECT_FLOW", "icons/ObjectFlow_icon.svg"));		
		//---------------------------------------------------------------------
	}

	public Collection<ContextToolbarElement> getEv_act_ToolbarElements() {
		return ev_act_ToolbarElements;
	}

	public void setEv_act_ToolbarElements(
			Collection<ContextToolbarElement> ev_ToolbarElements) {
		this.ev_act_ToolbarElements = ev_ToolbarElements;
	}
	
	
}
