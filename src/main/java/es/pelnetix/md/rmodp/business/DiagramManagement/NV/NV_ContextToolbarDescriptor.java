/*
 * Holds the NV context-toolbar elements, taken from a new NV_AddContextToolbar when constructed.
 * The getter and setter pass the stored reference through unchanged, without copying it.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.NV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;
import es.pelnetix.md.rmodp.view.Diagram.NV.NV_AddContextToolbar;

import java.util.ArrayList;
import java.util.Collection;

public class NV_ContextToolbarDescriptor {
	
	private Collection<ContextToolbarElement> nv_ToolbarElements = new ArrayList<>();
	
	public NV_ContextToolbarDescriptor(){
	
		NV_AddContextToolbar aux = new NV_AddContextToolbar();
		
		// Replaces the initial empty list, so if the helper returns null the getter will return
		// null too.
		this.nv_ToolbarElements = aux.getNv_ToolbarElements();
		
	}

	public Collection<ContextToolbarElement> getNv_ToolbarElements() {
		return nv_ToolbarElements;
	}

	public void setNv_ToolbarElements(Collection<ContextToolbarElement> nv_ToolbarElements) {
		this.nv_ToolbarElements = nv_ToolbarElements;
	}

}
