/*
 * Keeps the toolbar entries for the diagram, taken once from a new EV_AddToolbar in the
 * constructor and then read or replaced through the accessors.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.EV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;
import es.pelnetix.md.rmodp.view.Diagram.EV.EV_AddToolbar;

import java.util.ArrayList;
import java.util.Collection;

public class EV_ToolbarDescriptor {

    private Collection<ToolbarElement> ev_ToolbarElements = new ArrayList<>();

    public EV_ToolbarDescriptor() {
        EV_AddToolbar actions = new EV_AddToolbar();

        // A new builder is made on each construction, and its list replaces the field's initial
        // empty one, even if that list is null.
        this.ev_ToolbarElements = actions.getEv_ToolbarElements();
    }

    public Collection<ToolbarElement> getEv_ToolbarElements() {
        return ev_ToolbarElements;
    }

    public void setEv_ToolbarElements(Collection<ToolbarElement> ev_ToolbarElements) {
        this.ev_ToolbarElements = ev_ToolbarElements;
    }
}
