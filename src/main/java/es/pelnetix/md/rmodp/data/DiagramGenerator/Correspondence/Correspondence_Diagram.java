/*
 * Describes the correspondence diagram type to the modelling tool, taking its ID, names, creatable
 * flag and icon path from one static Correspondence_Descriptor. It supplies
 * Correspondence_Actions.ACTIONS as the action set and a Correspondence_Toolbar built with
 * getSuperType(). The diagram uses the class-diagram shortcut set and the base context menu. The
 * three icon methods all resolve the descriptor's icon path against this class.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.Correspondence;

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

import es.pelnetix.md.rmodp.business.DiagramManagement.Correspondence.Correspondence_Descriptor;

import java.net.URL;

import javax.swing.ImageIcon;

@SuppressWarnings("serial")
public class Correspondence_Diagram extends DiagramDescriptor{

	static Correspondence_Descriptor descriptor = new Correspondence_Descriptor();
	
	private static String diagram;
    private String supertype;
    private Boolean creatable;
    private String singular;
    private String plural;
    private String pathicon;
    /**
     * Static fields are initialised in textual order, so descriptor, declared above, already
     * exists when this runs.
     */
    public static final String DIAGRAM = Correspondence_Diagram.descriptor.getDIAGRAM();
	
    
    /**
     * Both branches yield "Class Diagram", so any descriptor value, "class" or not, gives the same
     * result. The toolbar receives this string as its superType.
     */
    public String getSuperType() {
    	String result = "";
    	
    	//Si el diagrama es del tipo CLASS
    	if(descriptor.getSuperType().equals("class")){result = "Class Diagram";}
    	//Si no se concreta el tipo, se da como DEFAULT el tipo CLASS.
    	else result = "Class Diagram";
    	
        return result;
    }
    
    /**
     * Reads only the descriptor; the creatable field and its setter play no part.
     */
    public boolean isCreatable() {
    	if(descriptor.getIsCreatable())return true;
    	return false;
    }

    public MDActionsManager getDiagramActions() {
		/*
		 * Se pasa el listado de acciones del diagrama
		 */ 
	    return Correspondence_Actions.ACTIONS;
}
    
    //Configuracion de la barra de herramientas del diagrama
    public AMConfigurator getDiagramToolbarConfigurator() {
    	/*
    	 * se pasa la configuración de la barra de herramientas del diagrama
    	 */
    	return new Correspondence_Toolbar(getSuperType());
}
    
    //Configuracion de las teclas de acceso rapido del diagrama
    public AMConfigurator getDiagramShortcutsConfigurator() {
    	/*
    	 * se seleccionan las acciones del ClassDiagramShortcutsConfigurator
    	 */
    	return new ClassDiagramShortcutsConfigurator();
    }
    
    //Configuracion del menu contextual del diagrama
    public DiagramContextAMConfigurator getDiagramContextConfigurator() {
    	return new BaseDiagramContextAMConfigurator();
    }
	/**
	 * Returns the DIAGRAM constant read from the descriptor, not the static diagram field that
	 * getDiagram returns.
	 */
	public String getDiagramTypeId() {
		return DIAGRAM;
	}
	
	public String getSingularDiagramTypeHumanName() {
		return descriptor.getSingularName();
	}
	
	public String getPluralDiagramTypeHumanName() {
		return descriptor.getPluralName();
	}
    
	@Override
	public ImageIcon getLargeIcon() {
		// The descriptor icon path is resolved relative to this class, at size 16.
		return new ImageIconProxy(new VectorImageIconControler(this.getClass(), descriptor.getPathIcon(), 16, 0));
	}

	@Override
    public ResizableIcon getSVGIcon() {
	        return ResizableIconHelper.createSVGIcon(getSVGIconURL());
	}
	    
	private URL getSVGIconURL() {
		// Class.getResource resolves a relative path against this class's package, a leading "/"
		// against the classpath root, and returns null when nothing is found. getSVGIcon and
		// getSmallIconURL both use this URL.
		return this.getClass().getResource(descriptor.getPathIcon());
	}

	@Override
	public URL getSmallIconURL() {
		return getSVGIconURL();
	}

	public static String getDiagram() {
		return diagram;
	}

	/**
	 * These accessors only hold local values; the overridden descriptor methods above read
	 * Correspondence_Descriptor instead.
	 */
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
