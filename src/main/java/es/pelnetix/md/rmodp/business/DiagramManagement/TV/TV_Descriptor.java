package es.pelnetix.md.rmodp.business.DiagramManagement.TV;

import es.pelnetix.md.rmodp.view.Diagram.TV.TV;

/**
 * This class manages the TV Diagram properties
 */
public class TV_Descriptor {

	private String DIAGRAM;
	private String superType;
	private Boolean isCreatable;
	private String singularName;
	private String pluralName;
	private String pathIcon;

	/**
	 * Constructor
	 */
	public TV_Descriptor()
	{
		// Every property is copied once from a fresh TV instance. Setters change only this
		// descriptor, never that source.
		TV descriptor = new TV();
		this.DIAGRAM = descriptor.getDIAGRAM();
		this.superType = descriptor.getSuperType();
		// Boxed Boolean, so it may be null if the source returns null; unboxing it would then
		// throw.
		this.isCreatable = descriptor.getIsCreatable();
		this.singularName = descriptor.getSingularName();
		this.pluralName = descriptor.getPluralName();
		this.pathIcon = descriptor.getPathIcon();
	}

	/**
	 * Returns the DIAGRAM property
	 * @return The DIAGRAM property
	 */
	public String getDIAGRAM() {
		return DIAGRAM;
	}

	/**
	 * Assigns the DIAGRAM property
	 * @param DIAGRAM The DIAGRAM to set
	 */
	public void setDIAGRAM(String DIAGRAM) {
		// No validation; null is stored as given.
		this.DIAGRAM = DIAGRAM;
	}

	/**
	 * Returns the superType property
	 * @return The superType property
	 */
	public String getSuperType() {
		return superType;
	}

	/**
	 * Assigns the superType property
	 * @param superType The superType to set
	 */
	public void setSuperType(String superType) {
		this.superType = superType;
	}

	/**
	 * Returns the isCreatable property
	 * @return The isCreatable property
	 */
	public Boolean getIsCreatable() {
		return isCreatable;
	}

	/**
	 * Assigns the isCreatable property
	 * @param isCreatable The isCreatable to set
	 */
	public void setIsCreatable(Boolean isCreatable) {
		this.isCreatable = isCreatable;
	}

	/**
	 * Returns the singularName property
	 * @return The singularName property
	 */
	public String getSingularName() {
		return singularName;
	}

	/**
	 * Assigns the singularName property
	 * @param singularName The singularName to set
	 */
	public void setSingularName(String singularName) {
		this.singularName = singularName;
	}

	/**
	 * Returns the pluralName property
	 * @return The pluralName property
	 */
	public String getPluralName() {
		return pluralName;
	}

	/**
	 * Assigns the pluralName property
	 * @param pluralName The pluralName to set
	 */
	public void setPluralName(String pluralName) {
		this.pluralName = pluralName;
	}

	/**
	 * Returns the pathIcon property
	 * @return The pathIcon property
	 */
	public String getPathIcon() {
		return pathIcon;
	}

	/**
	 * Assigns the pathIcon property
	 * @param pathIcon The pathIcon to set
	 */
	public void setPathIcon(String pathIcon) {
		this.pathIcon = pathIcon;
	}

}
