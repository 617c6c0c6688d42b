/*
 * Holds the IV context toolbar entries, read once from a new IV_AddContextToolbar in the
 * constructor and then handed out or replaced as the same collection reference.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.IV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;
import es.pelnetix.md.rmodp.view.Diagram.IV.IV_AddContextToolbar;

import java.util.ArrayList;
import java.util.Collection;

public class IV_ContextToolbarDescriptor {
    private Collection<ContextToolbarElement> iv_ToolbarElements = new ArrayList<>();

    public IV_ContextToolbarDescriptor() {
        IV_AddContextToolbar actions = new IV_AddContextToolbar();

        // The field takes the returned reference as is, so a null result here makes
        // getIv_ToolbarElements return null.
        this.iv_ToolbarElements = actions.getIv_ToolbarElements();
    }

    public Collection<ContextToolbarElement> getIv_ToolbarElements() {
        return iv_ToolbarElements;
    }

    public void setIv_ToolbarElements(Collection<ContextToolbarElement> iv_ToolbarElements) {
        this.iv_ToolbarElements = iv_ToolbarElements;
    }
}
