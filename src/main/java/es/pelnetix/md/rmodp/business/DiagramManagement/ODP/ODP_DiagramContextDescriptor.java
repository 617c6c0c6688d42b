/*
 * Holds the ODP diagram-context elements, loaded once from a new ODP_AddDiagramContext at
 * construction. The accessors use the upper-case ODP_ prefix and pass the collection reference
 * through without copying.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.ODP;

import es.pelnetix.md.rmodp.business.DiagramManagement.DiagramContextElement;
import es.pelnetix.md.rmodp.view.Diagram.ODP.ODP_AddDiagramContext;

import java.util.ArrayList;
import java.util.Collection;

public class ODP_DiagramContextDescriptor {
	
	private Collection<DiagramContextElement> odp_DiagramContext = new ArrayList<>();
	
	public ODP_DiagramContextDescriptor(){		
		ODP_AddDiagramContext aux = new ODP_AddDiagramContext();
		
		// Overwrites the declared empty list with the helper's result, so null from the helper
		// reaches the getter unchanged.
		this.odp_DiagramContext = aux.getOdp_DiagramContext();
	}

	public Collection<DiagramContextElement> getODP_DiagramContext() {
		return odp_DiagramContext;
	}

	public void setODP_DiagramContext(Collection<DiagramContextElement> ODP_DiagramContext) {
		this.odp_DiagramContext = ODP_DiagramContext;
	}

	
}
