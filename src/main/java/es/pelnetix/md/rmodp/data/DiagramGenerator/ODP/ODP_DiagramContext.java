/*
 * Restricts the new-diagram submenu of the diagram's right-click menu to the diagrams listed by
 * the context descriptor. Each matching entry is replaced with a CreateDiagram action bound to the
 * clicked symbol. The configurator is an anonymous instance held in a field, read through the
 * getter and replaceable through the setter. It only acts when the manager holds a category under
 * NEW_DIAGRAM.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.ODP;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.actions.NMAction;
import com.nomagic.magicdraw.actions.DiagramContextAMConfigurator;
import com.nomagic.magicdraw.ui.ImageIconProxy;
import com.nomagic.magicdraw.ui.VectorImageIconControler;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;

import es.pelnetix.md.rmodp.business.DiagramManagement.DiagramContextElement;
import es.pelnetix.md.rmodp.business.DiagramManagement.ODP.ODP_DiagramContextDescriptor;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateDiagram;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
* It is used to create the contextual menu that appears when you press the right button mouse inside of a diagram. This can be used
* for obligate the user to do an action with it (in this case create a diagram) or to create a shortcut for the actions inside.
*/
public class ODP_DiagramContext {

    private DiagramContextAMConfigurator configurator = new DiagramContextAMConfigurator() {

            public void configure(ActionsManager mngr, DiagramPresentationElement diagram,
                                  PresentationElement[] selected, PresentationElement requestor) {
                ODP_DiagramContextDescriptor diagramContext =new ODP_DiagramContextDescriptor();
                Collection<DiagramContextElement> elements = diagramContext.getODP_DiagramContext();
                ArrayList list= new ArrayList<DiagramContextElement>(elements);
                Iterator iter = list.iterator();
                DiagramContextElement element;

                // If NEW_DIAGRAM is absent or is a plain action rather than a category, the
                // instanceof test fails and the menu is left untouched.
                NMAction action = mngr.getActionFor("NEW_DIAGRAM");
                if (action instanceof ActionsCategory) {
                    ActionsCategory category = (ActionsCategory) action;
                    List actions = category.getActions();
                    ArrayList<NMAction> list2 = new ArrayList<NMAction>(1);
                    while (iter.hasNext()) {
                        element = (DiagramContextElement) iter.next();
                        // For example, an entry whose descriptor is Foo matches only an existing
                        // action with ID NEW_Foo. Entries with no matching action contribute
                        // nothing, and if several actions share the ID, each one produces its own
                        // CreateDiagram.
                        String actionID = "NEW_" + element.getDescriptor();
                        for (int i = actions.size() - 1; i >= 0; i--) {
                            NMAction nmAction = (NMAction) actions.get(i);
                            if (actionID.equals(nmAction.getID())) {
                                CreateDiagram createDiagram = new CreateDiagram(requestor, element.getStereotype(),
                                                                                element.getDiagramtype(), element.getDescriptor(), element.getProfile(), element.getSession());
                                // Here this.getClass() is the anonymous configurator class, which
                                // lies in this package, so the icon path resolves relative to it.
                                createDiagram.setSmallIcon(new ImageIconProxy(new VectorImageIconControler(this.getClass(), element.getPathicon(), 16, 0)));
                                list2.add(createDiagram);
                            }
                        }
                    }
                    // The category's whole action list is replaced, so the original new-diagram
                    // actions are dropped and only the CreateDiagram actions remain, in descriptor
                    // order. With no matches the submenu ends up empty.
                    category.setActions(list2);
                }
            }

            public int getPriority() {
                return 1;
            }
        };
       
    public DiagramContextAMConfigurator getConfigurator() {
        return configurator;
    }

    /**
     * @param configurator the configurator to set
     */
    public void setConfigurator(DiagramContextAMConfigurator configurator) {
        this.configurator = configurator;
    }
}
