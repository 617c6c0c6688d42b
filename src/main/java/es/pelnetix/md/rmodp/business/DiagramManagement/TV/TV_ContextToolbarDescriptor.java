package es.pelnetix.md.rmodp.business.DiagramManagement.TV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;
import es.pelnetix.md.rmodp.view.Diagram.TV.TV_AddContextToolbar;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class manages the toolbar for browsing into a Context Diagram
 */
public class TV_ContextToolbarDescriptor {

	/**
	 * The constructor replaces this empty list with the one from TV_AddContextToolbar.
	 */
	private Collection<ContextToolbarElement> tv_ToolbarElements = new ArrayList<ContextToolbarElement>();
	
	/**
	 * Constructor
	 */
	public TV_ContextToolbarDescriptor()
	{
		TV_AddContextToolbar actions = new TV_AddContextToolbar();
		this.tv_ToolbarElements = actions.getTv_ToolbarElements();
	}

	/**
	 * Returns the tv_ToolbarElements property
	 * @return The tv_ToolbarElements property
	 */
	public Collection<ContextToolbarElement> getTv_ToolbarElements() {
		// This is the stored collection itself, not a copy, so changes by the caller show up here.
		return tv_ToolbarElements;
	}

	/**
	 * Assigns the tv_ToolbarElements property
	 * @param tv_ToolbarElements The tv_ToolbarElements to set
	 */
	public void setTv_ToolbarElements(
			Collection<ContextToolbarElement> tv_ToolbarElements) {
		// Only the reference is stored; null is accepted.
		this.tv_ToolbarElements = tv_ToolbarElements;
	}			
	
}
