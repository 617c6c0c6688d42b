/*
 * Describes the IV diagram type to the modelling tool: its type ID, display names, whether users
 * may create it, its icons, and which action set and configurators its editor uses. Most values
 * come from one shared IV_Descriptor. The actions come from IV_Actions.ACTIONS, and the palette
 * comes from an IV_Toolbar built with this type's super type.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.IV;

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

import es.pelnetix.md.rmodp.business.DiagramManagement.IV.IV_Descriptor;

import java.net.URL;

import javax.swing.ImageIcon;

public class IV_Diagram extends DiagramDescriptor{
	
	/**
	 * Must stay above DIAGRAM, because static initialisers run top to bottom. Moving it below
	 * would leave descriptor null when DIAGRAM is computed, and class loading would fail.
	 */
	static IV_Descriptor descriptor=new IV_Descriptor();
	private static String diagram;
	private String supertype;
	private Boolean creatable;
	private String singular;
	private String plural;
	private String pathicon;


	/**
	 * Read once at class load and returned by getDiagramTypeId, so later changes inside the
	 * descriptor do not alter the type ID.
	 */
	public static final String DIAGRAM=descriptor.getDIAGRAM();



	/**
	 * Supplies the base type name handed to IV_Toolbar, which uses it to build the selection and
	 * common toolbars.
	 */
	public String getSuperType() {
		if (descriptor.getSuperType().equals("class")){			
			return("Class Diagram");
		}else{
			return("Class Diagram");
			
		}
		
	}

	public boolean isCreatable() {
		return (descriptor.getIsCreatable());
	}

	/*
	 * Toolbars, Shortcuts & Actions Controller
	 */

	@Override
	public MDActionsManager getDiagramActions() {

		// The first call loads IV_Actions and so runs its static block, which builds the shared
		// action set.
		return IV_Actions.ACTIONS;

	}

	@Override
	public AMConfigurator getDiagramToolbarConfigurator() {

		return new IV_Toolbar(getSuperType());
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



	/*
	 * Icon
	 * 
	 */


	@Override
	public ImageIcon getLargeIcon() {

		// The large icon uses the same path as the SVG icon, drawn as a 16-pixel vector image.
		return new ImageIconProxy(new VectorImageIconControler(getClass(),descriptor.getPathIcon(),16,0));
		
	}
	@Override
	public ResizableIcon getSVGIcon() {

		return ResizableIconHelper.createSVGIcon(getSVGIconURL());
		
	}

	private URL getSVGIconURL() {
		// Class.getResource resolves a path without a leading slash against this class's package
		// and returns null when nothing is found. Both getSVGIcon and getSmallIconURL rely on this
		// lookup.
		return getClass().getResource(descriptor.getPathIcon());
	}
	
	@Override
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
