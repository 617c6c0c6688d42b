/*
 * Supplies a diagram context menu configurator that rewrites the "NEW_DIAGRAM" submenu for TV
 * diagrams. For each entry from TV_DiagramContextDescriptor it looks for an existing action whose
 * ID is "NEW_" plus the entry's descriptor. Each match adds a CreateDiagram action built from the
 * entry's stereotype, diagram type, descriptor, profile, session and icon. The submenu then holds
 * only these new actions, and the configurator object is kept in a field exposed through a getter
 * and setter.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.TV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.actions.NMAction;
import com.nomagic.magicdraw.actions.DiagramContextAMConfigurator;
import com.nomagic.magicdraw.ui.ImageIconProxy;
import com.nomagic.magicdraw.ui.VectorImageIconControler;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;

import es.pelnetix.md.rmodp.business.DiagramManagement.DiagramContextElement;
import es.pelnetix.md.rmodp.business.DiagramManagement.TV.TV_DiagramContextDescriptor;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateDiagram;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 *
 * Creation of the contextual menu for the TV diagram
 */

public class TV_DiagramContext {
	
	/**
	 * Anonymous configurator built once per TV_DiagramContext instance; it keeps no state between
	 * configure calls.
	 */
	private DiagramContextAMConfigurator configurator = new DiagramContextAMConfigurator()
    {
        @SuppressWarnings("unchecked")
		public void configure(ActionsManager mngr, DiagramPresentationElement diagram, PresentationElement[] selected, PresentationElement requestor)
        {
    		TV_DiagramContextDescriptor diagramContext = new TV_DiagramContextDescriptor();	
    		
    		//Añadimos todos los actions
    		Collection diagramContextElements = diagramContext.getTv_DiagramContext();
    		ArrayList  diagramContextList= new ArrayList (diagramContextElements);
    		Iterator it2 = diagramContextList.iterator();

    		 // If the manager has no "NEW_DIAGRAM" entry, or that entry is not a category,
    		 // configure leaves the menu untouched.
    		 NMAction anAction = mngr.getActionFor("NEW_DIAGRAM");
     		 if (anAction instanceof ActionsCategory)
             {
     			 ActionsCategory category = (ActionsCategory) anAction;
                 List<NMAction> actionList = category.getActions();
                 // The initial capacity of 1 is only a sizing hint; the list grows as matches are
                 // added.
                 List<NMAction> filteredActions = new ArrayList(1);
                 
     			  while (it2.hasNext()){
      	     			 
    	     			DiagramContextElement element = (DiagramContextElement) it2.next();
    	     			
    	     			// For example, an entry whose descriptor is "X" is matched against the
    	     			// existing action with ID "NEW_X".
    	     			String actionID = "NEW_"+element.getDescriptor();
    	     			
    	     			int i=0;
    	     			 // Every existing action with the matching ID adds one CreateDiagram, so
    	     			 // the result follows descriptor order, not menu order. An entry with no
    	     			 // matching action adds nothing.
    	     			 for (i = actionList.size()-1; i >= 0; i--)
                         {
                             NMAction action = (NMAction) actionList.get(i);
                             if (actionID.equals(action.getID())){
                            	
                            	CreateDiagram createDiagram = new CreateDiagram(requestor,element.getStereotype(),element.getDiagramtype(),element.getDescriptor(),element.getProfile(),element.getSession());
                             	createDiagram.setSmallIcon(new ImageIconProxy( new VectorImageIconControler(getClass() , element.getPathicon(), 16,0)));
                                filteredActions.add(createDiagram);
                                
     	        			 }             
                         }
    	     					      						
      	  		}
     			 // Replaces the whole submenu, so built-in new-diagram actions that no entry
     			 // matched are dropped. An empty descriptor leaves the submenu empty.
     			 category.setActions(filteredActions);
     			 
             }
       }
        
        

        public int getPriority()
        {
            return 1;
        }
    };
    
    

	public DiagramContextAMConfigurator getConfigurator() {
		return configurator;
	}

	public void setConfigurator(DiagramContextAMConfigurator configurator) {
		this.configurator = configurator;
	}
    
	
}
