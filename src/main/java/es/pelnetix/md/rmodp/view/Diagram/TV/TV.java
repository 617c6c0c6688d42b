package es.pelnetix.md.rmodp.view.Diagram.TV;

public class TV {
	
	/* PROPERTIES */
	/* 
	 * DIAGRAM: Type of diagram: "Technology Viewpoint Diagram".
	 * superType: Parent class of the element to create.
	 * isCreatable: Indicate if the diagram can be created from the application
	 * singularName: Name for this diagram to show in the application.
	 * pluralName: Plural form of the singularName property.
	 * pathIcon: Path where the icon of the diagram is located.
	 */
	
	private String DIAGRAM = "Technology Viewpoint Diagram";
	private String superType = "CLASS";
	/**
	 * Boxed Boolean; a null set here is returned unchanged by the getter.
	 */
	private Boolean isCreatable = true;
	/**
	 * singularName is copied from DIAGRAM at construction; setDIAGRAM does not update it
	 * afterwards.
	 */
	private String singularName = DIAGRAM;
	private String pluralName = "Technology Viewpoint Diagrams";
	
	private String pathIcon = "icons/TV_diagram_icon.svg";	
	
	public String getDIAGRAM() {
		return DIAGRAM;
	}
	public void setDIAGRAM(String dIAGRAM) {
		DIAGRAM = dIAGRAM;
	}
	public String getSuperType() {
		return superType;
	}
	public void setSuperType(String superType) {
		this.superType = superType;
	}
	public Boolean getIsCreatable() {
		return isCreatable;
	}
	public void setIsCreatable(Boolean isCreatable) {
		this.isCreatable = isCreatable;
	}
	public String getSingularName() {
		return singularName;
	}
	public void setSingularName(String singularName) {
		this.singularName = singularName;
	}
	public String getPluralName() {
		return pluralName;
	}
	public void setPluralName(String pluralName) {
		this.pluralName = pluralName;
	}
	public String getPathIcon() {
		return pathIcon;
	}
	public void setPathIcon(String pathIcon) {
		this.pathIcon = pathIcon;
	}


	
}
