/*
 * Builds, once when the class is first loaded, the shared action set that the IV diagram type
 * hands to the editor and that IV_Toolbar draws its buttons from. A single category receives
 * actions in this order: the common diagram actions, then a CreateElement or CreateRelationship
 * for each descriptor entry, then stock UML actions. The stock actions are picked by ID from
 * cloned class, implementation and composite structure diagram managers.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.IV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.actions.ActionsCreator;
import com.nomagic.magicdraw.actions.ActionsProvider;
import com.nomagic.magicdraw.actions.MDActionsManager;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;
import es.pelnetix.md.rmodp.business.DiagramManagement.IV.IV_ActionDescriptor;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateElement;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateRelationship;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class IV_Actions {
	/**
	 * Shared by IV_Diagram and IV_Toolbar. It holds actions only after the static block below has
	 * run, which happens on the first use of this class.
	 */
	public static MDActionsManager ACTIONS;
    static {
        ACTIONS = new MDActionsManager(null);
        ActionsCategory category = new ActionsCategory("", "");
        ACTIONS.addCategory(category);
        ActionsCreator creator = ActionsProvider.getInstance().getCreator();
        creator.createCommonDiagramsActions(category);
        // These three clones serve only as lookup sources for the basic actions added at the end
        // of the block.
        ActionsManager classDiagramActions = (ActionsManager) creator.createClassDiagramActions().clone();
        ActionsManager classDiagramActionsComponent = (ActionsManager) creator.createImplementationDiagramActions().clone();
        ActionsManager classDiagramActionsComposite = (ActionsManager) creator.createCompositeStructureDiagramActions().clone();
		IV_ActionDescriptor allActions=new IV_ActionDescriptor();
		Collection elementActions= allActions.getIv_ElementActions();
		ArrayList elementList = new ArrayList(elementActions);
		Iterator elementIterator = elementList.iterator();
		while (elementIterator.hasNext()){
			Action actions = (Action) elementIterator.next();
			// Each element descriptor becomes a CreateElement carrying its name, icon path,
			// profile, stereotype, type and key event, in descriptor order.
			category.addAction(new CreateElement(actions.getName(),actions.getPath(),actions.getProfile(),actions.getStereotype(),actions.getType(),actions.getKeyevent()));
		}
		
		Collection relationshipActions= allActions.getIv_RelationshipActions();
		ArrayList relationshipList = new ArrayList(relationshipActions);
		Iterator relationshipIterator = relationshipList.iterator();
		while (relationshipIterator.hasNext()){
			Action actions = (Action) relationshipIterator.next();
			// Relationship descriptors are handled the same way, but become CreateRelationship
			// actions placed after all element actions.
			category.addAction(new CreateRelationship(actions.getName(),actions.getPath(),actions.getProfile(),actions.getStereotype(),actions.getType(),actions.getKeyevent()));
		}
		Collection basicActions= allActions.getIv_BasicActions();
		ArrayList basicList = new ArrayList(basicActions);
		Iterator basicIterator = basicList.iterator();
		while (basicIterator.hasNext()){
			// Basic entries are plain names, so each is turned into an action ID first, and the ID
			// then decides which stock manager supplies the action.
			String ID=MyActionsIDController.ID((String)basicIterator.next());
			// Component, component instance and delegation connector tools come from the
			// implementation diagram set. Connectors come from composite structure, and every
			// other ID comes from the class diagram set.
			if (ID.equals("ADD_COMPONENT_INSTANCE") ||ID.equals("ADD_COMPONENT") ||ID.equals("ADD_DELEGATION_CONNECTOR")){
				category.addAction(classDiagramActionsComponent.getActionFor(ID));
			}
			
			else if (ID.equals("ADD_CONNECTOR")){
				category.addAction(classDiagramActionsComposite.getActionFor(ID));
			}
			else{
				category.addAction(classDiagramActions.getActionFor(ID));
			}
			
		}
		
	}
}
