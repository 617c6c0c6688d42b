/*
 * Holds the toolbar elements for NV activities, loaded once from a new NV_ActivityAddToolbar when
 * constructed. The getter returns the stored reference, so edits to it change this descriptor.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.NV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;
import es.pelnetix.md.rmodp.view.Diagram.NV.NV_ActivityAddToolbar;

import java.util.ArrayList;
import java.util.Collection;

public class NV_ActivityToolbarDescriptor {
	
	private Collection<ToolbarElement> nv_act_ToolbarElements = new ArrayList<>();
	
	public NV_ActivityToolbarDescriptor() {
		
		// The field's initial empty list is discarded; afterwards it holds whatever the helper's
		// getter returns, null included.
		NV_ActivityAddToolbar aux = new NV_ActivityAddToolbar();
		
		this.nv_act_ToolbarElements = aux.getNv_act_ToolbarElements();
	}

	public Collection<ToolbarElement> getNv_act_ToolbarElements() {
		return nv_act_ToolbarElements;
	}

	public void setNv_act_ToolbarElements(Collection<ToolbarElement> nv_act_ToolbarElements) {
		this.nv_act_ToolbarElements = nv_act_ToolbarElements;
	}

}
