/*
 * Keeps the IV toolbar entries, taken once from a new IV_AddToolbar in the constructor and then
 * read or replaced through the accessors.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.IV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;
import es.pelnetix.md.rmodp.view.Diagram.IV.IV_AddToolbar;

import java.util.ArrayList;
import java.util.Collection;

public class IV_ToolbarDescriptor {

    private Collection<ToolbarElement> iv_ToolbarElements = new ArrayList<>();

    public IV_ToolbarDescriptor() {
        IV_AddToolbar actions = new IV_AddToolbar();

        // Each construction builds a fresh IV_AddToolbar, and its list replaces the initial empty
        // one even if that list is null.
        this.iv_ToolbarElements = actions.getIv_ToolbarElements();
    }

    public Collection<ToolbarElement> getIv_ToolbarElements() {
        return iv_ToolbarElements;
    }

    public void setIv_ToolbarElements(Collection<ToolbarElement> iv_ToolbarElements) {
        this.iv_ToolbarElements = iv_ToolbarElements;
    }
}
