/*
 * Holds the context toolbar entries for a diagram type, taken once in the constructor from a new
 * CV_AddContextToolbar. The getter returns the stored reference itself, so changes made to that
 * collection are seen by later callers. The setter swaps in a whole new collection.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.CV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;
import es.pelnetix.md.rmodp.view.Diagram.CV.CV_AddContextToolbar;

import java.util.ArrayList;
import java.util.Collection;

public class CV_ContextToolbarDescriptor 
{
	private Collection<ContextToolbarElement> cv_ToolbarElements;
	
	public CV_ContextToolbarDescriptor() 
	{
		cv_ToolbarElements = new ArrayList<ContextToolbarElement>();
		CV_AddContextToolbar cvatb = new CV_AddContextToolbar();
		cv_ToolbarElements = cvatb.getCv_ToolbarElements();
	}

	public Collection<ContextToolbarElement> getCv_ToolbarElements() {
		return cv_ToolbarElements;
	}

	public void setCv_ToolbarElements(
			Collection<ContextToolbarElement> cv_ToolbarElements) {
		this.cv_ToolbarElements = cv_ToolbarElements;
	}

}
