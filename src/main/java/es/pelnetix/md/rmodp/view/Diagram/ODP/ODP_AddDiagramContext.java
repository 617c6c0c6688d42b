package es.pelnetix.md.rmodp.view.Diagram.ODP;

import es.pelnetix.md.rmodp.business.DiagramManagement.DiagramContextElement;

import java.util.ArrayList;
import java.util.Collection;

public class ODP_AddDiagramContext {
	/* PROPERTIES */
	/* 
	 * ODP_DiagramContext: Configuration for different diagrams that can be opened from the ODPSystem_Spec diagram ('double-click' on the figure that represents that specific viewpoint).
	 */
	private Collection<DiagramContextElement> odp_DiagramContext = new ArrayList<DiagramContextElement>();

	public Collection<DiagramContextElement> getOdp_DiagramContext() {
		return odp_DiagramContext;
	}

	public void setOdp_DiagramContext(
			Collection<DiagramContextElement> ODP_DiagramContext) {
		odp_DiagramContext = ODP_DiagramContext;
	}
}
