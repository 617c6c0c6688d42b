/*
 * Builds the TV diagram palette from TV_ToolbarDescriptor entries, taking every action from the
 * shared TV_Actions.ACTIONS manager. configure adds the selection and common toolbars for the
 * given supertype, then two inner groups: "Technology Viewpoint Elements" and a collapsed "Common
 * UML Elements". Each group holds nested sub-categories. Every descriptor entry is routed by its
 * group string to one container, and by its type to a lookup key. Entries of type "element" use
 * their name directly as the action ID, while all others go through MyActionsIDController.ID
 * first.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.TV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.actions.DiagramInnerToolbarConfiguration;
import com.nomagic.magicdraw.actions.MDActionsManager;
import com.nomagic.magicdraw.ui.actions.BaseDiagramToolbarConfigurator;

import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.business.DiagramManagement.TV.TV_ToolbarDescriptor;
import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 *
 * Creation of the toolbar in order to use the TV constructs
 */

public class TV_Toolbar extends BaseDiagramToolbarConfigurator{

	
	/**
	 * The supertype that TV_Diagram passes in, forwarded to the base builders for the selection
	 * and common toolbars.
	 */
	private String superType;
	
	public TV_Toolbar(String superType){
		this.superType = superType;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void configure(ActionsManager manager) {
		
		// Every lookup below searches this shared manager, so an ID is found here only if
		// TV_Actions registered an action under it.
		MDActionsManager actions = TV_Actions.ACTIONS;
		
		manager.addCategory(createSelectionStickyToolbar( actions, superType ));
        
        manager.addCategory(createCommonToolbarConfiguration( actions, superType ));
        
        DiagramInnerToolbarConfiguration category = new DiagramInnerToolbarConfiguration("TV_DIAGRAM_ELEMENTS", null, "Technology Viewpoint Elements", true);
        
        manager.addCategory(category);
        
        DiagramInnerToolbarConfiguration categoryUML = new DiagramInnerToolbarConfiguration("TV_DIAGRAM_ELEMENTS", null, "Common UML Elements", true);
        manager.addCategory(categoryUML);
        // The UML group starts collapsed, while the TV group keeps its default.
        categoryUML.setExpandByDefault(false);   
                
        // Nested sub-category inside the TV group; entries of both the "object" and "usage" groups
        // end up here.
        ActionsCategory tv = new ActionsCategory("","");
        tv.setNested(true);
        category.addAction(tv);
        
        // Each UML sub-category is added to categoryUML before the loop runs, so direct "UML"
        // entries are placed after all of them in that list.
        ActionsCategory uml_package = new ActionsCategory("","");
        uml_package.setNested(true);
        categoryUML.addAction(uml_package);
        
        ActionsCategory uml_component = new ActionsCategory("","");
        uml_component.setNested(true);
        categoryUML.addAction(uml_component);
        
        ActionsCategory uml_class = new ActionsCategory("","");
        uml_class.setNested(true);
        categoryUML.addAction(uml_class);
        
        ActionsCategory uml_interface = new ActionsCategory("","");
        uml_interface.setNested(true);
        categoryUML.addAction(uml_interface);
        
        ActionsCategory uml_connector = new ActionsCategory("","");
        uml_connector.setNested(true);
        categoryUML.addAction(uml_connector);
        
        ActionsCategory uml_delegate = new ActionsCategory("","");
        uml_delegate.setNested(true);
        categoryUML.addAction(uml_delegate);
        
        ActionsCategory uml_generalization = new ActionsCategory("","");
        uml_generalization.setNested(true);
        categoryUML.addAction(uml_generalization);
        
        ActionsCategory uml_aggregation = new ActionsCategory("","");
        uml_aggregation.setNested(true);
        categoryUML.addAction(uml_aggregation);
        
        ActionsCategory uml_composition = new ActionsCategory("","");
        uml_composition.setNested(true);
        categoryUML.addAction(uml_composition);
        
        ActionsCategory uml_association = new ActionsCategory("","");
        uml_association.setNested(true);
        categoryUML.addAction(uml_association);
        
        ActionsCategory uml_usage = new ActionsCategory("","");
        uml_usage.setNested(true);
        categoryUML.addAction(uml_usage);
        
        ActionsCategory uml_dependency = new ActionsCategory("","");
        uml_dependency.setNested(true);
        categoryUML.addAction(uml_dependency);

          
        // Entries are processed in the descriptor's collection order, which fixes their order
        // inside each container.
        TV_ToolbarDescriptor toolbar = new TV_ToolbarDescriptor();

		//Añadimos todos los actions
		Collection toolbarElements = toolbar.getTv_ToolbarElements();
		ArrayList toolbarList= new ArrayList (toolbarElements);
		Iterator it2 = toolbarList.iterator();
		
		while (it2.hasNext()){
		    
			ToolbarElement element = (ToolbarElement) it2.next();
			// A group string is required on every entry, since equals is called on it; a null
			// group throws NullPointerException. "NO" entries go straight into the TV group rather
			// than into a nested category.
			if (element.getGroup().equals("NO")){
				
				// For example, an entry with group "object", type "element" and name N goes to tv
				// as actions.getActionFor(N). With any other type, N is first mapped through
				// MyActionsIDController.ID.
				if (element.getType().equals("element")){
					category.addAction(actions.getActionFor(element.getName()));
				}else{
					String action = MyActionsIDController.ID(element.getName());
					category.addAction(actions.getActionFor(action));
				}
				
			}else if(element.getGroup().equals("object")){
				
				if (element.getType().equals("element")){
					tv.addAction(actions.getActionFor(element.getName()));
				}else{
					String action = MyActionsIDController.ID(element.getName());
					tv.addAction(actions.getActionFor(action));
				}
				
					
			}  
			// This starts a second if-chain rather than continuing the first, so "NO" and "object"
			// entries are tested again here. Because the group strings all differ, each entry
			// still lands in at most one container, and an unknown group is silently skipped.
			if(element.getGroup().equals("usage")){
				
				if (element.getType().equals("element")){
					tv.addAction(actions.getActionFor(element.getName()));
				}else{
					String action = MyActionsIDController.ID(element.getName());
					tv.addAction(actions.getActionFor(action));
				}
				
				
			}else if(element.getGroup().equals("UML")){
				
				if (element.getType().equals("element")){
					categoryUML.addAction(actions.getActionFor(element.getName()));
				}else{
					String action = MyActionsIDController.ID(element.getName());
					categoryUML.addAction(actions.getActionFor(action));
				}
				
			}else if(element.getGroup().equals("UML_PACKAGE")){
				
				if (element.getType().equals("element")){
					uml_package.addAction(actions.getActionFor(element.getName()));
				}else{
					String action = MyActionsIDController.ID(element.getName());
					uml_package.addAction(actions.getActionFor(action));
				}
				
			}else if(element.getGroup().equals("UML_COMPONENT")){
				
				if (element.getType().equals("element")){
					uml_component.addAction(actions.getActionFor(element.getName()));
				}else{
					String action = MyActionsIDController.ID(element.getName());
					uml_component.addAction(actions.getActionFor(action));
				}
				
			}else if(element.getGroup().equals("UML_CLASS")){
				
				if (element.getType().equals("element")){
					uml_class.addAction(actions.getActionFor(element.getName()));
				}else{
					String action = MyActionsIDController.ID(element.getName());
					uml_class.addAction(actions.getActionFor(action));
				}
				
			}else if(element.getGroup().equals("UML_INTERFACE")){
				
				if (element.getType().equals("element")){
					uml_interface.addAction(actions.getActionFor(element.getName()));
				}else{
					String action = MyActionsIDController.ID(element.getName());
					uml_interface.addAction(actions.getActionFor(action));
				}
				
			}else if(element.getGroup().equals("UML_GENERALIZATION")){
				
				if (element.getType().equals("element")){
					uml_generalization.addAction(actions.getActionFor(element.getName()));
				}else{
					String action = MyActionsIDController.ID(element.getName());
					uml_generalization.addAction(actions.getActionFor(action));
				}
				
			}else if(element.getGroup().equals("UML_ASSOCIATION")){
				
				if (element.getType().equals("element")){
					uml_association.addAction(actions.getActionFor(element.getName()));
				}else{
					String action = MyActionsIDController.ID(element.getName());
					uml_association.addAction(actions.getActionFor(action));
				}
				
			}else if(element.getGroup().equals("UML_AGGREGATION")){
				
				if (element.getType().equals("element")){
					uml_aggregation.addAction(actions.getActionFor(element.getName()));
				}else{
					String action = MyActionsIDController.ID(element.getName());
					uml_aggregation.addAction(actions.getActionFor(action));
				}
				
			}else if(element.getGroup().equals("UML_COMPOSITION")){
				
				if (element.getType().equals("element")){
					uml_composition.addAction(actions.getActionFor(element.getName()));
				}else{
					String action = MyActionsIDController.ID(element.getName());
					uml_composition.addAction(actions.getActionFor(action));
				}
				
			}else if(element.getGroup().equals("UML_INTERFACE_REALIZATION")){
				
				if (element.getType().equals("element")){
					uml_interface.addAction(actions.getActionFor(element.getName()));
				}else{
					String action = MyActionsIDController.ID(element.getName());
					uml_interface.addAction(actions.getActionFor(action));
				}
				
			}else if(element.getGroup().equals("UML_CONNECTOR")){
				
				if (element.getType().equals("element")){
					uml_connector.addAction(actions.getActionFor(element.getName()));
				}else{
					String action = MyActionsIDController.ID(element.getName());
					uml_connector.addAction(actions.getActionFor(action));
				}
				
			}else if(element.getGroup().equals("UML_USAGE")){
				
				if (element.getType().equals("element")){
					uml_usage.addAction(actions.getActionFor(element.getName()));
				}else{
					String action = MyActionsIDController.ID(element.getName());
					uml_usage.addAction(actions.getActionFor(action));
				}
				
			}else if(element.getGroup().equals("UML_DELEGATE")){
				
				if (element.getType().equals("element")){
					uml_delegate.addAction(actions.getActionFor(element.getName()));
				}else{
					String action = MyActionsIDController.ID(element.getName());
					uml_delegate.addAction(actions.getActionFor(action));
				}
				
			}else if(element.getGroup().equals("UML_DEPENDENCY")){
				
				if (element.getType().equals("element")){
					uml_dependency.addAction(actions.getActionFor(element.getName()));
				}else{
					String action = MyActionsIDController.ID(element.getName());
					uml_dependency.addAction(actions.getActionFor(action));
				}
				
			}
				
					
			}
		}
		
	
}
