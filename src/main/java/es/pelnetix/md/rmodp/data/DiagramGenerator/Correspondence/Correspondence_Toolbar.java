package es.pelnetix.md.rmodp.data.DiagramGenerator.Correspondence;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.actions.DiagramInnerToolbarConfiguration;
import com.nomagic.magicdraw.actions.MDActionsManager;
import com.nomagic.magicdraw.ui.actions.BaseDiagramToolbarConfigurator;

import es.pelnetix.md.rmodp.business.DiagramManagement.Correspondence.Correspondence_ToolbarDescriptor;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Builds the Correspondence palette from Correspondence_ToolbarDescriptor, looking up actions in
 * Correspondence_Actions.ACTIONS.
 */
public class Correspondence_Toolbar extends BaseDiagramToolbarConfigurator {

    private String superType;
    public Correspondence_Toolbar(String superType){
        super();
        this.superType = superType;
    }

    @Override
    public void configure(ActionsManager manager) {
        final MDActionsManager actions = Correspondence_Actions.ACTIONS;
        ActionsCategory category;
        DiagramInnerToolbarConfiguration category_correspondence;

        //Sets the basic selection icons and shortcuts
        //to appear on selection
        category = createSelectionStickyToolbar(actions, superType);
        manager.addCategory(category);

        //Es para añadir todas las opciones comunes, copiar, cortar, guardar, imprimir, etc.
        category = createCommonToolbarConfiguration(actions, superType);
        manager.addCategory(category);

        //Seccion de los elementos del correspondence.
        category_correspondence = new DiagramInnerToolbarConfiguration("CORRESPONDENCE_DIAGRAM_ELEMENTS", null, "Correspondence Elements", true);
        manager.addCategory(category_correspondence);

        //Seccion de los elementos usage.
        ActionsCategory usageCategory = new ActionsCategory("", "");
        usageCategory.setNested(true);
        // The usage group is attached before the loop, so it precedes the main actions of group
        // "NO" in the section.
        category_correspondence.addAction(usageCategory);

        //Seccion de los elementos del lenguaje de dominio-CL.
        ActionsCategory clCategory = new ActionsCategory("", "");
        // Not attached until the first loop ends, placing the CL group after all "NO" actions.
        clCategory.setNested(true);

        Correspondence_ToolbarDescriptor toolbar = new Correspondence_ToolbarDescriptor();
        Collection<ToolbarElement> elements = toolbar.getC_ToolbarElements();
        ArrayList<ToolbarElement> elementList = new ArrayList<ToolbarElement>(elements);

        //Obtengo los elementos principales y los de tipo usage.
        for (Iterator<ToolbarElement> it = elementList.iterator(); it.hasNext();){
            ToolbarElement element = it.next();
            //Si el elemento se clasifica en el grupo "NO" se agrega como una opcion principal.
            if (element.getGroup().equals("NO")){
                //Si el elemento es de un perfil se lee directamente el nombre de la accion en el perfil.
                if (element.getType().equals("element"))
                    category_correspondence.addAction(actions.getActionFor(element.getName()));
                else if(element.getType().equals("trans")){
                    // "trans" elements, like "element", use the name directly as the action id.
                    category_correspondence.addAction(actions.getActionFor(element.getName()));
                }
                //En caso contrario hay que obtener el identificador de la accion. Esto se hace con MyActionsIDController.
                else {
                    // Any other type is mapped to a tool id through MyActionsIDController.
                    String action = MyActionsIDController.ID(element.getName());
                    category_correspondence.addAction(actions.getActionFor(action));
                }
                //Si el elemento se clasifica en el grupo usage se agrega a la categoria usage.
            }else if(element.getGroup().equals("usage")){
                if (element.getType().equals("element"))
                    usageCategory.addAction(actions.getActionFor(element.getName()));
                else {
                    String action =MyActionsIDController.ID(element.getName());
                    usageCategory.addAction(actions.getActionFor(action));
                }
            }
        }

        //Añado la categoria de los elementos CL.
        category_correspondence.addAction(clCategory);
        //Obtengo todos los elementos del grupo CL.
        elements = toolbar.getC_ToolbarElements();
        // The descriptor is read a second time only to pick out the "CL" group; it is assumed to
        // return the same elements.
        elementList = new ArrayList<ToolbarElement>(elements);

        for (Iterator<ToolbarElement> it = elementList.iterator(); it.hasNext();){
            ToolbarElement element = it.next();
            if (element.getGroup().equals("CL")) {
                // CL actions always use the raw name as the id, whatever the element's type.
                clCategory.addAction(actions.getActionFor(element.getName()));
            }
        }
    }
}
