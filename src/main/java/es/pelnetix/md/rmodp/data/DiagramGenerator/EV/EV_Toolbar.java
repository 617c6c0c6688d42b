/*
 * Builds the palette of an EV diagram from the entries of EV_ToolbarDescriptor. Each entry's
 * action is taken from the shared EV_Actions.ACTIONS and placed in a group chosen by the entry's
 * group string. configure adds the selection and common toolbars, then an "Enterprise Viewpoint
 * Elements" group and a collapsed "Common UML Elements" group. It makes three passes over the
 * descriptor list so that the general entries sit in fixed places around the nested object,
 * interaction and relationship groups. An entry of type "element" is looked up by its name; any
 * other type is looked up by MyActionsIDController.ID of its name.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.EV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.actions.DiagramInnerToolbarConfiguration;
import com.nomagic.magicdraw.actions.MDActionsManager;
import com.nomagic.magicdraw.ui.actions.BaseDiagramToolbarConfigurator;

import es.pelnetix.md.rmodp.business.DiagramManagement.EV.EV_ToolbarDescriptor;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class EV_Toolbar extends BaseDiagramToolbarConfigurator
{
	/**
	 * EV_Diagram passes this value in; it is used only to build the selection and common toolbars.
	 */
	private String superType;
	
	public EV_Toolbar(String superType) 
	{
		this.superType = superType;
	}
	
	public void configure(ActionsManager manager) 
	{		
		ActionsCategory category;
		ActionsCategory ev;
		ActionsCategory inter;
		ActionsCategory obj;
		ActionsCategory uml;
		
		ActionsCategory uml_package;
		ActionsCategory uml_component;
		ActionsCategory uml_class;
		ActionsCategory uml_interface;
		ActionsCategory uml_connector;
		ActionsCategory uml_delegate;

		ActionsCategory uml_generalization;
		ActionsCategory uml_aggregation;
		ActionsCategory uml_composition;
		ActionsCategory uml_association;
		ActionsCategory uml_usage;
		ActionsCategory uml_dependency;

		// This is the same manager that EV_Diagram.getDiagramActions returns, so every palette
		// entry resolves against the EV diagram's own actions.
		MDActionsManager actions = EV_Actions.ACTIONS;
		
		// These two categories are added before the EV groups, so they come first in the palette.
		manager.addCategory(createSelectionStickyToolbar(actions, superType));
		manager.addCategory(createCommonToolbarConfiguration(actions, superType));
		
		// Top-level group for EV entries. It receives the general entries of groups "1", "2" and
		// "3", plus the nested obj, inter and ev groups.
		category = new DiagramInnerToolbarConfiguration("EV_DIAGRAM_ELEMENTS",null, "Enterprise Viewpoint Elements", true);
		manager.addCategory(category);
		
		uml = new DiagramInnerToolbarConfiguration("EV_DIAGRAM_ELEMENTS",null, "Common UML Elements", true);
		manager.addCategory(uml);
		// The UML group starts collapsed; the EV group keeps its default.
		uml.setExpandByDefault(false);
		
		// Nested category for EV relationships
		ev = new ActionsCategory("", "");
	    ev.setNested(true);
 
	    inter = new ActionsCategory("", "");
	    inter.setNested(true);
 
	    obj = new ActionsCategory("", "");
	    obj.setNested(true);

	    // The twelve UML subgroups are attached to uml now, in a fixed order: package, component,
	    // class, interface, connector, delegate, generalization, aggregation, composition,
	    // association, usage, dependency. The descriptor order cannot change this. Entries of
	    // group "UML", added in the third pass, come after all twelve.
	    uml_package = new ActionsCategory("", "");
	    uml_package.setNested(true);
	    uml.addAction(uml_package);

	    uml_component = new ActionsCategory("", "");
	    uml_component.setNested(true);
	    uml.addAction(uml_component);

	    uml_class = new ActionsCategory("", "");
	    uml_class.setNested(true);
	    uml.addAction(uml_class);

	    uml_interface = new ActionsCategory("", "");
	    uml_interface.setNested(true);
	    uml.addAction(uml_interface);

	    uml_connector = new ActionsCategory("", "");
	    uml_connector.setNested(true);
	    uml.addAction(uml_connector);

	    uml_delegate = new ActionsCategory("", "");
	    uml_delegate.setNested(true);
	    uml.addAction(uml_delegate);
		
	    uml_generalization = new ActionsCategory("", "");
	    uml_generalization.setNested(true);
	    uml.addAction(uml_generalization);				

	    uml_aggregation = new ActionsCategory("", "");
	    uml_aggregation.setNested(true);
	    uml.addAction(uml_aggregation);

	    uml_composition = new ActionsCategory("", "");
	    uml_composition.setNested(true);
	    uml.addAction(uml_composition);

	    uml_association = new ActionsCategory("", "");
	    uml_association.setNested(true);
	    uml.addAction(uml_association);

	    uml_usage = new ActionsCategory("", "");
	    uml_usage.setNested(true);
	    uml.addAction(uml_usage);

	    uml_dependency = new ActionsCategory("", "");
	    uml_dependency.setNested(true);
	    uml.addAction(uml_dependency);
	    
	    // Obtain list of builded elements in toolbar
	    
	 	EV_ToolbarDescriptor toolbar = new EV_ToolbarDescriptor();
        
	 	Collection nodes = toolbar.getEv_ToolbarElements();
	 	ArrayList nodeList = new ArrayList(nodes);
	 	// First pass: group "1" entries go straight into category and "relationship" entries go
	 	// into ev. All other groups wait for later passes, and each group keeps the descriptor's
	 	// order.
	 	Iterator nodesIterator= nodeList.iterator();

	  	// Create visual list for toolbar elements
	 	// First group and relationship elements
	 	while(nodesIterator.hasNext())
		{

			ToolbarElement element = (ToolbarElement) nodesIterator.next();
			
			// Group and type are compared with equals, which is case-sensitive. A null group or
			// type throws NullPointerException, and a string that matches no listed name in any
			// pass leaves the entry off the palette.
			if(element.getGroup().equals("1") )	// First group of general elements
			{
				if(element.getType().equals("element"))
				{
					category.addAction(actions.getActionFor(element.getName()));
				}
				else
				{
					// Entries whose type is not "element" are looked up under the ID that
					// MyActionsIDController derives from the name, not under the raw name.
					String action = MyActionsIDController.ID(element.getName());
					category.addAction(actions.getActionFor(action));	
				}
			}
			else if(element.getGroup().equals("relationship") )	// Relationship elements
			{
				if(element.getType().equals("element"))
				{
						ev.addAction(actions.getActionFor(element.getName()));
				}
				else
				{
					String action = MyActionsIDController.ID(element.getName());
					ev.addAction(actions.getActionFor(action));	
				}				
			
			}
  		}
	
		// obj goes after the group "1" entries and before any group "2" entry.
		category.addAction(obj);
		// Each pass asks the descriptor for its elements again and walks a fresh copy.
		Collection secondNodes = toolbar.getEv_ToolbarElements();
	 	ArrayList secondNodeList = new ArrayList(secondNodes);
	 	Iterator secondNodesIterator= secondNodeList.iterator();
		
	 	// Object Elements
	 	while(secondNodesIterator.hasNext())
		{

			ToolbarElement element = (ToolbarElement) secondNodesIterator.next();
			
			// Second pass: group "2" entries go into category and "object" entries go into obj.
			// Because obj is already attached, its contents appear at that slot.
			if(element.getGroup().equals("2") )	// Second group of general elements
			{
				if(element.getType().equals("element"))
				{
					category.addAction(actions.getActionFor(element.getName()));
				}
				else
				{
					String action = MyActionsIDController.ID(element.getName());
					category.addAction(actions.getActionFor(action));	
				}
			}
			else if(element.getGroup().equals("object") )	// Object elements
			{
				if(element.getType().equals("element"))
				{
					obj.addAction(actions.getActionFor(element.getName()));
				}
				else
				{
					String action = MyActionsIDController.ID(element.getName());
					obj.addAction(actions.getActionFor(action));	
				}				
			
			}
  		}
	 	
	 	
	 	// inter goes after the group "2" entries and before any group "3" entry.
	 	category.addAction(inter);
	 	Collection thirdNodes = toolbar.getEv_ToolbarElements();
	 	ArrayList thirdNodeList = new ArrayList(thirdNodes);
	 	Iterator thirdNodesIterator= thirdNodeList.iterator();
		
	 	// Interaction and UML Elements
	 	while(thirdNodesIterator.hasNext())
		{

			ToolbarElement element = (ToolbarElement) thirdNodesIterator.next();
			
			// Third pass: group "3", "interaction", "UML" and the twelve UML_* group strings.
			if(element.getGroup().equals("3") )	// Third group of general elements
			{
				if(element.getType().equals("element"))
				{
					category.addAction(actions.getActionFor(element.getName()));
				}
				else
				{
					String action = MyActionsIDController.ID(element.getName());
					category.addAction(actions.getActionFor(action));	
				}
			}
			else if(element.getGroup().equals("interaction") )	// Interaction elements
			{
				if(element.getType().equals("element"))
				{
					inter.addAction(actions.getActionFor(element.getName()));
				}
				else
				{
					String action = MyActionsIDController.ID(element.getName());
					inter.addAction(actions.getActionFor(action));	
				}				
			
			}
			else if(element.getGroup().equals("UML") )	// Common UML elements
			{
				if(element.getType().equals("element"))
				{
					// Plain "UML" entries land directly in the collapsed UML group, after its
					// twelve subgroups.
					uml.addAction(actions.getActionFor(element.getName()));
				}
				else
				{
					String action = MyActionsIDController.ID(element.getName());
					uml.addAction(actions.getActionFor(action));	
				}
			}
			else if(element.getGroup().equals("UML_PACKAGE") )
			{
				if(element.getType().equals("element"))
				{
					uml_package.addAction(actions.getActionFor(element.getName()));
				}
				else
				{
					String action = MyActionsIDController.ID(element.getName());
					uml_package.addAction(actions.getActionFor(action));	
				}
			}
			else if(element.getGroup().equals("UML_COMPONENT") )
			{
				if(element.getType().equals("element"))
				{
					uml_component.addAction(actions.getActionFor(element.getName()));
				}
				else
				{
					String action = MyActionsIDController.ID(element.getName());
					uml_component.addAction(actions.getActionFor(action));	
				}
			}
			else if(element.getGroup().equals("UML_CLASS") )
			{
				if(element.getType().equals("element"))
				{
					uml_class.addAction(actions.getActionFor(element.getName()));
				}
				else
				{
					String action = MyActionsIDController.ID(element.getName());
					uml_class.addAction(actions.getActionFor(action));	
				}
			}
			else if(element.getGroup().equals("UML_INTERFACE") )
			{
				if(element.getType().equals("element"))
				{
					uml_interface.addAction(actions.getActionFor(element.getName()));
				}
				else
				{
					String action = MyActionsIDController.ID(element.getName());
					uml_interface.addAction(actions.getActionFor(action));	
				}
			}
			else if(element.getGroup().equals("UML_GENERALIZATION") )
			{
				if(element.getType().equals("element"))
				{
					uml_generalization.addAction(actions.getActionFor(element.getName()));
				}
				else
				{
					String action = MyActionsIDController.ID(element.getName());
					uml_generalization.addAction(actions.getActionFor(action));	
				}
			}
			else if(element.getGroup().equals("UML_ASSOCIATION") )
			{
				if(element.getType().equals("element"))
				{
					uml_association.addAction(actions.getActionFor(element.getName()));
				}
				else
				{
					String action = MyActionsIDController.ID(element.getName());
					uml_association.addAction(actions.getActionFor(action));	
				}
			}
			else if(element.getGroup().equals("UML_AGGREGATION") )
			{
				if(element.getType().equals("element"))
				{
					uml_aggregation.addAction(actions.getActionFor(element.getName()));
				}
				else
				{
					String action = MyActionsIDController.ID(element.getName());
					uml_aggregation.addAction(actions.getActionFor(action));	
				}
			}
			else if(element.getGroup().equals("UML_COMPOSITION") )
			{
				if(element.getType().equals("element"))
				{
					uml_composition.addAction(actions.getActionFor(element.getName()));
				}
				else
				{
					String action = MyActionsIDController.ID(element.getName());
					uml_composition.addAction(actions.getActionFor(action));	
				}
			}
			else if(element.getGroup().equals("UML_INTERFACE_REALIZATION") )	// Shares the interface group
			{
				if(element.getType().equals("element"))
				{
					// Realization entries are mixed in with the UML_INTERFACE entries in
					// descriptor order, after any interface entries that were added before them.
					uml_interface.addAction(actions.getActionFor(element.getName()));
				}
				else
				{
					String action = MyActionsIDController.ID(element.getName());
					uml_interface.addAction(actions.getActionFor(action));	
				}
			}
			else if(element.getGroup().equals("UML_CONNECTOR") )
			{
				if(element.getType().equals("element"))
				{
					uml_connector.addAction(actions.getActionFor(element.getName()));
				}
				else
				{
					String action = MyActionsIDController.ID(element.getName());
					uml_connector.addAction(actions.getActionFor(action));	
				}
			}
			else if(element.getGroup().equals("UML_USAGE") )
			{
				if(element.getType().equals("element"))
				{
					uml_usage.addAction(actions.getActionFor(element.getName()));
				}
				else
				{
					String action = MyActionsIDController.ID(element.getName());
					uml_usage.addAction(actions.getActionFor(action));	
				}
			}
			else if(element.getGroup().equals("UML_DELEGATE") )
			{
				if(element.getType().equals("element"))
				{
					uml_delegate.addAction(actions.getActionFor(element.getName()));
				}
				else
				{
					String action = MyActionsIDController.ID(element.getName());
					uml_delegate.addAction(actions.getActionFor(action));	
				}
			}
			else if(element.getGroup().equals("UML_DEPENDENCY") )
			{
				if(element.getType().equals("element"))
				{
					uml_dependency.addAction(actions.getActionFor(element.getName()));
				}
				else
				{
					String action = MyActionsIDController.ID(element.getName());
					uml_dependency.addAction(actions.getActionFor(action));	
				}
			}
			
  		}
	 	
	 	// ev was filled in the first pass but is attached only now, so relationship entries come
	 	// last in the EV group. For example, the descriptor order A (group "1"), R (relationship),
	 	// B (group "2"), C (group "3") yields category = A, obj, B, inter, C, ev[R].
	 	category.addAction(ev);
	}
}
