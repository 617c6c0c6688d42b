/*
 * Holds the ODP context-toolbar elements, loaded once from a new ODP_AddContextToolbar. The getter
 * returns the stored reference, so edits to it change this descriptor.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.ODP;

import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;
import es.pelnetix.md.rmodp.view.Diagram.ODP.ODP_AddContextToolbar;

import java.util.ArrayList;
import java.util.Collection;

public class ODP_ContextToolbarDescriptor {
	
	private Collection<ContextToolbarElement> odp_ToolbarElements = new ArrayList<>();
	
	public ODP_ContextToolbarDescriptor(){
	
		ODP_AddContextToolbar aux = new ODP_AddContextToolbar();
		
		// The field's initial empty list is replaced by the helper's result; a null result is
		// stored as null.
		this.odp_ToolbarElements = aux.getOdp_ToolbarElements();
		
	}

	public Collection<ContextToolbarElement> getODP_ToolbarElements() {
		return odp_ToolbarElements;
	}

	public void setODP_ToolbarElements(Collection<ContextToolbarElement> ODP_ToolbarElements) {
		this.odp_ToolbarElements = ODP_ToolbarElements;
	}

}
