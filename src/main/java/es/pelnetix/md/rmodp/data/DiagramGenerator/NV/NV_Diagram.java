/*
 * Describes the class-based diagram type to MagicDraw. Type ID, names, icon and creatability come
 * from a shared NV_Descriptor. Actions come from NV_Actions.ACTIONS and the palette from
 * NV_Toolbar; shortcuts and context menus come from stock class-diagram configurators. Both
 * branches of getSuperType give Class Diagram, and that name is what the toolbar receives.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.NV;

import com.nomagic.actions.AMConfigurator;
import com.nomagic.magicdraw.actions.DiagramContextAMConfigurator;
import com.nomagic.magicdraw.actions.MDActionsManager;
import com.nomagic.magicdraw.ui.ImageIconProxy;
import com.nomagic.magicdraw.ui.ResizableIconHelper;
import com.nomagic.magicdraw.ui.VectorImageIconControler;
import com.nomagic.magicdraw.ui.actions.BaseDiagramContextAMConfigurator;
import com.nomagic.magicdraw.ui.actions.ClassDiagramShortcutsConfigurator;
import com.nomagic.magicdraw.uml.DiagramDescriptor;
import com.nomagic.ui.ResizableIcon;

import es.pelnetix.md.rmodp.business.DiagramManagement.NV.NV_Descriptor;

import java.net.URL;

import javax.swing.ImageIcon;

public class NV_Diagram extends DiagramDescriptor
{
    /**
     * Created at class load and shared by all instances. It must be initialised before DIAGRAM
     * reads it, which textual order ensures.
     */
    static NV_Descriptor    descriptor = new NV_Descriptor();
    
    private static String diagram;
    private String supertype;
    private Boolean creatable;
    private String singular;
    private String plural;
    private String pathicon;
    
    public static final String DIAGRAM = descriptor.getDIAGRAM();

    /**
     * Both branches return "Class Diagram", so a code of class, SEQUENCE or anything else gives
     * the same result. The equals call still needs a non-null supertype from the descriptor.
     */
    public String getSuperType()
    {
        if(descriptor.getSuperType().equals("class"))
        {            
            return "Class Diagram";
        }
        else    return "Class Diagram";
    }

    public boolean isCreatable()
    {
        return descriptor.getIsCreatable();
    }

    public MDActionsManager getDiagramActions()
    {
        // Returning the static manager makes NV_Actions load and fill it the first time this is
        // called.
        return NV_Actions.ACTIONS;
    }

    public AMConfigurator getDiagramToolbarConfigurator()
    {
        return new NV_Toolbar(getSuperType());
    }

    public AMConfigurator getDiagramShortcutsConfigurator()
    {
        return new ClassDiagramShortcutsConfigurator();
    }

    public DiagramContextAMConfigurator getDiagramContextConfigurator()
    {
        return new BaseDiagramContextAMConfigurator();
    }

    public String getDiagramTypeId()
    {
        return DIAGRAM;
    }

    public String getSingularDiagramTypeHumanName()
    {
        return descriptor.getSingularName();
    }

    public String getPluralDiagramTypeHumanName()
    {
        return descriptor.getPluralName();
    }

    /**
     * Uses the same path and 16 size as the SVG and small icons, so all three come from one image
     * file.
     */
    public ImageIcon getLargeIcon()
    {
        ImageIconProxy iconProxy = new ImageIconProxy(
            new VectorImageIconControler(getClass(), descriptor.getPathIcon(), 16, 0));

        return iconProxy;
    }

    public ResizableIcon getSVGIcon()
    {
        return ResizableIconHelper.createSVGIcon(getSVGIconURL());
    }

    private URL getSVGIconURL()
    {
        // A class-relative lookup that yields null when no resource exists at the descriptor's
        // path. That null then reaches both createSVGIcon and getSmallIconURL.
        return getClass().getResource(descriptor.getPathIcon());
    }

    public URL getSmallIconURL()
    {
        return getSVGIconURL();
    }
    
    public static String getDiagram()
    {
        return diagram;
    }   
    
    public String getSupertype()
    {
        return supertype;
    }
    
    public void setSupertype(String supertype)
    {
        this.supertype = supertype;
    }
    
    public Boolean getCreatable()
    {
        return creatable;
    }
    
    public void setCreatable(Boolean creatable)
    {
        this.creatable = creatable;
    }
    
    public String getSingular()
    {
        return singular;
    }
    
    public void setSingular(String singular)
    {
        this.singular = singular;
    }
    
    public String getPlural()
    {
        return plural;
    }
    
    public void setPlural(String plural)
    {
        this.plural = plural;
    }
    
    public String getPathicon()
    {
        return pathicon;
    }
    
    public void setPathicon(String pathicon)
    {
        this.pathicon = pathicon;
    }
}
