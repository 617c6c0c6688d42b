/*
 * Fills the small toolbar that appears beside a selected shape in the enterprise activity diagram.
 * Each call adds a new EV_ACTIVITY_CATEGORY category to the given manager. It adds one button per
 * EV_ActiContextToolbarDescriptor entry, with the ID mapped through MyActionsIDController.ID and
 * the icon loaded from the entry's path. For central buffer nodes, the shapes CreateEV_Artefact
 * draws, the CONTROL_FLOW entry is left out; any other element gets every entry.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.EV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.ui.ImageIconProxy;
import com.nomagic.magicdraw.ui.VectorImageIconControler;
import com.nomagic.magicdraw.ui.actions.BaseDiagramContextToolbarAMConfigurator;
import com.nomagic.magicdraw.ui.actions.DiagramContextToolbarAction;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.uml2.ext.magicdraw.activities.mdintermediateactivities.CentralBufferNode;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;
import es.pelnetix.md.rmodp.business.DiagramManagement.EV.EV_ActiContextToolbarDescriptor;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class EV_ActiContextToolbar extends BaseDiagramContextToolbarAMConfigurator
{
    @Override
    public void configure( ActionsManager toolbarMgr, PresentationElement requestor )
    {
		ActionsCategory category = new ActionsCategory("EV_ACTIVITY_CATEGORY", "");
		toolbarMgr.addCategory(category);        	
    	
    	EV_ActiContextToolbarDescriptor toolbar = new EV_ActiContextToolbarDescriptor();
    	
    	// The model element behind the selected shape decides which set of buttons is offered.
    	Element typeElement = requestor.getElement();
    	
    	if(typeElement instanceof CentralBufferNode)
    	{
			Collection elements = toolbar.getEv_ToolbarElements();
			ArrayList elementList = new ArrayList(elements);
			Iterator elementIterator = elementList.iterator();
			while(elementIterator.hasNext())
			{
				ContextToolbarElement element = (ContextToolbarElement)elementIterator.next();
				DiagramContextToolbarAction cb = new DiagramContextToolbarAction(MyActionsIDController.ID(element.getName()), new ImageIconProxy( new VectorImageIconControler( getClass(), element.getPath(), 16, 0 ) ));
				
			   	// A button is built for every entry, but for buffer nodes the one named
			   	// CONTROL_FLOW is not added to the category.
			   	if(!element.getName().equals("CONTROL_FLOW"))
			   		category.addAction(cb);			
			}		
    	}
    	else
    	{
			// Same loop without the filter, so every descriptor entry becomes a button for
			// elements that are not buffer nodes.
			Collection elements = toolbar.getEv_ToolbarElements();
			ArrayList elementList = new ArrayList(elements);
			Iterator elementIterator = elementList.iterator();
			while(elementIterator.hasNext())
			{
				ContextToolbarElement element = (ContextToolbarElement)elementIterator.next();
				DiagramContextToolbarAction cb = new DiagramContextToolbarAction(MyActionsIDController.ID(element.getName()), new ImageIconProxy( new VectorImageIconControler( getClass(), element.getPath(), 16, 0 ) ));
			   	category.addAction(cb);			
			}		
    	}    	
    }
}
