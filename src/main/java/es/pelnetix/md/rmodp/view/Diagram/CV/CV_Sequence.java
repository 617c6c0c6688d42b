/*
 * Holds the same six descriptor properties as the computational viewpoint diagram class, here for
 * a sequence diagram type based on "SEQUENCE". Getters return the live fields and setters replace
 * them without checks. The icon path is the same one the diagram-context entry uses for "CV
 * Sequence".
 */
package es.pelnetix.md.rmodp.view.Diagram.CV;

public class CV_Sequence {
    
    private String DIAGRAM = "CV_Sequence Diagram";
    private String superType = "SEQUENCE"; 
    /**
     * This is a boxed Boolean, so setIsCreatable(null) is accepted, and unboxing the getter's
     * result then throws a NullPointerException.
     */
    private Boolean isCreatable = true;
    private String singularName = "CV Sequence Diagram";
    private String pluralName = "CV Sequence Diagrams";
    private String pathIcon = "icons/CV_Seq_icon.svg";

    //Getters & Setters

    public String getDIAGRAM() {
        return DIAGRAM;
    }

    public void setDIAGRAM(String DIAGRAM) {
        this.DIAGRAM = DIAGRAM;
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
