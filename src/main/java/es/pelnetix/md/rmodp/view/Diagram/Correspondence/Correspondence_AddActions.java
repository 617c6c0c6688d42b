/*
 * Builds the fixed action set for the Correspondence diagram in the constructor: one element
 * action and one relationship action, both CorrespondenceLink Actions under
 * "Correspondence_Profile", plus the basic names "COMPOSITION" and "PACKAGE". The getters return
 * the internal lists, not copies, and the setters replace them whole.
 */
package es.pelnetix.md.rmodp.view.Diagram.Correspondence;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;

import java.util.ArrayList;
import java.util.Collection;

public class Correspondence_AddActions
{
    // ELEMENTS
    private Collection<Action> c_ElementActions;

    // RELATIONSHIPS
    private Collection<Action> c_RelationshipActions;

    // BASIC ACTIONS
    private Collection<String> c_BasicActions;

    public Correspondence_AddActions()
    {
        // Initialize the collections
        c_ElementActions = new ArrayList<Action>();
        c_RelationshipActions = new ArrayList<Action>();
        c_BasicActions = new ArrayList<String>();

        // Both Actions share the fourth argument "CorrespondenceLink" and differ in the first
        // argument, the icon and the fifth argument ("class" versus "dependency"). The bracketed
        // suffix in the first argument is what tells them apart by name, and
        // Correspondence_AddToolbar uses these names with a "DRAW_" prefix.
        Action CorrespondenceLink = new Action("CorrespondenceLink [Class]","icons/CorrespondenceLink_Class_icon.svg","Correspondence_Profile","CorrespondenceLink","class",76);
        c_ElementActions.add(CorrespondenceLink);

        Action CL_Dependency = new Action("CorrespondenceLink [Dependency]","icons/CorrespondenceLink_Depen_icon.svg","Correspondence_Profile","CorrespondenceLink","dependency",68);
        c_RelationshipActions.add(CL_Dependency);

        c_BasicActions.add("COMPOSITION");
        c_BasicActions.add("PACKAGE");
    }

    public Collection<Action> getC_ElementActions() {
        return c_ElementActions;
    }

    public void setC_ElementActions(Collection<Action> c_ElementActions) {
        this.c_ElementActions = c_ElementActions;
    }

    public Collection<Action> getC_RelationshipActions() {
        return c_RelationshipActions;
    }

    public void setC_RelationshipActions(Collection<Action> c_RelationshipActions) {
        this.c_RelationshipActions = c_RelationshipActions;
    }

    public Collection<String> getC_BasicActions() {
        return c_BasicActions;
    }

    public void setC_BasicActions(Collection<String> c_BasicActions) {
        this.c_BasicActions = c_BasicActions;
    }
}
