/*
 * Holds the toolbar elements for a sequence-style diagram, obtained once in the constructor from a
 * new CV_SequenceAddToolbar. The getter returns the stored reference itself, and the setter
 * replaces the whole collection.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.CV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;
import es.pelnetix.md.rmodp.view.Diagram.CV.CV_SequenceAddToolbar;

import java.util.ArrayList;
import java.util.Collection;

public class CV_SequenceToolbarDescriptor 
{
	private Collection<ToolbarElement> cv_ToolbarElements;
	
	public CV_SequenceToolbarDescriptor() 
	{
		cv_ToolbarElements = new ArrayList<ToolbarElement>();
		CV_SequenceAddToolbar cvsatb = new CV_SequenceAddToolbar();
		cv_ToolbarElements = cvsatb.getCv_ToolbarElements();
	}

	public Collection<ToolbarElement> getCv_ToolbarElements() {
		return cv_ToolbarElements;
	}

	public void setCv_ToolbarElements(Collection<ToolbarElement> cv_ToolbarElements) {
		this.cv_ToolbarElements = cv_ToolbarElements;
	}

}
