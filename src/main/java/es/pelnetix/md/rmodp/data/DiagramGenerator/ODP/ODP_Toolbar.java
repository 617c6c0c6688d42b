/*
 * Builds the diagram's palette from the shared ODP_Actions manager: the selection and common
 * toolbars come first, then an inner category named ODP_DIAGRAM_ELEMENTS whose first entry is a
 * nested sub-category. Each toolbar descriptor entry goes either directly into the inner category
 * or into the nested one, according to its group. Its action is looked up by raw name or by
 * converted ID, according to its type.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.ODP;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.actions.DiagramInnerToolbarConfiguration;
import com.nomagic.magicdraw.actions.MDActionsManager;
import com.nomagic.magicdraw.ui.actions.BaseDiagramToolbarConfigurator;

import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.business.DiagramManagement.ODP.ODP_ToolbarDescriptor;
import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Generates the toolbar of the diagram with the actions of ODP_Actions.
 */
public class ODP_Toolbar  extends BaseDiagramToolbarConfigurator {
    /**
     * The supertype passed in by the diagram descriptor; it is used only to build the standard
     * selection and common toolbars.
     */
    private String superType;

    public ODP_Toolbar(String superType) {
        this.superType = superType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void configure(final ActionsManager manager) {
        MDActionsManager actions = ODP_Actions.ACTIONS;
        manager.addCategory(createSelectionStickyToolbar(actions, superType));
        manager.addCategory(createCommonToolbarConfiguration(actions, superType));

        DiagramInnerToolbarConfiguration category = new DiagramInnerToolbarConfiguration("ODP_DIAGRAM_ELEMENTS", null, "ODP_SystemSpec Elements", true);
        manager.addCategory(category);

        ActionsCategory odp = new ActionsCategory("", "");
        // The nested category is added before the loop, so it comes before every directly placed
        // action in the inner category.
        odp.setNested(true);
        category.addAction(odp);

      
        ODP_ToolbarDescriptor toolbar = new ODP_ToolbarDescriptor ();

        Collection<ToolbarElement> elements = toolbar.getODP_ToolbarElements();
        ArrayList list= new ArrayList<ToolbarElement>(elements);

        ToolbarElement element;
            
        for (Iterator iter =list.iterator(); iter.hasNext();) {
            element = (ToolbarElement ) iter.next();
            // getGroup and getType must not be null, since equals is called on them; a group other
            // than NO or usage leaves the entry out. For example, group usage with type
            // relationship and name X adds the action found under ID(X) to the nested category.
            if (element.getGroup().equals("NO")) {
                if (element.getType().equals("element")) {
                    category.addAction(actions.getActionFor(element.getName()));
                }
                else
                    category.addAction(actions.getActionFor(MyActionsIDController.ID (element.getName())));
            }
            else if (element.getGroup().equals("usage")) {
                if (element.getType().equals("element")) {
                    odp.addAction(actions.getActionFor(element.getName()));
                }
                else
                    odp.addAction(actions.getActionFor(MyActionsIDController.ID (element.getName())));
            }
        }

    }
}
