/*
 * Builds, in its constructor, a fixed list of nine context toolbar entries, each pairing a
 * relationship name with an icon path. The getter returns that live list in add order, and the
 * setter replaces it outright.
 */
package es.pelnetix.md.rmodp.view.Diagram.NV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Implementation elements for the Context toolbar
 */
public class NV_AddContextToolbar {

    private Collection<ContextToolbarElement> nv_ToolbarElements = new ArrayList<>();

    public NV_AddContextToolbar() {

        // Each entry's name is also one of the basic names in NV_AddActions, and its icon path
        // sits under icons/.
        nv_ToolbarElements.add(new ContextToolbarElement("ASSOCIATION", "icons/Association_icon.svg"));
        nv_ToolbarElements.add(new ContextToolbarElement("COMPOSITION", "icons/Composition_icon.svg"));
        nv_ToolbarElements.add(new ContextToolbarElement("GENERALIZATION", "icons/Generalization_icon.svg"));
        nv_ToolbarElements.add(new ContextToolbarElement("COMPONENT_REALIZATION_OPPOSITE", "icons/ComponentRealization_icon.svg"));
        nv_ToolbarElements.add(new ContextToolbarElement("DEPENDENCY", "icons/Dependency_icon.svg"));
        nv_ToolbarElements.add(new ContextToolbarElement("USAGE", "icons/Usage_icon.svg"));
        nv_ToolbarElements.add(new ContextToolbarElement("INTERFACE_REALIZATION", "icons/IRealization_icon.svg"));
        nv_ToolbarElements.add(new ContextToolbarElement("DELEGATE", "icons/Delegate_icon.svg"));
        // REALIZATION reuses ComponentRealization_icon.svg, so it carries the same icon path as
        // COMPONENT_REALIZATION_OPPOSITE.
        nv_ToolbarElements.add(new ContextToolbarElement("REALIZATION", "icons/ComponentRealization_icon.svg"));
    }

    /**
     * Returns the live list, not a copy.
     */
    public Collection<ContextToolbarElement> getNv_ToolbarElements() {
        return nv_ToolbarElements;
    }

    /**
     * Stores the given collection as is, discarding the nine default entries.
     */
    public void setNv_ToolbarElements(Collection<ContextToolbarElement> nv_ToolbarElements) {
        this.nv_ToolbarElements = nv_ToolbarElements;
    }

}
