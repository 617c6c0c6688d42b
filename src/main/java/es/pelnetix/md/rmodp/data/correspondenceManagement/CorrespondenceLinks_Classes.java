package es.pelnetix.md.rmodp.data.correspondenceManagement;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.uml2.ext.magicdraw.auxiliaryconstructs.mdmodels.Model;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * This class saves in a list the values of the correspondence links (classes type)
 * that exist within the development zone of the project.
 */
public class CorrespondenceLinks_Classes {

	
	/** List of CorrespondenceLinks_ClassesType.*/
	private Collection<CorrespondenceLinks_ClassesType> list;
	
	/**
	 * Builder.
	 */
	public CorrespondenceLinks_Classes(){
		list= new ArrayList<CorrespondenceLinks_ClassesType>();
	}
	
	/*
	 * Initializes the list with the Correspondence Links (Classes type)
	 * that exist within the development zone of the project.
	 */
	public void initialize() {
		
		//The starting point is the UML project.
		Project project=Application.getInstance().getProject();
		// Requires an open project; the walk starts from the model root.
		Model root = project.getModel();
		Element element=(Element) root;
		this.collectCL_Classes(element);
		
	}
	
	/**
	 * Method for testing, that walks through the list of correspondence links (classes type).
	 */
	public void show(){
		
		 Collection<CorrespondenceLinks_ClassesType> list = this.getList();
		 // Walks the list and counts entries but produces no output or result.
		 Iterator it=list.iterator();
		 
		 int i=0;
		 CorrespondenceLinks_ClassesType aux=new CorrespondenceLinks_ClassesType();
		 while(it.hasNext()){
			 i++;
			 aux=(CorrespondenceLinks_ClassesType) it.next();
		 }
	 }

	/**
	 * Find the Correspondence Links (Classes type) in the project and inserts them in the list.
	 * @param element Root of the project.
	 */
	private void collectCL_Classes(Element element) {
		
		Iterator it = null;
		Element me = null;
		// These initial lists are replaced by the wrapper's results before being read.
		Collection<Element> ownedElement = new ArrayList();
		Collection<Element> aux_ownedElement = new ArrayList();
		 
		MD15Wrapper function=new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		 
		while (it.hasNext()) {
			 
			me = (Element)it.next();
			
			// The child count is taken from the element passed in, not from me, so every child is
			// recursed into whenever the parent has any children.
			aux_ownedElement = function.ownedElement(element);		 
			if (aux_ownedElement.size() > 0) {collectCL_Classes(me);}
			 
			// Recursion happens before the check, so nested links are added to the list before
			// their owner.
			if (  (function.isType(me,"Class")) && 
				  (function.isStereotypedAs (me,"Stereotype CorrespondenceLink")) )
				{				 
					CorrespondenceLinks_ClassesType aux=new CorrespondenceLinks_ClassesType();
					aux.setID(me.getID());
					// Drops the first six characters of the human name, "Class " including the
					// space; a shorter name would throw.
					aux.setName(me.getHumanName().substring(6)); //To obtain de name without "Class" (note the space)
					list.add(aux);
				}
			 
			}
	}

	/**
	 * @return the list
	 */
	public Collection<CorrespondenceLinks_ClassesType> getList() {
		return list;
	}

	/**
	 * @param list the list to set
	 */
	public void setList(Collection<CorrespondenceLinks_ClassesType> list) {
		this.list = list;
	}
}
