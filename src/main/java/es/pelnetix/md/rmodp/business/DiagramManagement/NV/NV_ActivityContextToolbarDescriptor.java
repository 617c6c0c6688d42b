/*
 * Holds the context-toolbar elements for NV activities, taken from a new
 * NV_ActivityAddContextToolbar when constructed. The getter returns that same reference, so
 * changes to the returned collection change this descriptor.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.NV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;
import es.pelnetix.md.rmodp.view.Diagram.NV.NV_ActivityAddContextToolbar;

import java.util.ArrayList;
import java.util.Collection;

public class NV_ActivityContextToolbarDescriptor {
	
	private Collection<ContextToolbarElement> nv_ToolbarElements = new ArrayList<>();
	

	public NV_ActivityContextToolbarDescriptor(){
		// The field's initial empty list is replaced by whatever the helper's getter returns, null
		// included.
		NV_ActivityAddContextToolbar aux = new NV_ActivityAddContextToolbar();
		
		this.nv_ToolbarElements = aux.getNv_ToolbarElements();
	}

	public Collection<ContextToolbarElement> getNv_ToolbarElements() {
		return nv_ToolbarElements;
	}

	public void setNv_ToolbarElements(Collection<ContextToolbarElement> nv_ToolbarElements) {
		this.nv_ToolbarElements = nv_ToolbarElements;
	}

}
