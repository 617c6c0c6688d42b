/*
 * Activity-diagram counterpart of NV_Actions: the static block fills one shared actions manager
 * once, at class load, from NV_ActivityActionDescriptor. Element entries become CreateElement
 * actions and relationship entries become CreateRelationship actions. Basic entries are mapped to
 * IDs and taken from a cloned stock activity diagram manager. NV_ActivityDiagram returns this
 * manager as its diagram actions, and NV_ActivityToolbar looks actions up in it by ID.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.NV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.actions.ActionsCreator;
import com.nomagic.magicdraw.actions.ActionsProvider;
import com.nomagic.magicdraw.actions.MDActionsManager;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.business.DiagramManagement.NV.NV_ActivityActionDescriptor;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateElement;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateRelationship;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class NV_ActivityActions
{
    /**
     * Filled once per class loader by the block below. The toolbar's getActionFor lookups can only
     * find what that block added here.
     */
    public static MDActionsManager ACTIONS = new MDActionsManager(
        null);

    static
    {
        ActionsCategory category = new ActionsCategory("", "");
        ACTIONS.addCategory(category);
        
        ActionsCreator creator = ActionsProvider.getInstance().getCreator();
        
        creator.createCommonDiagramsActions(category);
                
               
        // Despite the variable name, this clone comes from the activity diagram actions. Every
        // basic ID below is resolved only against it.
        ActionsManager classDiagramActions = (ActionsManager) creator.createActivityDiagramActions().clone();
        
        // Creation of Engineering Variability Actions, registered on MagicDraw Actions Manager  
         
        NV_ActivityActionDescriptor allActions = new NV_ActivityActionDescriptor();        
                
                                                
        // Adding all desired Engineering Variability Actions         
        
        Collection elements = allActions.getNv_act_ElementActions();
        ArrayList al = new ArrayList(elements);  
        
        Iterator j = al.iterator();        
        while (j.hasNext())
        {
            Action actions = (Action) j.next();
            category.addAction(new CreateElement(actions.getName(), actions.getPath(), actions.getProfile(), actions.getStereotype(), actions.getType(), actions.getKeyevent()));
        }
        
        Collection relationships = allActions.getNv_act_RelationshipActions();
        ArrayList am = new ArrayList(relationships);
        
        Iterator l = am.iterator();
        while (l.hasNext())
        {
            Action actions = (Action) l.next();
            category.addAction(new CreateRelationship(actions.getName(), actions.getPath(), actions.getProfile(), actions.getStereotype(), actions.getType(), actions.getKeyevent()));
        }
        
        
        Collection basic_actions = allActions.getNv_act_BasicActions();
        ArrayList ak = new ArrayList(basic_actions);
        
        Iterator k = ak.iterator();
        while (k.hasNext())
        {
            // There is no routing by ID here, unlike NV_Actions. Each mapped ID is looked up in
            // the single activity clone, in descriptor order.
            String actions = MyActionsIDController.ID((String) k.next());
            
            //MagicDraw final action
             category.addAction((classDiagramActions.getActionFor(actions)));                                     
        }  
       
    }    
}
