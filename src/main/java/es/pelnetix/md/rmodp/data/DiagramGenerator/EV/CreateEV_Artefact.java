/*
 * Defines a palette action that draws a UML central buffer node, applies a stereotype from a named
 * profile to it, and shows that stereotype as text and icon. The constructor stores the profile
 * name, the stereotype name and the label. createElement builds the node in the open project and
 * looks the profile up there. If the profile is absent, it attaches a profile module from the
 * install directory and tries again, and it tags the node only when both profile and stereotype
 * are found. createPresentationElement then sets the stereotype display mode on the shape the
 * superclass builds for that node.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator.EV;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.project.ProjectDescriptor;
import com.nomagic.magicdraw.core.project.ProjectDescriptorsFactory;
import com.nomagic.magicdraw.properties.ChoiceProperty;
import com.nomagic.magicdraw.properties.PropertyManager;
import com.nomagic.magicdraw.ui.ImageIconProxy;
import com.nomagic.magicdraw.ui.VectorImageIconControler;
import com.nomagic.magicdraw.ui.actions.DrawShapeDiagramAction;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.magicdraw.uml.symbols.shapes.StereotypesDisplayModeOwner;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.activities.mdintermediateactivities.CentralBufferNode;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Profile;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import java.io.File;

import javax.swing.KeyStroke;

public class CreateEV_Artefact extends DrawShapeDiagramAction
{
    /**
     * Name of the profile looked up in the open project each time an element is created.
     */
    private String vp_profile;
    /**
     * Stereotype name, searched inside the resolved profile and applied to each new node.
     */
    private String stereo;
    private String metaclazz;
    private String name;
    
	public CreateEV_Artefact(String nameElement, String pathIcon, String profile, String stereo, String clazz, int  keyChar)
	{
		// The action ID is the element name with "DRAW_" in front, so a name "Order" gives
		// "DRAW_Order". The shortcut combines keyChar with the modifier value 17 exactly as given.
		super( "DRAW_" + nameElement, nameElement, KeyStroke.getKeyStroke( keyChar, 17 ) );
		// The large icon is loaded from pathIcon through this class's resources.
		setLargeIcon( new ImageIconProxy( new VectorImageIconControler( getClass(), pathIcon, 16, 0 ) ) );
		vp_profile = profile;
		this.stereo = stereo;
		metaclazz = clazz;
		name = nameElement;		
	}

	/**
	 * Called when the user draws the shape. It always returns the new node, whether or not a
	 * stereotype could be applied.
	 */
	protected Element createElement()
	{
		Element clazz = null;
		Element son_clazz = null;		
		
		CentralBufferNode node = Application.getInstance().getProject().getElementsFactory().createCentralBufferNodeInstance();		
		
		// A null result is treated as the profile not yet being part of the project.
		Profile profile = StereotypesHelper.getProfile(Application.getInstance().getProject(),vp_profile);		
	    if(profile == null)
		{
			// The module path is built from the tool's install directory, e.g.
			// "<install>/profiles/ODP_Profile.mdzip".
			ProjectDescriptor module = ProjectDescriptorsFactory.createProjectDescriptor(new File( System.getProperty("user.dir"), "profiles" + File.separatorChar + "ODP_Profile.mdzip").toURI());
			// The module is attached to the project and the lookup is repeated, so the profile can
			// be found on first use. If it is still missing, the node is returned plain.
			Application.getInstance().getProjectsManager().useModule(Application.getInstance().getProject(), module);								
			profile = StereotypesHelper.getProfile(Application.getInstance().getProject(),vp_profile);
		}

	    if(profile != null && !profile.equals("NO"))
	    {
		    // The stereotype is looked up by name within the resolved profile, and a null result
		    // leaves the node untagged.
		    Stereotype stereotype = StereotypesHelper.getStereotype(Application.getInstance().getProject(), stereo, profile);
		    if(stereotype != null)
		    {		    	
		    	StereotypesHelper.addStereotype((Element)node,stereotype);
		    }
	    }
	    
	    return node; 
	}	
		
	/**
	 * Adds a STEREOTYPES_DISPLAY_MODE choice property set to the text-and-icon mode, so the
	 * applied stereotype shows both its name and its icon on the new shape.
	 */
	protected PresentationElement createPresentationElement()
	{

		PresentationElement presentationElement = super.createPresentationElement();    
		
        PropertyManager propertyManager = new PropertyManager();
        ChoiceProperty property = new ChoiceProperty( "STEREOTYPES_DISPLAY_MODE", "STEREOTYPE_DISPLAY_MODE_TEXT_AND_ICON", StereotypesDisplayModeOwner.STEREOTYPES_DISPLAY_MODES);
        presentationElement.addProperty(property);		
		
        return presentationElement;
	 }
	 
	 public static String DRAW;	      
}
