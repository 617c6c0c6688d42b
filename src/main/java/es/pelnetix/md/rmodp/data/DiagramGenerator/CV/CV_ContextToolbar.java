/*
 * Supplies the context toolbar shown beside a symbol in a CV diagram. Each configure call adds a
 * "CV_CATEGORY" category to the given manager. It fills that category with one
 * DiagramContextToolbarAction per CV_ContextToolbarDescriptor entry, each carrying an ID from
 * MyActionsIDController and a 16-pixel icon.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.CV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.ui.ImageIconProxy;
import com.nomagic.magicdraw.ui.VectorImageIconControler;
import com.nomagic.magicdraw.ui.actions.BaseDiagramContextToolbarAMConfigurator;
import com.nomagic.magicdraw.ui.actions.DiagramContextToolbarAction;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;

import es.pelnetix.md.rmodp.business.DiagramManagement.CV.CV_ContextToolbarDescriptor;
import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class CV_ContextToolbar extends BaseDiagramContextToolbarAMConfigurator {

	public void configure(ActionsManager mngr, PresentationElement requestor) {

		// A new category is created on every call, and requestor is not consulted, so every symbol
		// gets the same list of actions.
		ActionsCategory category = new ActionsCategory("CV_CATEGORY", "");
		mngr.addCategory(category);
		CV_ContextToolbarDescriptor context = new CV_ContextToolbarDescriptor();
		
		//First we choose among the elements, 
		Collection elements=context.getCv_ToolbarElements();
		ArrayList lelements = new ArrayList(elements);
		Iterator it = lelements.iterator();
		ContextToolbarElement toolbar1;
		
		while (it.hasNext()) {
			
			toolbar1 = (ContextToolbarElement)it.next();
			
			// The icon path is resolved relative to this class through getClass.
			DiagramContextToolbarAction element = new DiagramContextToolbarAction(MyActionsIDController.ID(toolbar1.getName()),new ImageIconProxy(new VectorImageIconControler(getClass(), toolbar1.getPath(), 16,0)));         
			
			category.addAction(element);
    	}

	}
	
}
