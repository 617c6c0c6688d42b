/*
 * Wraps the diagram context entries for the diagram, taken once from a new EV_AddDiagramContext in
 * the constructor and then returned or replaced as a single collection reference.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.EV;

import es.pelnetix.md.rmodp.business.DiagramManagement.DiagramContextElement;
import es.pelnetix.md.rmodp.view.Diagram.EV.EV_AddDiagramContext;

import java.util.ArrayList;
import java.util.Collection;

public class EV_DiagramContextDescriptor {

    private Collection<DiagramContextElement> ev_DiagramContext = new ArrayList<>();

    public EV_DiagramContextDescriptor() {
        EV_AddDiagramContext actions = new EV_AddDiagramContext();
        // The stored value is exactly what getEv_DiagramContext returns, so a null from that
        // getter leaves this field null.
        this.ev_DiagramContext = actions.getEv_DiagramContext();
    }

    public Collection<DiagramContextElement> getEv_DiagramContext() {
        return ev_DiagramContext;
    }

    public void setEv_DiagramContext(Collection<DiagramContextElement> ev_DiagramContext) {
        this.ev_DiagramContext = ev_DiagramContext;
    }
}
