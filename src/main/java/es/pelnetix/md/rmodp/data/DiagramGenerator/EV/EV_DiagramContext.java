/*
 * Supplies a diagram-context configurator that rewrites the "NEW_DIAGRAM" menu category when it is
 * asked to configure. First it registers the EV activity diagram type and its context toolbar, but
 * only while the application has no descriptor for that type id. It then replaces the category's
 * actions with CreateDiagram actions built from the EV_DiagramContextDescriptor entries. The
 * configurator lives in a field exposed by a getter and a setter.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.EV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.actions.NMAction;
import com.nomagic.magicdraw.actions.ActionsConfiguratorsManager;
import com.nomagic.magicdraw.actions.DiagramContextAMConfigurator;
import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.ui.ImageIconProxy;
import com.nomagic.magicdraw.ui.VectorImageIconControler;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;

import es.pelnetix.md.rmodp.business.DiagramManagement.DiagramContextElement;
import es.pelnetix.md.rmodp.business.DiagramManagement.EV.EV_DiagramContextDescriptor;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateDiagram;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class EV_DiagramContext 
{
  private DiagramContextAMConfigurator configurator = 
           new DiagramContextAMConfigurator()
	{
		public void configure(ActionsManager mngr, DiagramPresentationElement diagram, PresentationElement[] selected, PresentationElement requestor)
		{
			// The type and its context toolbar are added only while the lookup returns null. Once
			// a descriptor for this id is found, the block is skipped.
			if (Application.getInstance().getDiagramDescriptor(EV_ActiDiagram.DIAGRAM) == null)
			{
				Application.getInstance().addNewDiagramType(new EV_ActiDiagram());
        		ActionsConfiguratorsManager.getInstance().addDiagramContextToolbarConfigurator(EV_ActiDiagram.DIAGRAM, new EV_ActiContextToolbar());
      		}

		// Obtain list of builded elements in package context tool bar 	
     	EV_DiagramContextDescriptor diagramContext = new EV_DiagramContextDescriptor();        	
		Collection diagramContextElements = diagramContext.getEv_DiagramContext();
		ArrayList contextList = new ArrayList(diagramContextElements);
		Iterator nodesContextIterator= contextList.iterator();
		 	
		// If the manager has no NEW_DIAGRAM action, or it is not an ActionsCategory, the menu is
		// left unchanged.
		NMAction action2 = mngr.getActionFor("NEW_DIAGRAM");
      	if (action2 instanceof ActionsCategory) 
       	{
       		String classDiagramID = "NEW_Activity Diagram";
          	ActionsCategory category2 = (ActionsCategory)action2;
          	List actions = category2.getActions();
          
          	// Create list of builded elements
    	    ArrayList actionListMA = new ArrayList(1);
       			        
       		while(nodesContextIterator.hasNext())
       		{	
    	   		// Each descriptor element supplies the stereotype, diagram type, descriptor,
    	   		// profile, session and icon for its CreateDiagram action.
    	   		DiagramContextElement element = (DiagramContextElement) nodesContextIterator.next();
        		
        		String actionID = "NEW_" + element.getDescriptor();

			  	// For each element, every existing action whose ID equals "NEW_Activity Diagram"
			  	// adds one CreateDiagram. For example, two elements and one such action give two
			  	// new actions; if no such action exists, no action is created.
			  	for(int i = actions.size()-1; i >= 0; i--)
	       		{	// loop backwards over the existing "new diagram" actions
	       			NMAction action = (NMAction)actions.get(i);
	       			if (classDiagramID.equals(action.getID())) 
	      			{
	      				CreateDiagram createDiagram = new CreateDiagram(requestor, element.getStereotype(), element.getDiagramtype(), element.getDescriptor(),element.getProfile(), element.getSession());	
        				// The icon is a 16-pixel vector image whose path is resolved against the
        				// anonymous configurator class.
        				createDiagram.setSmallIcon(new ImageIconProxy(new VectorImageIconControler(this.getClass(), element.getPathicon(), 16, 0)));        		
   		 				actionListMA.add(createDiagram);
   		 			}
   		 		}
        	}
        	
   		 	// setActions swaps in the whole list, so none of the original new-diagram actions stay
   		 	// in this category. If the list is empty, the category is left empty.
   		 	category2.setActions(actionListMA);
		   
      	}
    			
	}//configure
  		   
	public int getPriority() 
	{
	    // Fixed priority passed back to MagicDraw when it orders the context configurators.
	    return 1;
	}
  }; // DiagramContextAMConfigurator
	
	/**
	 * @return the configurator
	 */
	public DiagramContextAMConfigurator getConfigurator() {
		return configurator;
	}
	
	/**
	 * @param configurator the configurator to set
	 */
	public void setConfigurator(DiagramContextAMConfigurator configurator) {
		this.configurator = configurator;
	}
}// EV_DiagramContext
