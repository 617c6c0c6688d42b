/*
 * Builds the four toolbar entries for the Correspondence diagram. Two are "element" entries, named
 * "DRAW_" plus the Correspondence_AddActions action names and both with third argument "CL", and
 * two are "basic" entries with "NO".
 */
package es.pelnetix.md.rmodp.view.Diagram.Correspondence;

import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;

import java.util.ArrayList;
import java.util.Collection;

public class Correspondence_AddToolbar {

    // TOOLBAR ELEMENTS
    private Collection<ToolbarElement> c_ToolbarElements;


    public Correspondence_AddToolbar() {
        // Initialize the collection
        c_ToolbarElements = new ArrayList<ToolbarElement>();

        ToolbarElement DRAW_CorrespondenceLink_Class = new ToolbarElement("DRAW_CorrespondenceLink [Class]","element","CL");
        ToolbarElement DRAW_CorrespondenceLink_Dependency = new ToolbarElement("DRAW_CorrespondenceLink [Dependency]","element","CL");
        // The name passed is "ADD_COMPOSITION", not "COMPOSITION" as in the variable and in the
        // Correspondence_AddActions basic names. PACKAGE is added before it below, the reverse of
        // their creation order.
        ToolbarElement COMPOSITION = new ToolbarElement("ADD_COMPOSITION","basic","NO");
        ToolbarElement PACKAGE = new ToolbarElement("PACKAGE","basic","NO");

        c_ToolbarElements.add(DRAW_CorrespondenceLink_Class);
        c_ToolbarElements.add(DRAW_CorrespondenceLink_Dependency);
        c_ToolbarElements.add(PACKAGE);
        c_ToolbarElements.add(COMPOSITION);
    }

    public Collection<ToolbarElement> getC_ToolbarElements() {
        return c_ToolbarElements;
    }

    public void setC_ToolbarElements(Collection<ToolbarElement> c_ToolbarElements) {
        this.c_ToolbarElements = c_ToolbarElements;
    }
}
