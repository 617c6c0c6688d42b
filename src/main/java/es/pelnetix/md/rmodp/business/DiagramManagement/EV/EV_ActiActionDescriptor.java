/*
 * Holds the basic, element and relationship action lists for the diagram, filled once by the
 * constructor from a new EV_ActiAddActions instance. After construction the getters return the
 * stored collection references themselves, so a caller that adds to or removes from a returned
 * collection changes what every later caller sees. The setters swap in a new reference and do no
 * null or content checks.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.EV;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;
import es.pelnetix.md.rmodp.view.Diagram.EV.EV_ActiAddActions;

import java.util.ArrayList;
import java.util.Collection;

public class EV_ActiActionDescriptor {
    /**
     * Element and relationship actions are Action objects, while basic actions are held only as
     * plain strings.
     */
    private Collection<Action> ev_act_ElementActions = new ArrayList<>();
    private Collection<Action> ev_act_RelationshipActions = new ArrayList<>();
    private Collection<String> ev_act_BasicActions = new ArrayList<>();

    public EV_ActiActionDescriptor() {
        // A new builder is created on every construction, so two descriptors never read from the
        // same EV_ActiAddActions instance.
        EV_ActiAddActions actions = new EV_ActiAddActions();

        // Each field takes exactly what the matching getter returns; if a getter returns null,
        // that field is null, not the empty list it started with.
        this.ev_act_BasicActions = actions.getEv_act_BasicActions();
        this.ev_act_ElementActions = actions.getEv_act_ElementActions();
        this.ev_act_RelationshipActions = actions.getEv_act_RelationshipActions();
    }

    public Collection<Action> getEv_act_ElementActions() {
        return ev_act_ElementActions;
    }

    public void setEv_act_ElementActions(Collection<Action> ev_act_ElementActions) {
        this.ev_act_ElementActions = ev_act_ElementActions;
    }

    public Collection<Action> getEv_act_RelationshipActions() {
        return ev_act_RelationshipActions;
    }

    public void setEv_act_RelationshipActions(Collection<Action> ev_act_RelationshipActions) {
        this.ev_act_RelationshipActions = ev_act_RelationshipActions;
    }

    public Collection<String> getEv_act_BasicActions() {
        return ev_act_BasicActions;
    }

    public void setEv_act_BasicActions(Collection<String> ev_act_BasicActions) {
        this.ev_act_BasicActions = ev_act_BasicActions;
    }
}
