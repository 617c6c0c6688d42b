/*
 * Holds the context toolbar entries for the diagram, read once from a new EV_AddContextToolbar in
 * the constructor and exposed as the same collection reference through the getter.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.EV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;
import es.pelnetix.md.rmodp.view.Diagram.EV.EV_AddContextToolbar;

import java.util.ArrayList;
import java.util.Collection;

public class EV_ContextToolbarDescriptor {
    private Collection<ContextToolbarElement> ev_ToolbarElements = new ArrayList<>();

    public EV_ContextToolbarDescriptor() {
        EV_AddContextToolbar actions = new EV_AddContextToolbar();

        // If the source getter returns null, the field becomes null and the getter returns null
        // rather than an empty collection.
        this.ev_ToolbarElements = actions.getEv_ToolbarElements();
    }

    public Collection<ContextToolbarElement> getEv_ToolbarElements() {
        return ev_ToolbarElements;
    }

    public void setEv_ToolbarElements(Collection<ContextToolbarElement> ev_ToolbarElements) {
        this.ev_ToolbarElements = ev_ToolbarElements;
    }
}
