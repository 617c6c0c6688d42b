/*
 * Describes the EV diagram type to MagicDraw. The type id, human names, creatability and icon path
 * are read from one static EV_Descriptor. The toolbar comes from EV_Toolbar and the diagram
 * actions from the shared EV_Actions.ACTIONS. Shortcuts come from the class diagram configurator
 * and the context menu from the base configurator. The getter and setter pairs at the end use
 * instance fields that none of the descriptor-backed methods read.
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

import es.pelnetix.md.rmodp.business.DiagramManagement.EV.EV_Descriptor;

import java.net.URL;

import javax.swing.ImageIcon;

public class EV_Diagram extends DiagramDescriptor
{
	// Get values from diagram configuration
	static EV_Descriptor descriptor = new EV_Descriptor();
	
	/**
	 * getDiagram returns this static field, not DIAGRAM; this class never assigns it.
	 */
	private static String diagram;
	private String supertype;
	private Boolean creatable;
	private String singular;
	private String plural;
	private String pathicon;
	
	/**
	 * Fixed once at class load. getDiagramTypeId returns it, so later changes inside the
	 * descriptor do not change the type id.
	 */
	public static final String DIAGRAM = descriptor.getDIAGRAM();
	
//-----------------------------------------------------------------------------------------------------------------------------------
	
	public String getSuperType()
	{
		// Both branches return "Class Diagram", so the supertype is the class diagram whatever the
		// descriptor holds. A null supertype from the descriptor throws NullPointerException at
		// this equals call.
		if(descriptor.getSuperType().equals("class"))
			return ("Class Diagram");
		else
			return ("Class Diagram");
	}
	
//-----------------------------------------------------------------------------------------------------------------------------------

	public boolean isCreatable()
	{
		// Whether users may create this diagram type comes straight from the descriptor
		// configuration.
		return (descriptor.getIsCreatable());
	}
	
//-----------------------------------------------------------------------------------------------------------------------------------

	public MDActionsManager getDiagramActions() 
	{	
		// All EV diagrams share this one manager, and EV_Toolbar resolves its palette entries from
		// it.
		return EV_Actions.ACTIONS;
	}
	
//-----------------------------------------------------------------------------------------------------------------------------------

	public AMConfigurator getDiagramToolbarConfigurator() 
	{	
		// A new EV_Toolbar is built on each call, using the supertype from getSuperType, which is
		// always "Class Diagram".
		return new EV_Toolbar(getSuperType());
	
	}
	
//-----------------------------------------------------------------------------------------------------------------------------------

	public AMConfigurator getDiagramShortcutsConfigurator() 
	{
		return new ClassDiagramShortcutsConfigurator();
	}
	
//-----------------------------------------------------------------------------------------------------------------------------------

	@Override
	public DiagramContextAMConfigurator getDiagramContextConfigurator()
	{
		// A plain base configurator, so no EV-specific entries are added to the diagram's own
		// context menu here.
		return new BaseDiagramContextAMConfigurator();
	}
	
//-----------------------------------------------------------------------------------------------------------------------------------
	
	public String getDiagramTypeId() 
	{	
		// Same value as the static DIAGRAM, taken from the descriptor when the class loaded.
		return DIAGRAM;
	}
	
//-----------------------------------------------------------------------------------------------------------------------------------

	public String getSingularDiagramTypeHumanName()
	{
		// Both human-readable names are read from the descriptor on each call rather than cached.
		return descriptor.getSingularName();
	}

//-----------------------------------------------------------------------------------------------------------------------------------
	
	public String getPluralDiagramTypeHumanName() 
	{
		return descriptor.getPluralName();
	}

//-----------------------------------------------------------------------------------------------------------------------------------

	public ImageIcon getLargeIcon() 
	{
		//Returns a proxy for an ImageIcon instance which was loaded using the advanced resource
		//controller class loader.
		return new ImageIconProxy(new VectorImageIconControler(this.getClass(), descriptor.getPathIcon(), 16, 0));
	}
	
//-----------------------------------------------------------------------------------------------------------------------------------

	@Override
	public ResizableIcon getSVGIcon()
	{		
		// The SVG icon, the small icon URL and the large icon all share the descriptor's icon
		// path.
		return ResizableIconHelper.createSVGIcon(getSVGIconURL());
	}
	
//-----------------------------------------------------------------------------------------------------------------------------------

	private URL getSVGIconURL()
	{
		// Class.getResource treats a path without a leading "/" as relative to this class's
		// package. It returns null when no resource is found, and that null is passed on to the
		// SVG icon helper and to getSmallIconURL callers.
		return this.getClass().getResource(descriptor.getPathIcon());
	}
	
//-----------------------------------------------------------------------------------------------------------------------------------

	public URL getSmallIconURL()
	{
		return getSVGIconURL();
	}
	
	/**
	 * @return the diagram
	 */
	public static String getDiagram() {
		return diagram;
	}
	
	/**
	 * @return the supertype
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
