/*
 * Builds one shared MagicDraw actions manager with a single category, once, when the class is
 * first loaded. The static block fills that category in three passes over NV_ActionDescriptor
 * collections. The first pass adds element-creation actions, the second adds relationship-creation
 * actions, and the third adds stock MagicDraw actions looked up by ID. Those stock actions come
 * from cloned class, implementation and composite-structure diagram managers. NV_Diagram hands
 * ACTIONS to MagicDraw as its diagram actions.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.NV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.actions.ActionsCreator;
import com.nomagic.magicdraw.actions.ActionsProvider;
import com.nomagic.magicdraw.actions.MDActionsManager;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.business.DiagramManagement.NV.NV_ActionDescriptor;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateElement;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateRelationship;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class NV_Actions
{
    /**
     * Shared by every NV_Diagram. Only the static block below fills it, so its contents are fixed
     * once the class has loaded.
     */
    public static MDActionsManager ACTIONS = new MDActionsManager(
        null);

    /**
     * Runs once per class loader, the first time NV_Actions is touched. An exception here surfaces
     * as ExceptionInInitializerError and leaves the class unusable.
     */
    static
    {
        ActionsCategory category = new ActionsCategory("", "");
        ACTIONS.addCategory(category);
        
        ActionsCreator creator = ActionsProvider.getInstance().getCreator();
        
        creator.createCommonDiagramsActions(category);
                
               
        // Three separate stock managers are cloned so that each basic ID can be resolved in the
        // manager that defines it. The category's actions are taken from these clones rather than
        // from the managers the creator returns.
        ActionsManager classDiagramActions = (ActionsManager) creator.createClassDiagramActions().clone();
        ActionsManager classDiagramActionsComponent = (ActionsManager) creator.createImplementationDiagramActions().clone();
        ActionsManager classDiagramActionsComposite = (ActionsManager) creator.createCompositeStructureDiagramActions().clone();
        
                        
        // Creation of Engineering Variability Actions, registered on MagicDraw Actions Manager  
         
        NV_ActionDescriptor allActions = new NV_ActionDescriptor();        
                                                
        // Adding all desired Engineering Variability Actions         
        
        Collection elements = allActions.getNv_ElementActions();
        // Copying into an ArrayList gives a snapshot to iterate. Each entry becomes one
        // CreateElement carrying its name, path, profile, stereotype, type and key event. These
        // are added first, so they come first in the category.
        ArrayList al = new ArrayList(elements);  
        
        Iterator j = al.iterator();        
        while (j.hasNext())
        {
            Action actions = (Action) j.next();
            category.addAction(new CreateElement(actions.getName(), actions.getPath(), actions.getProfile(), actions.getStereotype(), actions.getType(), actions.getKeyevent()));
        }
        
        // Same pass for relationship entries, wrapped in CreateRelationship instead.
        Collection relationships = allActions.getNv_RelationshipActions();
        ArrayList am = new ArrayList(relationships);
        
        Iterator l = am.iterator();
        while (l.hasNext())
        {
            Action actions = (Action) l.next();
            category.addAction(new CreateRelationship(actions.getName(), actions.getPath(), actions.getProfile(), actions.getStereotype(), actions.getType(), actions.getKeyevent()));
        }
        
        
        Collection basic_actions = allActions.getNv_BasicActions();
        ArrayList ak = new ArrayList(basic_actions);
        
        Iterator k = ak.iterator();
        while (k.hasNext())
        {
            // Basic entries are plain strings mapped through MyActionsIDController.ID. The
            // branches pick the stock manager for the mapped ID: ADD_COMPONENT goes to the
            // implementation clone and ADD_CONNECTOR to the composite-structure clone. Any other
            // ID, for example one not listed here, falls back to the class diagram clone.
            String actions = MyActionsIDController.ID((String) k.next());
            
            //MagicDraw final action
             if(actions.equals("ADD_COMPONENT_INSTANCE") || actions.equals("ADD_COMPONENT") || actions.equals("ADD_DELEGATION_CONNECTOR"))                          
            {
                category.addAction(classDiagramActionsComponent.getActionFor(actions));
            }
            else if(actions.equals("ADD_CONNECTOR"))                          
            {
                category.addAction(classDiagramActionsComposite.getActionFor(actions)); 
            }
            else
            {
                category.addAction((classDiagramActions.getActionFor(actions)));    
            }                        
        }  
       
    }    
}
