/*
 * Adds the given action to each category with the id FILE in the manager it configures; with no
 * such category nothing changes.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator;

import com.nomagic.actions.AMConfigurator;
import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.actions.MDAction;

import java.util.Iterator;

public class MainToolbarConfigurator implements AMConfigurator {
	
	private MDAction action;

	public MainToolbarConfigurator(MDAction action) {
		this.action = action;	
	}

	@SuppressWarnings("rawtypes")
	public void configure(ActionsManager mngr) {
		
		// add the action to the FILE category
		Iterator iter = mngr.getCategories().iterator();
		while (iter.hasNext()) {
			ActionsCategory category = (ActionsCategory) iter.next();  
			// The match is exact and case-sensitive, and the loop keeps going after a match.
			if (category.getID().equals("FILE")) {  
				category.addAction(action);
			} 
		} 
	}

	public int getPriority() {
		return 10;
	}

}
