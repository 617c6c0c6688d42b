package es.pelnetix.md.rmodp.data.correspondenceManagement;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class represents a correspondence link (classes type) of the project.
 */
public class CorrespondenceLinks_ClassesType {

	
	/**
	 * Attributes of the class.
	 */
	/** ID.*/
	private String ID;
	/** Name.*/
	private String name;
	/**List of association class endpoints 1 (elements involved).*/
	private Collection<Element> endpoints1;
	/**List of association class endpoints 2 (elements involved).*/
	private Collection<Element> endpoints2;
	
	
	/**
	 * Constructor
	 * @param ID ID.
	 * @param name Name.
	 * @param endpoints1 List of endpoints 1.
	 * @param endpoints2 List of endpoints 2.
	 */
	public CorrespondenceLinks_ClassesType(String ID,String name,
									 Collection<Element> endpoints1,
									 Collection<Element> endpoints2){
		
		// Collections are stored as given, so caller and object share them.
		this.ID=ID;
		this.name=name;
		this.endpoints1=endpoints1;
		this.endpoints2=endpoints2;
	}
	
	/**
	 * Constructor.
	 */
	public CorrespondenceLinks_ClassesType(){
		
		this.ID=null;
		this.name=null;
		// The no-argument form starts with empty endpoint lists rather than null.
		this.endpoints1=new ArrayList();
		this.endpoints2=new ArrayList();
	}
	
	/**
	 * @return the iD
	 */
	public String getID() {
		return ID;
	}
	
	/**
	 * @return the endpoints1
	 */
	public Collection<Element> getEndpoints1() {
		return endpoints1;
	}

	/**
	 * @param endpoints1 the endpoints1 to set
	 */
	public void setEndpoints1(Collection<Element> endpoints1) {
		this.endpoints1 = endpoints1;
	}

	/**
	 * @return the endpoints2
	 */
	public Collection<Element> getEndpoints2() {
		return endpoints2;
	}

	/**
	 * @param endpoints2 the endpoints2 to set
	 */
	public void setEndpoints2(Collection<Element> endpoints2) {
		this.endpoints2 = endpoints2;
	}

	/**
	 * @param iD the iD to set
	 */
	public void setID(String iD) {
		ID = iD;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	
}
