/*
 * Lays out the palette of the CV sequence diagram. configure first adds the tool's selection and
 * common toolbars built from CV_SequenceActions.ACTIONS. It then adds a
 * "CV_SEQUENCE_DIAGRAM_ELEMENTS" inner toolbar filled from CV_SequenceToolbarDescriptor entries.
 * Entries in group "NO" become top-level buttons, while "combined" entries go into one nested
 * group that is appended last.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.CV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.actions.DiagramInnerToolbarConfiguration;
import com.nomagic.magicdraw.actions.MDActionsManager;
import com.nomagic.magicdraw.ui.actions.BaseDiagramToolbarConfigurator;

import es.pelnetix.md.rmodp.business.DiagramManagement.CV.CV_SequenceToolbarDescriptor;
import es.pelnetix.md.rmodp.business.DiagramManagement.MyActionsIDController;
import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class CV_SequenceToolbar extends BaseDiagramToolbarConfigurator {
	/**
	 * The supertype name handed to the stock toolbar builders.
	 */
	private String superType;


	public CV_SequenceToolbar(String superType)
	{
		this.superType = superType;
	}

	public void configure(ActionsManager manager)
	{
		MDActionsManager actions = CV_SequenceActions.ACTIONS;
		// Add category used by Magic Draw for common diagram buttons
		manager.addCategory(createSelectionStickyToolbar(actions, this.superType));
		// These stock categories are added first, so they come before the CV group in the palette.
		manager.addCategory(createCommonToolbarConfiguration(actions, this.superType));

		DiagramInnerToolbarConfiguration category = new DiagramInnerToolbarConfiguration("CV_SEQUENCE_DIAGRAM_ELEMENTS", null, "Computational Sequence Diagram Elements", true);		
		manager.addCategory(category);

		// A nested group that collects the "combined" entries into one button set.
		ActionsCategory cv = new ActionsCategory("","");
		cv.setNested(true);


		/*************************************************
		* We will now introduce the specific actions for ComputationalSequenceDiagram
		*/
		
		CV_SequenceToolbarDescriptor toolbar_descriptor= new CV_SequenceToolbarDescriptor();
		
		//First we choose among the elements, 
		Collection elements= toolbar_descriptor.getCv_ToolbarElements();
		ArrayList lelements = new ArrayList(elements);
		Iterator it = lelements.iterator();
		ToolbarElement toolbar1;
		
		while (it.hasNext()) {
			
			toolbar1 = (ToolbarElement)it.next();

			// Entries with any group other than "NO" or "combined" are skipped. The equals calls
			// throw if an entry's group or type is null.
			if (toolbar1.getGroup().equals("NO")){
				// For an "element" entry the name is used directly as the action ID; any other
				// type is first converted with MyActionsIDController.ID.
				if (toolbar1.getType().equals("element")){
					category.addAction(actions.getActionFor(toolbar1.getName()));
				}else{
					String action = MyActionsIDController.ID(toolbar1.getName());
					category.addAction(actions.getActionFor(action));
				}
			}else if(toolbar1.getGroup().equals("combined")){
				if (toolbar1.getType().equals("element")){
					cv.addAction(actions.getActionFor(toolbar1.getName()));
				}else{
					String action = MyActionsIDController.ID(toolbar1.getName());
					cv.addAction(actions.getActionFor(action));
				}
			}
    	}

		// The nested group is added after the loop, so it follows all the top-level buttons. It is
		// added even when no entry was "combined".
		category.addAction(cv);

	}
	
}
