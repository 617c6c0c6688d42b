/*
 * Keeps the main toolbar entries for the diagram, taken once from a new EV_ActiAddToolbar in the
 * constructor and afterwards read or replaced through the accessors.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.EV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;
import es.pelnetix.md.rmodp.view.Diagram.EV.EV_ActiAddToolbar;

import java.util.ArrayList;
import java.util.Collection;

public class EV_ActiToolbarDescriptor {
    /**
     * Typed as ToolbarElement, unlike the ContextToolbarElement list in the context toolbar
     * descriptor, so the two collections cannot be swapped for each other.
     */
    private Collection<ToolbarElement> ev_act_ToolbarElements = new ArrayList<>();

    public EV_ActiToolbarDescriptor() {
        EV_ActiAddToolbar actions = new EV_ActiAddToolbar();

        this.ev_act_ToolbarElements = actions.getEv_act_ToolbarElements();
    }

    public Collection<ToolbarElement> getEv_act_ToolbarElements() {
        return ev_act_ToolbarElements;
    }

    public void setEv_act_ToolbarElements(Collection<ToolbarElement> ev_act_ToolbarElements) {
        this.ev_act_ToolbarElements = ev_act_ToolbarElements;
    }
}
