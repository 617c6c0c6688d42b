/*
 * Fills the context toolbar shown beside a selected TV diagram element with one icon action per
 * entry from TV_ContextToolbarDescriptor. Each call to configure adds a new category to the given
 * manager and builds fresh actions, so nothing is carried over between calls.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.TV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.ui.ImageIconProxy;
import com.nomagic.magicdraw.ui.VectorImageIconControler;
import com.nomagic.magicdraw.ui.actions.BaseDiagramContextToolbarAMConfigurator;
import com.nomagic.magicdraw.ui.actions.DiagramContextToolbarAction;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;

import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.business.DiagramManagement.TV.TV_ContextToolbarDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 *
 * Creation of the context toolbar
 */

public class TV_ContextToolbar extends BaseDiagramContextToolbarAMConfigurator {

	/**
	 * The requestor is not consulted, so every element gets the same list of context toolbar
	 * actions.
	 */
	@Override
    public void configure( ActionsManager mngr, PresentationElement requestor )
    {
        ActionsCategory category = new ActionsCategory("TV_CATEGORY", "");
        
        mngr.addCategory( category );
        
        TV_ContextToolbarDescriptor contextToolbar = new TV_ContextToolbarDescriptor();
        
		//Añadimos todos los actions
		Collection contextToolbarElements = contextToolbar.getTv_ToolbarElements();
		ArrayList contextToolbarList = new ArrayList (contextToolbarElements);
		Iterator it = contextToolbarList.iterator();
		while (it.hasNext()){
			ContextToolbarElement element = (ContextToolbarElement) it.next();
			// The action ID is the entry name mapped through MyActionsIDController.ID. The icon is
			// a 16-pixel vector image loaded from the entry path, relative to this class.
			DiagramContextToolbarAction toolbarAction = new DiagramContextToolbarAction(MyActionsIDController.ID(element.getName()) , new ImageIconProxy( new VectorImageIconControler( getClass() , element.getPath(), 16,0)));
			category.addAction(toolbarAction);
		}
    }
}
