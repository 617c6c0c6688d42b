/*
 * Registers the two diagram kinds offered for EV behaviour elements, each as a
 * DiagramContextElement built in the constructor and exposed through the getter as the internal
 * list.
 */
package es.pelnetix.md.rmodp.view.Diagram.EV;

import es.pelnetix.md.rmodp.business.DiagramManagement.DiagramContextElement;
import es.pelnetix.md.rmodp.data.DiagramGenerator.EV.EV_ActiDiagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.EV.EV_Diagram;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Clase para generar tipo de diagrama durante la creación de
 * un elemento EV_Process y su consecuente EV_Behaviour
 */
public class EV_AddDiagramContext {
	
	//private attribute
	private Collection<DiagramContextElement> ev_DiagramContext;
	
	/*******************
	 * Constructor
	 *******************/
	public EV_AddDiagramContext() {
		this.ev_DiagramContext = new ArrayList<DiagramContextElement>();
		
		// Both entries pass EV_Diagram.DIAGRAM second; the third argument differs, with the
		// EV_Process entry taking the constant EV_ActiDiagram.DIAGRAM while EV_Behaviour passes
		// the literal "State Machine Diagram".
		ev_DiagramContext.add(new DiagramContextElement("EV_Process", EV_Diagram.DIAGRAM , EV_ActiDiagram.DIAGRAM ,"EV_Profile", "EV_Process", "icons/EV_Act_diagram_icon.svg"));
		ev_DiagramContext.add(new DiagramContextElement("EV_Behaviour", EV_Diagram.DIAGRAM , "State Machine Diagram" ,"EV_Profile", "EV_Behaviour", "icons/EV_SM_diagram_icon.svg"));
		
	}

	//getters y setters
	public Collection<DiagramContextElement> getEv_DiagramContext() {
		return ev_DiagramContext;
	}

	public void setEv_DiagramContext(Collection<DiagramContextElement> ev_DiagramContext) {
		this.ev_DiagramContext = ev_DiagramContext;
	}

}
