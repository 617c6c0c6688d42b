/*
 * Copies six descriptive values for a diagram type from a CV instance made inside the constructor:
 * an identifier, a super type, a creatable flag, singular and plural names, and an icon path. That
 * CV instance is not kept, so the setters change only this object's copy.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.CV;

import es.pelnetix.md.rmodp.view.Diagram.CV.CV;

public class CV_Descriptor  
{
	private String DIAGRAM;
    private String superType;
    /**
     * Boxed Boolean, so it can hold null if CV returns null, and unboxing it in a condition would
     * then throw a NullPointerException.
     */
    private Boolean isCreatable;
    private String singularName;
    private String pluralName;
    private String pathIcon;
    
	public CV_Descriptor() 
	{
		CV cv = new CV();
		
		// Each field is read once here, so a later change inside CV is not reflected until a new
		// descriptor is built.
		DIAGRAM = cv.getDIAGRAM();
		superType = cv.getSuperType();
		isCreatable = cv.getIsCreatable();
		singularName = cv.getSingularName();
		pluralName = cv.getPluralName();
		pathIcon = cv.getPathIcon();
		
	}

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
