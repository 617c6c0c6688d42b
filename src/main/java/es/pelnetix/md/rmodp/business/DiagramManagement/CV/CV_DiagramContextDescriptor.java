/*
 * Keeps the diagram context elements for a diagram type, filled once in the constructor from a
 * fresh CV_AddDiagramContext. The getter hands out the stored collection itself, and the setter
 * replaces it outright.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.CV;

import es.pelnetix.md.rmodp.business.DiagramManagement.DiagramContextElement;
import es.pelnetix.md.rmodp.view.Diagram.CV.CV_AddDiagramContext;

import java.util.ArrayList;
import java.util.Collection;

public class CV_DiagramContextDescriptor
{
	private Collection<DiagramContextElement> cv_DiagramContext;
	
	public CV_DiagramContextDescriptor() 
	{
		cv_DiagramContext = new ArrayList<DiagramContextElement>();
		CV_AddDiagramContext cvadc = new CV_AddDiagramContext();
		cv_DiagramContext = cvadc.getCv_DiagramContext();
	}

	public Collection<DiagramContextElement> getCv_DiagramContext() {
		return cv_DiagramContext;
	}

	public void setCv_DiagramContext(
			Collection<DiagramContextElement> cv_DiagramContext) {
		this.cv_DiagramContext = cv_DiagramContext;
	}
	
}
