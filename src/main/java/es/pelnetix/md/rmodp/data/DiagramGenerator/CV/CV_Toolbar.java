package es.pelnetix.md.rmodp.data.DiagramGenerator.CV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.actions.DiagramInnerToolbarConfiguration;
import com.nomagic.magicdraw.actions.MDActionsManager;
import com.nomagic.magicdraw.ui.actions.BaseDiagramToolbarConfigurator;

import es.pelnetix.md.rmodp.business.DiagramManagement.CV.CV_ToolbarDescriptor;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Builds the Computational Viewpoint palette: two standard categories from the base configurator,
 * then a viewpoint section and a collapsed UML section, filled from the CV_ToolbarDescriptor list
 * of elements.
 */
public class CV_Toolbar extends BaseDiagramToolbarConfigurator{

    private String superType;

    public CV_Toolbar(String superType) {
        super();
        this.superType = superType;
    }

    @Override
    public void configure(ActionsManager manager) {
        // All actions are looked up in the shared CV_Actions.ACTIONS manager, so an element whose
        // action is missing there yields whatever getActionFor returns for an unknown id.
        final MDActionsManager actions = CV_Actions.ACTIONS;
        ActionsCategory category;
        DiagramInnerToolbarConfiguration category_viewpoint;
        //Sets the basic selection icons and shortcuts
        //to appear on selection
        category = createSelectionStickyToolbar(actions, superType);
        manager.addCategory(category);

        //Es para añadir todas las opciones comunes, copiar, cortar, guardar, imprimir, etc.
        category = createCommonToolbarConfiguration(actions, superType);
        manager.addCategory(category);

        //Seccion de los elementos del viewpoint. Se recorre el listado de elementos del descriptor y se van agregando sus acciones.
        category_viewpoint = new DiagramInnerToolbarConfiguration("CV_DIAGRAM_ELEMENTS", null, "Computational Viewpoint Elements", true);
        // The viewpoint section is registered with the manager before it is filled; filling
        // continues on the same object afterwards.
        manager.addCategory(category_viewpoint);
        //Se define una categoría con el nombre CV_DIAGRAM_ELEMENTS y sin icono, para ver todo el listado de elementos

        DiagramInnerToolbarConfiguration categoryUML = new DiagramInnerToolbarConfiguration("IV_DIAGRAM_ELEMENTS", null, "Common UML Elements", true);
        manager.addCategory(categoryUML);
        // The UML section starts collapsed so the viewpoint elements are what the user sees first.
        categoryUML.setExpandByDefault(false);
        // The nested groups below are created empty and filled by group name in the loop;
        // objectCategory, signal, oper, stream, primi and usage are attached only after the loop.
        ActionsCategory objectCategory = new ActionsCategory("", "");
        objectCategory.setNested(true);
        ActionsCategory signal = new ActionsCategory("", "");
        signal.setNested(true);
        ActionsCategory oper = new ActionsCategory("", "");
        oper.setNested(true);
        ActionsCategory stream = new ActionsCategory("", "");
        stream.setNested(true);
        ActionsCategory primi = new ActionsCategory("", "");
        primi.setNested(true);
        ActionsCategory usage = new ActionsCategory("", "");
        usage.setNested(true);

        ActionsCategory uml_package = new ActionsCategory("", "");
        uml_package.setNested(true);
        // Each UML sub-category is attached to categoryUML at once, so their order here fixes
        // their order in the palette regardless of descriptor order.
        categoryUML.addAction(uml_package);

        ActionsCategory uml_component = new ActionsCategory("", "");
        uml_component.setNested(true);
        categoryUML.addAction(uml_component);

        ActionsCategory uml_class = new ActionsCategory("", "");
        uml_class.setNested(true);
        categoryUML.addAction(uml_class);

        ActionsCategory uml_interface = new ActionsCategory("", "");
        uml_interface.setNested(true);
        categoryUML.addAction(uml_interface);

        ActionsCategory uml_connector = new ActionsCategory("", "");
        uml_connector.setNested(true);
        categoryUML.addAction(uml_connector);

        ActionsCategory uml_delegate = new ActionsCategory("", "");
        uml_delegate.setNested(true);
        categoryUML.addAction(uml_delegate);

        ActionsCategory uml_generalization = new ActionsCategory("", "");
        uml_generalization.setNested(true);
        categoryUML.addAction(uml_generalization);

        ActionsCategory uml_aggregation = new ActionsCategory("", "");
        uml_aggregation.setNested(true);
        categoryUML.addAction(uml_aggregation);

        ActionsCategory uml_composition = new ActionsCategory("", "");
        uml_composition.setNested(true);
        categoryUML.addAction(uml_composition);

        ActionsCategory uml_association = new ActionsCategory("", "");
        uml_association.setNested(true);
        categoryUML.addAction(uml_association);

        ActionsCategory uml_usage = new ActionsCategory("", "");
        uml_usage.setNested(true);
        categoryUML.addAction(uml_usage);

        ActionsCategory uml_dependency = new ActionsCategory("", "");
        uml_dependency.setNested(true);
        categoryUML.addAction(uml_dependency);


        CV_ToolbarDescriptor toolbar = new CV_ToolbarDescriptor();
        Collection<ToolbarElement> elements = toolbar.getCv_ToolbarElements();
        // Copying into a list keeps the descriptor's iteration order, which becomes the order of
        // actions inside each group.
        ArrayList<ToolbarElement> elementList = new ArrayList<ToolbarElement>(elements);

        for (Iterator<ToolbarElement> it = elementList.iterator(); it.hasNext();){
            // Group and type are compared with equals on the element's value, so a null group or
            // type throws here; an unmatched group is silently skipped.
            ToolbarElement element = it.next();
            //Si el elemento se clasifica en el grupo 1 se agrega como una opcion principal.
            if (element.getGroup().equals("1")){
                //Si el elemento es de un perfil se lee directamente el nombre de la accion en el perfil.
                if (element.getType().equals("element"))
                    category_viewpoint.addAction(actions.getActionFor(element.getName()));
                //En caso contrario hay que obtener el identificador de la accion. Esto se hace con MyActionsIDController.
                else {
                    // Only type "element" uses the name directly as the action id; every other
                    // type goes through MyActionsIDController.ID first.
                    String action =MyActionsIDController.ID(element.getName());
                    category_viewpoint.addAction(actions.getActionFor(action));
                }
            //En caso contrario cada grupo se agrega a su categoria anidada.
            }else if(element.getGroup().equals("object")){
                if (element.getType().equals("element"))
                    objectCategory.addAction(actions.getActionFor(element.getName()));
                else {
                    String action =MyActionsIDController.ID(element.getName());
                    objectCategory.addAction(actions.getActionFor(action));
                }
            }else if(element.getGroup().equals("signal")){
                if (element.getType().equals("element"))
                    signal.addAction(actions.getActionFor(element.getName()));
                    //En caso contrario hay que obtener el identificador de la accion. Esto se hace con MyActionsIDController.
                else {
                    String action =MyActionsIDController.ID(element.getName());
                    signal.addAction(actions.getActionFor(action));
                }
            }else if(element.getGroup().equals("oper")){
                if (element.getType().equals("element"))
                    oper.addAction(actions.getActionFor(element.getName()));
                    //En caso contrario hay que obtener el identificador de la accion. Esto se hace con MyActionsIDController.
                else {
                    String action =MyActionsIDController.ID(element.getName());
                    oper.addAction(actions.getActionFor(action));
                }
            }else if(element.getGroup().equals("stream")){
                if (element.getType().equals("element"))
                    stream.addAction(actions.getActionFor(element.getName()));
                    //En caso contrario hay que obtener el identificador de la accion. Esto se hace con MyActionsIDController.
                else {
                    String action =MyActionsIDController.ID(element.getName());
                    stream.addAction(actions.getActionFor(action));
                }
            }else if(element.getGroup().equals("primi")){
                if (element.getType().equals("element"))
                    primi.addAction(actions.getActionFor(element.getName()));
                    //En caso contrario hay que obtener el identificador de la accion. Esto se hace con MyActionsIDController.
                else {
                    String action =MyActionsIDController.ID(element.getName());
                    primi.addAction(actions.getActionFor(action));
                }
            }else if(element.getGroup().equals("UML")){
                if (element.getType().equals("element"))
                    categoryUML.addAction(actions.getActionFor(element.getName()));
                    //En caso contrario hay que obtener el identificador de la accion. Esto se hace con MyActionsIDController.
                else {
                    String action =MyActionsIDController.ID(element.getName());
                    categoryUML.addAction(actions.getActionFor(action));
                }
            }else if(element.getGroup().equals("usage")){
                if (element.getType().equals("element"))
                    usage.addAction(actions.getActionFor(element.getName()));
                    //En caso contrario hay que obtener el identificador de la accion. Esto se hace con MyActionsIDController.
                else {
                    String action =MyActionsIDController.ID(element.getName());
                    usage.addAction(actions.getActionFor(action));
                }
            }else if(element.getGroup().equals("UML_PACKAGE")){
                //En este caso hay que mirar si el elemento es de la propia herramienta o de un perfil.
                if (element.getType().equals("element"))
                    uml_package.addAction(actions.getActionFor(element.getName()));
                    //En caso contrario hay que obtener el identificador de la accion. Esto se hace con MyActionsIDController.
                else {
                    String action =MyActionsIDController.ID(element.getName());
                    uml_package.addAction(actions.getActionFor(action));
                }
            }else if(element.getGroup().equals("UML_COMPONENT")){
                //En este caso hay que mirar si el elemento es de la propia herramienta o de un perfil.
                if (element.getType().equals("element"))
                    uml_component.addAction(actions.getActionFor(element.getName()));
                    //En caso contrario hay que obtener el identificador de la accion. Esto se hace con MyActionsIDController.
                else {
                    String action =MyActionsIDController.ID(element.getName());
                    uml_component.addAction(actions.getActionFor(action));
                }
            }else if(element.getGroup().equals("UML_CLASS")){
                //En este caso hay que mirar si el elemento es de la propia herramienta o de un perfil.
                if (element.getType().equals("element"))
                    uml_class.addAction(actions.getActionFor(element.getName()));
                    //En caso contrario hay que obtener el identificador de la accion. Esto se hace con MyActionsIDController.
                else {
                    String action =MyActionsIDController.ID(element.getName());
                    uml_class.addAction(actions.getActionFor(action));
                }
            }else if(element.getGroup().equals("UML_INTERFACE")){
                //En este caso hay que mirar si el elemento es de la propia herramienta o de un perfil.
                if (element.getType().equals("element"))
                    uml_interface.addAction(actions.getActionFor(element.getName()));
                    //En caso contrario hay que obtener el identificador de la accion. Esto se hace con MyActionsIDController.
                else {
                    String action =MyActionsIDController.ID(element.getName());
                    uml_interface.addAction(actions.getActionFor(action));
                }
            }else if(element.getGroup().equals("UML_GENERALIZATION")){
                //En este caso hay que mirar si el elemento es de la propia herramienta o de un perfil.
                if (element.getType().equals("element"))
                    uml_generalization.addAction(actions.getActionFor(element.getName()));
                    //En caso contrario hay que obtener el identificador de la accion. Esto se hace con MyActionsIDController.
                else {
                    String action =MyActionsIDController.ID(element.getName());
                    uml_generalization.addAction(actions.getActionFor(action));
                }
            }else if(element.getGroup().equals("UML_ASSOCIATION")){
                //En este caso hay que mirar si el elemento es de la propia herramienta o de un perfil.
                if (element.getType().equals("element"))
                    uml_association.addAction(actions.getActionFor(element.getName()));
                    //En caso contrario hay que obtener el identificador de la accion. Esto se hace con MyActionsIDController.
                else {
                    String action =MyActionsIDController.ID(element.getName());
                    uml_association.addAction(actions.getActionFor(action));
                }
            }else if(element.getGroup().equals("UML_AGGREGATION")){
                //En este caso hay que mirar si el elemento es de la propia herramienta o de un perfil.
                if (element.getType().equals("element"))
                    uml_aggregation.addAction(actions.getActionFor(element.getName()));
                    //En caso contrario hay que obtener el identificador de la accion. Esto se hace con MyActionsIDController.
                else {
                    String action =MyActionsIDController.ID(element.getName());
                    uml_aggregation.addAction(actions.getActionFor(action));
                }
            }else if(element.getGroup().equals("UML_COMPOSITION")){
                //En este caso hay que mirar si el elemento es de la propia herramienta o de un perfil.
                if (element.getType().equals("element"))
                    uml_composition.addAction(actions.getActionFor(element.getName()));
                    //En caso contrario hay que obtener el identificador de la accion. Esto se hace con MyActionsIDController.
                else {
                    String action =MyActionsIDController.ID(element.getName());
                    uml_composition.addAction(actions.getActionFor(action));
                }
            }else if(element.getGroup().equals("UML_INTERFACE_REALIZATION")){
                //En este caso hay que mirar si el elemento es de la propia herramienta o de un perfil.
                if (element.getType().equals("element"))
                    uml_interface.addAction(actions.getActionFor(element.getName()));
                    //En caso contrario hay que obtener el identificador de la accion. Esto se hace con MyActionsIDController.
                else {
                    String action =MyActionsIDController.ID(element.getName());
                    uml_interface.addAction(actions.getActionFor(action));
                }
            }else if(element.getGroup().equals("UML_CONNECTOR")){
                //En este caso hay que mirar si el elemento es de la propia herramienta o de un perfil.
                if (element.getType().equals("element"))
                    uml_connector.addAction(actions.getActionFor(element.getName()));
                    //En caso contrario hay que obtener el identificador de la accion. Esto se hace con MyActionsIDController.
                else {
                    String action =MyActionsIDController.ID(element.getName());
                    uml_connector.addAction(actions.getActionFor(action));
                }
            }else if(element.getGroup().equals("UML_USAGE")){
                //En este caso hay que mirar si el elemento es de la propia herramienta o de un perfil.
                if (element.getType().equals("element")) {
                    uml_usage.addAction(actions.getActionFor(element.getName()));
                    //En caso contrario hay que obtener el identificador de la accion. Esto se hace con MyActionsIDController.
                } else {
                    String action =MyActionsIDController.ID(element.getName());
                    uml_usage.addAction(actions.getActionFor(action));
                }
            }else if(element.getGroup().equals("UML_DELEGATE")){
                //En este caso hay que mirar si el elemento es de la propia herramienta o de un perfil.
                if (element.getType().equals("element"))
                    uml_delegate.addAction(actions.getActionFor(element.getName()));
                    //En caso contrario hay que obtener el identificador de la accion. Esto se hace con MyActionsIDController.
                else {
                    String action =MyActionsIDController.ID(element.getName());
                    uml_delegate.addAction(actions.getActionFor(action));
                }
            }else if(element.getGroup().equals("UML_DEPENDENCY")){
                //En este caso hay que mirar si el elemento es de la propia herramienta o de un perfil.
                if (element.getType().equals("element"))
                    uml_dependency.addAction(actions.getActionFor(element.getName()));
                    //En caso contrario hay que obtener el identificador de la accion. Esto se hace con MyActionsIDController.
                else {
                    String action =MyActionsIDController.ID(element.getName());
                    uml_dependency.addAction(actions.getActionFor(action));
                }
            }
        }
        // Nested groups are added last, so in the viewpoint section they follow all group "1"
        // actions, in this fixed order.
        category_viewpoint.addAction(objectCategory);
        category_viewpoint.addAction(signal);
        category_viewpoint.addAction(oper);
        category_viewpoint.addAction(stream);
        category_viewpoint.addAction(primi);
        // usage is attached after all UML sub-categories and direct UML actions, so it appears at
        // the end of the UML section.
        categoryUML.addAction(usage);
    }
}
