/*
 * Describes the CV diagram type to the tool. A static CV_Descriptor supplies the type ID, human
 * names, creatability and icon path, and the descriptor methods read their answers from it.
 * getDiagramActions hands over the prebuilt CV_Actions.ACTIONS, and the toolbar comes from a
 * CV_Toolbar built with the supertype name. Shortcuts and context menus use the tool's stock
 * class-diagram and base configurators.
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

import es.pelnetix.md.rmodp.business.DiagramManagement.CV.CV_Descriptor;

import java.net.URL;

import javax.swing.ImageIcon;

public class CV_Diagram extends DiagramDescriptor {

  //Definition of atributes
	static CV_Descriptor descriptor= new CV_Descriptor();
  
	/**
	 * The fields behind the plain accessors below are not read by the descriptor methods, which
	 * take their values from descriptor instead.
	 */
	private static String diagram;
	private String supertype;
  
	private Boolean creatable; 
  	
	private String singular;
  	private String plural;

	private String pathicon;
  //End of atributtes definition

	public final static String DIAGRAM = descriptor.getDIAGRAM();

	/**
	 * Both branches return "Class Diagram", so the result is the same for any supertype value. The
	 * equals call still throws if descriptor's supertype is null.
	 */
	public String getSuperType() 
	{
    	  if (descriptor.getSuperType().equals("class"))
	  {
		  return "Class Diagram";
	  }
	  else
	  {
 		  return "Class Diagram";
	  }  
	
	}

	public boolean isCreatable() {
    	  return descriptor.getIsCreatable();
	}



	public MDActionsManager getDiagramActions() {
    	  return CV_Actions.ACTIONS;
	}

	public AMConfigurator getDiagramToolbarConfigurator() {
		// A new configurator is built on each call, with the supertype name passed through.
		return new CV_Toolbar(getSuperType());
	}

	public AMConfigurator getDiagramShortcutsConfigurator() {
    	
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
    		// Built at 16 pixels from the descriptor's icon path, with the path resolved relative
    		// to this class.
    		return new ImageIconProxy(new VectorImageIconControler(getClass(),
														   descriptor.getPathIcon(),
														   16, 0));
	}
  
 	public ResizableIcon getSVGIcon() {
    		
		return ResizableIconHelper.createSVGIcon(getSVGIconURL());
	}
  	
	private URL getSVGIconURL() {
    	// Class.getResource reads a path beginning with "/" from the classpath root and any other
    	// path relative to this class's package. It returns null when the resource is absent.
    	return getClass().getResource(descriptor.getPathIcon());
	}
  
	public URL getSmallIconURL() {
    		// The small icon and the SVG icon share this one resource URL.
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
