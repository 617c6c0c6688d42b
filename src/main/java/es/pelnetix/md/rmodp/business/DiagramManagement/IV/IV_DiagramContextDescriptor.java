/*
 * Wraps the IV diagram context entries, taken once from a new IV_AddDiagramContext in the
 * constructor and then returned or replaced as one collection reference.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.IV;

import es.pelnetix.md.rmodp.business.DiagramManagement.DiagramContextElement;
import es.pelnetix.md.rmodp.view.Diagram.IV.IV_AddDiagramContext;

import java.util.ArrayList;
import java.util.Collection;

public class IV_DiagramContextDescriptor {

    private Collection<DiagramContextElement> iv_DiagramContext = new ArrayList<>();

    public IV_DiagramContextDescriptor() {
        IV_AddDiagramContext actions = new IV_AddDiagramContext();
        // Whatever getIv_DiagramContext returns, null included, replaces the initial empty list in
        // the field.
        this.iv_DiagramContext = actions.getIv_DiagramContext();
    }

    public Collection<DiagramContextElement> getIv_DiagramContext() {
        return iv_DiagramContext;
    }

    public void setIv_DiagramContext(Collection<DiagramContextElement> iv_DiagramContext) {
        this.iv_DiagramContext = iv_DiagramContext;
    }
}
