package es.pelnetix.md.rmodp.data.correspondenceManagement;

/**
 * This class represents a correspondence link (dependencies type) of the project.
 */
public class CorrespondenceLinks_DependenciesType {

		
	/**
	 * Attributes of the class.
	 */
	/** ID.*/
	private String ID;
	/** Name.*/
	private String name;
	/** ID of the Client that Points to the Supplier (The Correspondence Link).*/
	private String ID_client;
	/** ID of the Supplier that Points to the Client (The Correspondence Link).*/
	private String ID_supplier;
	
	
	/**
	 * Builder.
	 */
	public CorrespondenceLinks_DependenciesType(String ID, String name, String ID_client, String ID_supplier) {
		// All four values are stored as given; the no-argument constructor leaves every field null
		// until set.
		this.ID = ID;
		this.name = name;
		this.ID_client = ID_client;
		this.ID_supplier = ID_supplier;
	}
	
	/**
	 * Builder.
	 */
	public CorrespondenceLinks_DependenciesType() {
		this.ID = null;
		this.name = null;
		this.ID_client = null;
		this.ID_supplier = null;
	}
	
	/**
	 * @return the iD
	 */
	public String getID() {
		return ID;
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
	/**
	 * @return the iD_client
	 */
	public String getID_client() {
		return ID_client;
	}
	/**
	 * @param iD_client the iD_client to set
	 */
	public void setID_client(String iD_client) {
		ID_client = iD_client;
	}
	/**
	 * @return the iD_supplier
	 */
	public String getID_supplier() {
		return ID_supplier;
	}
	/**
	 * @param iD_supplier the iD_supplier to set
	 */
	public void setID_supplier(String iD_supplier) {
		ID_supplier = iD_supplier;
	}
	
	
	
	
}
