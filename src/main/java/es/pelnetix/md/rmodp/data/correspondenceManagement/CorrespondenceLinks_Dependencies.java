package es.pelnetix.md.rmodp.data.correspondenceManagement;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.uml2.ext.magicdraw.auxiliaryconstructs.mdmodels.Model;
import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Dependency;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;

import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * This class saves a list with the values of the correspondence links (dependencies type)
 * that exist within the development zone of the project.
 */
public class CorrespondenceLinks_Dependencies {

	/** List of CorrespondenceLinks_DependenciesType.*/
	private Collection<CorrespondenceLinks_DependenciesType> list;
	
	/**
	 * Builder.
	 */
	public CorrespondenceLinks_Dependencies(){
		list= new ArrayList<CorrespondenceLinks_DependenciesType>();
	}
	
	/*
	 * Initializes the list with the Correspondence Links (Dependencies type)
	 * that exist within the development zone of the project.
	 */
	public void initialize() {
		
		//The starting point is the UML project.
		Project project=Application.getInstance().getProject();
		Model root = project.getModel();
		Element element=(Element) root;
		this.collectCL_Dependencies(element);
		
	}
	
	/**
	 * Method for testing, that walks through the list of correspondence links (dependencies type).
	 */
	public void show(){
		
		 Collection<CorrespondenceLinks_DependenciesType> list = this.getList();
		 // Test walk only; counts entries and keeps the last one without using either.
		 Iterator it=list.iterator();
		 
		 int i=0;
		 CorrespondenceLinks_DependenciesType aux=new CorrespondenceLinks_DependenciesType();
		 while(it.hasNext()){
			 i++;
			 aux=(CorrespondenceLinks_DependenciesType) it.next();
		 }
		 
	 }


	/**
	 * Finds the Correspondence Links (Dependencies type) in the project and inserts them in the list.
	 * For each link, it obtains the values of the endpoints of the dependency relationship.
	 * @param element Root of the project.
	 */
	private void collectCL_Dependencies(Element element) {
		
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList();
		Collection<Element> aux_ownedElement = new ArrayList();
		 
		MD15Wrapper function=new MD15Wrapper();
		 
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		 
		while (it.hasNext()) {
			 
			me = (Element)it.next();
			
			// As in the classes version, the child check looks at the parent, so every owned
			// element is recursed into.
			aux_ownedElement = function.ownedElement(element);		 
			if (aux_ownedElement.size() > 0) {collectCL_Dependencies(me);}
			 
			if (  (function.isType(me,"Dependency")) && 
				  (function.isStereotypedAs (me,"Stereotype CorrespondenceLink")) )
				{					
					CorrespondenceLinks_DependenciesType aux=new CorrespondenceLinks_DependenciesType();
					aux.setID(me.getID());
					
					NamedElement neA,neB;
					Dependency d=(Dependency)me;
					Collection collectionA = function.getClient(d);
					Iterator itA = collectionA.iterator();
					// Client and supplier collections must each hold at least one element; next()
					// on an empty iterator throws.
					Collection collectionB = function.getSupplier(d);
					Iterator itB = collectionB.iterator();
					
					// Only the first client and first supplier are used; further ends are ignored.
					neA=(NamedElement) itA.next();
					neB=(NamedElement) itB.next();
					
					/************ If there's a correspondence name ***********/
					if (!me.getHumanName().substring(11).equals("")) {
						//We use the name of the correspondence link
						aux.setName(me.getHumanName().substring(11));	
					}
					/************ If there's no correspondence name ***********/
					else{
						
						//We will do: Client_Supplier (Instead of Class_Class, for example)
						String A= neA.getHumanName().substring(neA.getHumanType().length()+1);						
						String B= neB.getHumanName().substring(neB.getHumanType().length()+1);
						aux.setName(A+"_"+B);	
					}
					
					// The client and supplier IDs are recorded whichever naming branch ran.
					aux.setID_client(neA.getID());
					aux.setID_supplier(neB.getID());					
					
					list.add(aux);
				}
			 
			}
	}

	/**
	 * @return the list
	 */
	public Collection<CorrespondenceLinks_DependenciesType> getList() {
		return list;
	}

	/**
	 * @param list the list to set
	 */
	public void setList(Collection<CorrespondenceLinks_DependenciesType> list) {
		this.list = list;
	}
}
