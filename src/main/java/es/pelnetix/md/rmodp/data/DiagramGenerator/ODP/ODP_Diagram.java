package es.pelnetix.md.rmodp.data.DiagramGenerator.ODP;

import com.nomagic.actions.AMConfigurator;
import com.nomagic.magicdraw.actions.DiagramContextAMConfigurator;
import com.nomagic.magicdraw.actions.MDActionsManager;
import com.nomagic.magicdraw.ui.ImageIconProxy;
import com.nomagic.magicdraw.ui.ResizableIconHelper;
import com.nomagic.magicdraw.ui.VectorImageIconControler;
import com.nomagic.magicdraw.ui.actions.BaseDiagramContextAMConfigurator;
import com.nomagic.magicdraw.ui.actions.ClassDiagramShortcutsConfigurator;
import com.nomagic.magicdraw.uml.DiagramDescriptor;

import es.pelnetix.md.rmodp.business.DiagramManagement.ODP.ODP_Descriptor;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * It is used to create the Diagram descriptor, is the most important file because it decides everything about the diagram, since which
 * elements appear in the diagrams of creating its stereotypes, etc.
 */
public class ODP_Diagram extends DiagramDescriptor {
    /**
     * Built while the class loads; DIAGRAM below reads it, so this field must stay declared before
     * DIAGRAM.
     */
    static ODP_Descriptor descriptor= new ODP_Descriptor();  

    private static String diagram;
    private String supertype;
    private Boolean creatable;
    private String singular;
    private String plural;
    private String pathicon;
    /**
     * Diagram type ID fixed at class load; getDiagramTypeId returns it.
     */
    public static final String DIAGRAM= descriptor.getDIAGRAM();
  

    public String getSuperType() {
        // Both branches return "Class Diagram", so the descriptor's supertype value does not
        // change the result.
        if (ODP_Diagram.descriptor.getSuperType().equals("class")) {
            return "Class Diagram";
        }
        return "Class Diagram";
    }

    @Override
    public boolean isCreatable() {
        return descriptor.getIsCreatable();
    }

    @Override
    public MDActionsManager getDiagramActions() {
        return ODP_Actions.ACTIONS;
    }

    @Override
    public AMConfigurator getDiagramToolbarConfigurator() {
        // The toolbar receives the class diagram supertype and takes its actions from
        // ODP_Actions.ACTIONS.
        return new ODP_Toolbar(this.getSuperType());
    }

    @Override
    public AMConfigurator getDiagramShortcutsConfigurator() {
        return new ClassDiagramShortcutsConfigurator();
    }

    @Override
    public DiagramContextAMConfigurator getDiagramContextConfigurator() {
        return new BaseDiagramContextAMConfigurator();
    }

    @Override
    public String getDiagramTypeId() {
        return DIAGRAM;
    }

    @Override
    public String getSingularDiagramTypeHumanName() {

        return descriptor.getSingularName();
    }

    @Override
    public String getPluralDiagramTypeHumanName() {
        return descriptor.getPluralName();
    }

    @Override
    public ImageIcon getLargeIcon() {
        // The large icon is built from the same path as the SVG icon, at 16 pixels.
        return new ImageIconProxy(new VectorImageIconControler(this.getClass(), descriptor.getPathIcon(), 16, 0));
    }

    /**
     * Returns the SVG icon for diagram.
     *
     * @return SVG icon for diagram.
     */
    @Override
    public com.nomagic.ui.ResizableIcon getSVGIcon() {

        return ResizableIconHelper.createSVGIcon(getSVGIconURL());
    }

    private java.net.URL getSVGIconURL() {
        // The path is resolved against this class's resources; the result is null if no resource
        // is found there.
        return this.getClass().getResource(descriptor.getPathIcon());
    }

    @Override
    public URL getSmallIconURL() {
        return getSVGIconURL();
    }

    /**
     * @return the diagram
     */
    public static String getDiagram() {
        // Nothing shown here sets this field, so it stays null unless assigned elsewhere; it is
        // not the DIAGRAM constant.
        return diagram;
    }

       /**
        * These fields are separate from the descriptor values that the overridden methods above
        * return.
        */
       public String getSupertype() {
        return supertype;
    }

    /**
     * @param supertype the supertype to set
     */
    public void setSupertype(String supertype) {
        this.supertype = supertype;
    }

    /**
     * @return the creatable
     */
    public Boolean getCreatable() {
        return creatable;
    }

    /**
     * @param creatable the creatable to set
     */
    public void setCreatable(Boolean creatable) {
        this.creatable = creatable;
    }

    /**
     * @return the singular
     */
    public String getSingular() {
        return singular;
    }

    /**
     * @param singular the singular to set
     */
    public void setSingular(String singular) {
        this.singular = singular;
    }

    /**
     * @return the plural
     */
    public String getPlural() {
        return plural;
    }

    /**
     * @param plural the plural to set
     */
    public void setPlural(String plural) {
        this.plural = plural;
    }

    /**
     * @return the pathicon
     */
    public String getPathicon() {
        return pathicon;
    }

    /**
     * @param pathicon the pathicon to set
     */
    public void setPathicon(String pathicon) {
        this.pathicon = pathicon;
    }


}
