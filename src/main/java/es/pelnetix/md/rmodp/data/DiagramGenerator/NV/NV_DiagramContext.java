/*
 * Adds one "create diagram" entry per descriptor-listed diagram kind to the diagram context menu.
 * The configurator held in the field first registers the NV activity diagram type and its context
 * toolbar with the application if they are not yet known. It then reads the context elements from
 * NV_DiagramContextDescriptor and, inside the manager's "NEW_DIAGRAM" category, puts one
 * CreateDiagram action per element in place of the existing entries. A getter and setter expose
 * the configurator so callers can fetch it for registration or replace it.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.NV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.actions.NMAction;
import com.nomagic.magicdraw.actions.ActionsConfiguratorsManager;
import com.nomagic.magicdraw.actions.DiagramContextAMConfigurator;
import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.ui.ImageIconProxy;
import com.nomagic.magicdraw.ui.VectorImageIconControler;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;

import es.pelnetix.md.rmodp.business.DiagramManagement.DiagramContextElement;
import es.pelnetix.md.rmodp.business.DiagramManagement.NV.NV_DiagramContextDescriptor;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateDiagram;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class NV_DiagramContext {
    /**
     * All work, including diagram type registration, happens inside configure, so nothing is
     * registered until the framework first asks this configurator to build a context menu.
     */
    private DiagramContextAMConfigurator configurator = new DiagramContextAMConfigurator() {
        @Override
        public void configure(ActionsManager mngr, DiagramPresentationElement diagram, PresentationElement[] selected, PresentationElement requestor) {


            // Checking for an existing descriptor makes registration happen once; later calls see
            // the type as known and skip adding the type and its toolbar configurator again.
            if( Application.getInstance().getDiagramDescriptor(NV_ActivityDiagram.DIAGRAM) == null)
            {
                Application.getInstance().addNewDiagramType(new NV_ActivityDiagram());
                ActionsConfiguratorsManager.getInstance().addDiagramContextToolbarConfigurator(
                        NV_ActivityDiagram.DIAGRAM,
                        new NV_ActivityContextToolbar());
            }



            NV_DiagramContextDescriptor diagramContext = new NV_DiagramContextDescriptor();
            Collection diagramContextElements=diagramContext.getNv_DiagramContext();
            ArrayList al = new ArrayList(diagramContextElements);
            Iterator j = al.iterator();
            // If this is not a category, including when the lookup yields null (instanceof is then
            // false), the else branch returns and the menu is left as it was.
            NMAction action = mngr.getActionFor("NEW_DIAGRAM");

                if (action instanceof ActionsCategory) {
                    String classDiagramID = "NEW_"+"Activity Diagram";
                    ActionsCategory category = (ActionsCategory)action;
                    List actions = category.getActions();
                    ArrayList<NMAction> filteredActions = new ArrayList<NMAction>(1);
                            while (j.hasNext()) {
                                DiagramContextElement element = (DiagramContextElement)j.next();
                                String classDiagramID2="NEW_"+element.getDescriptor();
                                // For each element the existing actions are scanned for the ID
                                // "NEW_Activity Diagram", and every match adds one new action.
                                // With 3 elements and one matching entry the list ends with 3
                                // actions in descriptor order. With two matching entries, each
                                // element appears twice.
                                for (int i = actions.size() - 1; i >= 0; i--) {
                                    NMAction nmAction = (NMAction) actions.get(i);
                                    if (classDiagramID.equals(nmAction.getID())) {
                                        NMAction action2 = new CreateDiagram(requestor,
                                                element.getStereotype(),
                                                element.getDiagramtype(),
                                                element.getDescriptor(),
                                                element.getProfile(),
                                                element.getSession());
                                        // The icon is loaded relative to this anonymous class from
                                        // the element's icon path, at size 16.
                                        action2.setSmallIcon(new ImageIconProxy(
                                                new VectorImageIconControler(this.getClass(),
                                                        element.getPathicon(),
                                                        16, 0)));
                                        filteredActions.add(action2);

                                    }
                                }
                            }

                    // The whole category is replaced, so the original entries, including the
                    // matched one, are dropped; if no entry matched, the category ends up empty.
                    category.setActions(filteredActions);

                }

                else
                    return;
        }

        @Override
        public int getPriority() {
            return 1;
        }
    };

    public DiagramContextAMConfigurator getConfigurator() {
        return configurator;
    }

    public void setConfigurator(DiagramContextAMConfigurator configurator) {
        this.configurator = configurator;
    }
}
