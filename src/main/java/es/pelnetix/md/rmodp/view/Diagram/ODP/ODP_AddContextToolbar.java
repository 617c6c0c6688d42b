package es.pelnetix.md.rmodp.view.Diagram.ODP;

import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;

import java.util.ArrayList;
import java.util.Collection;

public class ODP_AddContextToolbar {
	/* PROPERTIES */
	/* 
	 * ODP_ToolbarElements: List of the menu elements that appear in the contextual bar.
	 */
	
	private Collection<ContextToolbarElement> odp_ToolbarElements = new ArrayList <ContextToolbarElement>();

	public Collection<ContextToolbarElement> getOdp_ToolbarElements() {
		return odp_ToolbarElements;
	}

	public void setOdp_ToolbarElements(
			Collection<ContextToolbarElement> ODP_ToolbarElements) {
		odp_ToolbarElements = ODP_ToolbarElements;
	}


	
	
}
