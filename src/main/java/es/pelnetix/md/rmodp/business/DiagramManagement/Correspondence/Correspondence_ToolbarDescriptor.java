/*
 * Keeps the toolbar elements for the correspondence diagram type, fetched once in the constructor
 * from a new Correspondence_AddToolbar. The getter returns the stored collection reference
 * unchanged, and the setter replaces it as a whole.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.Correspondence;

import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;
import es.pelnetix.md.rmodp.view.Diagram.Correspondence.Correspondence_AddToolbar;

import java.util.ArrayList;
import java.util.Collection;

public class Correspondence_ToolbarDescriptor 
{
	private Collection<ToolbarElement> c_ToolbarElements;
	
	public Correspondence_ToolbarDescriptor() 
	{
		c_ToolbarElements = new ArrayList<ToolbarElement>();
		Correspondence_AddToolbar c_AT = new Correspondence_AddToolbar();
		c_ToolbarElements = c_AT.getC_ToolbarElements();
	}

	public Collection<ToolbarElement> getC_ToolbarElements() {
		return c_ToolbarElements;
	}

	public void setC_ToolbarElements(Collection<ToolbarElement> c_ToolbarElements) {
		this.c_ToolbarElements = c_ToolbarElements;
	}

}
