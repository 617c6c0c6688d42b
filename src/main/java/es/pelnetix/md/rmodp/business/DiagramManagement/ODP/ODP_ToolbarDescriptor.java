/*
 * Holds the ODP toolbar elements, taken from a new ODP_AddToolbar when constructed. The getter and
 * setter pass the same reference in and out, without copying.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.ODP;

import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;
import es.pelnetix.md.rmodp.view.Diagram.ODP.ODP_AddToolbar;

import java.util.ArrayList;
import java.util.Collection;

public class ODP_ToolbarDescriptor {
	
	private Collection<ToolbarElement> odp_ToolbarElements = new ArrayList<>();
	
	public ODP_ToolbarDescriptor(){
	
		ODP_AddToolbar aux = new ODP_AddToolbar();
		
		// Replaces the initial empty list, so a null from the helper leaves the field null.
		this.odp_ToolbarElements = aux.getOdp_ToolbarElements();
		
	}

	public Collection<ToolbarElement> getODP_ToolbarElements() {
		return odp_ToolbarElements;
	}

	public void setODP_ToolbarElements(Collection<ToolbarElement> ODP_ToolbarElements) {
		this.odp_ToolbarElements = ODP_ToolbarElements;
	}

}
