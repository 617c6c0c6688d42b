package es.pelnetix.md.rmodp.view.Diagram.TV;

import es.pelnetix.md.rmodp.business.DiagramManagement.DiagramContextElement;

import java.util.ArrayList;
import java.util.Collection;

public class TV_AddDiagramContext {
	/* PROPERTIES */
	/* 
	 * TV_DiagramContext: Configuration for different diagrams that can be opened from the TV_Diagram ('double-click' on the figure that represents that specific viewpoint).
	 */
	private Collection<DiagramContextElement> tv_DiagramContext = new ArrayList<DiagramContextElement>();

	public Collection<DiagramContextElement> getTv_DiagramContext() {
		return tv_DiagramContext;
	}

	public void setTv_DiagramContext(
			Collection<DiagramContextElement> tv_DiagramContext) {
		this.tv_DiagramContext = tv_DiagramContext;
	}

	public TV_AddDiagramContext() {	
		// The two final arguments repeat the TV_Implementation action's profile and stereotype,
		// and that action's base class is "activity", which matches the "Activity Diagram" that
		// opens. If the action is renamed, change this entry too.
		tv_DiagramContext.add(new DiagramContextElement("TV_Implementation","TV_IMPLEMENTATION", 
				"Activity Diagram", "TV_Profile", "TV_Implementation", "icons/TV_Implementation_icon.svg"));
	}//constructor

	
}
