/*
 * Registers the TV diagram type with MagicDraw by extending DiagramDescriptor, with most answers
 * read from one static TV_Descriptor. Diagram actions come from the shared TV_Actions.ACTIONS. The
 * palette comes from a new TV_Toolbar built with the supertype, the shortcuts from the class
 * diagram configurator, and the context menu from the base configurator. The large, SVG and small
 * icons are all built from the descriptor's single icon path, resolved relative to this class.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.TV;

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

import es.pelnetix.md.rmodp.business.DiagramManagement.TV.TV_Descriptor;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 *
 * Extension of a class diagram descriptor to a TV diagram
 */

@SuppressWarnings("serial")
public class TV_Diagram extends DiagramDescriptor {

	/**
	 * Must stay above DIAGRAM, because static initializers run in textual order and DIAGRAM reads
	 * this field; if the two were swapped, DIAGRAM's initializer would dereference null.
	 */
	static TV_Descriptor descriptor = new TV_Descriptor();
	
	private static String diagram;
	private String supertype;
	private Boolean creatable;
	private String singular;
	private String plural;
	private String pathicon;
	
	/**
	 * Fixed once at class initialization and returned as the diagram type ID.
	 */
	public final static String DIAGRAM = descriptor.getDIAGRAM();
	
	//Methods needed in order to support and create a diagram
	
	public String getSuperType() {
		// Either branch yields "Class Diagram", so the result never varies. The descriptor's
		// supertype must still be non-null, since equals is called on it.
		if (descriptor.getSuperType().equals("class")){
			return "Class Diagram";
		}else{
			return "Class Diagram";
		}
		
		
    }

	public boolean isCreatable() {
		return descriptor.getIsCreatable();
    }
	
	@Override
	public MDActionsManager getDiagramActions() {
		return TV_Actions.ACTIONS;
    }

	@Override
	public AMConfigurator getDiagramToolbarConfigurator() {
		// A new toolbar configurator is made per call, and the supertype is handed on to build the
		// selection and common toolbars.
		return new TV_Toolbar(getSuperType());
    }

	@Override
	public AMConfigurator getDiagramShortcutsConfigurator() {
		return new ClassDiagramShortcutsConfigurator();
    }
	
	@Override
	public DiagramContextAMConfigurator getDiagramContextConfigurator() {
		return new BaseDiagramContextAMConfigurator();
    }
	
	public String getDiagramTypeId()
    {
        return DIAGRAM;
    }
	
	
	@Override
	public String getSingularDiagramTypeHumanName()
    {
        return descriptor.getSingularName();
    }
    

    @Override
    public String getPluralDiagramTypeHumanName()
    {
    	return descriptor.getPluralName();
    }
    
    public ImageIcon getLargeIcon()
    {
    	 // The large icon is drawn at 16 pixels from the same path used for the SVG icon.
    	 return new ImageIconProxy( new VectorImageIconControler(getClass() , descriptor.getPathIcon(), 16,0));
    }


 	public ResizableIcon getSVGIcon()
     {
        return ResizableIconHelper.createSVGIcon(getSVGIconURL());
     }


 	private URL getSVGIconURL()
 	{
 		// Class.getResource resolves the path against this class's package unless it starts with
 		// "/", and gives null when no resource matches.
 		return getClass().getResource(descriptor.getPathIcon());
 	}

    public URL getSmallIconURL()
    {
        // The small icon shares the SVG icon's URL.
        return getSVGIconURL();
    }

	//Getters and setters
	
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
