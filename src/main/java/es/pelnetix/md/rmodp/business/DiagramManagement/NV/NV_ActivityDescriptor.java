/*
 * Holds the descriptive properties of an NV activity: diagram, super type, creatable flag,
 * singular and plural names, and icon path. They are copied once from a new NV_Activity in the
 * constructor. After that, each property can be read or overwritten on its own, and nothing keeps
 * it in step with NV_Activity.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.NV;

import es.pelnetix.md.rmodp.view.Diagram.NV.NV_Activity;

public class NV_ActivityDescriptor {
	
	private String DIAGRAM;
	private String superType;
	/**
	 * Boxed Boolean, so it can hold null; a caller that unboxes the getter's result to boolean
	 * would then get a NullPointerException.
	 */
	private Boolean isCreatable;
	private String singularName;
	private String pluralName;
	private String pathIcon;
	
	public NV_ActivityDescriptor(){
		NV_Activity aux = new NV_Activity();
		
		this.DIAGRAM = aux.getDIAGRAM();
		this.superType = aux.getSuperType();
		this.isCreatable = aux.getIsCreatable();
		this.singularName = aux.getSingularName();
		this.pluralName = aux.getPluralName();
		this.pathIcon = aux.getPathIcon();
	}

	public String getDIAGRAM() {
		return DIAGRAM;
	}

	/**
	 * The parameter differs from the field only in letter case, so the bare assignment writes the
	 * field.
	 */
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
