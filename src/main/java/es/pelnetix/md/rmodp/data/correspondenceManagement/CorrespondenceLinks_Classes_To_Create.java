package es.pelnetix.md.rmodp.data.correspondenceManagement;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class represents the system state of the diagrams involved in a correspondence
 * that have been upgraded to the create action.
 */
public class CorrespondenceLinks_Classes_To_Create {

	
	/**
	 * Attributes of the class.
	 */
	/** Name.*/
	private String name;
	/**Relative position X.*/
	private int X;
	/**Relative position Y.*/
	private int Y;
	/**List of association class endpoints 1 (elements involved).*/
	private Collection<String> endpoints1;
	/**List of association class endpoints 2 (elements involved).*/
	private Collection<String> endpoints2;
	
	
	/**
	 * Builder.
	 */
	public CorrespondenceLinks_Classes_To_Create(String name, int x, int y, Collection<String> endpoints1,
			Collection<String> endpoints2) {
		
		// Stores the given collections without copying; later changes by the caller show through.
		super();
		this.name = name;
		this.X = x;
		this.Y = y;
		this.endpoints1 = endpoints1;
		this.endpoints2 = endpoints2;
	}
	
	
	/**
	 * Builder.
	 */
	public CorrespondenceLinks_Classes_To_Create(){
		
		this.name=null;
		this.X=0;
		this.Y=0;
		// Defaults: null name, position 0,0 and empty endpoint lists.
		this.endpoints1=new ArrayList();
		this.endpoints2=new ArrayList();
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
	/**
	 * @return the x
	 */
	public int getX() {
		return X;
	}
	/**
	 * @param x the x to set
	 */
	public void setX(int x) {
		this.X = x;
	}
	/**
	 * @return the y
	 */
	public int getY() {
		return Y;
	}
	/**
	 * @param y the y to set
	 */
	public void setY(int y) {
		this.Y = y;
	}
	/**
	 * @return the endpoints1
	 */
	public Collection<String> getEndpoints1() {
		return endpoints1;
	}
	/**
	 * @param endpoints1 the endpoints1 to set
	 */
	public void setEndpoints1(Collection<String> endpoints1) {
		this.endpoints1 = endpoints1;
	}
	/**
	 * @return the endpoints2
	 */
	public Collection<String> getEndpoints2() {
		return endpoints2;
	}
	/**
	 * @param endpoints2 the endpoints2 to set
	 */
	public void setEndpoints2(Collection<String> endpoints2) {
		this.endpoints2 = endpoints2;
	}
}
