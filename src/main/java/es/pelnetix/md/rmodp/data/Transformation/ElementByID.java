package es.pelnetix.md.rmodp.data.Transformation;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.uml2.ext.magicdraw.auxiliaryconstructs.mdmodels.Model;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * @description Class that searches the model tree for an element with a given ID.
 *
 */
public class ElementByID {
	
	/**
	 * Class attributes.	
	 */
	private Boolean found = false;
	
	private Element element = null;
	
	/**
	 * This method derives a project element from the ID passed as a parameter, and the root of model.
	 * 
	 * @param ID Identifier of the Element.
	 */
	public void getElementByID(String ID){
		
		// Resets state so that a result from an earlier search does not carry over.
		found = false;
		
		element = null;
		
		Model root = Application.getInstance().getProject().getModel();
		
		Element auxelement = (Element)root;
		
		getElementByIDChild(ID, auxelement);
		
	}

	public Boolean getFound() {
		return found;
	}

	public void setFound(Boolean found) {
		this.found = found;
	}

	public Element getElement() {
		return element;
	}

	public void setElement(Element element) {
		this.element = element;
	}
	
	private void getElementByIDChild(String ID, Element root){

		MD15Wrapper function = new MD15Wrapper();
		
		Collection<Element> ownedElement = new ArrayList<Element>();
		
		Element me = root;
		
		ownedElement = function.ownedElement(root);
		
		Iterator it = ownedElement.iterator();
		
		while (it.hasNext()){
			me = (Element)(it.next());
			
			// Every subtree is visited even after a match, so the search always walks the whole
			// model.
			getElementByIDChild(ID, me);
		}
			// The match is checked after the children, so if several elements share the ID, the
			// last one checked, by post-order, is kept.
			if(root.getID().equals(ID)){
				setElement(root);
				setFound(true);
			}
	
	}
	
}
