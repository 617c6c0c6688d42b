/*
 * Builds the context toolbar that appears beside a symbol on an EV diagram. Each configure call
 * adds a new category to the given actions manager. It then fills that category with one action
 * per element listed by EV_ContextToolbarDescriptor, in the descriptor's order. The requestor
 * symbol is never consulted, so every symbol gets the same set of actions.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.EV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.ui.ImageIconProxy;
import com.nomagic.magicdraw.ui.VectorImageIconControler;
import com.nomagic.magicdraw.ui.actions.BaseDiagramContextToolbarAMConfigurator;
import com.nomagic.magicdraw.ui.actions.DiagramContextToolbarAction;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;

import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;
import es.pelnetix.md.rmodp.business.DiagramManagement.EV.EV_ContextToolbarDescriptor;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class EV_ContextToolbar extends BaseDiagramContextToolbarAMConfigurator
{	
    public EV_ContextToolbar() 
    {

    }

//----------------------------------------------------------------------------------------------------------------------

    public void configure(ActionsManager mngr, PresentationElement requestor)
    {
        // Create secondary category to store all new actions of elements (duplicated from list of already available diagram's actions)
        ActionsCategory category = new ActionsCategory("EV_CATEGORY", "");
        // The category is registered with the manager first and filled afterwards through the same
        // reference.
        mngr.addCategory(category);
      
      	// Obtain list of elements
  	 	EV_ContextToolbarDescriptor contextToolbar = new EV_ContextToolbarDescriptor();
  	 	
	 	Collection contextToolbarElements = contextToolbar.getEv_ToolbarElements();
		// Iterates a copy of the descriptor's collection; an empty collection leaves the category
		// with no actions.
		ArrayList contextList = new ArrayList(contextToolbarElements);
		Iterator nodesIterator= contextList.iterator();
	
	   	while(nodesIterator.hasNext())
	   	{

	   		ContextToolbarElement element = (ContextToolbarElement) nodesIterator.next();
	        // The action ID is MyActionsIDController.ID of the element name. The icon is a
	        // 16-pixel vector image whose resource path is resolved against this class.
	        DiagramContextToolbarAction toolbarAction = new DiagramContextToolbarAction(MyActionsIDController.ID(element.getName()), new ImageIconProxy(new VectorImageIconControler(this.getClass(), element.getPath(), 16, 0)));
	        category.addAction(toolbarAction);
	   	}
	
    }
}
