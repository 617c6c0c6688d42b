/*
 * Palette tool that draws a UML Model element. createElement creates the model only for the
 * keyword "model", resolves the ODP profile (loading it from the install directory if needed) and
 * applies the configured stereotype. For six specification titles it registers a one-shot
 * Listener. Once the draw command executes, that Listener gives the model the HyperlinkOwner
 * stereotype, creates a view-specific diagram inside it and sets the hyperlink tags to that
 * diagram.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator;

import com.nomagic.magicdraw.commands.Command;
import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.core.project.ProjectDescriptor;
import com.nomagic.magicdraw.core.project.ProjectDescriptorsFactory;
import com.nomagic.magicdraw.openapi.uml.ModelElementsManager;
import com.nomagic.magicdraw.openapi.uml.ReadOnlyElementException;
import com.nomagic.magicdraw.properties.PropertyPool;
import com.nomagic.magicdraw.ui.ImageIconProxy;
import com.nomagic.magicdraw.ui.VectorImageIconControler;
import com.nomagic.magicdraw.ui.actions.DrawShapeDiagramAction;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.auxiliaryconstructs.mdmodels.Model;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Namespace;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Profile;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import es.pelnetix.md.rmodp.data.DiagramGenerator.CV.CV_Diagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.Correspondence.Correspondence_Diagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.EV.EV_Diagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.IV.IV_Diagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.NV.NV_Diagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.ODP.ODP_Diagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.TV.TV_Diagram;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.KeyStroke;

public class CreateModel extends DrawShapeDiagramAction {

	/**
	 * Name of the profile searched for the stereotype on each createElement call.
	 */
	private String vp_profile;

	private String stereo;

	/**
	 * Only the value "model" produces an element. Any other value makes createElement return null.
	 */
	private String metaclazz;

	/**
	 * Tool title, used both as the action name and as the key choosing the automatic diagram type.
	 */
	private String name;
	
	public static String DRAW;

	/**
	 * Metodo que crea la acción de la paleta
	 * 
	 * @param nameElement Titulo de la acción.
	 * @param pathIcon Nombre del fichero del icono que se pondrá en la paleta.
	 * @param profile Identificador del profile
	 * @param stereo Estereotipo que tendrá el elemento creado.
	 * @param clazz metaclase del elemento a crear
	 * @param key Atajo de teclado para acceso rapido. Utilizar nombre presente en la clase KeyEvent del paquete java.awt.event.*
	 */
	public CreateModel(String nameElement, String pathIcon, String profile,
			String stereo, String clazz, int key) {
		// The action id is "DRAW_" plus the title, and the title is the visible name.
		super("DRAW_" + nameElement, nameElement, KeyStroke.getKeyStroke(
				key, 17));
		setLargeIcon(new ImageIconProxy(new VectorImageIconControler(this
				.getClass(), pathIcon, 16, 0)));

		this.vp_profile = profile;
		this.stereo = stereo;

		this.metaclazz = clazz;

		this.name = nameElement;
	}

	@Override
	/**
	 * Metodo que crea el modelo y le aplica el estereotipo.
	 * 
	 * @return son (modelo creado)
	 */
	public Model createElement() {
		Model son = null;
		Element son_clazz = null;
		if (metaclazz.equals("model")) {
			Project project = Application.getInstance().getProject();
			Model model = project.getElementsFactory().createModelInstance();
			// Only these six titles trigger an automatic diagram. For example, "Engineering_Spec"
			// later gets NV_Diagram.DIAGRAM.
			if (name.equals("Information_Spec")
					|| name.equals("Enterprise_Spec")
					|| name.equals("Computational_Spec")
					|| name.equals("Engineering_Spec")
					|| name.equals("Technology_Spec")
					|| name.equals("ODP_SystemSpec")) {

				Command lastCommand = project.getCommandHistory()
						.getLastCommand();

				// The listener is added only while the last command is still unexecuted, meaning
				// the draw command for this model is pending. It therefore runs once the model has
				// been committed.
				if (lastCommand != null && !lastCommand.wasExecuted()) {
					project.addPropertyChangeListener(new Listener(model, name));
				}
			}
			son = model;
		}

		// cargamos el perfil si no está cargado.
		Profile profile = StereotypesHelper.getProfile(Application
				.getInstance().getProject(), this.vp_profile);
		// If the project does not have the profile, ODP_Profile.mdzip under user.dir/profiles is
		// attached as a module and the lookup is retried. A second miss leaves the model without a
		// stereotype.
		if (profile == null) {
			ProjectDescriptor inputDescriptor1 = ProjectDescriptorsFactory
					.createProjectDescriptor(new File(System.getProperty("user.dir"), "profiles" + File.separatorChar + "ODP_Profile.mdzip")
							.toURI());
			Application.getInstance().getProjectsManager().useModule(
					Application.getInstance().getProject(), inputDescriptor1);
			profile = StereotypesHelper.getProfile(Application.getInstance()
					.getProject(), this.vp_profile);
		}

		if (profile != null && !profile.equals("NO")) {
			Stereotype stereotype;
			// The stereotype is looked up by name inside the resolved profile. A missing name is
			// skipped instead of applied.
			stereotype = StereotypesHelper.getStereotype(Application
					.getInstance().getProject(), this.stereo, profile);
			if (stereotype != null) {
				StereotypesHelper.addStereotype(son, stereotype);
			}

		}
		// Null when metaclazz was not "model".
		return son;
	}

	@Override
	/**
	 * Metodo para propiedades especificas de las figuras.
	 */
	protected PresentationElement createPresentationElement() {
		// Starts from the superclass shape and sets SUPPRESS_CLASS_ATTRIBUTES and
		// SUPPRESS_CLASS_OPERATIONS to true on it.
		PresentationElement pe = super.createPresentationElement();
		// Añadimos propiedades al la figura
		pe.addProperty(PropertyPool.getBooleanProperty(
				"SUPPRESS_CLASS_ATTRIBUTES", true, "ATTRIBUTES"));
		pe.addProperty(PropertyPool.getBooleanProperty(
				"SUPPRESS_CLASS_OPERATIONS", true, "OPERATIONS"));

		return pe;
	}

	/**
	 * One-shot listener that adds the hyperlinked default diagram once the model's creation
	 * command has executed.
	 */
	private static class Listener implements PropertyChangeListener {

		private Element mModel;
		private String name;

		public Listener(Element model, String name) {
			super();
			this.mModel = model;
			this.name = name;
		}

		public void propertyChange(PropertyChangeEvent evt) {
			// Only the "Command Executed" property triggers the work. Every other project event
			// passes through untouched.
			if ("Command Executed".equals(evt.getPropertyName())) {
				Project project = Project.getProject(mModel);
				// Unregistering first keeps the diagram from being created again on later
				// commands.
				project.removePropertyChangeListener(this);
				// HyperlinkOwner is looked up by name across the whole project and applied to the
				// model.
				Stereotype stereotypeHO = StereotypesHelper.getStereotype(
						project, "HyperlinkOwner");
				StereotypesHelper.addStereotype(mModel, stereotypeHO);
				try {
					// The diagram type follows the title, and each title matches at most one
					// branch. For example, "ODP_SystemSpec" gives ODP_Diagram.DIAGRAM. An unlisted
					// title leaves diagram null.
					String diagram = null;
					if (name.equals("Enterprise_Spec")) {
						diagram = EV_Diagram.DIAGRAM;
					} else if (name.equals("Information_Spec")) {
						diagram = IV_Diagram.DIAGRAM;
					}
					if (name.equals("Computational_Spec")) {
						diagram = CV_Diagram.DIAGRAM;
					}
					if (name.equals("Engineering_Spec")) {
						diagram = NV_Diagram.DIAGRAM;
					}
					if (name.equals("Technology_Spec")) {
						diagram = TV_Diagram.DIAGRAM;
					}
					if (name.equals("CorrespondenceSpecification")) {
						diagram = Correspondence_Diagram.DIAGRAM;
					}
					if (name.equals("ODP_SystemSpec")) {
						diagram = ODP_Diagram.DIAGRAM;
					}
					if (name.equals("IV_StaticSchema")
							|| name.equals("IV_InvariantSchema")) {
						diagram = "Class Diagram";
					}
					// The diagram is created with the model as its owning namespace. Both
					// hyperlink tags are then set to it, with no session opened by this listener.
					Diagram diag = (Diagram) ModelElementsManager.getInstance()
							.createDiagram(diagram, (Namespace) mModel);
					StereotypesHelper.setStereotypePropertyValue(mModel,
							stereotypeHO, "hyperlinkModel", diag, true);
					StereotypesHelper.setStereotypePropertyValue(mModel,
							stereotypeHO, "hyperlinkModelActive", diag, true);
				} catch (ReadOnlyElementException e) {
					e.printStackTrace();
				}
			}
		}
	};

}
