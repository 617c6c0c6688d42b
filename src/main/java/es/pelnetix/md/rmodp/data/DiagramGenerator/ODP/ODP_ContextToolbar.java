/*
 * Supplies the context toolbar shown beside a diagram symbol. Each configure call adds a category
 * named ODP_CATEGORY to the given manager and fills it with one action per descriptor entry. Each
 * action's ID comes from MyActionsIDController.ID applied to the entry name, and its icon comes
 * from the entry path.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.ODP;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.ui.ImageIconProxy;
import com.nomagic.magicdraw.ui.VectorImageIconControler;
import com.nomagic.magicdraw.ui.actions.BaseDiagramContextToolbarAMConfigurator;
import com.nomagic.magicdraw.ui.actions.DiagramContextToolbarAction;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;

import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.business.DiagramManagement.ODP.ODP_ContextToolbarDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Add the actions that appear in the contextual menus
 */
public class ODP_ContextToolbar extends BaseDiagramContextToolbarAMConfigurator {

    @Override
    public void configure(ActionsManager mngr, PresentationElement requestor) {

        ActionsCategory category = new ActionsCategory("ODP_CATEGORY", "");
        mngr.addCategory(category);

      
        // A fresh descriptor is built on every call, so the entries are read anew each time; the
        // requestor symbol is never consulted, so every symbol gets the same actions.
        ODP_ContextToolbarDescriptor ContextToolbar = new ODP_ContextToolbarDescriptor();

        Collection<ContextToolbarElement> elements = ContextToolbar.getODP_ToolbarElements();
        ArrayList list = new ArrayList<ContextToolbarElement>(elements);

        ContextToolbarElement element;
        DiagramContextToolbarAction actions;
            
        for (Iterator iter =list.iterator(); iter.hasNext();) {
            element = (ContextToolbarElement ) iter.next();
            // The icon path is resolved relative to this class's package, the same way ODP_Diagram
            // resolves the diagram icon.
            actions = new DiagramContextToolbarAction (MyActionsIDController.ID(element.getName()), new ImageIconProxy(new VectorImageIconControler(this.getClass(), element.getPath(), 16, 0 )));
            category.addAction(actions); 
        }
    }
}
