/*
 * Carries the context toolbar entries for the diagram, taken once from a new
 * EV_ActiAddContextToolbar in the constructor and then read or replaced through a plain getter and
 * setter.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.EV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;
import es.pelnetix.md.rmodp.view.Diagram.EV.EV_ActiAddContextToolbar;

import java.util.ArrayList;
import java.util.Collection;

public class EV_ActiContextToolbarDescriptor {
    private Collection<ContextToolbarElement> ev_ToolbarElements = new ArrayList<>();

    public EV_ActiContextToolbarDescriptor() {
        EV_ActiAddContextToolbar actions = new EV_ActiAddContextToolbar();

        // The source getter keeps the act_ part in its name while this field and its accessors do
        // not, so a rename on either side must keep this call matching.
        this.ev_ToolbarElements = actions.getEv_act_ToolbarElements();
    }

    public Collection<ContextToolbarElement> getEv_ToolbarElements() {
        return ev_ToolbarElements;
    }

    public void setEv_ToolbarElements(Collection<ContextToolbarElement> ev_ToolbarElements) {
        this.ev_ToolbarElements = ev_ToolbarElements;
    }
}
