package es.pelnetix.md.rmodp.business.DiagramManagement.TV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;
import es.pelnetix.md.rmodp.view.Diagram.TV.TV_AddToolbar;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class manages the Toolbar for browsing into a TV Diagram
 */
public class TV_ToolbarDescriptor {

	/**
	 * The constructor replaces this empty list with the one from TV_AddToolbar.
	 */
	private Collection<ToolbarElement> tv_ToolbarElements = new ArrayList<ToolbarElement>();
	
	/**
	 * Constructor
	 */
	public TV_ToolbarDescriptor()
	{
		TV_AddToolbar actions = new TV_AddToolbar();
		this.tv_ToolbarElements = actions.getTv_ToolbarElements();
	}

	/**
	 * Returns the tv_ToolbarElements property
	 * @return The tv_ToolbarElements property
	 */
	public Collection<ToolbarElement> getTv_ToolbarElements() {
		// This is the stored collection itself, not a copy, so changes by the caller show up here.
		return tv_ToolbarElements;
	}

	/**
	 * Assigns the tv_ToolbarElements property
	 * @param tv_ToolbarElements The tv_ToolbarElements to set
	 */
	public void setTv_ToolbarElements(
			Collection<ToolbarElement> tv_ToolbarElements) {
		// Only the reference is stored; null is accepted.
		this.tv_ToolbarElements = tv_ToolbarElements;
	}		
	
}
