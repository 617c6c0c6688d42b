/*
 * Holds one diagram kind's settings as mutable fields with defaults: a name, the base type
 * "CLASS", a creatable flag, singular and plural labels and an icon path. Getters return the
 * fields as they are, and setters overwrite them unchecked.
 */
package es.pelnetix.md.rmodp.view.Diagram.EV;

public class EV {
	
	private String DIAGRAM = "Enterprise Viewpoint Diagram"; 
	private String superType = "CLASS";
	/**
	 * This is a boxed Boolean, so a null passed to the setter is returned by the getter and throws
	 * NullPointerException if unboxed to boolean.
	 */
	private Boolean isCreatable = true;	
	private String singularName = "Enterprise Viewpoint Diagram";
	private String pluralName = "Enterprise Viewpoint Diagrams";
	private String pathIcon = "icons/EV_diagram_icon.svg";
	
	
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
