/*
 * Menu action that creates a diagram of a configured type inside the element behind a clicked
 * symbol, optionally stereotypes it and then opens it. The constructor stores the requestor and
 * the type, profile and stereotype names. actionPerformed does all the work in one session, first
 * loading the profile module from the plugin directory if the project lacks it.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator;

import com.nomagic.magicdraw.actions.MDAction;
import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.core.project.ProjectDescriptor;
import com.nomagic.magicdraw.core.project.ProjectDescriptorsFactory;
import com.nomagic.magicdraw.openapi.uml.ModelElementsManager;
import com.nomagic.magicdraw.openapi.uml.ReadOnlyElementException;
import com.nomagic.magicdraw.openapi.uml.SessionManager;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Namespace;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Profile;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import java.awt.event.ActionEvent;
import java.io.File;

public class CreateDiagram extends MDAction {
	
	
	/**
	 * Symbol the action was invoked on. Its model element becomes the owner of the new diagram, so
	 * it must be a Namespace or the cast in actionPerformed fails.
	 */
	private PresentationElement mRequestor;
	
	private String stereo;
	private String descriptor;
	private String vp_profile;
	private String session;
	 
	public CreateDiagram(PresentationElement requestor, String stereo, String diagram, String descriptor, String vp_profile, String session) {
		// The diagram type name and the session label are passed to MDAction as its first two
		// arguments, with no key stroke and no group.
		super(diagram, session, null, null);
		mRequestor = requestor;
		this.stereo = stereo;
		this.descriptor = descriptor;
		this.vp_profile = vp_profile;
		this.session = session;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Every model change below happens inside this session. It is closed after the try/catch,
		// so a ReadOnlyElementException still ends it.
		SessionManager.getInstance().createSession("Create "+this.session);
		try {
			Project project = Application.getInstance().getProject();
			Diagram clazz = (Diagram) ModelElementsManager.getInstance().createDiagram(this.descriptor, (Namespace)mRequestor.getElement());
			
			//Nos aseguramos de que tiene el estereotipo antes de abrirlo
			if(this.stereo != null){
				Profile profile = StereotypesHelper.getProfile(Application.getInstance().getProject(), this.vp_profile);
				if(profile == null){
					// When the profile is not in the project, ODP_Profile.mdzip is looked for
					// under user.dir/plugins/es.pelnetix.mdplugin.rmodp/profiles, attached with
					// useModule, and the lookup is repeated. If the profile is still missing, no
					// stereotype is added.
					String path = System.getProperty("user.dir") + File.separatorChar
							+ "plugins" + File.separatorChar
							+ "es.pelnetix.mdplugin.rmodp";
					ProjectDescriptor inputDescriptor1 = ProjectDescriptorsFactory.createProjectDescriptor(new File(path + File.separatorChar + "profiles" + File.separatorChar + "ODP_Profile.mdzip").toURI());
					Application.getInstance().getProjectsManager().useModule(Application.getInstance().getProject(), inputDescriptor1);
					profile = StereotypesHelper.getProfile(Application.getInstance().getProject(), this.vp_profile);
				}
				if(profile != null){
					Stereotype stereotype = StereotypesHelper.getStereotype(project, this.stereo, profile);
					if(stereotype != null){
						StereotypesHelper.addStereotype(clazz, stereotype);
					}
				}
			}//End Creacion estereotipo
			// Opens the new diagram in the editor only after the stereotype step has run.
			project.getDiagram(clazz).open();
		} catch (ReadOnlyElementException e1) {
			e1.printStackTrace();
		}
		SessionManager.getInstance().closeSession();
		

	}

}
