package es.pelnetix.md.rmodp.data.Transformation;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.uml2.ext.magicdraw.auxiliaryconstructs.mdmodels.Model;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * @description Collects the names of the classes stereotyped as CorrespondenceLink in the project.
 */
public class CorrespondenceLinksOfTheProject {

	/**
	 * Class attributes.
	 */
	private Collection<String> list = new ArrayList<String>();
	
	/**
	 * Class constructor.
	 */
	public CorrespondenceLinksOfTheProject(){
		
		// The list is filled at construction time from the active project's model, so a new
		// instance is needed to see later changes.
		getClassCorrespondenceLinks();
		
	}

	/**
	 * Starts the search from the root of the model.
	 */
	public void getClassCorrespondenceLinks(){
		Model root = Application.getInstance().getProject().getModel();
		Element element = (Element)root;
		getClassCorrespondenceLinks(element);
	}
	
	/**
	 * Recursively adds the names of the CorrespondenceLink classes owned below root
	 * (the human name without its "Class " prefix).
	 */
	public void getClassCorrespondenceLinks(Element root){
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		ownedElement = function.ownedElement(root);
		it = ownedElement.iterator();
		while (it.hasNext()){
			me = (Element)(it.next());				
			// Only Class elements with the CorrespondenceLink stereotype are collected; for other
			// elements the search still descends into their children.
			if(function.isStereotypedAs(me, "Stereotype CorrespondenceLink") && me.getHumanType().equals("Class")){
				// substring(6) drops the first six characters of the human name, the "Class "
				// prefix; for "Class ExtensionalCorr#3" it keeps "ExtensionalCorr#3". A human name
				// shorter than six characters would throw.
				list.add(
				me.getHumanName().substring(6));
			}
			// Recursion covers the whole ownership tree, including below matched classes, so a
			// nested link class is found too.
			getClassCorrespondenceLinks(me);
		}
	}

	public Collection<String> getList() {
		return list;
	}

	public void setList(Collection<String> list) {
		this.list = list;
	}
	
}
