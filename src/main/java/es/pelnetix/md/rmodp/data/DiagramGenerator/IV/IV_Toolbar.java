/*
 * Builds the palette of an IV diagram from the shared IV_Actions.ACTIONS set. configure first adds
 * the selection and common toolbars for the given super type, then an IV elements section and a
 * collapsed Common UML Elements section with a fixed row of nested subgroups. It then reads the
 * toolbar descriptor and places each entry's action into a section or subgroup chosen by the
 * entry's group. The action is looked up by its raw name for type element and by its converted ID
 * otherwise.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.IV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.actions.DiagramInnerToolbarConfiguration;
import com.nomagic.magicdraw.actions.MDActionsManager;
import com.nomagic.magicdraw.ui.actions.BaseDiagramToolbarConfigurator;

import es.pelnetix.md.rmodp.business.DiagramManagement.IV.IV_ToolbarDescriptor;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class IV_Toolbar  extends BaseDiagramToolbarConfigurator{
	 /**
	  * Base diagram type name, from IV_Diagram.getSuperType, used only for the two stock toolbars.
	  */
	 private String superType;

	    /**
	     * superType is kept exactly as given; a null value is passed on unchanged to the stock
	     * toolbar builders.
	     */
	    public IV_Toolbar(String superType) {
	        this.superType = superType;
	                }

	    /**
	     * Sections are registered with the manager before they are filled, and the local
	     * references receive actions later. The order of registration, not of filling, therefore
	     * sets their order in the manager.
	     */
	    public void configure(ActionsManager manager) {
	        // add common ( package, etc.) actions
	    	
	    	MDActionsManager actions=IV_Actions.ACTIONS;
	        // The two stock categories are added before the IV sections, so they precede them in
	        // the manager's category list.
	        manager.addCategory(createSelectionStickyToolbar(actions, this.superType));
	        manager.addCategory(createCommonToolbarConfiguration(actions, this.superType));
	       

	        // Top-level section for IV entries whose group is NO; it also holds the nested iv
	        // subgroup.
	        DiagramInnerToolbarConfiguration category = new DiagramInnerToolbarConfiguration("IV_DIAGRAM_ELEMENTS", null, "Information Viewpoint Elements", true);
	        manager.addCategory(category);
	        
	        // Second section, titled Common UML Elements, which holds entries of group UML
	        // directly plus twelve nested subgroups.
	        DiagramInnerToolbarConfiguration categoryUML = new DiagramInnerToolbarConfiguration("IV_DIAGRAM_ELEMENTS", null, "Common UML Elements", true);
	        manager.addCategory(categoryUML);
	        // Only the UML section is set to start collapsed; the IV section is left as
	        // constructed.
	        categoryUML.setExpandByDefault(false);
	        // A single nested subgroup inside the IV section that collects both object and usage
	        // entries.
	        ActionsCategory iv = new ActionsCategory("","");
	        iv.setNested(true);
	        category.addAction(iv);
	        
	        // Twelve nested subgroups follow, one per UML family. Their creation order here fixes
	        // their order inside the section, whatever order the descriptor lists entries in, and
	        // each is added even if no entry reaches it.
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
	        
	        // The delegate, generalization, aggregation, composition and association subgroups
	        // receive the entries routed by the matching UML_ groups below.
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
	        
	        
	        
	        // A fresh descriptor is read on every configure call. Within each target, actions
	        // appear in the order the descriptor lists the entries.
	        IV_ToolbarDescriptor toolbar=new IV_ToolbarDescriptor();
    		Collection toolbarElements= toolbar.getIv_ToolbarElements();
    		ArrayList elementList = new ArrayList(toolbarElements);
    		Iterator elementIterator = elementList.iterator();
	        // Each entry goes to exactly one target, chosen by its group, so listing the same
	        // action twice in the descriptor adds it twice.
	        while (elementIterator.hasNext()){
	        	ToolbarElement element = (ToolbarElement) elementIterator.next();
	        	// equals is called on getGroup and getType, so both must be non-null for every
	        	// entry. Group NO places the action directly in the IV section.
	        	if (element.getGroup().equals("NO")){
	        		// Type element entries are looked up by their name as given. Every other type
	        		// goes through MyActionsIDController.ID first, and each group branch below
	        		// repeats this same rule.
	        		if (element.getType().equals("element")){
	        			actions.getActionFor(element.getName());
	        			category.addAction(actions.getActionFor(element.getName()));
	        		}else{
	        			String action = MyActionsIDController.ID(element.getName());
	            		category.addAction(actions.getActionFor(action));
	        			
	        		}
	        		
	        	}else{
	        		// Object and usage entries share the single iv subgroup, so they are
	        		// interleaved in descriptor order.
	        		if (element.getGroup().equals("object")){
	        			if (element.getType().equals("element")){
		        			iv.addAction(actions.getActionFor(element.getName()));
		        		}else{
		        			String action = MyActionsIDController.ID(element.getName());
		            		iv.addAction(actions.getActionFor(action));
		        			
		        		}
	        			
	        		}
	        		else if (element.getGroup().equals("usage")){
	        			if (element.getType().equals("element")){
	        				iv.addAction(actions.getActionFor(element.getName()));
		        		}else{
		        			String action = MyActionsIDController.ID(element.getName());
		        			iv.addAction(actions.getActionFor(action));
		        			
		        		}
	        			
	        		}
	        		else if (element.getGroup().equals("UML")){
	        			if (element.getType().equals("element")){
	        				categoryUML.addAction(actions.getActionFor(element.getName()));
		        		}else{
		        			String action = MyActionsIDController.ID(element.getName());
		        			categoryUML.addAction(actions.getActionFor(action));
		        			
		        		}
	        			
	        		}else if (element.getGroup().equals("UML_PACKAGE")){
	        			// Each UML_ group maps to the subgroup of the same family, using the same
	        			// element-or-ID lookup.
	        			if (element.getType().equals("element")){
		        			uml_package.addAction(actions.getActionFor(element.getName()));
		        		}else{
		        			String action = MyActionsIDController.ID(element.getName());
		        			uml_package.addAction(actions.getActionFor(action));
		        			
		        		}
	        			
	        		}else if (element.getGroup().equals("UML_COMPONENT")){
	        			if (element.getType().equals("element")){
		        			uml_component.addAction(actions.getActionFor(element.getName()));
		        		}else{
		        			String action = MyActionsIDController.ID(element.getName());
		        			uml_component.addAction(actions.getActionFor(action));
		        			
		        		}
	        			
	        		}else if (element.getGroup().equals("UML_CLASS")){
	        			if (element.getType().equals("element")){
		        			uml_class.addAction(actions.getActionFor(element.getName()));
		        		}else{
		        			String action = MyActionsIDController.ID(element.getName());
		        			uml_class.addAction(actions.getActionFor(action));
		        			
		        		}
	        			
	        		}else if (element.getGroup().equals("UML_INTERFACE")){
	        			if (element.getType().equals("element")){
		        			uml_interface.addAction(actions.getActionFor(element.getName()));
		        		}else{
		        			String action = MyActionsIDController.ID(element.getName());
		        			uml_interface.addAction(actions.getActionFor(action));
		        			
		        		}
	        			
	        		}else if (element.getGroup().equals("UML_GENERALIZATION")){
	        			if (element.getType().equals("element")){
		        			uml_generalization.addAction(actions.getActionFor(element.getName()));
		        		}else{
		        			String action = MyActionsIDController.ID(element.getName());
		        			uml_generalization.addAction(actions.getActionFor(action));
		        			
		        		}
	        			
	        		}else if (element.getGroup().equals("UML_ASSOCIATION")){
	        			if (element.getType().equals("element")){
		        			uml_association.addAction(actions.getActionFor(element.getName()));
		        		}else{
		        			String action = MyActionsIDController.ID(element.getName());
		        			uml_association.addAction(actions.getActionFor(action));
		        			
		        		}
	        			
	        		}else if (element.getGroup().equals("UML_AGGREGATION")){
	        			if (element.getType().equals("element")){
		        			uml_aggregation.addAction(actions.getActionFor(element.getName()));
		        		}else{
		        			String action = MyActionsIDController.ID(element.getName());
		        			uml_aggregation.addAction(actions.getActionFor(action));
		        			
		        		}
	        			
	        		}else if (element.getGroup().equals("UML_COMPOSITION")){
	        			if (element.getType().equals("element")){
		        			uml_composition.addAction(actions.getActionFor(element.getName()));
		        		}else{
		        			String action = MyActionsIDController.ID(element.getName());
		        			uml_composition.addAction(actions.getActionFor(action));
		        			
		        		}
	        			
	        		}else if (element.getGroup().equals("UML_INTERFACE_REALIZATION")){
	        			// Interface realizations go into the interface subgroup alongside
	        			// interfaces, since they have no subgroup of their own.
	        			if (element.getType().equals("element")){
		        			uml_interface.addAction(actions.getActionFor(element.getName()));
		        		}else{
		        			String action = MyActionsIDController.ID(element.getName());
		        			uml_interface.addAction(actions.getActionFor(action));
		        			
		        		}
	        			
	        		}else if (element.getGroup().equals("UML_CONNECTOR")){
	        			if (element.getType().equals("element")){
		        			uml_connector.addAction(actions.getActionFor(element.getName()));
		        		}else{
		        			String action = MyActionsIDController.ID(element.getName());
		        			uml_connector.addAction(actions.getActionFor(action));
		        			
		        		}
	        			
	        		}else if (element.getGroup().equals("UML_USAGE")){
	        			if (element.getType().equals("element")){
		        			uml_usage.addAction(actions.getActionFor(element.getName()));
		        		}else{
		        			String action = MyActionsIDController.ID(element.getName());
		        			uml_usage.addAction(actions.getActionFor(action));
		        			
		        		}
	        			
	        		}else if (element.getGroup().equals("UML_DELEGATE")){
	        			if (element.getType().equals("element")){
		        			uml_delegate.addAction(actions.getActionFor(element.getName()));
		        		}else{
		        			String action = MyActionsIDController.ID(element.getName());
		        			uml_delegate.addAction(actions.getActionFor(action));
		        			
		        		}
	        			
	        		}else if (element.getGroup().equals("UML_DEPENDENCY")){
	        			// This is the last branch: an entry whose group matches none of the names
	        			// above is skipped without any error.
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
}
