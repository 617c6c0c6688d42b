package es.pelnetix.md.rmodp.data.Transformation;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.uml2.ext.magicdraw.auxiliaryconstructs.mdmodels.Model;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * @description Collects the CorrespondenceLink classes of the model, separating those that already
 * have a CorrespondenceLink dependency with the same name.
 */
public class ElementsFromTree {
	
	private Boolean found = false;

	private Boolean dependency_found = false;

	/**
	 * Holds link classes with no same-named CorrespondenceLink dependency; duplicated_list holds
	 * the ones that already have one.
	 */
	private Collection<Element> list = new ArrayList<Element>();

	private Collection<Element> duplicated_list = new ArrayList<Element>();

	public void getClassCorrespondenceLinks(){
		Model root = Application.getInstance().getProject().getModel();
		Element element = (Element)root;
		getClassCorrespondenceLinks(element);
	}
	
	public void getClassCorrespondenceLinks(Element root){
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		ownedElement = function.ownedElement(root);
		it = ownedElement.iterator();
		while (it.hasNext()){
			me = (Element)(it.next());				
			if(function.isStereotypedAs(me, "Stereotype CorrespondenceLink") && me.getHumanType().equals("Class")){
				// The "Class " prefix is removed so the name can be compared with dependency
				// names.
				getDependencyCorrespondenceLinks(me.getHumanName().substring(6));
				// found becomes true only when at least one class without a matching dependency
				// was added; it is never set back to false here.
				if(!dependency_found){
					list.add(me);
					found = true;
				}
				else{
					duplicated_list.add(me);
				}
				// Cleared for each class, because getDependencyCorrespondenceLinks only ever sets
				// the flag to true.
				dependency_found=false;
			}
			getClassCorrespondenceLinks(me);
		}
	}
	
	public void getDependencyCorrespondenceLinks(String name){
		Model root = Application.getInstance().getProject().getModel();
		Element element = (Element)root;
		getDependencyCorrespondenceLinks(element, name);
	}
	
	public void getDependencyCorrespondenceLinks(Element root, String name){
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		ownedElement = function.ownedElement(root);
		it = ownedElement.iterator();
		while (it.hasNext()){
			me = (Element)(it.next());				
			// substring(11) drops the first eleven characters, the "Dependency " prefix, before
			// comparing the name. A dependency with the stereotype but a shorter human name is
			// not treated as a match.
			if(function.isStereotypedAs(me, "Stereotype CorrespondenceLink") && me.getHumanType().equals("Dependency") && me.getHumanName().length() >= 11 && me.getHumanName().substring(11).equals(name)){
				dependency_found = true;
					}
			else{
				// The search stops descending at a matching dependency but goes on through its
				// siblings and into every other branch.
				getDependencyCorrespondenceLinks(me,name);
			}
		}
	}
	

	public Boolean getFound() {
		return found;
	}

	public void setFound(Boolean found) {
		this.found = found;
	}
	
	


	/**
	 * @return the dependency_found
	 */
	public Boolean getDependency_found() {
		return dependency_found;
	}

	/**
	 * @param dependency_found the dependency_found to set
	 */
	public void setDependency_found(Boolean dependency_found) {
		this.dependency_found = dependency_found;
	}

	public Collection<Element> getList() {
		return list;
	}


	public Collection<Element> getDuplicatedList() {
		return duplicated_list;
	}

	/**
	 * @param list the list to set
	 */
	public void setList(Collection<Element> list) {
		this.list = list;
	}


}
