package es.pelnetix.md.rmodp.view.Diagram.IV;

/**
 * Defaults describing the diagram kind: a creatable diagram of super type "CLASS" with its display
 * names and an icon path. Every field can be replaced through its setter, and nothing here checks
 * for null.
 */
public class IV {
	private String DIAGRAM = "Information Viewpoint Diagram";
	private String superType = "CLASS";
	/**
	 * Boxed Boolean, so a setter can store null and getIsCreatable then returns null instead of a
	 * default.
	 */
	private Boolean isCreatable = true;
	private String singularName = "Information Viewpoint Diagram";
	private String pluralName = "Information Viewpoint Diagrams";
	/**
	 * Path relative to the plugin, in the same "icons/" form used by the action and toolbar
	 * classes.
	 */
	private String pathIcon = "icons/IV_diagram_icon.svg";

	/**
	 * @return the DIAGRAM
	 */
	public String getDIAGRAM() {
		return DIAGRAM;
	}
	/**
	 * @param diagram the DIAGRAM to set
	 */
	public void setDIAGRAM(String diagram) {
		DIAGRAM = diagram;
	}
	/**
	 * @return the superType
	 */
	public String getSuperType() {
		return superType;
	}
	/**
	 * @param superType the superType to set
	 */
	public void setSuperType(String superType) {
		this.superType = superType;
	}
	/**
	 * @return the isCreatable
	 */
	public Boolean getIsCreatable() {
		return isCreatable;
	}
	/**
	 * @param isCreatable the isCreatable to set
	 */
	public void setIsCreatable(Boolean isCreatable) {
		this.isCreatable = isCreatable;
	}
	/**
	 * @return the singularName
	 */
	public String getSingularName() {
		return singularName;
	}
	/**
	 * @param singularName the singularName to set
	 */
	public void setSingularName(String singularName) {
		this.singularName = singularName;
	}
	/**
	 * @return the pluralName
	 */
	public String getPluralName() {
		return pluralName;
	}
	/**
	 * @param pluralName the pluralName to set
	 */
	public void setPluralName(String pluralName) {
		this.pluralName = pluralName;
	}
	/**
	 * @return the pathIcon
	 */
	public String getPathIcon() {
		return pathIcon;
	}
	/**
	 * @param pathIcon the pathIcon to set
	 */
	public void setPathIcon(String pathIcon) {
		this.pathIcon = pathIcon;
	}	
}
