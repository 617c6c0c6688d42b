/*
 * Fills a list of four context-toolbar entries, each pairing a name with an icon path, and exposes
 * that live list by getter and setter.
 */
package es.pelnetix.md.rmodp.view.Diagram.IV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;

import java.util.ArrayList;
import java.util.Collection;

public class IV_AddContextToolbar {
	private Collection<ContextToolbarElement> iv_ToolbarElements = new ArrayList<ContextToolbarElement>();
	
	public IV_AddContextToolbar(){
		// The first three names also appear among the basic entries of IV_AddToolbar; CONSTRAINT
		// appears in neither IV_AddToolbar nor IV_AddActions.
		iv_ToolbarElements.add(new ContextToolbarElement("ASSOCIATION", "icons/Association_icon.svg"));
		iv_ToolbarElements.add(new ContextToolbarElement("COMPOSITION", "icons/Composition_icon.svg"));
		iv_ToolbarElements.add(new ContextToolbarElement("GENERALIZATION", "icons/Generalization_icon.svg"));
		iv_ToolbarElements.add(new ContextToolbarElement("CONSTRAINT", "icons/IV_InvariantSchema_icon.svg"));
	}

	public Collection<ContextToolbarElement> getIv_ToolbarElements() {
		return iv_ToolbarElements;
	}

	/**
	 * Replaces the whole list, dropping the four constructor entries; the getter then returns
	 * whatever was passed, null included.
	 */
	public void setIv_ToolbarElements(
			Collection<ContextToolbarElement> iv_ToolbarElements) {
		this.iv_ToolbarElements = iv_ToolbarElements;
	}
	
}
