package es.pelnetix.md.rmodp.view.Diagram.ODP;

public class ODP {
	
	/* PROPERTIES */
	/* 
	 * DIAGRAM: Type of diagram: "ODPSystem_Spec Diagram".
	 * superType: Parent class of the element to create.
	 * isCreatable: Indicate if the diagram can be created from the application
	 * singularName: Name for DIAGRAM to show in the application.
	 * pluralName: Plural form of the singularName property.
	 * pathIcon: Path where the icon of the diagram is located.
	 */
	
	private String DIAGRAM = "ODPSystem_Spec Diagram";
	private String superType = "CLASS";
	/**
	 * Boxed Boolean, so setIsCreatable(null) is accepted and getIsCreatable then returns null,
	 * which fails if a caller unboxes it.
	 */
	private Boolean isCreatable = true;
	/**
	 * singularName is copied from DIAGRAM when the object is built, so a later setDIAGRAM call
	 * does not change it; set both to keep them in step.
	 */
	private String singularName = DIAGRAM;
	private String pluralName = "ODPSystem_Spec Diagrams";
	
	/**
	 * Relative path; it is resolved by whatever code loads the icon, not by this class.
	 */
	private String pathIcon = "icons/ODP_diagram_icon.svg";	
	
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
