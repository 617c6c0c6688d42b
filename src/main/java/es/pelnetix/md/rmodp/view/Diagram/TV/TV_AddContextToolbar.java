/*
 * Lists the entries for the Technology Viewpoint diagram's contextual bar. The constructor appends
 * three name and icon pairs: ASSOCIATION, DEPENDENCY and COMPONENT_REALIZATION_OPPOSITE. Each of
 * these names also appears among the basic actions in TV_AddActions.
 */
package es.pelnetix.md.rmodp.view.Diagram.TV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;

import java.util.ArrayList;
import java.util.Collection;

public class TV_AddContextToolbar {
	/* PROPERTIES */
	/* 
	 * TV_ToolbarElements: List of the menu elements that appear in the contextual bar.
	 */
	
	private Collection<ContextToolbarElement> tv_ToolbarElements = new ArrayList <ContextToolbarElement>();

	public Collection<ContextToolbarElement> getTv_ToolbarElements() {
		return tv_ToolbarElements;
	}

	public void setTv_ToolbarElements(
			Collection<ContextToolbarElement> tv_ToolbarElements) {
		this.tv_ToolbarElements = tv_ToolbarElements;
	}

	/**
	 * The add order sets the list order. A later setTv_ToolbarElements call replaces all three
	 * entries.
	 */
	public TV_AddContextToolbar() {	
		tv_ToolbarElements.add(new ContextToolbarElement("ASSOCIATION", "icons/Association_icon.svg"));
		tv_ToolbarElements.add(new ContextToolbarElement("DEPENDENCY", "icons/Dependency_icon.svg"));
		tv_ToolbarElements.add(new ContextToolbarElement("COMPONENT_REALIZATION_OPPOSITE", "icons/ComponentRealization_icon.svg"));
	}//constructor
	
}
