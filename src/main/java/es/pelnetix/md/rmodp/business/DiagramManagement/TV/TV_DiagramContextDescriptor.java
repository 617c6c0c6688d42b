package es.pelnetix.md.rmodp.business.DiagramManagement.TV;

import es.pelnetix.md.rmodp.business.DiagramManagement.DiagramContextElement;
import es.pelnetix.md.rmodp.view.Diagram.TV.TV_AddDiagramContext;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class manages the Metamodel for Context Diagram
 */
public class TV_DiagramContextDescriptor {

	/**
	 * The constructor replaces this empty list with the one from TV_AddDiagramContext.
	 */
	private Collection<DiagramContextElement> tv_DiagramContext = new ArrayList<DiagramContextElement>();
	
	/**
	 * Constructor
	 */
	public TV_DiagramContextDescriptor()
	{
		TV_AddDiagramContext actions = new TV_AddDiagramContext();
		this.tv_DiagramContext = actions.getTv_DiagramContext();
	}

	/**
	 * Returns the tv_DiagramContext property
	 * @return The tv_DiagramContext property
	 */
	public Collection<DiagramContextElement> getTv_DiagramContext() {
		// This is the stored collection itself, not a copy, so changes by the caller show up here.
		return tv_DiagramContext;
	}

	/**
	 * Assigns the tv_DiagramContext property
	 * @param tv_DiagramContext The tv_DiagramContext to set
	 */
	public void setTv_DiagramContext(
			Collection<DiagramContextElement> tv_DiagramContext) {
		// Only the reference is stored; null is accepted.
		this.tv_DiagramContext = tv_DiagramContext;
	}	
	
}
