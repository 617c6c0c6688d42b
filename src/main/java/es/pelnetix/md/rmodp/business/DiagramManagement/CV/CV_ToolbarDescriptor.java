package es.pelnetix.md.rmodp.business.DiagramManagement.CV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;
import es.pelnetix.md.rmodp.view.Diagram.CV.CV_AddToolbar;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stores the toolbar elements for a diagram type, obtained in the constructor from a fresh
 * CV_AddToolbar. Callers get the stored collection itself and can replace it with the setter.
 */
public class CV_ToolbarDescriptor 
{
	private Collection<ToolbarElement> cv_ToolbarElements;
	
	public CV_ToolbarDescriptor() 
	{
		cv_ToolbarElements = new ArrayList<ToolbarElement>();
		CV_AddToolbar cvatb = new CV_AddToolbar();
		cv_ToolbarElements = cvatb.getCv_ToolbarElements();
	}

	public Collection<ToolbarElement> getCv_ToolbarElements() {
		return cv_ToolbarElements;
	}

	public void setCv_ToolbarElements(Collection<ToolbarElement> cv_ToolbarElements) {
		this.cv_ToolbarElements = cv_ToolbarElements;
	}

}
