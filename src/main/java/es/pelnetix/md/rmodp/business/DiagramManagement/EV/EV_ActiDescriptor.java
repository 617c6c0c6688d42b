/*
 * Captures six settings for a diagram kind: diagram identifier, super type, creatable flag,
 * singular name, plural name and icon path. The constructor reads them from a new EV_Acti instance
 * that lives only inside the constructor, so nothing outside can change them afterwards except
 * through this object's setters. The getters and setters only read and write the fields, with no
 * checks.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement.EV;

import es.pelnetix.md.rmodp.view.Diagram.EV.EV_Acti;

public class EV_ActiDescriptor {
    private String DIAGRAM;
    private String superType;
    /**
     * Boxed Boolean, so it stays null if the source returns null; a caller that unboxes it into a
     * primitive boolean would then get a NullPointerException.
     */
    private Boolean isCreatable;
    private String singularName;
    private String pluralName;
    private String pathIcon;

    public EV_ActiDescriptor() {
        EV_Acti descriptor = new EV_Acti();

        // The values are read field by field; a setting added to EV_Acti is not carried over
        // unless a field, an assignment here and accessors are added too.
        DIAGRAM = descriptor.getDIAGRAM();
        superType = descriptor.getSuperType();
        isCreatable = descriptor.getIsCreatable();
        singularName = descriptor.getSingularName();
        pluralName = descriptor.getPluralName();
        pathIcon = descriptor.getPathIcon();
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
