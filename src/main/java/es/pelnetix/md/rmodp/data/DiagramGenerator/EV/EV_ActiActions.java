/*
 * Builds, once when the class loads, the shared action manager for the enterprise activity
 * diagram. The static block fills one unnamed category with the platform's common diagram actions,
 * then with custom actions built from EV_ActiActionDescriptor. Element entries become
 * CreateElement or CreateEV_Artefact actions, and relationship entries become CreateRelationship
 * actions. Basic entries are fetched from the platform's activity diagram actions. EV_ActiDiagram
 * and EV_ActiToolbar both read the result through ACTIONS.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.EV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.actions.ActionsCreator;
import com.nomagic.magicdraw.actions.ActionsProvider;
import com.nomagic.magicdraw.actions.MDActionsManager;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;
import es.pelnetix.md.rmodp.business.DiagramManagement.EV.EV_ActiActionDescriptor;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateElement;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateRelationship;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class EV_ActiActions
{
	/**
	 * Filled entirely by the static block below, so it is complete before EV_ActiDiagram or
	 * EV_ActiToolbar can read it.
	 */
	public static MDActionsManager ACTIONS = new MDActionsManager( null );
	
	static
	{
		ActionsCategory category = new ActionsCategory("","");
		ACTIONS.addCategory(category);
		
		ActionsCreator actionsCreator = ActionsProvider.getInstance().getCreator();		
		// The platform's common diagram actions go in first and share the category with the custom
		// actions added after them.
		actionsCreator.createCommonDiagramsActions( category );

		// The activity diagram actions serve only as a lookup source for the basic action IDs
		// further down.
		ActionsManager classDiagramActions = (ActionsManager)actionsCreator.createActivityDiagramActions().clone();		
		EV_ActiActionDescriptor allActions = new EV_ActiActionDescriptor();
		
	    Collection elements = allActions.getEv_act_ElementActions();
	    ArrayList elementList = new ArrayList(elements);
	    Iterator elementIterator = elementList.iterator();
	    while(elementIterator.hasNext())
	    {
			Action actions = (Action)elementIterator.next();
			// Only the entry named EV_Step is built as a general CreateElement. Every other
			// element entry becomes a CreateEV_Artefact, which always creates a central buffer
			// node.
			if(actions.getName().equals("EV_Step"))
			{
			   CreateElement prime = new CreateElement(actions.getName(),actions.getPath(), actions.getProfile(), actions.getStereotype(), actions.getType(),actions.getKeyevent());		   
			   category.addAction(prime);			
			}
			else
			{
			   CreateEV_Artefact prime = new CreateEV_Artefact(actions.getName(),actions.getPath(), actions.getProfile(), actions.getStereotype(), actions.getType(),actions.getKeyevent());
			   category.addAction(prime);
			}
	    }

	    Collection relationships = allActions.getEv_act_RelationshipActions();
	    ArrayList relationshipList = new ArrayList(relationships);
	    Iterator relationshipIterator = relationshipList.iterator();
	    while(relationshipIterator.hasNext())
	    {
			Action actions = (Action)relationshipIterator.next();
			// Each relationship entry becomes a CreateRelationship built from the same six
			// descriptor values as the element entries.
			CreateRelationship prime = new CreateRelationship(actions.getName(), actions.getPath(), actions.getProfile(), actions.getStereotype(), actions.getType(), actions.getKeyevent());		   
			category.addAction(prime);				
	    }

	    Collection actions = allActions.getEv_act_BasicActions();
	    ArrayList actionList = new ArrayList(actions);
	    Iterator actionIterator = actionList.iterator();
	    while(actionIterator.hasNext())
	    {
			// Basic entries are plain names. They are mapped to platform action IDs by
			// MyActionsIDController.ID, and the matching activity diagram action is added to the
			// same category.
			String action = MyActionsIDController.ID((String)actionIterator.next());
			category.addAction(classDiagramActions.getActionFor(action));
	    }		
		
			
    }
}
