/*
 * Holds the NV diagram-context elements, loaded once from a new NV_AddDiagramContext at
 * construction. The getter returns the stored reference, so changes to it are shared with any
 * other reader of this descriptor.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.NV;

import es.pelnetix.md.rmodp.business.DiagramManagement.DiagramContextElement;
import es.pelnetix.md.rmodp.view.Diagram.NV.NV_AddDiagramContext;

import java.util.ArrayList;
import java.util.Collection;

public class NV_DiagramContextDescriptor {
	
	private Collection<DiagramContextElement> nv_DiagramContext = new ArrayList<>();
	
	public NV_DiagramContextDescriptor(){		
		NV_AddDiagramContext aux = new NV_AddDiagramContext();
		
		// Overwrites the initial empty list; a null result from the helper is stored as null.
		this.nv_DiagramContext = aux.getNv_DiagramContext();
	}

	public Collection<DiagramContextElement> getNv_DiagramContext() {
		return nv_DiagramContext;
	}

	public void setNv_DiagramContext(Collection<DiagramContextElement> nv_DiagramContext) {
		this.nv_DiagramContext = nv_DiagramContext;
	}

	
}
