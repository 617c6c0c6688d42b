/*
 * Finds which diagram of the host application's open project shows a given model element, using
 * the ID field as shared state between two calls. The constructor caches the project's diagram
 * collection. getDiagramPresentationElementID scans every presentation element of every diagram,
 * records the ID of the matching diagram's own element in ID, and reports whether a match was
 * found. getDiagramPresentationElement runs that scan and then picks the cached diagram whose
 * element ID equals the stored one.
 */
package es.pelnetix.md.rmodp.data.Transformation;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JOptionPane;

public class MyDiagramPresentation 
{
	private Collection<DiagramPresentationElement> diagrams = (Collection<DiagramPresentationElement>)new ArrayList();
	private String ID = null;
	
	public MyDiagramPresentation()
	{
		super();
		// Replaces the placeholder list with the open project's diagrams, so a project must be
		// open when the object is built.
		diagrams = Application.getInstance().getProject().getDiagrams();
	}
	
	private void initTable()
	{
		Collection<PresentationElement> listPElements = new ArrayList();
		DiagramPresentationElement aux;
		Iterator itdiagram = diagrams.iterator();
		while (itdiagram.hasNext())
		{
			listPElements.clear();
			aux = (DiagramPresentationElement)itdiagram.next();
			listPElements = aux.getPresentationElements();
			listPElements.size();
		}
	}

	public int getSizeDiagrams()
	{
		return diagrams.size();
	}
	
	public void showInfo()
	{
		Iterator itdiagram = diagrams.iterator();
		DiagramPresentationElement aux = null;
		JOptionPane.showMessageDialog(null, "nº "+ diagrams.size());
		while (itdiagram.hasNext())
		{
			aux = (DiagramPresentationElement)itdiagram.next();
		}
	}
	
	public Boolean getDiagramPresentationElementID(String ID)
	{
		Iterator itdiagram = null;
		DiagramPresentationElement aux;
		Iterator itelement = null;
		PresentationElement auxPE;
		Collection<PresentationElement> listPElements = new ArrayList();
		Boolean found = false;
		int i = 0;
		
		// This scan re-reads the project's diagrams rather than the cached collection, which
		// getDiagramPresentationElement later searches.
		itdiagram = Application.getInstance().getProject().getDiagrams().iterator();
		while (itdiagram.hasNext())
		{
			aux = (DiagramPresentationElement)itdiagram.next();
			listPElements = aux.getPresentationElements();
			if (listPElements.size() > 0)
			{
				itelement = listPElements.iterator();
				while(itelement.hasNext())
				{
					auxPE = (PresentationElement)itelement.next();
					// ID must not be null; presentation elements without a model element
					// are skipped.
					if (auxPE.getElement() != null && ID.equals(auxPE.getElement().getID()))
					{
						found = true;
						// The scan continues after a match, so if several diagrams show the
						// element, the last diagram scanned sets ID.
						this.ID = aux.getElement().getID();
					}
				}
			} 
		}
		return found;
	}

	public DiagramPresentationElement getDiagramPresentationElement(String ID)
	{
		DiagramPresentationElement diagram = null;
		Iterator itdiagram = null;
		String aux = null;
		// A successful scan leaves the matching diagram's ID in this.ID, and the loop below uses
		// it to find that diagram in the cached collection.
		if (getDiagramPresentationElementID(ID) == true)
		{
			itdiagram = diagrams.iterator();
			while (itdiagram.hasNext())
			{
				diagram = (DiagramPresentationElement)itdiagram.next();
				if (this.ID.equals(diagram.getElement().getID()))
					return diagram;
			}
		}
		return diagram;
	}
	
	public Collection<DiagramPresentationElement> getDiagrams() {
		return diagrams;
	}

	public void setDiagrams(
			Collection<DiagramPresentationElement> diagrams) {
		this.diagrams = diagrams;
	}

	public String getID() {
		return ID;
	}

	public void setID(String id) {
		ID = id;
	}
}
