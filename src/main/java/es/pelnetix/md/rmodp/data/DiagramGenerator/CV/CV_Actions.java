/*
 * Builds, once at class load, the shared action set for the CV class-style diagram. A static
 * initializer fills one unnamed category in three passes. It first adds the tool's common diagram
 * actions, then create-element and create-relationship actions built from CV_ActionDescriptor
 * entries. Last come built-in actions looked up by ID in cloned class, implementation and
 * composite-structure action managers. CV_Diagram returns ACTIONS as its diagram actions.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.CV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.actions.ActionsCreator;
import com.nomagic.magicdraw.actions.ActionsProvider;
import com.nomagic.magicdraw.actions.MDActionsManager;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;
import es.pelnetix.md.rmodp.business.DiagramManagement.CV.CV_ActionDescriptor;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateElement;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateRelationship;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class CV_Actions {
    /**
     * Static and shared by every diagram of this type. The static block below runs during class
     * initialization, so the manager is fully filled before any outside code can read it.
     */
    public static MDActionsManager ACTIONS = new MDActionsManager(null);
	static{		
		ActionsCategory category = new ActionsCategory("", "");
		ACTIONS.addCategory(category);

		ActionsCreator creator = ActionsProvider.getInstance().getCreator();
		creator.createCommonDiagramsActions(category);
		
		// These clones serve only as sources for looking up built-in actions by ID in the last
		// loop below.
		ActionsManager classDiagramActions = (ActionsManager)creator.createClassDiagramActions().clone();
		ActionsManager classDiagramActionsComponent = (ActionsManager)creator.createImplementationDiagramActions().clone();
		ActionsManager classDiagramActionsComposite = (ActionsManager)creator.createCompositeStructureDiagramActions().clone();

		/*************************************************
		* We will now introduce the specific actions for CVs
		*/
		
		CV_ActionDescriptor all_actions = new CV_ActionDescriptor();
		
		//First we choose among the elements, 
		Collection elements= all_actions.getCv_ElementActions();
		// Copying into a list keeps the descriptor collection's iteration order, and that order
		// fixes the order in which the actions appear in the category.
		ArrayList lelements = new ArrayList(elements);
		Iterator it = lelements.iterator();
		Action toolbar1;
		
		while (it.hasNext()) {
			
			toolbar1 = (Action)it.next();
			// Each descriptor entry supplies the name, icon path, profile, stereotype, type and
			// key event that the create action is built from.
			CreateElement element = new CreateElement(toolbar1.getName(),toolbar1.getPath(),toolbar1.getProfile(),toolbar1.getStereotype(),toolbar1.getType(),toolbar1.getKeyevent());         
			
			category.addAction(element);
		}

		//Once we introduce all the elements, we look for the relationships
		
		Collection relationships = all_actions.getCv_RelationshipActions();
		ArrayList lrelationships = new ArrayList(relationships);
		it = lrelationships.iterator();
		Action toolbar2;
		
		while (it.hasNext()) {
			
			toolbar2 = (Action)it.next();
			CreateRelationship relationship = new CreateRelationship(toolbar2.getName(),toolbar2.getPath(),toolbar2.getProfile(),toolbar2.getStereotype(),toolbar2.getType(),toolbar2.getKeyevent());         
			
			category.addAction(relationship);
		}


		Collection basic_actions = all_actions.getCv_BasicActions();
		ArrayList lbasic = new ArrayList(basic_actions);
		it = lbasic.iterator();
		String treated;
		
		while (it.hasNext()) {
			
			// Basic entries are plain names that MyActionsIDController.ID turns into action IDs
			// before lookup. The cast requires the collection to hold Strings, or a
			// ClassCastException is thrown here.
			treated = MyActionsIDController.ID((String)it.next());
			
			// Picks the source manager by ID: the component IDs go to the implementation manager,
			// ADD_CONNECTOR to the composite-structure manager, and all other IDs to the class
			// manager. For example, "ADD_DELEGATION_CONNECTOR" matches this first test, so it
			// comes from the implementation manager.
			if (treated.equals("ADD_COMPONENT_INSTANCE") || treated.equals("ADD_COMPONENT") || treated.equals("ADD_DELEGATION_CONNECTOR")){
				category.addAction(classDiagramActionsComponent.getActionFor(treated));		
			}
			else{	
				if (treated.equals("ADD_CONNECTOR"))
				{
					category.addAction(classDiagramActionsComposite.getActionFor(treated));	
					
				}else{
					category.addAction(classDiagramActions.getActionFor(treated));
				}
			}
		}

	}

}
