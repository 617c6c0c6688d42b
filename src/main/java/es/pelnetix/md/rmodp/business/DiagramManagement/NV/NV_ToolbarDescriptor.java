/*
 * Holds the NV toolbar elements, taken from a new NV_AddToolbar when constructed. The getter and
 * setter hand the same reference in and out, without copying.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.NV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;
import es.pelnetix.md.rmodp.view.Diagram.NV.NV_AddToolbar;

import java.util.ArrayList;
import java.util.Collection;

public class NV_ToolbarDescriptor {
	
	private Collection<ToolbarElement> nv_ToolbarElements = new ArrayList<>();
	
	public NV_ToolbarDescriptor(){
	
		NV_AddToolbar aux = new NV_AddToolbar();
		
		// Replaces the initial empty list, so a null from the helper leaves the field null.
		this.nv_ToolbarElements = aux.getNv_ToolbarElements();
		
	}

	public Collection<ToolbarElement> getNv_ToolbarElements() {
		return nv_ToolbarElements;
	}

	public void setNv_ToolbarElements(Collection<ToolbarElement> nv_ToolbarElements) {
		this.nv_ToolbarElements = nv_ToolbarElements;
	}
	

}
