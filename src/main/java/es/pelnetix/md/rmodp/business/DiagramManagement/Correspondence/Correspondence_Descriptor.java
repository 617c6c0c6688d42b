/*
 * Takes six descriptive values from a Correspondence instance built in the constructor: the
 * identifier, super type, creatable flag, singular and plural names, and icon path. The instance
 * is not kept after the constructor returns, so the fields here are a snapshot, and the setters
 * alter only this descriptor and not the source.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.Correspondence;

import es.pelnetix.md.rmodp.view.Diagram.Correspondence.Correspondence;

public class Correspondence_Descriptor 
{
	private String DIAGRAM;
    private String superType;
    /**
     * Boxed Boolean, so it may be null if Correspondence returns null, and unboxing it in a
     * condition would then throw a NullPointerException.
     */
    private Boolean isCreatable;
    private String singularName;
    private String pluralName;
    private String pathIcon;
    
	public Correspondence_Descriptor() 
	{
		Correspondence c = new Correspondence();
		
		// All six values come from the single instance c, so they describe the same diagram type.
		DIAGRAM = c.getDIAGRAM();
		superType = c.getSuperType();
		isCreatable = c.getIsCreatable();
		singularName = c.getSingularName();
		pluralName = c.getPluralName();
		pathIcon = c.getPathIcon();
		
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
