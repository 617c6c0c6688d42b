/*
 * Holds a diagram-context configurator that rewrites the tool's "NEW_DIAGRAM" submenu. Each
 * configure call first makes sure CV_SequenceDiagram is registered as a diagram type. Then, for
 * every CV_DiagramContextDescriptor entry and every submenu action whose ID is "NEW_Sequence
 * Diagram", it builds a CreateDiagram action from that entry's stereotype, type, descriptor,
 * profile, session and icon. The submenu's actions are finally replaced by the built list.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.CV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.actions.NMAction;
import com.nomagic.magicdraw.actions.DiagramContextAMConfigurator;
import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.ui.ImageIconProxy;
import com.nomagic.magicdraw.ui.VectorImageIconControler;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;

import es.pelnetix.md.rmodp.business.DiagramManagement.CV.CV_DiagramContextDescriptor;
import es.pelnetix.md.rmodp.business.DiagramManagement.DiagramContextElement;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateDiagram;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class CV_DiagramContext {

	
		/**
		 * Anonymous configurator created with each instance. Callers obtain it through
		 * getConfigurator, and setConfigurator can swap it.
		 */
		private DiagramContextAMConfigurator configurator = new DiagramContextAMConfigurator() {

  			public void configure(ActionsManager mngr, 
                             				  DiagramPresentationElement diagram, 
                             				  PresentationElement[] selected, 
                             					PresentationElement requestor) {
				
				// The double negation is a null check, so the sequence type is registered only
				// while the tool does not yet know its ID. Repeated menu openings therefore do not
				// add it again.
				if(!(Application.getInstance().getDiagramDescriptor(CV_SequenceDiagram.DIAGRAM)!=null))
    				{
					Application.getInstance().addNewDiagramType(new CV_SequenceDiagram());
    				}
				
				CV_DiagramContextDescriptor context = new CV_DiagramContextDescriptor();
				
				//First we choose among the elements, 
				Collection elements=context.getCv_DiagramContext();
				ArrayList lelements = new ArrayList(elements);
				Iterator it = lelements.iterator();
				DiagramContextElement toolbar;
		
				// The submenu is rewritten only when this ID resolves to a category; otherwise the
				// menu is left as the tool built it.
				NMAction action = mngr.getActionFor("NEW_DIAGRAM");
            			if (action instanceof ActionsCategory) 
				{
				    	ActionsCategory actionCategory = (ActionsCategory)action;
				    	List oldActions = actionCategory.getActions();
				    	List<NMAction> newActions = new ArrayList<NMAction>(1);
				  	while (it.hasNext()) 
					{	  
				        	toolbar = (DiagramContextElement)it.next();
				        	String diagramId = "NEW_Sequence Diagram";
				            		// The old actions are scanned from last to first, and one
				            		// CreateDiagram is added per entry for each matching old
				            		// action. For example, two entries and one matching old action
				            		// yield two new actions.
				            		for (int i = oldActions.size() - 1; i >= 0; i--) 
							{
				                		NMAction oldAction = (NMAction) oldActions.get(i);
					                	if (diagramId.equals(oldAction.getID())) 
							    	{
					                    		// The requestor that opened the menu is passed
					                    		// along, together with the entry's fields.
					                    		CreateDiagram newAction = new CreateDiagram( requestor,
																					 toolbar.getStereotype(),
																					 toolbar.getDiagramtype(),
																					 toolbar.getDescriptor(),
																					 toolbar.getProfile(),
																					 toolbar.getSession());
				                   	 		newAction.setSmallIcon(new ImageIconProxy(new VectorImageIconControler(
				                                getClass(), 	toolbar.getPathicon(),	16, 0)));
				                    			newActions.add(newAction);
				                		}
            						}
					}
				// The built list replaces every old action, including the ones that did not match.
				// With no entries, or no old action carrying that ID, the submenu ends up empty.
				actionCategory.setActions(newActions);
        			}

 
				
    				
			}


			// Returned to the tool, which uses it to rank this configurator among the others.
			public int getPriority() {
				return 1;
    			}
					
  		};
		
	public DiagramContextAMConfigurator getConfigurator()
	{
		return this.configurator;
	}
	
	public void setConfigurator(DiagramContextAMConfigurator configurator) {
		this.configurator = configurator;
	}
}
