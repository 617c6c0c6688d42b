/*
 * Collects the basic, element and relationship action lists for the IV diagram from a new
 * IV_AddActions created in the constructor. The getters here return the stored references
 * directly, so changes made to a returned collection are visible to every later reader. The
 * setters replace a list without checks and accept null.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.IV;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;
import es.pelnetix.md.rmodp.view.Diagram.IV.IV_AddActions;

import java.util.ArrayList;
import java.util.Collection;

public class IV_ActionDescriptor {

    private Collection<Action> iv_ElementActions = new ArrayList<>();
    private Collection<Action> iv_RelationshipActions = new ArrayList<>();
    /**
     * Basic actions are plain strings, while the element and relationship lists hold Action
     * objects.
     */
    private Collection<String> iv_BasicActions = new ArrayList<>();


    public IV_ActionDescriptor() {
        IV_AddActions actions = new IV_AddActions();

        // The source getters spell the prefix as IV and these accessors as Iv, so a rename on
        // either side must keep both spellings lined up.
        this.iv_BasicActions = actions.getIV_BasicActions();
        this.iv_ElementActions = actions.getIV_ElementActions();
        this.iv_RelationshipActions = actions.getIV_RelationshipActions();
    }


    public Collection<Action> getIv_ElementActions() {
        return iv_ElementActions;
    }

    public void setIv_ElementActions(Collection<Action> iv_ElementActions) {
        this.iv_ElementActions = iv_ElementActions;
    }

    public Collection<Action> getIv_RelationshipActions() {
        return iv_RelationshipActions;
    }

    public void setIv_RelationshipActions(Collection<Action> iv_RelationshipActions) {
        this.iv_RelationshipActions = iv_RelationshipActions;
    }

    public Collection<String> getIv_BasicActions() {
        return iv_BasicActions;
    }

    public void setIv_BasicActions(Collection<String> iv_BasicActions) {
        this.iv_BasicActions = iv_BasicActions;
    }
}
