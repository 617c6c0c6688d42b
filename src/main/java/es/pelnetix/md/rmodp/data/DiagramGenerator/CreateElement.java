/*
 * Palette tool that draws a shape for a model element. createElement picks a factory method from a
 * lowercase metaclass keyword, makes sure the ODP profile is loaded, and applies the configured
 * stereotype. For a fixed set of package and model names, it also registers a one-shot Listener.
 * Once the pending draw command executes, that Listener gives the element the HyperlinkOwner
 * stereotype, creates a default diagram inside it and links to that diagram.
 * createPresentationElement adjusts the drawn shape after the superclass builds it.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator;

import com.nomagic.magicdraw.commands.Command;
import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.core.project.ProjectDescriptor;
import com.nomagic.magicdraw.core.project.ProjectDescriptorsFactory;
import com.nomagic.magicdraw.openapi.uml.ModelElementsManager;
import com.nomagic.magicdraw.openapi.uml.ReadOnlyElementException;
import com.nomagic.magicdraw.openapi.uml.SessionManager;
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

public class CreateElement extends DrawShapeDiagramAction {

	/**
	 * Name of the profile holding the stereotype, resolved each time an element is created.
	 */
	private String vp_profile;

	private String stereo;

	/**
	 * Lowercase metaclass keyword compared case-sensitively in createElement, such as "class",
	 * "package" or "model".
	 */
	private String metaclazz;

	/**
	 * Tool title. It is also the key that decides whether a diagram is created automatically and
	 * which type it gets.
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
	public CreateElement(String nameElement, String pathIcon, String profile,
			String stereo, String clazz, int key) {
		// The action id is "DRAW_" plus the title, so two tools with the same title share an id.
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
	 * Metodo que crea el elemento del modelo segun su metaclase y le aplica el estereotipo.
	 * 
	 * @return son (elemento creado)
	 */
	protected Element createElement() {
		Object son = null;
		Element son_clazz = null;
		// metaclazz must not be null. A keyword matching none of the branches leaves son null, and
		// null is what the method returns.
		if ((metaclazz).equals("class")) {
			son = Application.getInstance().getProject()
					.getElementsFactory().createClassInstance();
		} else if (metaclazz.equals("signal")) {
			son = Application.getInstance().getProject()
					.getElementsFactory().createSignalInstance();
		} else if (metaclazz.equals("package")) {
			son = Application.getInstance().getProject()
					.getElementsFactory().createPackageInstance();

			Project project = Application.getInstance().getProject();
			// Only these three package titles get an automatic diagram. The Listener maps them to
			// the Correspondence diagram type or to a plain "Class Diagram".
			if (name.equals("CorrespondenceSpecification")
					|| name.equals("IV_InvariantSchema")
					|| name.equals("IV_StaticSchema")) {
				Command lastCommand = project.getCommandHistory()
						.getLastCommand();

				// A last command that has not yet executed is the draw command creating this
				// element. The Listener is added only then, so it fires once that command commits
				// and the element is in the project.
				if (lastCommand != null && !lastCommand.wasExecuted()) {
					project.addPropertyChangeListener(new Listener(
							(Element) son, name));
				}
			}
		} else if (metaclazz.equals("model")) {
			Project project = Application.getInstance().getProject();
			Model model = project.getElementsFactory().createModelInstance();
			// Six model titles get an automatic diagram. For example, "Computational_Spec" later
			// gets CV_Diagram.DIAGRAM.
			if (name.equals("Information_Spec")
					|| name.equals("Enterprise_Spec")
					|| name.equals("Computational_Spec")
					|| name.equals("Engineering_Spec")
					|| name.equals("Technology_Spec")
					|| name.equals("ODP_SystemSpec")) {

				Command lastCommand = project.getCommandHistory()
						.getLastCommand();

				if (lastCommand != null && !lastCommand.wasExecuted()) {
					project.addPropertyChangeListener(new Listener(model, name));
				}
			}
			// The model is stored in son only after the listener is registered, so the stereotype
			// code below sees it like any other element.
			son = model;
		} else if (metaclazz.equals("artifact")) {
			son = Application.getInstance().getProject()
					.getElementsFactory().createArtifactInstance();
		} else if (metaclazz.equals("node")) {
			son = Application.getInstance().getProject()
					.getElementsFactory().createNodeInstance();
		} else if (metaclazz.equals("component")) {
			son = Application.getInstance().getProject()
					.getElementsFactory().createComponentInstance();
		} else if (metaclazz.equals("comment")) {
			son = Application.getInstance().getProject()
					.getElementsFactory().createCommentInstance();
		} else if (metaclazz.equals("interface")) {
			son = Application.getInstance().getProject()
					.getElementsFactory().createInterfaceInstance();

		} else if (metaclazz.equals("port")) {
			son = Application.getInstance().getProject()
					.getElementsFactory().createPortInstance();
		} else if (metaclazz.equals("lifeline")) {
			son = Application.getInstance().getProject()
					.getElementsFactory().createLifelineInstance();
		} else if (metaclazz.equals("callbehavioraction")) {
			son = Application.getInstance().getProject()
					.getElementsFactory().createCallBehaviorActionInstance();
		} else if (metaclazz.equals("centralbuffernode")) {
			son = Application.getInstance().getProject()
					.getElementsFactory().createCentralBufferNodeInstance();
		} else if (metaclazz.equals("activity")) {
			son = Application.getInstance().getProject()
					.getElementsFactory().createActivityInstance();
		}

		// cargamos el perfil si no está cargado.
		Profile profile = StereotypesHelper.getProfile(Application
				.getInstance().getProject(), vp_profile);
		// When the profile is not yet in the project, the ODP profile module is attached and the
		// lookup is repeated. If the profile is still missing, the element is returned without
		// stereotypes.
		if (profile == null) {
			// The path is built from the tool's install directory,
			// "<install>/profiles/ODP_Profile.mdzip".
			ProjectDescriptor inputDescriptor1 = ProjectDescriptorsFactory
					.createProjectDescriptor(new File(System.getProperty("user.dir"), "profiles" + File.separatorChar + "ODP_Profile.mdzip")
							.toURI());
			Application.getInstance().getProjectsManager().useModule(
					Application.getInstance().getProject(), inputDescriptor1);
			profile = StereotypesHelper.getProfile(Application.getInstance()
					.getProject(), vp_profile);
		}

		if (profile != null && !profile.equals("NO")) {
			Stereotype stereotype;
			// The stereotype is looked up by name inside the resolved profile. An unknown name
			// gives null and is skipped.
			stereotype = StereotypesHelper.getStereotype(Application
					.getInstance().getProject(), stereo, profile);
			if (stereotype != null) {
				StereotypesHelper.addStereotype((Element) son, stereotype);
			}
			// Añadimos el Estereotipo padre si lo tiene.
			if (this.stereo.equals("EV_Party")) {
				stereotype = StereotypesHelper.getStereotype(Application
						.getInstance().getProject(), "EV_Object", profile);
				if (stereotype != null) {
					StereotypesHelper.addStereotype((Element) son, stereotype);
				}
			}

		}
		return (Element) son;
	}

	@Override
	/**
	 * Metodo para propiedades especificas de las figuras.
	 */
	protected PresentationElement createPresentationElement() {
		// The superclass builds the shape. The two boolean properties then set
		// SUPPRESS_CLASS_ATTRIBUTES and SUPPRESS_CLASS_OPERATIONS to true on it.
		PresentationElement pe = super.createPresentationElement();
		// Añadimos propiedades al la figura
		pe.addProperty(PropertyPool.getBooleanProperty(
				"SUPPRESS_CLASS_ATTRIBUTES", true, "ATTRIBUTES"));
		pe.addProperty(PropertyPool.getBooleanProperty(
				"SUPPRESS_CLASS_OPERATIONS", true, "OPERATIONS"));

		return pe;
	}

	/**
	 * One-shot project listener that finishes setting up a package or model after its creation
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
			// Every other project property change is ignored. Only the first "Command Executed"
			// event does the work.
			if ("Command Executed".equals(evt.getPropertyName())) {
				Project project = Project.getProject(mModel);
				// Removing itself first means later commands in the project do not create more
				// diagrams for the same element.
				project.removePropertyChangeListener(this);
				// HyperlinkOwner is found by name across the project, with no profile given, and
				// is added before the session opens.
				Stereotype stereotypeHO = StereotypesHelper.getStereotype(
						project, "HyperlinkOwner");
				StereotypesHelper.addStereotype(mModel, stereotypeHO);
				try {
					SessionManager.getInstance().createSession(
							"Create Model Diagram");
					// The diagram type comes from the tool title. The titles are distinct, so at
					// most one branch matches. "IV_StaticSchema" and "IV_InvariantSchema" both
					// give "Class Diagram". A title not listed leaves diagram null.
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
					// The new diagram is owned by the element itself, so the element must be a
					// Namespace.
					Diagram diag = (Diagram) ModelElementsManager.getInstance()
							.createDiagram(diagram, (Namespace) mModel);
					// Both hyperlink tag values point at the new diagram, so the element's
					// hyperlink refers to it.
					StereotypesHelper.setStereotypePropertyValue(mModel,
							stereotypeHO, "hyperlinkModel", diag, true);
					StereotypesHelper.setStereotypePropertyValue(mModel,
							stereotypeHO, "hyperlinkModelActive", diag, true);
					// Ends the session that groups the diagram creation and the tag values when
					// they succeed.
					SessionManager.getInstance().closeSession();
				} catch (ReadOnlyElementException e) {
					e.printStackTrace();
				}
			}
		}
	};

}
