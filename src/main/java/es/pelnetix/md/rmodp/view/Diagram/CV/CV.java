/*
 * Holds the descriptor of the computational viewpoint diagram type as six mutable properties, each
 * with a default: an identifying name, a base type of "CLASS", a creatable flag, singular and
 * plural display names, and an icon path. Each getter returns the field as it stands and each
 * setter replaces it without checks. Any change is therefore seen by every later read of the same
 * instance.
 */
package es.pelnetix.md.rmodp.view.Diagram.CV;

public class CV {
    
    private String DIAGRAM = "Computational Viewpoint Diagram";
    private String superType = "CLASS";
    /**
     * This is a boxed Boolean, so setIsCreatable(null) is accepted, and a caller that unboxes the
     * getter's result then gets a NullPointerException.
     */
    private Boolean isCreatable = true;
    private String singularName = "Computational Viewpoint Diagram";
    private String pluralName = "Computational Viewpoint Diagrams";
    private String pathIcon = "icons/CV_diagram_icon.svg";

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
