/*
 * Builds, once at class load, the shared action set for the CV sequence diagram. A static
 * initializer fills one unnamed category with the tool's common diagram actions. It then adds
 * create-element and create-relationship actions from CV_SequenceActionDescriptor entries. Last
 * come built-in actions looked up by ID in a cloned sequence-diagram manager. CV_SequenceDiagram
 * returns ACTIONS, and CV_SequenceToolbar picks its buttons from it.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.CV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.actions.ActionsCreator;
import com.nomagic.magicdraw.actions.ActionsProvider;
import com.nomagic.magicdraw.actions.MDActionsManager;

import es.pelnetix.md.rmodp.business.DiagramManagement.Action;
import es.pelnetix.md.rmodp.business.DiagramManagement.CV.CV_SequenceActionDescriptor;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateElement;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateRelationship;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class CV_SequenceActions {


    /**
     * Static and shared by every diagram of this type. It is filled completely by the static block
     * before any outside code can read it.
     */
    public static MDActionsManager ACTIONS = new MDActionsManager(null);


	static{		
		ActionsCategory category = new ActionsCategory("", "");
	
    		ACTIONS.addCategory(category);

    		ActionsCreator creator = ActionsProvider.getInstance().getCreator();
    		
		creator.createCommonDiagramsActions(category);
	
		// Only the sequence-diagram manager is cloned here, so every basic action is looked up in
		// it, whatever its name.
		ActionsManager classDiagramActions = (ActionsManager)creator.createSequenceDiagramActions().clone();
	
		/*************************************************
		* We will now introduce the specific actions for ComputationalSequenceDiagram
		*/
		
		CV_SequenceActionDescriptor diagram_actions = new CV_SequenceActionDescriptor();


		//First we choose among the elements, 
		Collection elements= diagram_actions.getCv_ElementActions();
		// Copying into a list keeps the descriptor's iteration order, and that order becomes the
		// order of the actions in the category.
		ArrayList lelements = new ArrayList(elements);
		Iterator it = lelements.iterator();
		Action toolbar1;
		
		while (it.hasNext()) {
			
			toolbar1 = (Action)it.next();
			// The name, icon path, profile, stereotype, type and key event all come from the
			// descriptor entry.
			CreateElement element = new CreateElement(toolbar1.getName(),toolbar1.getPath(),toolbar1.getProfile(),toolbar1.getStereotype(),toolbar1.getType(),toolbar1.getKeyevent());         
			
			category.addAction(element);
		}

		//Once we introduce all the elements, we look for the relationships
		
		Collection relationships = diagram_actions.getCv_RelationshipActions();
		ArrayList lrelationships = new ArrayList(relationships);
		it = lrelationships.iterator();
		Action toolbar2;
		
		while (it.hasNext()) {
			
			toolbar2 = (Action)it.next();
			// Relationship actions are built from the same six fields as element actions.
			CreateRelationship relationship = new CreateRelationship(toolbar2.getName(),toolbar2.getPath(),toolbar2.getProfile(),toolbar2.getStereotype(),toolbar2.getType(),toolbar2.getKeyevent());         
			
			category.addAction(relationship);
		}


		Collection basic_actions = diagram_actions.getCv_BasicActions();
		ArrayList lbasic = new ArrayList(basic_actions);
		it = lbasic.iterator();
		String treated;
		
		while (it.hasNext()) {
			
			// The basic entries must be Strings for this cast to succeed. Each one is turned into
			// an action ID before the lookup.
			treated = MyActionsIDController.ID((String)it.next());

			category.addAction(classDiagramActions.getActionFor(treated));
		}

	}
	
}
