/*
 * Lays out the activity diagram palette. configure first adds the stock selection and common
 * groups for the supertype, then two inner toolbars. One holds eight nested sub-groups plus loose
 * entries, and the other is a separate swimlane toolbar. Each NV_ActivityToolbarDescriptor entry
 * is placed by its group code and resolved against NV_ActivityActions.ACTIONS. An entry therefore
 * only gets an action if that manager holds one under the resolved ID.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.NV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.actions.DiagramInnerToolbarConfiguration;
import com.nomagic.magicdraw.actions.MDActionsManager;
import com.nomagic.magicdraw.ui.actions.BaseDiagramToolbarConfigurator;

import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.business.DiagramManagement.NV.NV_ActivityToolbarDescriptor;
import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class NV_ActivityToolbar extends BaseDiagramToolbarConfigurator
{
    /**
     * Name of the stock diagram type, as produced by NV_ActivityDiagram.getSuperType. It selects
     * the stock selection and common groups.
     */
    private String superType;
    
    public NV_ActivityToolbar(String superType)
    {
        this.superType = superType;
    }
    
    public void configure(ActionsManager manager)
    {
        // Reading ACTIONS forces NV_ActivityActions to load, so its static block has filled the
        // manager before any lookup below.
        MDActionsManager actions = NV_ActivityActions.ACTIONS;

        // The two stock groups are added to the manager ahead of both custom inner toolbars.
        manager.addCategory(createSelectionStickyToolbar(actions, superType));
        manager.addCategory(createCommonToolbarConfiguration(actions, superType));
        
        // Receives the eight sub-groups below and every entry whose group code is NO.
        DiagramInnerToolbarConfiguration category     =   new DiagramInnerToolbarConfiguration("NV_ACTIVITY_DIAGRAM_ELEMENTS", null, "Engineering Activity Diagram Elements", true);        
        manager.addCategory(category);

        // A second inner toolbar, filled only by the sw group. Its ID and label are the same
        // string.
        DiagramInnerToolbarConfiguration sw     =   new DiagramInnerToolbarConfiguration("Swimlane Actions", null, "Swimlane Actions", true);        
        manager.addCategory(sw);
        
                       
        // SUBCATEGORIES
                
        ActionsCategory nv = new ActionsCategory("", "");
        nv.setNested(true);
        category.addAction(nv);  
        
        ActionsCategory ac = new ActionsCategory("", "");
        ac.setNested(true);
        category.addAction(ac);  
        
        ActionsCategory nod = new ActionsCategory("", "");
        nod.setNested(true);
        category.addAction(nod);  
        
        ActionsCategory pin = new ActionsCategory("", "");
        pin.setNested(true);
        category.addAction(pin);  
        
        ActionsCategory alt = new ActionsCategory("", "");
        alt.setNested(true);
        category.addAction(alt);  
        
        ActionsCategory fork = new ActionsCategory("", "");
        fork.setNested(true);
        category.addAction(fork);  
        
        ActionsCategory swimlane = new ActionsCategory("", "");
        swimlane.setNested(true);
        category.addAction(swimlane);  
        
        ActionsCategory rel = new ActionsCategory("", "");
        rel.setNested(true);
        category.addAction(rel);  
                

        ToolbarElement  element;       
 

        NV_ActivityToolbarDescriptor toolbar = new NV_ActivityToolbarDescriptor();
        
        Collection toolbarElements = toolbar.getNv_act_ToolbarElements();
        ArrayList al = new ArrayList(toolbarElements);   

        Iterator j = al.iterator();
        while (j.hasNext())
        {
            element = (ToolbarElement) j.next();
            // Dispatch is case-sensitive on the group code. NO goes straight into the main
            // category, and sw goes into the swimlane toolbar. NV, action, node, pin, alt, fork,
            // swimlane and relationship each go into the matching sub-group, and any other code is
            // skipped. A null group, or a null type in a branch that tests it, throws
            // NullPointerException and stops the rest of the palette.
            if (element.getGroup().equals("NO"))
            {
                // Type element means the name is used directly as the action ID. Any other type is
                // mapped first, so an entry with group pin and type basic is looked up under
                // MyActionsIDController.ID of its name and added to pin.
                if(element.getType().equals("element"))
                {                
                    category.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String action = MyActionsIDController.ID(element.getName());
                    category.addAction(actions.getActionFor(action));                
                }
            }
            else if (element.getGroup().equals("NV"))
            {
                if(element.getType().equals("element"))
                {                
                    nv.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String action = MyActionsIDController.ID(element.getName());
                    nv.addAction(actions.getActionFor(action));                
                }
            }
            else if (element.getGroup().equals("action"))
            {
                if(element.getType().equals("element"))
                {                
                    ac.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String action = MyActionsIDController.ID(element.getName());
                    ac.addAction(actions.getActionFor(action));                
                }
            }
            else if (element.getGroup().equals("node"))
            {
                if(element.getType().equals("element"))
                {                
                    nod.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String action = MyActionsIDController.ID(element.getName());
                    nod.addAction(actions.getActionFor(action));                
                }
            }
            else if (element.getGroup().equals("pin"))
            {
                if(element.getType().equals("element"))
                {                
                    pin.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String action = MyActionsIDController.ID(element.getName());
                    pin.addAction(actions.getActionFor(action));                
                }
            }
            else if (element.getGroup().equals("alt"))
            {
                if(element.getType().equals("element"))
                {                
                    alt.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String action = MyActionsIDController.ID(element.getName());
                    alt.addAction(actions.getActionFor(action));                
                }
            }
            else if (element.getGroup().equals("fork"))
            {
                if(element.getType().equals("element"))
                {                
                    fork.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String action = MyActionsIDController.ID(element.getName());
                    fork.addAction(actions.getActionFor(action));                
                }
            }
            else if (element.getGroup().equals("swimlane"))
            {
                if(element.getType().equals("element"))
                {                
                    swimlane.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String action = MyActionsIDController.ID(element.getName());
                    swimlane.addAction(actions.getActionFor(action));                
                }
            }
            else if (element.getGroup().equals("sw"))
            {
                    // This group never tests the type: the name is always mapped, even for an
                    // entry whose type is element.
                    String action = MyActionsIDController.ID(element.getName());
                    sw.addAction(actions.getActionFor(action));                
            }
            else if (element.getGroup().equals("relationship"))
            {
                if(element.getType().equals("element"))
                {                
                    rel.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String action = MyActionsIDController.ID(element.getName());
                    rel.addAction(actions.getActionFor(action));                
                }
            }            
        }   
    }
}
