/*
 * Fills the small toolbar shown next to a selected symbol on an IV diagram. Each call to configure
 * reads the context toolbar descriptor afresh and adds one IV_CATEGORY group to the manager. That
 * group holds one action per descriptor entry, in descriptor order.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.IV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.ui.ImageIconProxy;
import com.nomagic.magicdraw.ui.VectorImageIconControler;
import com.nomagic.magicdraw.ui.actions.BaseDiagramContextToolbarAMConfigurator;
import com.nomagic.magicdraw.ui.actions.DiagramContextToolbarAction;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;

import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;
import es.pelnetix.md.rmodp.business.DiagramManagement.IV.IV_ContextToolbarDescriptor;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class IV_ContextToolbar extends BaseDiagramContextToolbarAMConfigurator {

	@Override
	public void configure(ActionsManager mngr, PresentationElement requestor) {
		ActionsCategory category = new ActionsCategory("IV_CATEGORY", ""); 
		mngr.addCategory(category);
		IV_ContextToolbarDescriptor contextToolbar=new IV_ContextToolbarDescriptor();
		Collection toolbarElements=contextToolbar.getIv_ToolbarElements();
		ArrayList elementList = new ArrayList(toolbarElements);
		Iterator elementIterator = elementList.iterator();
		while (elementIterator.hasNext()){
			ContextToolbarElement element =  (ContextToolbarElement) elementIterator.next();
			// The action ID is the entry name passed through MyActionsIDController.ID. Its icon is
			// a 16-pixel vector image built from the entry's path together with this class.
			DiagramContextToolbarAction toolbarAction= new DiagramContextToolbarAction(MyActionsIDController.ID(element.getName()),new ImageIconProxy(new VectorImageIconControler(getClass(),element.getPath(),16,0)));
	        category.addAction(toolbarAction);
		}
		
        
	}

}
