/*
 * Describes the enterprise activity diagram type to the modeling tool and takes most of its values
 * from one static EV_ActiDescriptor. It reports the type ID, the singular and plural names,
 * creatability and the icons from that descriptor. It maps the descriptor's super type code to a
 * built-in diagram name and hands that name to a new EV_ActiToolbar. Diagram actions come from the
 * shared EV_ActiActions.ACTIONS. Shortcuts and the context menu use the platform's class-diagram
 * shortcut configurator and base context configurator.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.EV;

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

import es.pelnetix.md.rmodp.business.DiagramManagement.EV.EV_ActiDescriptor;

import java.net.URL;

import javax.swing.ImageIcon;

public class EV_ActiDiagram extends DiagramDescriptor
{
	/**
	 * One descriptor shared by all instances; every reported property is read from it again on
	 * each call.
	 */
	static EV_ActiDescriptor descriptor = new EV_ActiDescriptor(); 
    private static String diagram;
	
	private String supertype;
	private Boolean creatable;
	private String singular;
	private String plural;
	private String pathicon;

	/**
	 * Set when the class loads. Static fields initialise in textual order, so descriptor must stay
	 * declared above this line or it would still be null here.
	 */
	public static final String DIAGRAM = descriptor.getDIAGRAM();
	
	public EV_ActiDiagram()
	{}


	/**
	 * Maps the descriptor code to a built-in diagram name; for example, "ACTIVITY" gives "Activity
	 * Diagram". Any code other than CLASS, SEQUENCE or ACTIVITY falls back to this type's own ID.
	 * The result is also what EV_ActiToolbar receives.
	 */
	public String getSuperType() 
	{
		if (descriptor.getSuperType().equals("CLASS"))	
			return "Class Diagram";
		else
			if (descriptor.getSuperType().equals("SEQUENCE"))	
				return "Sequence Diagram";
			else
				if (descriptor.getSuperType().equals("ACTIVITY"))	
					return "Activity Diagram";
				else
					return DIAGRAM;		
	}
	
	public boolean isCreatable()
    {
        return descriptor.getIsCreatable();
    }

	public MDActionsManager getDiagramActions()
    {
        return EV_ActiActions.ACTIONS;
    }

	/**
	 * Builds a new configurator on each call and passes it the mapped super type rather than the
	 * raw descriptor code.
	 */
	public AMConfigurator getDiagramToolbarConfigurator()
    {
        return new EV_ActiToolbar(getSuperType());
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

	public ImageIcon getLargeIcon()
    {
        // The large icon and the SVG icon both come from the descriptor's icon path, resolved
        // against this class's resources.
        return new ImageIconProxy( new VectorImageIconControler( getClass(), descriptor.getPathIcon(), 16, 0 ));
    }

	public ResizableIcon getSVGIcon()
    {
        return ResizableIconHelper.createSVGIcon( getSVGIconURL() );
    }

	/**
	 * Returns null when the icon path does not name a resource reachable from this class.
	 */
	private URL getSVGIconURL()
    {
        return getClass().getResource( descriptor.getPathIcon());
    }

	/**
	 * The small icon uses the same resource as the SVG icon.
	 */
	public URL getSmallIconURL()
    {
        return getSVGIconURL();
    }


	 public static String getDiagram() {
		return diagram;
	}


	public String getSupertype() {
		return supertype;
	}


	public void setSupertype(String supertype) {
		this.supertype = supertype;
	}


	public Boolean getCreatable() {
		return creatable;
	}


	public void setCreatable(Boolean creatable) {
		this.creatable = creatable;
	}


	public String getSingular() {
		return singular;
	}


	public void setSingular(String singular) {
		this.singular = singular;
	}


	public String getPlural() {
		return plural;
	}


	public void setPlural(String plural) {
		this.plural = plural;
	}


	public String getPathicon() {
		return pathicon;
	}


	public void setPathicon(String pathicon) {
		this.pathicon = pathicon;
	}


}
