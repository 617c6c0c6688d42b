/*
 * Builds, once when the class loads, the shared action manager for the enterprise diagram
 * described by EV_ActionDescriptor. The static block puts the platform's common diagram actions
 * into one unnamed category. It adds a CreateElement action for each element entry and a
 * CreateRelationship action for each relationship entry. It then adds basic platform actions by
 * ID, each fetched from the action set that holds it. Component, component instance and delegation
 * connector IDs come from the implementation diagram actions. The connector ID comes from the
 * composite structure actions, and every other ID comes from the class diagram actions.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.EV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.actions.ActionsCreator;
import com.nomagic.magicdraw.actions.ActionsProvider;
import com.nomagic.magicdraw.actions.MDActionsManager;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;
import es.pelnetix.md.rmodp.business.DiagramManagement.EV.EV_ActionDescriptor;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateElement;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateRelationship;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class EV_Actions
{
	/**
	 * Filled entirely by the static block below before any other code can read it.
	 */
	public static MDActionsManager ACTIONS = new MDActionsManager( null );
	
	static
	{
		ActionsCategory category = new ActionsCategory("","");
		ACTIONS.addCategory(category);
		
		ActionsCreator actionsCreator = ActionsProvider.getInstance().getCreator();		
		actionsCreator.createCommonDiagramsActions( category );

		// Three platform action sets serve as lookup sources, because the basic IDs further down
		// belong to different diagram types.
		ActionsManager classDiagramActions = (ActionsManager)actionsCreator.createClassDiagramActions().clone();
		ActionsManager classDiagramActionsComponent = (ActionsManager)actionsCreator.createImplementationDiagramActions().clone();
		ActionsManager classDiagramActionsComposite = (ActionsManager)actionsCreator.createCompositeStructureDiagramActions().clone();
		EV_ActionDescriptor allActions = new EV_ActionDescriptor();
		
	    Collection elements = allActions.getEv_ElementActions();
	    ArrayList elementList = new ArrayList(elements);
	    Iterator elementIterator = elementList.iterator();
	    while(elementIterator.hasNext())
	    {
			Action actions = (Action)elementIterator.next();
		   	// Unlike EV_ActiActions, no element entry is handled specially; every one becomes a
		   	// CreateElement.
		   	CreateElement prime = new CreateElement(actions.getName(),actions.getPath(), actions.getProfile(), actions.getStereotype(), actions.getType(),actions.getKeyevent());		   
		   	category.addAction(prime);
	    }

	    Collection relationships = allActions.getEv_RelationshipActions();
	    ArrayList relationshipList = new ArrayList(relationships);
	    Iterator relationshipIterator = relationshipList.iterator();
	    while(relationshipIterator.hasNext())
	    {
			Action actions = (Action)relationshipIterator.next();
			// Each relationship entry becomes a CreateRelationship built from the same six
			// descriptor values as the elements.
			CreateRelationship prime = new CreateRelationship(actions.getName(), actions.getPath(), actions.getProfile(), actions.getStereotype(), actions.getType(), actions.getKeyevent());		   
			category.addAction(prime);				
	    }

	    Collection actions = allActions.getEv_BasicActions();
	    ArrayList actionList = new ArrayList(actions);
	    Iterator actionIterator = actionList.iterator();
	    while(actionIterator.hasNext())
	    {
			// The checks below compare the mapped platform ID, not the descriptor's name. A name
			// that maps to "ADD_CONNECTOR" is fetched from the composite structure actions, and
			// one mapping to "ADD_COMPONENT" from the implementation diagram actions.
			String action = MyActionsIDController.ID((String)actionIterator.next());
			if(action.equals("ADD_COMPONENT_INSTANCE") || action.equals("ADD_COMPONENT") || action.equals("ADD_DELEGATION_CONNECTOR"))
			  category.addAction(classDiagramActionsComponent.getActionFor(action));
			else
			{
				// Only an exact "ADD_CONNECTOR" goes to the composite set, so
				// "ADD_DELEGATION_CONNECTOR" stays with the implementation set tested above.
				if(action.equals("ADD_CONNECTOR"))
				    category.addAction(classDiagramActionsComposite.getActionFor(action));
				else
					category.addAction(classDiagramActions.getActionFor(action));
			}
	    }		
		
			
    }
}
