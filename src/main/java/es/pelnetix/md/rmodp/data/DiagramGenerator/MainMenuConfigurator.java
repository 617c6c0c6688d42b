/*
 * Puts the given action into a nested RM-ODP category of the actions manager, creating and
 * registering that category the first time. It does this only for managers that hold an
 * OPEN_PROJECT action.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator;

import com.nomagic.actions.AMConfigurator;
import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.actions.NMAction;
import com.nomagic.magicdraw.actions.MDActionsCategory;

public class MainMenuConfigurator implements AMConfigurator {
	
	/**
	 * Serves as the category's id, its label and the lookup key, so all three stay in step.
	 */
	String RMODP = "RM-ODP";
	private NMAction action;

	public MainMenuConfigurator(NMAction action) {
		this.action = action;	
	}

	public void configure(ActionsManager mngr) {
		
		// add the action to the nested RM-ODP category, creating it if needed
		NMAction refDiagram = mngr.getActionFor("OPEN_PROJECT");
		// A manager without OPEN_PROJECT is left unchanged.
		if(refDiagram!=null) {
			ActionsCategory category = (ActionsCategory)mngr.getActionFor(RMODP);
			if(category == null){
				category = new MDActionsCategory(RMODP, RMODP);
				category.setNested(true);
                mngr.addCategory(category);
			}
            category.addAction(action);
		}
		
		
	}

	public int getPriority() {
		return 10;
	}

}
