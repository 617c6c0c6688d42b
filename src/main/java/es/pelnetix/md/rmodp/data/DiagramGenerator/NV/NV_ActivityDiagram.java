/*
 * Describes the activity variant of the diagram type to MagicDraw. Type ID, names, icons and
 * creatability come from a shared NV_ActivityDescriptor. Actions come from NV_ActivityActions, the
 * palette from NV_ActivityToolbar, and shortcuts and context menus from stock configurators.
 * getSuperType turns the descriptor's supertype code into the name of the stock diagram this one
 * builds on, and passes that name on to the toolbar.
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

import es.pelnetix.md.rmodp.business.DiagramManagement.NV.NV_ActivityDescriptor;

import java.net.URL;

import javax.swing.ImageIcon;

public class NV_ActivityDiagram extends DiagramDescriptor
{
    /**
     * Created once at class load and shared by all instances. DIAGRAM below reads it, which works
     * because static initialisers run in textual order.
     */
    static NV_ActivityDescriptor    descriptor = new NV_ActivityDescriptor();
    
    private static String diagram;
    private String supertype;
    private Boolean creatable;
    private String singular;
    private String plural;
    private String pathicon;
    
    /**
     * Fixed at class load, so the type ID cannot change while the plugin runs.
     */
    public static final String DIAGRAM = descriptor.getDIAGRAM();

    /**
     * Maps the code to a stock diagram name with case-sensitive matching. For example, ACTIVITY
     * gives "Activity Diagram", while lower-case activity or any other code falls through to this
     * diagram's own ID. A null code throws NullPointerException.
     */
    public String getSuperType()
    {
        if(descriptor.getSuperType().equals("CLASS"))
        {            
            return "Class Diagram";
        }
        else if(descriptor.getSuperType().equals("SEQUENCE"))
        {
            return "Sequence Diagram";
        }
        else if(descriptor.getSuperType().equals("ACTIVITY"))
        {
            return "Activity Diagram";
        }
        else    return DIAGRAM;
    }

    public boolean isCreatable()
    {
        return descriptor.getIsCreatable();
    }

    public MDActionsManager getDiagramActions()
    {
        return NV_ActivityActions.ACTIONS;
    }

    public AMConfigurator getDiagramToolbarConfigurator()
    {
        // The resolved supertype is what the toolbar uses to build its stock selection and common
        // groups.
        return new NV_ActivityToolbar(getSuperType());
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
     * The large icon is built from the same path and the same 16 size as the SVG and small icons.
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

    /**
     * Class.getResource resolves the path relative to this class's package unless it starts with a
     * slash. It returns null when nothing is found there.
     */
    private URL getSVGIconURL()
    {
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
