/*
 * Builds the palette for the NV diagram: after the standard selection and common toolbars for the
 * given super type, it adds three element sections and fills nested subgroups with actions looked
 * up in NV_Actions.ACTIONS. NV_ToolbarDescriptor decides where each action goes: an entry's group
 * string picks the target subgroup. Its type decides whether its name is used as the action ID
 * directly or is first mapped through MyActionsIDController.ID. The subgroups are created and
 * attached before the descriptor is read, and are then filled through the same object references,
 * so descriptor order sets the action order inside each subgroup.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.NV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.actions.DiagramInnerToolbarConfiguration;
import com.nomagic.magicdraw.actions.MDActionsManager;
import com.nomagic.magicdraw.ui.actions.BaseDiagramToolbarConfigurator;

import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.business.DiagramManagement.NV.NV_ToolbarDescriptor;
import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class NV_Toolbar extends BaseDiagramToolbarConfigurator {
    /**
     * Fixed at construction and reused on every configure call; it is handed unchanged to the two
     * base-class toolbar builders.
     */
    private String superType;

    public NV_Toolbar(String superType) {
        this.superType = superType;
    }
    /**
     * The order of the addCategory calls sets the order of the sections: sticky selection tools,
     * common tools, then Engineering Viewpoint Elements, ODP Functions and Common UML Elements.
     * Every call builds new category objects rather than reusing ones from an earlier call.
     */
    public void configure(ActionsManager manager)
    {
        ActionsCategory category = null;
        // Every action lookup below is resolved against this one shared actions manager, so
        // descriptor names, mapped or not, are looked up as IDs in NV_Actions.ACTIONS.
        MDActionsManager actions = NV_Actions.ACTIONS;
        manager.addCategory(createSelectionStickyToolbar(actions, this.superType));
        manager.addCategory(createCommonToolbarConfiguration(actions, this.superType));
        // The three inner sections are created with the same ID, "NV_DIAGRAM_ELEMENTS", and the
        // same trailing flag; they differ only in display name.
        category = new DiagramInnerToolbarConfiguration("NV_DIAGRAM_ELEMENTS", null, "Engineering Viewpoint Elements", true);

        manager.addCategory(category);

        DiagramInnerToolbarConfiguration categoryODP = new DiagramInnerToolbarConfiguration("NV_DIAGRAM_ELEMENTS", null, "ODP Functions", true);

        manager.addCategory(categoryODP);

        DiagramInnerToolbarConfiguration categoryUML = new DiagramInnerToolbarConfiguration("NV_DIAGRAM_ELEMENTS", null, "Common UML Elements", true);

        manager.addCategory(categoryUML);

        // Only the UML section is switched to start collapsed; the two viewpoint sections keep
        // whatever the constructor set.
        categoryUML.setExpandByDefault(false);






        // Each subgroup is a nested category with an empty ID and name, so within this method it
        // is reached only through its variable; the dispatch loop maps group strings onto these
        // variables. Seven subgroups (object through activity) go into Engineering Viewpoint
        // Elements, four into ODP Functions and twelve into Common UML Elements. Their order in
        // each section is fixed here, not by the descriptor.
        ActionsCategory object = new ActionsCategory("", "");
        object.setNested(true);
        category.addAction(object);

        ActionsCategory node = new ActionsCategory("", "");
        node.setNested(true);
        category.addAction(node);

        ActionsCategory channel = new ActionsCategory("", "");
        channel.setNested(true);
        category.addAction(channel);

        ActionsCategory communication = new ActionsCategory("", "");
        communication.setNested(true);
        category.addAction(communication);

        ActionsCategory inter = new ActionsCategory("", "");
        inter.setNested(true);
        category.addAction(inter);

        ActionsCategory checkpoint = new ActionsCategory("", "");
        checkpoint.setNested(true);
        category.addAction(checkpoint);

        ActionsCategory activity = new ActionsCategory("", "");
        activity.setNested(true);
        category.addAction(activity);

        // The four ODP subgroups, management, event, storage and access, are attached to the ODP
        // Functions section, not to the engineering one.
        ActionsCategory management = new ActionsCategory("", "");
        management.setNested(true);
        categoryODP.addAction(management);

        ActionsCategory event = new ActionsCategory("", "");
        event.setNested(true);
        categoryODP.addAction(event);

        ActionsCategory storage = new ActionsCategory("", "");
        storage.setNested(true);
        categoryODP.addAction(storage);

        ActionsCategory access = new ActionsCategory("", "");
        access.setNested(true);
        categoryODP.addAction(access);

        // The UML subgroups are attached in the order package, component, class, interface,
        // connector, delegate, generalization, aggregation, composition, association, usage,
        // dependency, whatever order the descriptor lists their entries in.
        ActionsCategory uml_package = new ActionsCategory("", "");
        uml_package.setNested(true);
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






        // The descriptor's elements are copied into a list and walked once. Each entry lands in at
        // most one subgroup, because the group tests form a single else-if chain.
        NV_ToolbarDescriptor toolbar = new NV_ToolbarDescriptor();
        Collection toolbarElements=toolbar.getNv_ToolbarElements();
        ArrayList al = new ArrayList(toolbarElements);
        Iterator j = al.iterator();
        while (j.hasNext()) {
            ToolbarElement element = (ToolbarElement)j.next();
            // Group and type are compared by calling equals on the returned strings, so both must
            // be non-null. Matching is case-sensitive. Group "NO" places the action directly in
            // the Engineering Viewpoint Elements section, after the seven nested subgroups,
            // because those were added first.
            if (element.getGroup().equals("NO"))
            {
                // Only the exact type "element" uses the entry's name as the action ID; any other
                // type, such as "Element" or "relation", goes through the ID mapping instead.
                if (element.getType().equals("element"))
                {
                    category.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    // The same two-way choice between raw name and mapped ID repeats in every
                    // branch below; only the target subgroup changes.
                    String  action =  MyActionsIDController.ID(element.getName());
                    category.addAction(actions.getActionFor(action));

                }
            }
            else if (element.getGroup().equals("object"))
            {
                if (element.getType().equals("element"))
                {
                    // Example: an entry with group "object", type "element" and name N adds the
                    // action registered under N to the object subgroup, following any object
                    // actions added by earlier entries.
                    object.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    object.addAction(actions.getActionFor(action));

                }
            }

            else if (element.getGroup().equals("node"))
            {
                if (element.getType().equals("element"))
                {
                    node.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    node.addAction(actions.getActionFor(action));

                }
            }

            else if (element.getGroup().equals("channel"))
            {
                if (element.getType().equals("element"))
                {
                    channel.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    channel.addAction(actions.getActionFor(action));

                }
            }

            else if (element.getGroup().equals("communication"))
            {
                if (element.getType().equals("element"))
                {
                    communication.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    communication.addAction(actions.getActionFor(action));

                }
            }

            else if (element.getGroup().equals("inter"))
            {
                if (element.getType().equals("element"))
                {
                    inter.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    inter.addAction(actions.getActionFor(action));

                }
            }

            else if (element.getGroup().equals("checkpoint"))
            {
                if (element.getType().equals("element"))
                {
                    checkpoint.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    checkpoint.addAction(actions.getActionFor(action));

                }
            }

            else if (element.getGroup().equals("activity"))
            {
                // "activity" is the last of the seven engineering subgroups; the branches after it
                // target the ODP subgroups.
                if (element.getType().equals("element"))
                {
                    activity.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    activity.addAction(actions.getActionFor(action));

                }
            }

            else if (element.getGroup().equals("management"))
            {
                // The next four groups fill the ODP Functions subgroups; their names match the
                // variables in lower case.
                if (element.getType().equals("element"))
                {
                    management.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    management.addAction(actions.getActionFor(action));

                }
            }

            else if (element.getGroup().equals("event"))
            {
                if (element.getType().equals("element"))
                {
                    event.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    event.addAction(actions.getActionFor(action));

                }
            }

            else if (element.getGroup().equals("storage"))
            {
                if (element.getType().equals("element"))
                {
                    storage.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    storage.addAction(actions.getActionFor(action));

                }
            }

            else if (element.getGroup().equals("access"))
            {
                if (element.getType().equals("element"))
                {
                    access.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    access.addAction(actions.getActionFor(action));

                }
            }

            else if (element.getGroup().equals("UML"))
            {
                // Group "UML" appends directly to the Common UML Elements section, after its
                // twelve nested subgroups. For example, entries (UML, element, A) then (UML_CLASS,
                // element, B) leave A as the section's last item and B inside the class subgroup.
                if (element.getType().equals("element"))
                {
                    categoryUML.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    categoryUML.addAction(actions.getActionFor(action));

                }
            }

            else if (element.getGroup().equals("UML_PACKAGE"))
            {
                // The remaining groups use upper-case names prefixed with "UML_" and map
                // one-to-one onto the UML subgroups, except where a group shares a subgroup.
                if (element.getType().equals("element"))
                {
                    uml_package.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    uml_package.addAction(actions.getActionFor(action));

                }
            }

            else if (element.getGroup().equals("UML_COMPONENT"))
            {
                if (element.getType().equals("element"))
                {
                    uml_component.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    uml_component.addAction(actions.getActionFor(action));

                }
            }

            else if (element.getGroup().equals("UML_CLASS"))
            {
                if (element.getType().equals("element"))
                {
                    uml_class.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    uml_class.addAction(actions.getActionFor(action));

                }
            }

            else if (element.getGroup().equals("UML_INTERFACE"))
            {
                if (element.getType().equals("element"))
                {
                    uml_interface.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    uml_interface.addAction(actions.getActionFor(action));

                }
            }

            else if (element.getGroup().equals("UML_GENERALIZATION"))
            {
                if (element.getType().equals("element"))
                {
                    // The "UML_GENERALIZATION" group is tested before association, aggregation and
                    // composition, but the subgroups keep their attach order, so generalization
                    // stays ahead of delegate-free relations only by that fixed order.
                    uml_generalization.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    uml_generalization.addAction(actions.getActionFor(action));

                }
            }

            else if (element.getGroup().equals("UML_ASSOCIATION"))
            {
                if (element.getType().equals("element"))
                {
                    uml_association.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    uml_association.addAction(actions.getActionFor(action));

                }
            }

            else if (element.getGroup().equals("UML_AGGREGATION"))
            {
                if (element.getType().equals("element"))
                {
                    uml_aggregation.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    uml_aggregation.addAction(actions.getActionFor(action));

                }
            }

            else if (element.getGroup().equals("UML_COMPOSITION"))
            {
                if (element.getType().equals("element"))
                {
                    uml_composition.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    uml_composition.addAction(actions.getActionFor(action));

                }
            }

            // interface realizations share the interface group
            else if (element.getGroup().equals("UML_INTERFACE_REALIZATION"))
            {
                if (element.getType().equals("element"))
                {
                    uml_interface.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    uml_interface.addAction(actions.getActionFor(action));

                }
            }


            else if (element.getGroup().equals("UML_CONNECTOR"))
            {
                // "UML_CONNECTOR" is tested here, after the interface realization branch, yet its
                // subgroup sits fifth in the UML section because placement depends only on attach
                // order.
                if (element.getType().equals("element"))
                {
                    uml_connector.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    uml_connector.addAction(actions.getActionFor(action));

                }
            }

            else if (element.getGroup().equals("UML_USAGE"))
            {
                if (element.getType().equals("element"))
                {
                    uml_usage.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    uml_usage.addAction(actions.getActionFor(action));

                }
            }

            else if (element.getGroup().equals("UML_DELEGATE"))
            {
                if (element.getType().equals("element"))
                {
                    uml_delegate.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    uml_delegate.addAction(actions.getActionFor(action));

                }
            }

            else if (element.getGroup().equals("UML_DEPENDENCY"))
            {
                // This is the last group tested. An entry whose group matches none of the strings,
                // for example "uml_class" in lower case, falls out of the chain, and no action is
                // added for it.
                if (element.getType().equals("element"))
                {
                    uml_dependency.addAction(actions.getActionFor(element.getName()));
                }
                else
                {
                    String  action =  MyActionsIDController.ID(element.getName());
                    uml_dependency.addAction(actions.getActionFor(action));

                }
            }




        }
    }
}
