/*
 * Holds eight fixed diagram context entries, one per NV activity name. Each passes
 * NV_Diagram.DIAGRAM as its second argument and NV_ActivityDiagram.DIAGRAM as its third. The list
 * is filled once in the constructor, the getter returns the live list and the setter replaces it.
 */
package es.pelnetix.md.rmodp.view.Diagram.NV;

import es.pelnetix.md.rmodp.business.DiagramManagement.DiagramContextElement;
import es.pelnetix.md.rmodp.data.DiagramGenerator.NV.NV_ActivityDiagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.NV.NV_Diagram;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Diagram context elements that link NV diagrams to NV activity diagrams
 */
public class NV_AddDiagramContext {

    private Collection<DiagramContextElement> nv_DiagramContext = new ArrayList<>();

    public NV_AddDiagramContext() {
        // Each entry repeats its name as the fifth argument, with the profile NV_Profile. These
        // eight names are the same as the fourth arguments of the eight activity Actions in
        // NV_AddActions, and the icon paths match theirs.
        nv_DiagramContext.add(new DiagramContextElement("NV_Deactivation", NV_Diagram.DIAGRAM, NV_ActivityDiagram.DIAGRAM, "NV_Profile", "NV_Deactivation", "icons/NV_Deactivation_icon.svg"));
        nv_DiagramContext.add(new DiagramContextElement("NV_Checkpointing", NV_Diagram.DIAGRAM, NV_ActivityDiagram.DIAGRAM, "NV_Profile", "NV_Checkpointing", "icons/NV_Checkpointing_icon.svg"));
        nv_DiagramContext.add(new DiagramContextElement("NV_Reactivation", NV_Diagram.DIAGRAM, NV_ActivityDiagram.DIAGRAM, "NV_Profile", "NV_Reactivation", "icons/NV_Reactivation_icon.svg"));
        nv_DiagramContext.add(new DiagramContextElement("NV_Deletion", NV_Diagram.DIAGRAM, NV_ActivityDiagram.DIAGRAM, "NV_Profile", "NV_Deletion", "icons/NV_Deletion_icon.svg"));
        nv_DiagramContext.add(new DiagramContextElement("NV_Cloning", NV_Diagram.DIAGRAM, NV_ActivityDiagram.DIAGRAM, "NV_Profile", "NV_Cloning", "icons/NV_Cloning_icon.svg"));
        nv_DiagramContext.add(new DiagramContextElement("NV_Recovery", NV_Diagram.DIAGRAM, NV_ActivityDiagram.DIAGRAM, "NV_Profile", "NV_Recovery", "icons/NV_Recovery_icon.svg"));
        nv_DiagramContext.add(new DiagramContextElement("NV_Instantiation", NV_Diagram.DIAGRAM, NV_ActivityDiagram.DIAGRAM, "NV_Profile", "NV_Instantiation", "icons/NV_Instantiation_icon.svg"));
        // Migration uses NV_MigrationAct_icon.svg, as the activity Action does, which keeps it
        // apart from the interface element's NV_Migration_icon.svg.
        nv_DiagramContext.add(new DiagramContextElement("NV_Migration", NV_Diagram.DIAGRAM, NV_ActivityDiagram.DIAGRAM, "NV_Profile", "NV_Migration", "icons/NV_MigrationAct_icon.svg"));
    }

    /**
     * Returns the live list, so changes a caller makes are visible to later callers.
     */
    public Collection<DiagramContextElement> getNv_DiagramContext() {
        return nv_DiagramContext;
    }

    /**
     * Stores the given collection as is, discarding the eight default entries.
     */
    public void setNv_DiagramContext(Collection<DiagramContextElement> nv_DiagramContext) {
        this.nv_DiagramContext = nv_DiagramContext;
    }
}
