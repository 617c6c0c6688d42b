/*
 * Builds, once when the class is loaded, the shared actions manager that the diagram's toolbar and
 * descriptor read from. One unnamed category is handed to the creator's common-diagram step. It
 * then receives a CreateElement for each element action and a CreateRelationship for each
 * relationship action. Last come the class-diagram actions matched to the basic action names,
 * added in that order.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.ODP;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.actions.ActionsCreator;
import com.nomagic.magicdraw.actions.ActionsProvider;
import com.nomagic.magicdraw.actions.MDActionsManager;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.business.DiagramManagement.ODP.ODP_ActionDescriptor;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateElement;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateRelationship;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Generates all the actions of the diagram. This action are used to select in one way or another the type of element we desire to add to the model
 */
public class ODP_Actions {

    /**
     * Public and static, so ODP_Diagram and ODP_Toolbar share this one instance; only the static
     * block below fills it.
     */
    public static MDActionsManager ACTIONS = new MDActionsManager(null);

    static {
        ActionsCategory category = new ActionsCategory("", "");
        ACTIONS.addCategory(category);

        ActionsCreator creator = ActionsProvider.getInstance().getCreator();
        creator.createCommonDiagramsActions(category);
        // The basic actions added at the end of this block are looked up by ID in this cloned
        // class-diagram manager, not in the shared manager.
        ActionsManager classDiagramActions = (ActionsManager) creator.createClassDiagramActions().clone();

        ODP_ActionDescriptor allactions =new ODP_ActionDescriptor ();
            
        Collection<Action> elementactions = allactions.getODP_ElementActions();
        ArrayList actionlist= new ArrayList<Action>(elementactions);
            
        Action actions;
            
        for (Iterator iter =actionlist.iterator(); iter.hasNext();) {
            actions = (Action ) iter.next();
            // Each descriptor entry's six values are passed through unchanged, and the order of
            // the descriptor's collection sets the order of actions in the category.
            category.addAction(new CreateElement(actions.getName(), actions.getPath(), actions.getProfile(), actions.getStereotype(), actions.getType(), actions.getKeyevent())); 
        }
            
            
        Collection<Action> relationshipactions = allactions.getODP_RelationshipActions();
        actionlist = new ArrayList<Action>(relationshipactions);
            
        for (Iterator iter =actionlist.iterator(); iter.hasNext();) {
            actions = (Action ) iter.next();
            category.addAction(new CreateRelationship(actions.getName(), actions.getPath(), actions.getProfile(), actions.getStereotype(), actions.getType(), actions.getKeyevent())); 

        }
            
        Collection<String> basicactions = allactions.getODP_BasicActions();
        actionlist = new ArrayList<String>(basicactions);
            
        String action;
        for (Iterator iter =actionlist.iterator(); iter.hasNext();) {    
            // Basic action names go through MyActionsIDController.ID before lookup, so the
            // category receives the class-diagram action found under the converted ID, not the raw
            // name.
            action = MyActionsIDController.ID ((String) iter.next());
            category.addAction(classDiagramActions.getActionFor(action));

        }

    }
}
