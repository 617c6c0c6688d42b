/*
 * Holds an activity-based diagram kind's settings in the same six fields as EV, with the base type
 * "ACTIVITY" and its own name and icon path. Getters return each field unchanged, and setters
 * overwrite it with no checks, so a null is kept.
 */
package es.pelnetix.md.rmodp.view.Diagram.EV;

public class EV_Acti {
	
	private String DIAGRAM = "EV_Activity Diagram"; 
	private String superType = "ACTIVITY";
	/**
	 * This is a boxed Boolean, so a null set here comes back from the getter and throws
	 * NullPointerException if unboxed.
	 */
	private Boolean isCreatable = true;	
	private String singularName = "EV_Activity Diagram";
	private String pluralName = "EV_Activity Diagram";
	private String pathIcon = "icons/EV_Process_icon.svg";
	
	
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
