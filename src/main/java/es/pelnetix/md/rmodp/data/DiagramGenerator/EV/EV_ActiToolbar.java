/*
 * Lays out the palette for the enterprise activity diagram. configure first adds the platform's
 * selection and common toolbars for the given super type. It then adds two inner toolbars, one for
 * elements and one for swimlane actions, and nests nine unnamed groups inside the element toolbar
 * in a fixed order. Each EV_ActiToolbarDescriptor entry is then routed by its group code to one of
 * these places, and its action is fetched from the shared EV_ActiActions.ACTIONS. Entries typed
 * "element" are looked up by their plain name; all others use the ID that MyActionsIDController.ID
 * maps the name to.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.EV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.actions.DiagramInnerToolbarConfiguration;
import com.nomagic.magicdraw.actions.MDActionsManager;
import com.nomagic.magicdraw.ui.actions.BaseDiagramToolbarConfigurator;

import es.pelnetix.md.rmodp.business.DiagramManagement.EV.EV_ActiToolbarDescriptor;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class EV_ActiToolbar extends BaseDiagramToolbarConfigurator 
{
    /**
     * Built-in diagram name from EV_ActiDiagram; it selects which platform selection and common
     * toolbars are created.
     */
    private String superType;

	public EV_ActiToolbar(String superType)
	{
		this.superType = superType;
	}
    
    /**
     * Called with the palette manager to fill, and builds every category and group from scratch on
     * each call.
     */
    public void configure(ActionsManager toolbarMgr)
    {
    	// Buttons come from the same shared manager that EV_ActiDiagram returns as its diagram
    	// actions, so a toolbar entry can show only an action registered there.
    	MDActionsManager actions = EV_ActiActions.ACTIONS;
        


        // The selection and common toolbars are added before the two inner toolbars.
        toolbarMgr.addCategory(createSelectionStickyToolbar(actions,superType));
        toolbarMgr.addCategory(createCommonToolbarConfiguration(actions,superType));
        
        // Inner toolbar that holds the nested groups below and any entries of group "NO".
        DiagramInnerToolbarConfiguration f = new DiagramInnerToolbarConfiguration("EV_ACTIVITY_DIAGRAM_ELEMENTS", null, "Enterprise Activity Diagram Elements", true);
        toolbarMgr.addCategory(f);
        
        // Separate inner toolbar that only entries of group "sw" fill.
        DiagramInnerToolbarConfiguration sw = new DiagramInnerToolbarConfiguration("Swimlane Actions", null, "Swimlane Actions", true);
        toolbarMgr.addCategory(sw);
        
        // The nine nested groups are added to the element toolbar in this order, artefact, step,
        // ac, nod, pin, alt, fork, swimlane and rel, so their order does not depend on the order
        // of descriptor entries.
        ActionsCategory artefact = new ActionsCategory("","");
        artefact.setNested(true);
        f.addAction(artefact);        

        ActionsCategory step = new ActionsCategory("","");
        step.setNested(true);
        f.addAction(step);        

        ActionsCategory ac = new ActionsCategory("","");
        ac.setNested(true);
        f.addAction(ac);        

        ActionsCategory nod = new ActionsCategory("","");
        nod.setNested(true);
        f.addAction(nod);        

        ActionsCategory pin = new ActionsCategory("","");
        pin.setNested(true);
        f.addAction(pin);        

        ActionsCategory alt = new ActionsCategory("","");
        alt.setNested(true);
        f.addAction(alt);        

        ActionsCategory fork = new ActionsCategory("","");
        fork.setNested(true);
        f.addAction(fork);        

        ActionsCategory swimlane = new ActionsCategory("","");
        swimlane.setNested(true);
        f.addAction(swimlane);        

        ActionsCategory rel = new ActionsCategory("","");
        rel.setNested(true);
        f.addAction(rel);        
        
        EV_ActiToolbarDescriptor toolbar = new EV_ActiToolbarDescriptor();
        
	    // Within each group, buttons follow descriptor order, because entries are appended as they
	    // are read.
	    Collection elements = toolbar.getEv_act_ToolbarElements();
	    ArrayList elementList = new ArrayList(elements);
	    Iterator elementIterator = elementList.iterator();
	    while(elementIterator.hasNext())
	    {
			ToolbarElement element = (ToolbarElement)elementIterator.next();
			
			// Neither group nor type may be null, since equals is called on both. Group "1" feeds
			// the artefact group and group "2" feeds step. An entry with group "2" and type
			// "element" is fetched by its plain name and added to step.
			if(element.getGroup().equals("1"))
			{
				if(element.getType().equals("element"))
				   artefact.addAction(actions.getActionFor(element.getName()));
				else
				{
				   String action = MyActionsIDController.ID(element.getName()); 
				   artefact.addAction(actions.getActionFor(action));
				}
			}
			else
			{
				if(element.getGroup().equals("2"))
				{
					if(element.getType().equals("element"))
					   step.addAction(actions.getActionFor(element.getName()));
					else
					{
					   String action = MyActionsIDController.ID(element.getName()); 
					   step.addAction(actions.getActionFor(action));
					}
				}
				else
				{
					// Group "NO" entries are added straight to the element toolbar, after the nine
					// nested groups rather than inside one.
					if(element.getGroup().equals("NO"))
					{
						if(element.getType().equals("element"))
						{
							f.addAction(actions.getActionFor(element.getName()));
						}
						else
						{
						   String action = MyActionsIDController.ID(element.getName()); 
						   f.addAction(actions.getActionFor(action));
						}
					}
					else
					{
						// Groups "action", "node", "pin", "alt", "fork", "swimlane" and
						// "relationship" each feed the matching nested group, with the same choice
						// between plain-name and mapped-ID lookup.
						if(element.getGroup().equals("action"))
						{
							if(element.getType().equals("element"))
							   ac.addAction(actions.getActionFor(element.getName()));
							else
							{
							   String action = MyActionsIDController.ID(element.getName()); 
							   ac.addAction(actions.getActionFor(action));
							}
						}
						else
						{
							if(element.getGroup().equals("node"))
							{
									if(element.getType().equals("element"))
									   nod.addAction(actions.getActionFor(element.getName()));
									else
									{
									   String action = MyActionsIDController.ID(element.getName()); 
									   nod.addAction(actions.getActionFor(action));
									}
							}
							else
							{
								if(element.getGroup().equals("pin"))
								{
									if(element.getType().equals("element"))
										   pin.addAction(actions.getActionFor(element.getName()));
										else
										{
										   String action = MyActionsIDController.ID(element.getName()); 
										   pin.addAction(actions.getActionFor(action));
										}
								}
								else
								{
									if(element.getGroup().equals("alt"))
									{
										if(element.getType().equals("element"))
											   alt.addAction(actions.getActionFor(element.getName()));
											else
											{
											   String action = MyActionsIDController.ID(element.getName()); 
											   alt.addAction(actions.getActionFor(action));
											}
									}
									else
									{
										if(element.getGroup().equals("fork"))
										{
											if(element.getType().equals("element"))
												   fork.addAction(actions.getActionFor(element.getName()));
												else
												{
												   String action = MyActionsIDController.ID(element.getName()); 
												   fork.addAction(actions.getActionFor(action));
												}
										}
										else
										{
											if(element.getGroup().equals("swimlane"))
											{
													if(element.getType().equals("element"))
													   swimlane.addAction(actions.getActionFor(element.getName()));
													else
													{
													   String action = MyActionsIDController.ID(element.getName()); 
													   swimlane.addAction(actions.getActionFor(action));
													}
											}
											else
											{
												// Group "sw" entries always use the mapped ID,
												// whatever their type, and go to the swimlane
												// toolbar instead of a nested group.
												if(element.getGroup().equals("sw"))
												{													
												   String action = MyActionsIDController.ID(element.getName()); 
												   sw.addAction(actions.getActionFor(action));
													
												}
												else
												{
													// An entry whose group matches none of the listed
													// codes is skipped, with no button and no error.
													if(element.getGroup().equals("relationship"))
													{
															if(element.getType().equals("element"))
															   rel.addAction(actions.getActionFor(element.getName()));
															else
															{
															   String action = MyActionsIDController.ID(element.getName()); 
															   rel.addAction(actions.getActionFor(action));
															}
													}
												}												    												
											}
										}
									}
								}
							}
						}
					}
				}
			}
	    }            
    }
}
