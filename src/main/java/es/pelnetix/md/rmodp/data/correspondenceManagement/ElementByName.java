/*
 * Finds a Class element stereotyped as a correspondence link whose human name equals the given ID.
 * It walks the current project's model tree depth first from the root, using the wrapper's
 * ownedElement lists. The ID constructor runs the search at once; getFound and getElement then
 * report the outcome, which is false and null when nothing matched.
 */
package es.pelnetix.md.rmodp.data.correspondenceManagement;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.uml2.ext.magicdraw.auxiliaryconstructs.mdmodels.Model;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ElementByName {

	private Boolean found;
	private Element element;
	
	public ElementByName(){
		
		found = false;
		element = null;
	}
	
	public ElementByName (String ID){
		
		found = false;
		element = null;
		Model root = Application.getInstance().getProject().getModel();
		Element auxelement = root;
		getElementByNameChild (ID, auxelement);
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
	
	private void getElementByNameChild (String ID, Element root){

		MD15Wrapper function = new MD15Wrapper();
		Collection<Element> ownedElement = new ArrayList<Element>();
		Element me = root;
		
		ownedElement = function.ownedElement(root);
		
	    for (Iterator it = ownedElement.iterator();it.hasNext();){
	    	me = (Element) it.next();
	    	if ((me.getHumanName().equals(ID)) && (function.isType(me,"Class")) && (function.isStereotypedAs(me, "Stereotype CorrespondenceLink"))) {
	    		setElement(me); 
	    		setFound(true);
	    	}
	    	// The search goes on below and after a match, so with duplicates the last one visited
	    	// in depth-first order is kept.
	    	getElementByNameChild (ID,me);
	    }

	}

}
