/*
 * Builds, once when the class is first initialized, one shared MagicDraw actions manager holding
 * every action a TV diagram can offer. The static block fills a single top-level category in a
 * fixed order: first the common diagram actions, then one CreateElement per element entry and one
 * CreateRelationship per relationship entry from TV_ActionDescriptor, then basic UML actions taken
 * by ID from cloned class, implementation and composite structure diagram action sets. TV_Diagram
 * and TV_Toolbar read the static ACTIONS field, and reading it runs the static block first.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.TV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.actions.ActionsCreator;
import com.nomagic.magicdraw.actions.ActionsProvider;
import com.nomagic.magicdraw.actions.MDActionsManager;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.business.DiagramManagement.TV.TV_ActionDescriptor;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateElement;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateRelationship;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 *
 * Actions available in the TV diagram
 */

public class TV_Actions {

	/**
	 * Shared by every TV diagram, because TV_Diagram.getDiagramActions returns this very instance
	 * and TV_Toolbar looks all of its palette actions up in it.
	 */
	public static MDActionsManager ACTIONS = new MDActionsManager(null);
	
	
	static{
		// create a top-level action category
        ActionsCategory category = new ActionsCategory("", ""); 
        ACTIONS.addCategory(category);
        // add common diagram actions
        ActionsCreator creator = ActionsProvider.getInstance().getCreator();
        creator.createCommonDiagramsActions(category);
        // clone all class actions
        ActionsManager classDiagramActions = (ActionsManager) creator.createClassDiagramActions().clone();
        ActionsManager classDiagramActionsComponent = (ActionsManager) creator.createImplementationDiagramActions().clone();
        ActionsManager classDiagramActionsComposite = (ActionsManager) creator.createCompositeStructureDiagramActions().clone();
       
        
        TV_ActionDescriptor allActions = new TV_ActionDescriptor();
        
		//Añadimos todos los actions de element 
        Collection elementActions = allActions.getTv_ElementActions();
		ArrayList elementList = new ArrayList (elementActions);
		Iterator it = elementList.iterator();
		while (it.hasNext()){
			Action action = (Action) it.next();
			// Each element entry becomes a creation action carrying its name, path, profile,
			// stereotype, type and key event in that constructor order.
			category.addAction(new CreateElement(action.getName(),action.getPath(),action.getProfile(),action.getStereotype(),action.getType(),action.getKeyevent()));
		}
		
		//Añadimos todos los actions de relationship
		Collection relationshipActions = allActions.getTv_RelationshipActions();
		ArrayList relationshipList = new ArrayList (relationshipActions);
		Iterator it2 = relationshipList.iterator();
		while (it2.hasNext()){
			Action action = (Action) it2.next();
			// Relationship entries get the same six values, but are wrapped in CreateRelationship
			// instead.
			category.addAction(new CreateRelationship(action.getName(),action.getPath(),action.getProfile(),action.getStereotype(),action.getType(),action.getKeyevent()));
		}
		
		//Añadimos todos los actions de UML utilizados
        Collection basicActions = allActions.getTv_BasicActions();
		ArrayList basicList = new ArrayList (basicActions);
		Iterator it3 = basicList.iterator();
		while (it3.hasNext()){
			// Basic entries are plain strings, turned into MagicDraw action IDs by
			// MyActionsIDController.ID before lookup.
			String actionId = MyActionsIDController.ID((String)it3.next());
			// Component, component instance and delegation connector IDs are looked up in the
			// implementation diagram set, and ADD_CONNECTOR is looked up in the composite
			// structure set. Every other ID falls back to the class diagram set.
			if(actionId.equals("ADD_COMPONENT_INSTANCE")||actionId.equals("ADD_COMPONENT")||actionId.equals("ADD_DELEGATION_CONNECTOR")){
				category.addAction(classDiagramActionsComponent.getActionFor(actionId));
			}else if(actionId.equals("ADD_CONNECTOR")){
				category.addAction(classDiagramActionsComposite.getActionFor(actionId));
			}else{
				category.addAction(classDiagramActions.getActionFor(actionId));
			}
		}
		
		
	}
	
}
