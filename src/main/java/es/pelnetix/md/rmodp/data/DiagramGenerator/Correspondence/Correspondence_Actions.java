/*
 * Builds, once, the shared action set used by correspondence diagrams: a static initializer fills
 * the single category of ACTIONS from Correspondence_ActionDescriptor. Element, relationship and
 * basic actions are added in that order, after the common diagram actions. Correspondence_Diagram
 * hands ACTIONS to the tool, and Correspondence_Toolbar looks actions up in it by name or by
 * converted ID. So every name the toolbar asks for must have been added here.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.Correspondence;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.actions.ActionsCreator;
import com.nomagic.magicdraw.actions.ActionsProvider;
import com.nomagic.magicdraw.actions.MDActionsManager;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;
import es.pelnetix.md.rmodp.business.DiagramManagement.Correspondence.Correspondence_ActionDescriptor;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateElement;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateRelationship;
import es.pelnetix.md.rmodp.data.Transformation.ExecuteQVT;
import es.pelnetix.md.rmodp.data.Transformation.Export;
import es.pelnetix.md.rmodp.data.Transformation.Transformation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class Correspondence_Actions {

    /**
     * Filled by the static block below the first time the class is used. Toolbars then read it
     * rather than building their own.
     */
    public static MDActionsManager ACTIONS = new MDActionsManager(null);
    static {
        ActionsCategory category = new ActionsCategory("", "");
        ACTIONS.addCategory(category);

        ActionsCreator creator = ActionsProvider.getInstance().getCreator();
        creator.createCommonDiagramsActions(category);
        // Basic actions at the end of the block are looked up in this class-diagram action set,
        // not in ACTIONS.
        ActionsManager classDiagramActions = (ActionsManager)creator.createClassDiagramActions().clone();

        Correspondence_ActionDescriptor allActions = new Correspondence_ActionDescriptor();
        Collection<Action> elementActions = allActions.getC_ElementActions();

        ArrayList<Action> elementList = new ArrayList<Action>(elementActions);
        for (Iterator<Action> it = elementList.iterator(); it.hasNext();){
            Action actions  = it.next();
            // Exact, case-sensitive name match picks a fixed action class. For example, a
            // descriptor entry named "Export" becomes an Export action and its path, profile and
            // stereotype are not passed on. Any other name becomes a CreateElement built from all
            // six descriptor fields.
            if (actions.getName().equals("Export")){
                category.addAction(new Export());
            }else if (actions.getName().equals("ExecuteQVT")){
                category.addAction(new ExecuteQVT());
            }else if (actions.getName().equals("Transformation")){
                category.addAction(new Transformation());
            }else
                category.addAction(new CreateElement(actions.getName(), actions.getPath(), actions.getProfile(), actions.getStereotype(), actions.getType(), actions.getKeyevent()));
        }

        Collection<Action> relationshipActions = allActions.getC_RelationshipActions();
        ArrayList<Action> relationshipList = new ArrayList<Action>(relationshipActions);
        for (Iterator<Action> it = relationshipList.iterator(); it.hasNext();){
            Action actions  = it.next();
            // Every relationship entry becomes a CreateRelationship; there is no name-based
            // special case here.
            category.addAction(new CreateRelationship(actions.getName(), actions.getPath(), actions.getProfile(), actions.getStereotype(), actions.getType(), actions.getKeyevent()));
        }

        Collection<String> basicActions = allActions.getC_BasicActions();
        ArrayList<String> basicList = new ArrayList<String>(basicActions);
        for (Iterator<String> it = basicList.iterator(); it.hasNext();){
            String actions   = it.next();
            // Basic entries are plain names, so they are turned into action IDs before the lookup
            // in classDiagramActions.
            actions = MyActionsIDController.ID(actions);
            category.addAction(classDiagramActions.getActionFor(actions));
        }


    }
}
