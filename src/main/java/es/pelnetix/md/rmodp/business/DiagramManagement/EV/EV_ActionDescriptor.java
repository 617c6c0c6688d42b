/*
 * Gathers the basic, element and relationship action lists for the diagram by building a new
 * EV_AddActions in the constructor and storing the collections its getters return. The getters
 * return those references directly, so changes made through a returned collection show up for
 * every later reader. The setters replace a list outright and accept null.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.EV;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;
import es.pelnetix.md.rmodp.view.Diagram.EV.EV_AddActions;

import java.util.ArrayList;
import java.util.Collection;

public class EV_ActionDescriptor {

    private Collection<Action> ev_ElementActions = new ArrayList<>();
    private Collection<Action> ev_RelationshipActions = new ArrayList<>();
    /**
     * Basic actions are plain strings, while the other two lists hold Action objects.
     */
    private Collection<String> ev_BasicActions = new ArrayList<>();


    public EV_ActionDescriptor() {
        EV_AddActions actions = new EV_AddActions();
        // The three getters are called in the order basic, element, relationship, and each result
        // is stored exactly as returned, with no copy or null check here.
        this.ev_BasicActions = actions.getEv_BasicActions();
        this.ev_ElementActions = actions.getEv_ElementActions();
        this.ev_RelationshipActions = actions.getEv_RelationshipActions();
    }


    public Collection<Action> getEv_ElementActions() {
        return ev_ElementActions;
    }

    public void setEv_ElementActions(Collection<Action> ev_ElementActions) {
        this.ev_ElementActions = ev_ElementActions;
    }

    public Collection<Action> getEv_RelationshipActions() {
        return ev_RelationshipActions;
    }

    public void setEv_RelationshipActions(Collection<Action> ev_RelationshipActions) {
        this.ev_RelationshipActions = ev_RelationshipActions;
    }

    public Collection<String> getEv_BasicActions() {
        return ev_BasicActions;
    }

    public void setEv_BasicActions(Collection<String> ev_BasicActions) {
        this.ev_BasicActions = ev_BasicActions;
    }
}
