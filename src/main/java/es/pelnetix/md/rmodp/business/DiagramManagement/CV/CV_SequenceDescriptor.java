/*
 * Copies the identifier, super type, creatable flag, singular and plural names, and icon path from
 * a CV_Sequence made inside the constructor. The values are read only at that moment, and the
 * source object is then dropped, so the setters change only the fields here.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.CV;

import es.pelnetix.md.rmodp.view.Diagram.CV.CV_Sequence;

public class CV_SequenceDescriptor 
{
	private String DIAGRAM;
    private String superType;
    /**
     * Boxed Boolean, so null is possible if CV_Sequence returns null, and unboxing it in a
     * condition would then throw a NullPointerException.
     */
    private Boolean isCreatable;
    private String singularName;
    private String pluralName;
    private String pathIcon;
    
	public CV_SequenceDescriptor() 
	{
		CV_Sequence cvs = new CV_Sequence();
		
		// Reading all six values from the same cvs instance keeps them consistent with one
		// another.
		DIAGRAM = cvs.getDIAGRAM();
		superType = cvs.getSuperType();
		isCreatable = cvs.getIsCreatable();
		singularName = cvs.getSingularName();
		pluralName = cvs.getPluralName();
		pathIcon = cvs.getPathIcon();
		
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
