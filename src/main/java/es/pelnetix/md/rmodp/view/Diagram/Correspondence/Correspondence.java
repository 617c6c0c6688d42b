/*
 * Holds the descriptive settings of the Correspondence diagram type: a diagram name, a "CLASS"
 * super type, a creatable flag, singular and plural names, and an icon path. The constructor sets
 * each one to a fixed literal, and plain getters and setters read and replace them.
 */
package es.pelnetix.md.rmodp.view.Diagram.Correspondence;

public class Correspondence
{

    // DIAGRAM PROPERTIES
    private String DIAGRAM;
    private String superType;
    private Boolean isCreatable;
    private String singularName;
    private String pluralName;
    private String pathIcon;

    public Correspondence()
    {
        DIAGRAM = "Correspondence Diagram";
        superType = "CLASS";
        // isCreatable is a boxed Boolean, so setIsCreatable(null) is accepted and getIsCreatable
        // then returns null, which throws NullPointerException if a caller unboxes it to boolean.
        isCreatable = true;
        singularName = "Correspondence Diagram";
        pluralName = "Correspondence Diagrams";
        pathIcon = "icons/Correspondence_diagram_icon.svg";
    }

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

    public void setIsCreatable(Boolean creatable) {
        isCreatable = creatable;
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
