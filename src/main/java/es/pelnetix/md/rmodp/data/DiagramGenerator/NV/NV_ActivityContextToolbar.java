/*
 * Fills the context toolbar of activity diagrams for a presentation element. Each configure call
 * adds a new EV_ACTIVITY_CATEGORY category to the given manager. It then adds one
 * DiagramContextToolbarAction per NV_ActivityContextToolbarDescriptor entry, keyed by the mapped
 * action ID and drawn with a 16-pixel vector icon from the entry's path.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.NV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.ui.ImageIconProxy;
import com.nomagic.magicdraw.ui.VectorImageIconControler;
import com.nomagic.magicdraw.ui.actions.BaseDiagramContextToolbarAMConfigurator;
import com.nomagic.magicdraw.ui.actions.DiagramContextToolbarAction;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;

import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.business.DiagramManagement.NV.NV_ActivityContextToolbarDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class NV_ActivityContextToolbar extends BaseDiagramContextToolbarAMConfigurator
{
    public void configure(ActionsManager mngr, PresentationElement requestor)
    {
        ActionsCategory category = new ActionsCategory("EV_ACTIVITY_CATEGORY",
            "");
        mngr.addCategory(category);

        DiagramContextToolbarAction toolbarAction;
        ContextToolbarElement       element;

        // A new descriptor is built on every call, so the entries are read again each time the
        // toolbar is configured. An empty collection leaves the category empty.
        NV_ActivityContextToolbarDescriptor contextToolbar = new NV_ActivityContextToolbarDescriptor();
        
        Collection contextToolbarElements = contextToolbar.getNv_ToolbarElements();
        ArrayList al = new ArrayList(contextToolbarElements);
        
        Iterator j = al.iterator();
        while (j.hasNext())
        {
            element = (ContextToolbarElement) j.next();
            // The entry name goes through MyActionsIDController.ID, so it must map to the ID of an
            // action MagicDraw can run. The icon path is loaded relative to this class through
            // getClass().
            toolbarAction = new DiagramContextToolbarAction(
                MyActionsIDController.ID(element.getName()),
                new ImageIconProxy(
                    new VectorImageIconControler(getClass(), element.getPath(),
                        16, 0)));
            category.addAction(toolbarAction);
        }                
    }
}
