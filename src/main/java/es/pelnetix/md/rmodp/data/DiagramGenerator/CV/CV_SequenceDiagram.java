/*
 * Describes the CV sequence diagram type to the tool. A static CV_SequenceDescriptor supplies the
 * type ID, human names, creatability, supertype and icon path. getDiagramActions returns the
 * prebuilt CV_SequenceActions.ACTIONS, and getDiagramToolbarConfigurator builds a
 * CV_SequenceToolbar with the supertype name. CV_DiagramContext registers an instance of this
 * class with the tool when its ID is not yet known.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.CV;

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

import es.pelnetix.md.rmodp.business.DiagramManagement.CV.CV_SequenceDescriptor;

import java.net.URL;

import javax.swing.ImageIcon;

public class CV_SequenceDiagram extends DiagramDescriptor {

    /**
     * DIAGRAM reads this during class initialization, so this line must stay above DIAGRAM to
     * avoid a call on null.
     */
    static CV_SequenceDescriptor descriptor= new CV_SequenceDescriptor();

    /**
     * The fields behind the plain accessors below are not read by the descriptor methods, which
     * use descriptor instead.
     */
    private static String diagram;
    private String supertype;
    private Boolean creatable;
    private String singular;
    private String plural;
    private String pathicon;

    /**
     * Fixed at class load. CV_DiagramContext uses it to check whether this type is already
     * registered.
     */
    public final static String DIAGRAM = descriptor.getDIAGRAM();

    
    /**
     * The match is case-sensitive: "CLASS" gives "Class Diagram" and "SEQUENCE" gives "Sequence
     * Diagram". Any other value, such as "sequence", falls back to this type's own ID.
     */
    public String getSuperType() {
        if(descriptor.getSuperType().equals("CLASS")){
	    	return "Class Diagram";
    	}else if(descriptor.getSuperType().equals("SEQUENCE")){
    	    	return "Sequence Diagram";
	}else {
  		return DIAGRAM;
	}
    }

    public boolean isCreatable() {
    	return descriptor.getIsCreatable();
    }


    public MDActionsManager getDiagramActions()
    {
    	return CV_SequenceActions.ACTIONS;
    }


    public AMConfigurator getDiagramToolbarConfigurator() {
	    // A new toolbar configurator is built on each call and given the supertype name chosen
	    // above.
	    return new CV_SequenceToolbar(getSuperType());
    }

    public AMConfigurator getDiagramShortcutsConfigurator() {
    	
	    // Even for this sequence type, shortcuts come from the stock class-diagram configurator.
	    return new ClassDiagramShortcutsConfigurator();
    	
    }
  
    public DiagramContextAMConfigurator getDiagramContextConfigurator() {
    	  return new BaseDiagramContextAMConfigurator();
  	}
    
    public String getDiagramTypeId() {
    	
        return DIAGRAM;
    }
  
    public String getSingularDiagramTypeHumanName() {
	  return descriptor.getSingularName();
    }
    
    public String getPluralDiagramTypeHumanName() {
    	return descriptor.getPluralName();
    }
    
    public ImageIcon getLargeIcon() {
    	  // The icon is built at 16 pixels from the descriptor's path, resolved relative to this
    	  // class.
    	  return new ImageIconProxy(new VectorImageIconControler(getClass(),descriptor.getPathIcon(),16, 0));
    }
    
    public ResizableIcon getSVGIcon() {
    	return ResizableIconHelper.createSVGIcon(getSVGIconURL());
    }
    
    private URL getSVGIconURL() {
    	// The path is resolved by Class.getResource, which returns null when nothing is found
    	// there.
    	return getClass().getResource(descriptor.getPathIcon());
    }
  
    public URL getSmallIconURL() {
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
