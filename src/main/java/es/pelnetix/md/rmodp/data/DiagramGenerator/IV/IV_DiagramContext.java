/*
 * Supplies a configurator that rewrites the New Diagram submenu of a diagram's context menu. For
 * each entry in the diagram context descriptor, it finds the stock action whose ID is NEW_
 * followed by the entry's descriptor name. A CreateDiagram action with the entry's own icon takes
 * that action's place, and the submenu is then replaced by just these actions.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.IV;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.actions.NMAction;
import com.nomagic.magicdraw.actions.DiagramContextAMConfigurator;
import com.nomagic.magicdraw.ui.ImageIconProxy;
import com.nomagic.magicdraw.ui.VectorImageIconControler;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;

import es.pelnetix.md.rmodp.business.DiagramManagement.DiagramContextElement;
import es.pelnetix.md.rmodp.business.DiagramManagement.IV.IV_DiagramContextDescriptor;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CreateDiagram;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class IV_DiagramContext {
	 private DiagramContextAMConfigurator configurator = new DiagramContextAMConfigurator () {

	        public void configure(ActionsManager mngr, DiagramPresentationElement diagram,
	                PresentationElement[] selected, PresentationElement requestor) {
	        	IV_DiagramContextDescriptor diagramContext=new IV_DiagramContextDescriptor();
	    		Collection diagramContextElements= diagramContext.getIv_DiagramContext();
	    		ArrayList elementList = new ArrayList(diagramContextElements);
	    		Iterator elementIterator = elementList.iterator();
	        	// If the manager has no NEW_DIAGRAM entry, or that entry is not a category, the
	        	// menu is left untouched.
	        	NMAction action = mngr.getActionFor("NEW_DIAGRAM"); 
	        	if(action instanceof ActionsCategory) { 
	                ActionsCategory category = (ActionsCategory)action; 
	                List<NMAction> actions = category.getActions(); 
	                // Only CreateDiagram actions go into this list, so every other action in the
	                // submenu is dropped when the list replaces the original. If no ID matches,
	                // the submenu ends up empty.
	                List<NMAction> modifiedActions = new ArrayList<NMAction>(1); 
	                while (elementIterator.hasNext()){
	        			DiagramContextElement element =  (DiagramContextElement) elementIterator.next();
	        	        String ID="NEW_"+element.getDescriptor();
	        	                // Scans the stock actions backwards, and each match adds one
	        	                // CreateDiagram bound to the right-clicked requestor. The output
	        	                // therefore follows descriptor order, not the original menu order;
	        	                // an ID listed twice in the menu yields two actions.
	        	                for(int i = actions.size()-1; i >= 0; i--) { 
	        	                	NMAction nmAction = actions.get(i);
	        	                    if(ID.equals(nmAction.getID())) { 
	        	                    	CreateDiagram createDiagram = new CreateDiagram(requestor, element.getStereotype(), element.getDiagramtype(),element.getDescriptor(),element.getProfile(),element.getSession()); 
	        	        	        	createDiagram.setSmallIcon(new ImageIconProxy(new VectorImageIconControler(getClass(),element.getPathicon(),16,0)));
	        	        	        	modifiedActions.add(createDiagram); 
	        	                    } 
	        	                } 
	        				}
	                
	                category.setActions(modifiedActions);
	            } 

	        }

	        public int getPriority() {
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
