/*
 * Builds the list of nine context-toolbar entries for the computational viewpoint diagram, each
 * pairing an id with an icon path. Seven ids are basic names also found in the basic action list.
 * The two binding ids are "DRAW_" plus the full bracketed action name, matching the toolbar
 * element ids exactly.
 */
package es.pelnetix.md.rmodp.view.Diagram.CV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;

import java.util.ArrayList;
import java.util.Collection;

public class CV_AddContextToolbar {
    private Collection<ContextToolbarElement> cv_ToolbarElements;

    public CV_AddContextToolbar() {
        cv_ToolbarElements = new ArrayList<>();
        cv_ToolbarElements.add(new ContextToolbarElement("ASSOCIATION","icons/Association_icon.svg"));
        cv_ToolbarElements.add(new ContextToolbarElement("USAGE","icons/Usage_icon.svg"));
        cv_ToolbarElements.add(new ContextToolbarElement("INTERFACE_REALIZATION","icons/IRealization_icon.svg"));
        cv_ToolbarElements.add(new ContextToolbarElement("COMPOSITION","icons/Composition_icon.svg"));
        cv_ToolbarElements.add(new ContextToolbarElement("REALIZATION","icons/Realization_icon.svg"));
        cv_ToolbarElements.add(new ContextToolbarElement("GENERALIZATION","icons/Generalization_icon.svg"));
        cv_ToolbarElements.add(new ContextToolbarElement("DRAW_CV_PrimitiveBinding [Dependency]","icons/CV_PrimitiveBinding_icon.svg"));
        cv_ToolbarElements.add(new ContextToolbarElement("DRAW_CV_PrimitiveBinding [Connector]","icons/CV_PrimitiveBindingConnector_icon.svg"));
        cv_ToolbarElements.add(new ContextToolbarElement("DELEGATE", "icons/Delegate_icon.svg"));
    }

    /**
     * Returns the live list, not a copy; the setter likewise stores the given collection as is.
     */
    public Collection<ContextToolbarElement> getCv_ToolbarElements() {
        return cv_ToolbarElements;
    }

    public void setCv_ToolbarElements(Collection<ContextToolbarElement> cv_ToolbarElements) {
        this.cv_ToolbarElements = cv_ToolbarElements;
    }
}
