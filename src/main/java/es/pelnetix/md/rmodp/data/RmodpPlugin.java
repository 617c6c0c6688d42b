/*
 * Installs a MagicDraw plugin for RM-ODP modelling. At load, init registers menu categories,
 * custom diagram types with their toolbars and context menus, a new-project wizard template and a
 * project listener. The wizard and that listener share the controlWizard flag and the wizard
 * field. The template saves a new project, switches to the RMODP user mode and opens a System Spec
 * diagram. Opening such a diagram in a project without an ODP_SystemSpec makes the listener build
 * that model, with its viewpoint models, correspondence packages and the dependencies between
 * them. At shutdown, close restores the earlier user mode and, like init, refreshes constraint
 * files and removes temporary files under the plugin folder of the working directory.
 */
package es.pelnetix.md.rmodp.data;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.NMAction;
import com.nomagic.magicdraw.actions.ActionsConfiguratorsManager;
import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.core.project.ProjectDescriptor;
import com.nomagic.magicdraw.core.project.ProjectDescriptorsFactory;
import com.nomagic.magicdraw.core.project.ProjectEventListenerAdapter;
import com.nomagic.magicdraw.core.project.ProjectsManager;
import com.nomagic.magicdraw.openapi.uml.ModelElementsManager;
import com.nomagic.magicdraw.openapi.uml.PresentationElementsManager;
import com.nomagic.magicdraw.openapi.uml.ReadOnlyElementException;
import com.nomagic.magicdraw.openapi.uml.SessionManager;
import com.nomagic.magicdraw.plugins.Plugin;
import com.nomagic.magicdraw.ui.ImageIconProxy;
import com.nomagic.magicdraw.ui.VectorImageIconControler;
import com.nomagic.magicdraw.ui.dialogs.newproject.NewProjectDlg;
import com.nomagic.magicdraw.ui.dialogs.newproject.ProjectTemplateDescriptor;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.magicdraw.uml.symbols.shapes.ShapeElement;
import com.nomagic.magicdraw.usermodes.UserMode;
import com.nomagic.magicdraw.usermodes.UserModeManager;
import com.nomagic.task.ProgressStatus;
import com.nomagic.task.RunnableWithProgress;
import com.nomagic.ui.ProgressStatusRunner;
import com.nomagic.uml2.ext.jmi.helpers.ModelHelper;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.auxiliaryconstructs.mdmodels.Model;
import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Usage;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Namespace;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;
import com.nomagic.uml2.impl.ElementsFactory;

import es.pelnetix.md.rmodp.data.Check.CheckODPSystem;
import es.pelnetix.md.rmodp.data.Check.CheckViewpoint;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.data.DiagramGenerator.BrowserConfigurator;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CV.CV_ContextToolbar;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CV.CV_Diagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CV.CV_DiagramContext;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CV.CV_SequenceDiagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.Correspondence.Correspondence_Diagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.EV.EV_ActiContextToolbar;
import es.pelnetix.md.rmodp.data.DiagramGenerator.EV.EV_ActiDiagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.EV.EV_ContextToolbar;
import es.pelnetix.md.rmodp.data.DiagramGenerator.EV.EV_Diagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.EV.EV_DiagramContext;
import es.pelnetix.md.rmodp.data.DiagramGenerator.IV.IV_ContextToolbar;
import es.pelnetix.md.rmodp.data.DiagramGenerator.IV.IV_Diagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.IV.IV_DiagramContext;
import es.pelnetix.md.rmodp.data.DiagramGenerator.MainMenuConfigurator;
import es.pelnetix.md.rmodp.data.DiagramGenerator.NV.NV_ActivityContextToolbar;
import es.pelnetix.md.rmodp.data.DiagramGenerator.NV.NV_ActivityDiagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.NV.NV_ContextToolbar;
import es.pelnetix.md.rmodp.data.DiagramGenerator.NV.NV_Diagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.NV.NV_DiagramContext;
import es.pelnetix.md.rmodp.data.DiagramGenerator.ODP.ODP_ContextToolbar;
import es.pelnetix.md.rmodp.data.DiagramGenerator.ODP.ODP_Diagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.ODP.ODP_DiagramContext;
import es.pelnetix.md.rmodp.data.DiagramGenerator.TV.TV_ContextToolbar;
import es.pelnetix.md.rmodp.data.DiagramGenerator.TV.TV_Diagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.TV.TV_DiagramContext;
import es.pelnetix.md.rmodp.data.Execution.MaudeOutput;
import es.pelnetix.md.rmodp.data.Execution.ProgressBarTest;
import es.pelnetix.md.rmodp.data.Transformation.BrowseDialog;
import es.pelnetix.md.rmodp.data.Transformation.CopyToPath;
import es.pelnetix.md.rmodp.data.Transformation.LinksAsDependencies;
import es.pelnetix.md.rmodp.data.Transformation.ManageCorrespondencesDialog;
import es.pelnetix.md.rmodp.data.Transformation.QVTBrowseDialog;
import es.pelnetix.md.rmodp.data.constraintManagement.AddConstraint;
import es.pelnetix.md.rmodp.data.constraintManagement.Copy;
import es.pelnetix.md.rmodp.data.constraintManagement.DelConstraint;
import es.pelnetix.md.rmodp.data.constraintManagement.DeleteDir;
import es.pelnetix.md.rmodp.data.constraintManagement.DeleteFile;
import es.pelnetix.md.rmodp.data.constraintManagement.UpdateINVFiles;
import es.pelnetix.md.rmodp.data.correspondenceManagement.CorrespondenceLinks_Dependencies;
import es.pelnetix.md.rmodp.data.correspondenceManagement.CorrespondencesAsClasses;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Plugin entry point. The host calls init once when the plugin loads, isSupported to decide
 * whether to load it, and close at shutdown. All registrations made in init are global and last
 * for the whole application session.
 */
public class RmodpPlugin extends Plugin {

	/**
	 * Validation action shared by the containment-browser context menu and its shortcuts. It is
	 * created only when full is set, so it stays null in the reduced mode.
	 */
	private CheckViewpoint check;
	/**
	 * User mode that was active before the wizard switched to RMODP. It stays null until a wizard
	 * run changes the mode, and close reapplies it only when it is set.
	 */
	private UserMode defaultPerspective;
	
	/**
	 * Controls the startup and shutdown file maintenance, the validation and constraint-management
	 * menus and the jar swap in close. It is also passed to the About action.
	 */
	private Boolean full = true;
	/**
	 * Read only inside the full branch of init. When set, auxiliary files are copied out and the
	 * correspondence-trace and model-execution submenus are added.
	 */
	private Boolean experimental = false;
	
	/**
	 * Wizard whose content pane is the template's page. Its check boxes and name fields are read
	 * later by the diagram-opened listener when controlWizard is set.
	 */
	public MyWizard wizard = new MyWizard();
	/**
	 * Raised by the template's createProject and lowered once the listener has built a structure
	 * from the wizard choices. While it is false, the listener builds the default layout with all
	 * five viewpoint models.
	 */
	private Boolean controlWizard;

	/**
	 * Runs once at load. Each getXActions call builds a new category here, so a category's own
	 * enabled flag reflects whether a project was open at load time. The actions' updateState
	 * methods check that again each time the host refreshes them.
	 */
	public void init() {
		if (full)
		{
			// Startup maintenance. Constraint files are refreshed first, then clearTemps removes
			// leftovers from the previous session, such as an uncopied rmodp_new.jar, the temp/jar
			// folder and constraint files whose names start with an underscore.
			UpdateINVFiles.execute();
			clearTemps();
		}
		// A fresh load never starts in wizard mode. Only the template's createProject raises this
		// flag.
		controlWizard = false;
		ActionsConfiguratorsManager manager = ActionsConfiguratorsManager.getInstance();
		manager.addMainMenuConfigurator(new MainMenuConfigurator(getSystemSpecActions()));
		manager.addMainMenuConfigurator(new MainMenuConfigurator(getProjectsActions()));
		manager.addMainMenuConfigurator(new MainMenuConfigurator(getCorrespondenceActions()));
		manager.addMainMenuConfigurator(new MainMenuConfigurator(getCLActions()));
		
		if (full)
		{
			// One CheckViewpoint instance serves both the context-menu configurator and the
			// shortcut configurator, so both run the same action object with the same description.
			check = new CheckViewpoint();
			check.setDescription("Validate viewpoint specification");
			BrowserConfigurator configurator = new BrowserConfigurator(check);

			manager.addMainMenuConfigurator(new MainMenuConfigurator(getCheckActions()));
			manager.addContainmentBrowserContextConfigurator(configurator);
			manager.addContainmentBrowserShortcutsConfigurator(configurator);

			manager.addMainMenuConfigurator(new MainMenuConfigurator(getManageConstraintActions()));
			if (experimental)
			{
				// Copy the auxiliary files to the local path
				CopyToPath cp = new CopyToPath();
				// The copy runs synchronously, so it is finished before the two experimental
				// submenus are registered.
				cp.execute();
				manager.addMainMenuConfigurator(new MainMenuConfigurator(getQVTActions()));
				manager.addMainMenuConfigurator(new MainMenuConfigurator(getUML2MaudeActions()));
			}
		}
		// The About category is registered in both modes, after every other menu category, and it
		// receives the full flag.
		manager.addMainMenuConfigurator(new MainMenuConfigurator(getAboutActions()));

		////////////////////////////////////////////////////////////////////////////
		// Activity Diagrams
		////////////////////////////////////////////////////////////////////////////

		// This simply registers the diagram-factory in GUI that all diagrams of type DIAGRAM_TYPE are created using that factory.
		Application.getInstance().addNewDiagramType(new EV_ActiDiagram());

		// Here one can configure shortcuts and buttons of the diagram context toolbar
		ActionsConfiguratorsManager.getInstance().addDiagramContextToolbarConfigurator(EV_ActiDiagram.DIAGRAM, new EV_ActiContextToolbar());
		
		////////////////////////////////////////////////////////////////////////////
		// Sequence Diagrams
		////////////////////////////////////////////////////////////////////////////

		// This simply registers the diagram-factory in GUI that all diagrams of type DIAGRAM_TYPE are created using that factory.
		Application.getInstance().addNewDiagramType(new CV_SequenceDiagram());
		
		////////////////////////////////////////////////////////////////////////////
		// Engineering Viewpoint
		////////////////////////////////////////////////////////////////////////////

		// This simply registers the diagram-factory in GUI that all diagrams of type DIAGRAM_TYPE are created using that factory.
		Application.getInstance().addNewDiagramType(new NV_ActivityDiagram());

		// Here one can configure shortcuts and buttons of the diagram context toolbar
		ActionsConfiguratorsManager.getInstance().addDiagramContextToolbarConfigurator(NV_ActivityDiagram.DIAGRAM, new NV_ActivityContextToolbar());
	
		////////////////////////////////////////////////////////////////////////////
		// RM-ODP
		////////////////////////////////////////////////////////////////////////////

		// This simply registers the diagram-factory in GUI that all diagrams of type DIAGRAM_TYPE are created using that factory.
		Application.getInstance().addNewDiagramType(new ODP_Diagram());

		// Here one can configure shortcuts and buttons of the diagram context toolbar
		ActionsConfiguratorsManager.getInstance().addDiagramContextToolbarConfigurator(ODP_Diagram.DIAGRAM, new ODP_ContextToolbar());

		////////////////////////////////////////////////////////////////////////////
		// Enterprise Viewpoint
		////////////////////////////////////////////////////////////////////////////

		// This simply registers the diagram-factory in GUI that all diagrams of type DIAGRAM_TYPE are created using that factory.
		Application.getInstance().addNewDiagramType(new EV_Diagram());

		// Here one can configure shortcuts and buttons of the diagram context toolbar
		ActionsConfiguratorsManager.getInstance().addDiagramContextToolbarConfigurator(EV_Diagram.DIAGRAM, new EV_ContextToolbar());

		////////////////////////////////////////////////////////////////////////////
		// Information Viewpoint
		////////////////////////////////////////////////////////////////////////////

		// This simply registers the diagram-factory in GUI that all diagrams of type DIAGRAM_TYPE are created using that factory.
		Application.getInstance().addNewDiagramType(new IV_Diagram());

		// Here one can configure shortcuts and buttons of the diagram context toolbar
		ActionsConfiguratorsManager.getInstance().addDiagramContextToolbarConfigurator(IV_Diagram.DIAGRAM, new IV_ContextToolbar());
		
		////////////////////////////////////////////////////////////////////////////
		// Computational Viewpoint
		////////////////////////////////////////////////////////////////////////////

		// This simply registers the diagram-factory in GUI that all diagrams of type DIAGRAM_TYPE are created using that factory.
		Application.getInstance().addNewDiagramType(new CV_Diagram());

		// Here one can configure shortcuts and buttons of the diagram context toolbar
		ActionsConfiguratorsManager.getInstance().addDiagramContextToolbarConfigurator(CV_Diagram.DIAGRAM, new CV_ContextToolbar());

		////////////////////////////////////////////////////////////////////////////
		// Engineering Viewpoint
		////////////////////////////////////////////////////////////////////////////

		// This simply registers the diagram-factory in GUI that all diagrams of type DIAGRAM_TYPE are created using that factory.
		Application.getInstance().addNewDiagramType(new NV_Diagram());

		// Here one can configure shortcuts and buttons of the diagram context toolbar
		ActionsConfiguratorsManager.getInstance().addDiagramContextToolbarConfigurator(NV_Diagram.DIAGRAM, new NV_ContextToolbar());
		
		////////////////////////////////////////////////////////////////////////////
		// Technology Viewpoint
		////////////////////////////////////////////////////////////////////////////

		// This simply registers the diagram-factory in GUI that all diagrams of type DIAGRAM_TYPE are created using that factory.
		Application.getInstance().addNewDiagramType(new TV_Diagram());

		// Here one can configure shortcuts and buttons of the diagram context toolbar
		ActionsConfiguratorsManager.getInstance().addDiagramContextToolbarConfigurator(TV_Diagram.DIAGRAM, new TV_ContextToolbar());

		////////////////////////////////////////////////////////////////////////////
		// Correspondences
		////////////////////////////////////////////////////////////////////////////

		// This simply registers the diagram-factory in GUI that all diagrams of type DIAGRAM_TYPE are created using that factory.
		Application.getInstance().addNewDiagramType(new Correspondence_Diagram());

		//////////////////////////////////////////////////////////////////////////// 
		// Diagram context configurators
		////////////////////////////////////////////////////////////////////////////

		// RM-ODP
		
		ODP_DiagramContext configurator_ODP = new ODP_DiagramContext();
		// Each context configurator is keyed by the same DIAGRAM constant that registered its
		// diagram type, which is what attaches the menu to diagrams of that type.
		ActionsConfiguratorsManager.getInstance().addDiagramContextConfigurator(ODP_Diagram.DIAGRAM,configurator_ODP.getConfigurator());

		// Enterprise Viewpoint
		EV_DiagramContext configurator_EV = new EV_DiagramContext();
		ActionsConfiguratorsManager.getInstance().addDiagramContextConfigurator(EV_Diagram.DIAGRAM,configurator_EV.getConfigurator());

		// Information Viewpoint
		IV_DiagramContext configurator_IV = new IV_DiagramContext();
		ActionsConfiguratorsManager.getInstance().addDiagramContextConfigurator(IV_Diagram.DIAGRAM,configurator_IV.getConfigurator());

		// Computational Viewpoint
		CV_DiagramContext configurator_CV = new CV_DiagramContext();
		ActionsConfiguratorsManager.getInstance().addDiagramContextConfigurator(CV_Diagram.DIAGRAM,configurator_CV.getConfigurator());

		// Engineering Viewpoint
		NV_DiagramContext configurator_NV = new NV_DiagramContext();
		ActionsConfiguratorsManager.getInstance().addDiagramContextConfigurator(NV_Diagram.DIAGRAM,configurator_NV.getConfigurator());

		// Technology Viewpoint
		TV_DiagramContext configurator_TV = new TV_DiagramContext();
		ActionsConfiguratorsManager.getInstance().addDiagramContextConfigurator(TV_Diagram.DIAGRAM,configurator_TV.getConfigurator());

		//////////////// WIZARD ////////////////////////
				
		NewProjectDlg.DESCRIPTORS.add(new ProjectTemplateDescriptor() {
				// Called when the user finishes the new-project dialog with this template.
				// controlWizard is raised first, so the System Spec diagram opened at the end is
				// filled from the wizard's check boxes and names instead of the default layout.
				public void createProject(final String projectLocation, final String projectName) {
					final RmodpPlugin plugin = RmodpPlugin.this; 
					plugin.controlWizard = true;
					final ProjectsManager projectsManager = Application.getInstance().getProjectsManager();
					// The project is created before the progress runner starts. Saving, the
					// user-mode switch and the diagram creation all run inside the runner.
					final Project project = projectsManager.createProject();
					ProgressStatusRunner.runWithProgressStatus(
							new RunnableWithProgress() {
								public void run(ProgressStatus progressStatus) {
									progressStatus.setIndeterminate(true);
									progressStatus.setDescription("Saving... ");
									// The file sits in the chosen location and is named after the
									// project with an .mdzip suffix. For example, location /work
									// and name Shop give /work/Shop.mdzip.
									ProjectDescriptor projectDescriptor = ProjectDescriptorsFactory.createLocalProjectDescriptor(project, new File(projectLocation, projectName + ".mdzip"));
									projectsManager.saveProject(projectDescriptor, true);
									UserModeManager mgr = UserModeManager.getInstance();
									// Switches to the RMODP user mode only when it exists and is
									// not already active, and remembers the current mode so close
									// can restore it. If no mode with that name exists, the user
									// mode is left as it is.
									UserMode perspective = mgr.getUserMode("RMODP");
									if (perspective != null) {
										if (mgr.getActiveUserMode() != perspective) {
											plugin.defaultPerspective = mgr.getActiveUserMode();
											mgr.applyUserMode(perspective);
										}
									}
									// The application's current project is fetched again here, and
									// its root model becomes the owner of the new System Spec
									// diagram.
									Project project = Application.getInstance().getProject();
									Namespace parent = project.getModel();
									// Model edits need an open session. The close afterwards is
									// guarded, so the session still ends when a
									// ReadOnlyElementException is caught and ignored, in which
									// case no diagram is opened.
									SessionManager.getInstance().createSession("Diagram_ODP");
									try {
										Diagram diagram = ModelElementsManager.getInstance().createDiagram(ODP_Diagram.DIAGRAM, parent);
										// Opening the diagram can fire the project's "Diagram
										// Opened" property change, which the listener added in
										// projectOpened handles using the wizard choices.
										project.getDiagram(diagram).open();
									} catch (ReadOnlyElementException e) {}
									if (SessionManager.getInstance().isSessionCreated()) {
										SessionManager.getInstance().closeSession();
									}
								}
							},"Create project", false, 0);
				}

				// Page shown for this template in the new-project dialog. It is the content pane
				// of the shared wizard field, so the listener later reads values from this same
				// panel.
				public JPanel getPanel() {
					return RmodpPlugin.this.wizard.getJContentPane();
				}

				public String getName() {
					// The embedded newline splits the template name into two lines.
					return "RMODP\nProject";
				}

				public ImageIcon getIcon() {
					// The SVG icon is resolved relative to this anonymous class through getClass()
					// and drawn at 24 pixels.
					return new ImageIconProxy(new VectorImageIconControler(getClass(),"icons/ODP_project_icon.svg", 24, 0));
				}

				public String getTooltip() {
					return "Create a New RMODP Project";
				}

			} );

		// Every opened project gets its own property listener. That listener builds the ODP
		// specification skeleton when a System Spec diagram is opened in a project that has no
		// ODP_SystemSpec element yet.
		Application.getInstance().addProjectEventListener(new ProjectEventListenerAdapter() {
			public void projectOpened(Project project) {
				// cada vez que se abre un diagrama ODPSystem_Spec y no existe un modelo ODP_SystemSpec, se crea junto con las especificaciones de los puntos de vista
				project.addPropertyChangeListener(new PropertyChangeListener() {
					@Override
						public void propertyChange(PropertyChangeEvent evt) {
						// Acts only on the "Diagram Opened" property, and only when the active
						// diagram's human type is exactly "ODPSystem_Spec Diagram". Other events
						// and diagram types fall through with no effect.
						if ((evt.getPropertyName().equals("Diagram Opened")) && (Application.getInstance().getProject().getActiveDiagram().getHumanType().equals("ODPSystem_Spec Diagram"))) {
							// existODP looks at the whole containment tree of the root model, so
							// an ODP_SystemSpec nested at any depth stops a second one from being
							// built.
							if (!existODP())
							{
								// Reuses a session that is already open, otherwise opens a new
								// one. The guarded close after the catch ends whichever session is
								// open.
								if (!SessionManager.getInstance().isSessionCreated()) {
									SessionManager.getInstance().createSession("Diagram_ODP");
								}
								
								try {
										Project project = Application.getInstance().getProject();
										project.getModel();
										
										// The diagram just opened. Its owner also becomes the
										// owner of the new ODP model, and its presentation element
										// receives every shape created below.
										Diagram diagram = project.getActiveDiagram().getDiagram();
										
										// Shape handles for each viewpoint model and
										// correspondence package. Each stays null unless its
										// element is created. The linking step reads them only
										// when all three of its check boxes are set, so it never
										// reads a null handle.
										PresentationElement modelEVShape_ref, modelIVShape_ref, modelCVShape_ref, modelNVShape_ref, modelTVShape_ref, packageEIShape_ref, packageECShape_ref, packageENShape_ref, packageICShape_ref, packageCNShape_ref, packageNTShape_ref;
										modelEVShape_ref = null;
										modelIVShape_ref = null;
										modelCVShape_ref = null;
										modelNVShape_ref = null;
										modelTVShape_ref = null;
										packageEIShape_ref = null;
										packageECShape_ref = null;
										packageENShape_ref = null;
										packageICShape_ref = null;
										packageCNShape_ref = null;
										packageNTShape_ref = null;
										
										DiagramPresentationElement package_diagram = Application.getInstance().getProject().getActiveDiagram();
										PresentationElementsManager pem= PresentationElementsManager.getInstance();
										ElementsFactory factory = project.getElementsFactory();
										
										// Looked up once and applied to every created model and
										// package, so each one can hyperlink to its own diagram.
										Stereotype hyperlinkStereotype = StereotypesHelper.getStereotype(project, "HyperlinkOwner");
										
										// The ODP_SystemSpec model is created first so that every
										// viewpoint model and correspondence package can be owned
										// by it. Its shape is drawn last, after all its contents.
										com.nomagic.uml2.ext.magicdraw.auxiliaryconstructs.mdmodels.Model modelODP = factory.createModelInstance();
										MD15Wrapper.setStereotype(modelODP, "ODP_Profile", "ODP_SystemSpec");	
										// The ODP model goes into the same namespace that owns the
										// System Spec diagram, not necessarily the root model.
										modelODP.setOwner(diagram.getOwner());
										
										// Wizard branch. Each viewpoint model and correspondence
										// package is created only when its check box is ticked,
										// and it is named from the matching wizard field.
										if (controlWizard)
										{
											if (wizard.getEVCheck()){
												// Each viewpoint block follows the same steps:
												// create a Model, apply the viewpoint stereotype,
												// name it and place it under modelODP, draw its
												// shape, move and colour the shape, create its
												// viewpoint diagram inside it, then hyperlink the
												// model to that diagram.
												Model modelEV = factory.createModelInstance();
												MD15Wrapper.setStereotype(modelEV, "EV_Profile", "Enterprise_Spec");
												
												modelEV.setName(wizard.getEVName());
												
												modelEV.setOwner(modelODP);
												
												ShapeElement modelEVShape2 = pem.createShapeElement(modelEV, package_diagram);

												Rectangle b3 = modelEVShape2.getBounds();
												// Viewpoint shapes form one column 372 pixels right
												// of their default position and 100 pixels apart: EV
												// at +110, IV at +210, CV at +310, NV at +410 and TV
												// at +510.
												pem.reshapeShapeElement(modelEVShape2, new Rectangle(b3.x + 372, b3.y + 110, b3.width, b3.height));
												modelEVShape2.setFillColor(Color.ORANGE);
												
												StereotypesHelper.addStereotype(modelEV, hyperlinkStereotype);
												// The viewpoint diagram is owned by the new model,
												// so it is listed under that model rather than under
												// modelODP.
												Diagram diagramEV = ModelElementsManager.getInstance().createDiagram(EV_Diagram.DIAGRAM, modelEV);
												// Both hyperlink properties point at the new
												// diagram, so the model's shape on the System Spec
												// diagram links to it.
												StereotypesHelper.setStereotypePropertyValue(modelEV, hyperlinkStereotype, "hyperlinkModel", diagramEV, true);
												StereotypesHelper.setStereotypePropertyValue(modelEV, hyperlinkStereotype, "hyperlinkModelActive", diagramEV, true);
												
												// Kept so the correspondence links drawn after all
												// blocks can connect to this shape.
												modelEVShape_ref = modelEVShape2;
											}
											if (wizard.getIVCheck()){
											
												Model modelIV = factory.createModelInstance();
												MD15Wrapper.setStereotype(modelIV, "IV_Profile", "Information_Spec");	
												
												modelIV.setName(wizard.getIVName());
												
												modelIV.setOwner(modelODP);
												
												ShapeElement modelIVShape = pem.createShapeElement(modelIV, package_diagram);

												Rectangle b5 = modelIVShape.getBounds();
												pem.reshapeShapeElement(modelIVShape, new Rectangle(b5.x + 372, b5.y + 210, b5.width, b5.height));
											
												float hsb[] = new float[3];
												hsb[0] = 48;
												hsb[1] = 29;
												hsb[2] = 100;
												// RGBtoHSB writes its result into the array it is
												// given and returns that array. The preset 48, 29,
												// 100 is the same colour in degrees and percent, but
												// getHSBColor needs fractions, which RGBtoHSB gives
												// for RGB 255, 240, 180: hue 48/360 ≈ 0.133,
												// saturation 75/255 ≈ 0.294, brightness 1.0.
												float[] hsv = Color.RGBtoHSB(255, 240, 180, hsb);
												modelIVShape.setFillColor(Color.getHSBColor(hsv[0], hsv[1], hsv[2]));
												
												StereotypesHelper.addStereotype(modelIV, hyperlinkStereotype);
												Diagram diagramIV = ModelElementsManager.getInstance().createDiagram(IV_Diagram.DIAGRAM, modelIV);
												StereotypesHelper.setStereotypePropertyValue(modelIV, hyperlinkStereotype, "hyperlinkModel", diagramIV, true);
												StereotypesHelper.setStereotypePropertyValue(modelIV, hyperlinkStereotype, "hyperlinkModelActive", diagramIV, true);
												
												modelIVShape_ref = modelIVShape;
											}
											if (wizard.getCVCheck()){
											
												com.nomagic.uml2.ext.magicdraw.auxiliaryconstructs.mdmodels.Model modelCV = factory.createModelInstance();
												MD15Wrapper.setStereotype(modelCV, "CV_Profile", "Computational_Spec");	
																								
												modelCV.setName(wizard.getCVName());
								
												modelCV.setOwner(modelODP);
												
												ShapeElement modelCVShape = pem.createShapeElement(modelCV, package_diagram);

												Rectangle b7 = modelCVShape.getBounds();
												pem.reshapeShapeElement(modelCVShape, new Rectangle(b7.x + 372, b7.y + 310, b7.width, b7.height));
											
												float hsb[] = new float[3];
												hsb[0] = 239;
												hsb[1] = 20;
												hsb[2] = 100;
												// Same conversion for RGB 204, 204, 255. Blue is the
												// maximum, so brightness is 1.0, saturation is
												// 51/255 = 0.2 and hue is 4/6 ≈ 0.667, which is 240
												// degrees.
												float[] hsv = Color.RGBtoHSB(204, 204, 255, hsb);
												modelCVShape.setFillColor(Color.getHSBColor(hsv[0], hsv[1], hsv[2]));
												
												StereotypesHelper.addStereotype(modelCV, hyperlinkStereotype);
												Diagram diagramCV = ModelElementsManager.getInstance().createDiagram(CV_Diagram.DIAGRAM, modelCV);
												StereotypesHelper.setStereotypePropertyValue(modelCV, hyperlinkStereotype, "hyperlinkModel", diagramCV, true);
												StereotypesHelper.setStereotypePropertyValue(modelCV, hyperlinkStereotype, "hyperlinkModelActive", diagramCV, true);
												
												modelCVShape_ref = modelCVShape;
											}
											if (wizard.getNVCheck()){
											
												Model modelNV = factory.createModelInstance();
												MD15Wrapper.setStereotype(modelNV, "NV_Profile", "Engineering_Spec");	
																									
												modelNV.setName(wizard.getNVName());
											
												modelNV.setOwner(modelODP);
												
												ShapeElement modelNVShape = pem.createShapeElement(modelNV, package_diagram);

												Rectangle b9 = modelNVShape.getBounds();
												pem.reshapeShapeElement(modelNVShape, new Rectangle(b9.x + 372, b9.y + 410, b9.width, b9.height));
											
												float hsb[] = new float[3];
												hsb[0] = 140;
												hsb[1] = 27;
												hsb[2] = 86;
												// RGB 160, 220, 180 gives brightness 220/255 ≈
												// 0.863, saturation 60/220 ≈ 0.273 and hue (2 +
												// 20/60)/6 ≈ 0.389, which is 140 degrees. These
												// match the preset 140, 27, 86.
												float[] hsv = Color.RGBtoHSB(160, 220, 180, hsb);
												modelNVShape.setFillColor(Color.getHSBColor(hsv[0], hsv[1], hsv[2]));	
												
												StereotypesHelper.addStereotype(modelNV, hyperlinkStereotype);
												Diagram diagramNV = ModelElementsManager.getInstance().createDiagram(NV_Diagram.DIAGRAM, modelNV);
												StereotypesHelper.setStereotypePropertyValue(modelNV, hyperlinkStereotype, "hyperlinkModel", diagramNV, true);
												StereotypesHelper.setStereotypePropertyValue(modelNV, hyperlinkStereotype, "hyperlinkModelActive", diagramNV, true);
												
												modelNVShape_ref = modelNVShape;
											}
											if (wizard.getTVCheck()){
												
											
												Model modelTV = factory.createModelInstance();
												
												MD15Wrapper.setStereotype(modelTV, "TV_Profile", "Technology_Spec");
												modelTV.setName(wizard.getTVName());
											
												modelTV.setOwner(modelODP);
												
												ShapeElement modelTVShape = pem.createShapeElement(modelTV, package_diagram);

												Rectangle b11 = modelTVShape.getBounds();
												pem.reshapeShapeElement(modelTVShape, new Rectangle(b11.x + 372, b11.y + 510, b11.width, b11.height));
											
												float hsb[] = new float[3];
												hsb[0] = 0;
												hsb[1] = 0;
												hsb[2] = 75;
												// A grey has hue 0 and saturation 0. Its brightness
												// is 192/255 ≈ 0.753, matching the preset 75.
												float[] hsv = Color.RGBtoHSB(192, 192, 192, hsb);
												modelTVShape.setFillColor(Color.getHSBColor(hsv[0], hsv[1], hsv[2]));	
												
												StereotypesHelper.addStereotype(modelTV, hyperlinkStereotype);
												Diagram diagramTV = ModelElementsManager.getInstance().createDiagram(TV_Diagram.DIAGRAM, modelTV);
												StereotypesHelper.setStereotypePropertyValue(modelTV, hyperlinkStereotype, "hyperlinkModel", diagramTV, true);
												StereotypesHelper.setStereotypePropertyValue(modelTV, hyperlinkStereotype, "hyperlinkModelActive", diagramTV, true);
												
												modelTVShape_ref = modelTVShape;
											}
											if (wizard.getEICheck()){
											
												com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Package packageEI = factory.createPackageInstance();
												// Correspondence packages carry the
												// CorrespondenceSpecification stereotype and get a
												// Correspondence diagram. EC (+30, +170) and EN
												// (+30, +470) go in a left column. EI, IC, CN and NT
												// go in a right column at +665, with y offsets +170,
												// +270, +370 and +470.
												MD15Wrapper.setStereotype(packageEI, "Correspondence_Profile", "CorrespondenceSpecification");
												
												packageEI.setName(wizard.getEIName());
												
												packageEI.setOwner(modelODP);
												
												ShapeElement packageEIShape = pem.createShapeElement(packageEI, package_diagram);
												
												Rectangle b13 = packageEIShape.getBounds();
												pem.reshapeShapeElement(packageEIShape, new Rectangle(b13.x + 665, b13.y + 170, b13.width, b13.height));								
												packageEIShape.setFillColor(Color.WHITE);
												
												StereotypesHelper.addStereotype(packageEI, hyperlinkStereotype);
												Diagram diagramEI = ModelElementsManager.getInstance().createDiagram(Correspondence_Diagram.DIAGRAM, packageEI);
												StereotypesHelper.setStereotypePropertyValue(packageEI, hyperlinkStereotype, "hyperlinkModel", diagramEI, true);
												StereotypesHelper.setStereotypePropertyValue(packageEI, hyperlinkStereotype, "hyperlinkModelActive", diagramEI, true);
												
												packageEIShape_ref = packageEIShape;
											}        
											
											if (wizard.getECCheck()){
											
												com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Package packageEC = factory.createPackageInstance();
												MD15Wrapper.setStereotype(packageEC, "Correspondence_Profile", "CorrespondenceSpecification");
												
												packageEC.setName(wizard.getECName());
												
												packageEC.setOwner(modelODP);
												
												ShapeElement packageECShape = pem.createShapeElement(packageEC, package_diagram);
												
												Rectangle b15 = packageECShape.getBounds();
												pem.reshapeShapeElement(packageECShape, new Rectangle(b15.x + 30, b15.y + 170, b15.width, b15.height));								
												packageECShape.setFillColor(Color.WHITE);
												
												StereotypesHelper.addStereotype(packageEC, hyperlinkStereotype);
												Diagram diagramEC = ModelElementsManager.getInstance().createDiagram(Correspondence_Diagram.DIAGRAM, packageEC);
												StereotypesHelper.setStereotypePropertyValue(packageEC, hyperlinkStereotype, "hyperlinkModel", diagramEC, true);
												StereotypesHelper.setStereotypePropertyValue(packageEC, hyperlinkStereotype, "hyperlinkModelActive", diagramEC, true);
												
												packageECShape_ref = packageECShape;
											}
											if (wizard.getENCheck()){
											
												com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Package packageEN = factory.createPackageInstance();
												MD15Wrapper.setStereotype(packageEN, "Correspondence_Profile", "CorrespondenceSpecification");
												
												packageEN.setName(wizard.getENName());
												
												packageEN.setOwner(modelODP);
												
												ShapeElement packageENShape = pem.createShapeElement(packageEN, package_diagram);
												
												Rectangle b17 = packageENShape.getBounds();
												pem.reshapeShapeElement(packageENShape, new Rectangle(b17.x + 30, b17.y + 470, b17.width, b17.height));								
												packageENShape.setFillColor(Color.WHITE);
												
												StereotypesHelper.addStereotype(packageEN, hyperlinkStereotype);
												Diagram diagramEN = ModelElementsManager.getInstance().createDiagram(Correspondence_Diagram.DIAGRAM, packageEN);
												StereotypesHelper.setStereotypePropertyValue(packageEN, hyperlinkStereotype, "hyperlinkModel", diagramEN, true);
												StereotypesHelper.setStereotypePropertyValue(packageEN, hyperlinkStereotype, "hyperlinkModelActive", diagramEN, true);
												
												packageENShape_ref = packageENShape;
											}
											if (wizard.getICCheck()){
											
												com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Package packageIC = factory.createPackageInstance();
												MD15Wrapper.setStereotype(packageIC, "Correspondence_Profile", "CorrespondenceSpecification");
												
												packageIC.setName(wizard.getICName());
												
												packageIC.setOwner(modelODP);
												
												ShapeElement packageICShape = pem.createShapeElement(packageIC, package_diagram);
												
												Rectangle b19 = packageICShape.getBounds();
												pem.reshapeShapeElement(packageICShape, new Rectangle(b19.x + 665, b19.y + 270, b19.width, b19.height));								
												packageICShape.setFillColor(Color.WHITE);
												
												StereotypesHelper.addStereotype(packageIC, hyperlinkStereotype);
												Diagram diagramIC = ModelElementsManager.getInstance().createDiagram(Correspondence_Diagram.DIAGRAM, packageIC);
												StereotypesHelper.setStereotypePropertyValue(packageIC, hyperlinkStereotype, "hyperlinkModel", diagramIC, true);
												StereotypesHelper.setStereotypePropertyValue(packageIC, hyperlinkStereotype, "hyperlinkModelActive", diagramIC, true);
												
												packageICShape_ref = packageICShape;
											}
											if (wizard.getCNCheck()){
											
												com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Package packageCN = factory.createPackageInstance();
												MD15Wrapper.setStereotype(packageCN, "Correspondence_Profile", "CorrespondenceSpecification");
												
												packageCN.setName(wizard.getCNName());
												
												packageCN.setOwner(modelODP);
												
												ShapeElement packageCNShape = pem.createShapeElement(packageCN, package_diagram);
												
												Rectangle b21 = packageCNShape.getBounds();
												pem.reshapeShapeElement(packageCNShape, new Rectangle(b21.x + 665, b21.y + 370, b21.width, b21.height));								
												packageCNShape.setFillColor(Color.WHITE);
												
												StereotypesHelper.addStereotype(packageCN, hyperlinkStereotype);
												Diagram diagramCN = ModelElementsManager.getInstance().createDiagram(Correspondence_Diagram.DIAGRAM, packageCN);
												StereotypesHelper.setStereotypePropertyValue(packageCN, hyperlinkStereotype, "hyperlinkModel", diagramCN, true);
												StereotypesHelper.setStereotypePropertyValue(packageCN, hyperlinkStereotype, "hyperlinkModelActive", diagramCN, true);
												
												packageCNShape_ref = packageCNShape;
											}
											if (wizard.getNTCheck()){
											
												com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Package packageNT = factory.createPackageInstance();												
												MD15Wrapper.setStereotype(packageNT, "Correspondence_Profile", "CorrespondenceSpecification");
												
												packageNT.setName(wizard.getNTName());
												
												packageNT.setOwner(modelODP);
												
												ShapeElement packageNTShape = pem.createShapeElement(packageNT, package_diagram);
												
												Rectangle b23 = packageNTShape.getBounds();
												pem.reshapeShapeElement(packageNTShape, new Rectangle(b23.x + 665, b23.y + 470, b23.width, b23.height));								
												packageNTShape.setFillColor(Color.WHITE);
												
												StereotypesHelper.addStereotype(packageNT, hyperlinkStereotype);
												Diagram diagramNT = ModelElementsManager.getInstance().createDiagram(Correspondence_Diagram.DIAGRAM, packageNT);
												StereotypesHelper.setStereotypePropertyValue(packageNT, hyperlinkStereotype, "hyperlinkModel", diagramNT, true);
												StereotypesHelper.setStereotypePropertyValue(packageNT, hyperlinkStereotype, "hyperlinkModelActive", diagramNT, true);
												
												packageNTShape_ref = packageNTShape;
											}
											
											// Link each correspondence package to the two viewpoint specifications it relates
											if (wizard.getEVCheck() && wizard.getIVCheck() && wizard.getEICheck()){
												// Each correspondence package gets two Usage
												// dependencies, one to each viewpoint model it
												// relates. The package is the owner and client, the
												// viewpoint model is the supplier, and both are
												// stereotyped CorrespondingSpecification. For
												// example, EI ticked with EV and IV gives EI→EV and
												// EI→IV. With IV unticked neither is made, although
												// the EI package itself exists.
												Usage CorrSEI_EI_EV = Application.getInstance().getProject().getElementsFactory().createUsageInstance();										
												MD15Wrapper.setStereotype(CorrSEI_EI_EV, "Correspondence_Profile", "CorrespondingSpecification");
												CorrSEI_EI_EV.setOwner(packageEIShape_ref.getElement());
												ModelHelper.setClientElement(CorrSEI_EI_EV, packageEIShape_ref.getElement());
												ModelHelper.setSupplierElement(CorrSEI_EI_EV, modelEVShape_ref.getElement());
												// createPathElement draws the dependency between two
												// shapes that already exist. This is why the shape
												// handles, not just the model elements, are kept.
												pem.createPathElement(CorrSEI_EI_EV, packageEIShape_ref, modelEVShape_ref);
												
												
												Usage CorrSEI_EI_IV = Application.getInstance().getProject().getElementsFactory().createUsageInstance();										
												MD15Wrapper.setStereotype(CorrSEI_EI_IV, "Correspondence_Profile", "CorrespondingSpecification");
												CorrSEI_EI_IV.setOwner(packageEIShape_ref.getElement());
												ModelHelper.setClientElement(CorrSEI_EI_IV, packageEIShape_ref.getElement());
												ModelHelper.setSupplierElement(CorrSEI_EI_IV, modelIVShape_ref.getElement());										 
												pem.createPathElement(CorrSEI_EI_IV, packageEIShape_ref, modelIVShape_ref);
											
											}
											// EC relates the Enterprise and Computational models
											// and needs EV, CV and EC all ticked.
											if (wizard.getEVCheck() && wizard.getCVCheck() && wizard.getECCheck()){
												
												Usage CorrSEC_EC_EV = Application.getInstance().getProject().getElementsFactory().createUsageInstance();										
												MD15Wrapper.setStereotype(CorrSEC_EC_EV, "Correspondence_Profile", "CorrespondingSpecification");
												
												CorrSEC_EC_EV.setOwner(packageECShape_ref.getElement());
												ModelHelper.setClientElement(CorrSEC_EC_EV, packageECShape_ref.getElement());
												ModelHelper.setSupplierElement(CorrSEC_EC_EV, modelEVShape_ref.getElement());
												pem.createPathElement(CorrSEC_EC_EV, packageECShape_ref, modelEVShape_ref);
												
												
												Usage CorrSEC_EC_CV = Application.getInstance().getProject().getElementsFactory().createUsageInstance();										
												MD15Wrapper.setStereotype(CorrSEC_EC_CV, "Correspondence_Profile", "CorrespondingSpecification");
												
												CorrSEC_EC_CV.setOwner(packageECShape_ref.getElement());
												ModelHelper.setClientElement(CorrSEC_EC_CV, packageECShape_ref.getElement());
												ModelHelper.setSupplierElement(CorrSEC_EC_CV, modelCVShape_ref.getElement());										 
												pem.createPathElement(CorrSEC_EC_CV, packageECShape_ref, modelCVShape_ref);
											}
											// EN relates the Enterprise and Engineering models and
											// needs EV, NV and EN ticked.
											if (wizard.getEVCheck() && wizard.getNVCheck() && wizard.getENCheck()){
												
												Usage CorrSEN_EN_EV = Application.getInstance().getProject().getElementsFactory().createUsageInstance();										
												MD15Wrapper.setStereotype(CorrSEN_EN_EV, "Correspondence_Profile", "CorrespondingSpecification");
												
												CorrSEN_EN_EV.setOwner(packageENShape_ref.getElement());
												ModelHelper.setClientElement(CorrSEN_EN_EV, packageENShape_ref.getElement());
												ModelHelper.setSupplierElement(CorrSEN_EN_EV, modelEVShape_ref.getElement());										 
												pem.createPathElement(CorrSEN_EN_EV, packageENShape_ref, modelEVShape_ref);
												
												
												Usage CorrSEN_EN_NV = Application.getInstance().getProject().getElementsFactory().createUsageInstance();										
												MD15Wrapper.setStereotype(CorrSEN_EN_NV, "Correspondence_Profile", "CorrespondingSpecification");
												
												CorrSEN_EN_NV.setOwner(packageENShape_ref.getElement());
												ModelHelper.setClientElement(CorrSEN_EN_NV, packageENShape_ref.getElement());
												ModelHelper.setSupplierElement(CorrSEN_EN_NV, modelNVShape_ref.getElement());										 
												pem.createPathElement(CorrSEN_EN_NV, packageENShape_ref, modelNVShape_ref);
												
												
											}
											// IC relates the Information and Computational models
											// and needs IV, CV and IC ticked.
											if (wizard.getIVCheck() && wizard.getCVCheck() && wizard.getICCheck()){
												
												Usage CorrSIC_IC_IV = Application.getInstance().getProject().getElementsFactory().createUsageInstance();										
												MD15Wrapper.setStereotype(CorrSIC_IC_IV, "Correspondence_Profile", "CorrespondingSpecification");
												
												CorrSIC_IC_IV.setOwner(packageICShape_ref.getElement());
												ModelHelper.setClientElement(CorrSIC_IC_IV, packageICShape_ref.getElement());
												ModelHelper.setSupplierElement(CorrSIC_IC_IV, modelIVShape_ref.getElement());										 
												pem.createPathElement(CorrSIC_IC_IV, packageICShape_ref, modelIVShape_ref);
												
												
												Usage CorrSIC_IC_CV = Application.getInstance().getProject().getElementsFactory().createUsageInstance();										
												MD15Wrapper.setStereotype(CorrSIC_IC_CV, "Correspondence_Profile", "CorrespondingSpecification");
												
												CorrSIC_IC_CV.setOwner(packageICShape_ref.getElement());
												ModelHelper.setClientElement(CorrSIC_IC_CV, packageICShape_ref.getElement());
												ModelHelper.setSupplierElement(CorrSIC_IC_CV, modelCVShape_ref.getElement());										 
												pem.createPathElement(CorrSIC_IC_CV, packageICShape_ref, modelCVShape_ref);

											}
											// CN relates the Computational and Engineering models
											// and needs CV, NV and CN ticked.
											if (wizard.getCVCheck() && wizard.getNVCheck() && wizard.getCNCheck()){
												
												Usage CorrSCN_CN_CV = Application.getInstance().getProject().getElementsFactory().createUsageInstance();										
												MD15Wrapper.setStereotype(CorrSCN_CN_CV, "Correspondence_Profile", "CorrespondingSpecification");
												
												CorrSCN_CN_CV.setOwner(packageCNShape_ref.getElement());
												ModelHelper.setClientElement(CorrSCN_CN_CV, packageCNShape_ref.getElement());
												ModelHelper.setSupplierElement(CorrSCN_CN_CV, modelCVShape_ref.getElement());										 
												pem.createPathElement(CorrSCN_CN_CV, packageCNShape_ref, modelCVShape_ref);
												
												
												Usage CorrSCN_CN_NV = Application.getInstance().getProject().getElementsFactory().createUsageInstance();										
												MD15Wrapper.setStereotype(CorrSCN_CN_NV, "Correspondence_Profile", "CorrespondingSpecification");
												
												CorrSCN_CN_NV.setOwner(packageCNShape_ref.getElement());
												ModelHelper.setClientElement(CorrSCN_CN_NV, packageCNShape_ref.getElement());
												ModelHelper.setSupplierElement(CorrSCN_CN_NV, modelNVShape_ref.getElement());										 
												pem.createPathElement(CorrSCN_CN_NV, packageCNShape_ref, modelNVShape_ref);
												
												
											}
											// NT relates the Engineering and Technology models and
											// needs NV, TV and NT ticked.
											if (wizard.getNVCheck() && wizard.getTVCheck() && wizard.getNTCheck()){
												
												Usage CorrSNT_NT_NV = Application.getInstance().getProject().getElementsFactory().createUsageInstance();										
												MD15Wrapper.setStereotype(CorrSNT_NT_NV, "Correspondence_Profile", "CorrespondingSpecification");
												
												CorrSNT_NT_NV.setOwner(packageNTShape_ref.getElement());
												ModelHelper.setClientElement(CorrSNT_NT_NV, packageNTShape_ref.getElement());
												ModelHelper.setSupplierElement(CorrSNT_NT_NV, modelNVShape_ref.getElement());										 
												pem.createPathElement(CorrSNT_NT_NV, packageNTShape_ref, modelNVShape_ref);
												
												
												Usage CorrSNT_NT_TV = Application.getInstance().getProject().getElementsFactory().createUsageInstance();										
												MD15Wrapper.setStereotype(CorrSNT_NT_TV, "Correspondence_Profile", "CorrespondingSpecification");
												
												CorrSNT_NT_TV.setOwner(packageNTShape_ref.getElement());
												ModelHelper.setClientElement(CorrSNT_NT_TV, packageNTShape_ref.getElement());
												ModelHelper.setSupplierElement(CorrSNT_NT_TV, modelTVShape_ref.getElement());										 
												pem.createPathElement(CorrSNT_NT_TV, packageNTShape_ref, modelTVShape_ref);												
												
											}
											
											
											// The containing ODP shape is drawn after its
											// contents, moved 15 right and 30 down, and given a
											// fixed size of 846 by 570 pixels. Autosize is turned
											// off first so that size is not recomputed from the
											// contents.
											ShapeElement modelODPShape = pem.createShapeElement(modelODP, package_diagram);
											Rectangle b25 = modelODPShape.getBounds();
									        pem.reshapeShapeElement(modelODPShape, new Rectangle(b25.x + 15, b25.y + 30, b25.width, b25.height));
									        modelODPShape.setAutosize(false);
									        modelODPShape.setSize(846, 570);
											
											// The wizard choices are used only once. A later
											// System Spec diagram opened without the wizard takes
											// the default branch.
											controlWizard = false;
										}
										else
										{	
											// Default branch. All five viewpoint models are
											// created unnamed, with the same stereotypes,
											// positions, colours and hyperlinked diagrams as in
											// the wizard branch, but without correspondence
											// packages or links.
											Model modelEV = factory.createModelInstance();
											MD15Wrapper.setStereotype(modelEV, "EV_Profile", "Enterprise_Spec");
											
											modelEV.setOwner(modelODP);
											
											ShapeElement modelEVShape2 = pem.createShapeElement(modelEV, package_diagram);

											Rectangle b3 = modelEVShape2.getBounds();
									        pem.reshapeShapeElement(modelEVShape2, new Rectangle(b3.x + 372, b3.y + 110, b3.width, b3.height));
									        modelEVShape2.setFillColor(Color.ORANGE);
									        
											StereotypesHelper.addStereotype(modelEV, hyperlinkStereotype);
											Diagram diagramEV = ModelElementsManager.getInstance().createDiagram(EV_Diagram.DIAGRAM, modelEV);
											StereotypesHelper.setStereotypePropertyValue(modelEV, hyperlinkStereotype, "hyperlinkModel", diagramEV, true);
											StereotypesHelper.setStereotypePropertyValue(modelEV, hyperlinkStereotype, "hyperlinkModelActive", diagramEV, true);
											
											modelEVShape_ref = modelEVShape2;
												
												Model modelIV = factory.createModelInstance();
												MD15Wrapper.setStereotype(modelIV, "IV_Profile", "Information_Spec");
												
												modelIV.setOwner(modelODP);
												
												ShapeElement modelIVShape = pem.createShapeElement(modelIV, package_diagram);

												Rectangle b5 = modelIVShape.getBounds();
										        pem.reshapeShapeElement(modelIVShape, new Rectangle(b5.x + 372, b5.y + 210, b5.width, b5.height));
											
												float hsbIV[] = new float[3];
												hsbIV[0] = 48;
												hsbIV[1] = 29;
												hsbIV[2] = 100;
												// Same RGB-to-HSB conversion as in the wizard
												// branch, so both branches give the IV shape the
												// same fill.
												float[] hsvIV = Color.RGBtoHSB(255, 240, 180, hsbIV);
												modelIVShape.setFillColor(Color.getHSBColor(hsvIV[0], hsvIV[1], hsvIV[2]));
												
												StereotypesHelper.addStereotype(modelIV, hyperlinkStereotype);
												Diagram diagramIV = ModelElementsManager.getInstance().createDiagram(IV_Diagram.DIAGRAM, modelIV);
												StereotypesHelper.setStereotypePropertyValue(modelIV, hyperlinkStereotype, "hyperlinkModel", diagramIV, true);
												StereotypesHelper.setStereotypePropertyValue(modelIV, hyperlinkStereotype, "hyperlinkModelActive", diagramIV, true);
												
												modelIVShape_ref = modelIVShape;
										
											
												com.nomagic.uml2.ext.magicdraw.auxiliaryconstructs.mdmodels.Model modelCV = factory.createModelInstance();
												MD15Wrapper.setStereotype(modelCV, "CV_Profile", "Computational_Spec");
												
												modelCV.setOwner(modelODP);
											
												ShapeElement modelCVShape = pem.createShapeElement(modelCV, package_diagram);

												Rectangle b7 = modelCVShape.getBounds();
										        pem.reshapeShapeElement(modelCVShape, new Rectangle(b7.x + 372, b7.y + 310, b7.width, b7.height));
											
												float hsbCV[] = new float[3];
												hsbCV[0] = 239;
												hsbCV[1] = 20;
												hsbCV[2] = 100;
												float[] hsvCV = Color.RGBtoHSB(204, 204, 255, hsbCV);
												modelCVShape.setFillColor(Color.getHSBColor(hsvCV[0], hsvCV[1], hsvCV[2]));
												
												StereotypesHelper.addStereotype(modelCV, hyperlinkStereotype);
												Diagram diagramCV = ModelElementsManager.getInstance().createDiagram(CV_Diagram.DIAGRAM, modelCV);
												StereotypesHelper.setStereotypePropertyValue(modelCV, hyperlinkStereotype, "hyperlinkModel", diagramCV, true);
												StereotypesHelper.setStereotypePropertyValue(modelCV, hyperlinkStereotype, "hyperlinkModelActive", diagramCV, true);
												
												modelCVShape_ref = modelCVShape;
											
												Model modelNV = factory.createModelInstance();
												MD15Wrapper.setStereotype(modelNV, "NV_Profile", "Engineering_Spec");

												modelNV.setOwner(modelODP);
											
												ShapeElement modelNVShape = pem.createShapeElement(modelNV, package_diagram);

												Rectangle b9 = modelNVShape.getBounds();
										        pem.reshapeShapeElement(modelNVShape, new Rectangle(b9.x + 372, b9.y + 410, b9.width, b9.height));
											
												float hsbNV[] = new float[3];
												hsbNV[0] = 140;
												hsbNV[1] = 27;
												hsbNV[2] = 86;
												float[] hsvNV = Color.RGBtoHSB(160, 220, 180, hsbNV);
												modelNVShape.setFillColor(Color.getHSBColor(hsvNV[0], hsvNV[1], hsvNV[2]));	
												
												StereotypesHelper.addStereotype(modelNV, hyperlinkStereotype);
												Diagram diagramNV = ModelElementsManager.getInstance().createDiagram(NV_Diagram.DIAGRAM, modelNV);
												StereotypesHelper.setStereotypePropertyValue(modelNV, hyperlinkStereotype, "hyperlinkModel", diagramNV, true);
												StereotypesHelper.setStereotypePropertyValue(modelNV, hyperlinkStereotype, "hyperlinkModelActive", diagramNV, true);
												
												modelNVShape_ref = modelNVShape;
											
												Model modelTV = factory.createModelInstance();
												MD15Wrapper.setStereotype(modelTV, "TV_Profile", "Technology_Spec");
												
												modelTV.setOwner(modelODP);
											
												ShapeElement modelTVShape = pem.createShapeElement(modelTV, package_diagram);

												Rectangle b11 = modelTVShape.getBounds();
										        pem.reshapeShapeElement(modelTVShape, new Rectangle(b11.x + 372, b11.y + 510, b11.width, b11.height));
											
												float hsbTV[] = new float[3];
												hsbTV[0] = 0;
												hsbTV[1] = 0;
												hsbTV[2] = 75;
												float[] hsvTV = Color.RGBtoHSB(192, 192, 192, hsbTV);
												modelTVShape.setFillColor(Color.getHSBColor(hsvTV[0], hsvTV[1], hsvTV[2]));	
												
												StereotypesHelper.addStereotype(modelTV, hyperlinkStereotype);
												Diagram diagramTV = ModelElementsManager.getInstance().createDiagram(TV_Diagram.DIAGRAM, modelTV);
												StereotypesHelper.setStereotypePropertyValue(modelTV, hyperlinkStereotype, "hyperlinkModel", diagramTV, true);
												StereotypesHelper.setStereotypePropertyValue(modelTV, hyperlinkStereotype, "hyperlinkModelActive", diagramTV, true);
												
												modelTVShape_ref = modelTVShape;
												
												// Same placement and fixed 846 by 570 size of the
												// ODP container as in the wizard branch.
												ShapeElement modelODPShape = pem.createShapeElement(modelODP, package_diagram);
												Rectangle b25 = modelODPShape.getBounds();
												pem.reshapeShapeElement(modelODPShape, new Rectangle(b25.x + 15, b25.y + 30, b25.width, b25.height));
									        	modelODPShape.setAutosize(false);
									        	modelODPShape.setSize(846, 570);
									        	
										
									}
								} catch (ReadOnlyElementException e) {}
								// Reached both after a full build and after a
								// ReadOnlyElementException ends the build early. In either case
								// the open session is closed here.
								if (SessionManager.getInstance().isSessionCreated()) {
									SessionManager.getInstance().closeSession();
								}
							}
						}
						}
					});
				}
			});
	}

	/**
	 * Called at shutdown. It returns true, so it never stops the application from closing.
	 */
	public boolean close() {
		// Reapplies the user mode that was active before a wizard run switched to RMODP. Nothing
		// happens if the wizard never switched.
		if (defaultPerspective != null) {
			UserModeManager mgr = UserModeManager.getInstance();
			mgr.applyUserMode(defaultPerspective);
		}
		
		if (full)
		{
			// Plugin folder resolved against the working directory as
			// <user.dir>/plugins/es.pelnetix.mdplugin.rmodp/, the same base path that clearTemps
			// uses.
			String jar_path = System.getProperty("user.dir") + System.getProperty("file.separator") + "plugins" + System.getProperty("file.separator") + "es.pelnetix.mdplugin.rmodp" + System.getProperty("file.separator");
			File f = new File(jar_path + "rmodp_new.jar");
			if (f.exists()) {
				try {
					// A pending rmodp_new.jar overwrites rmodp.jar. This must run before
					// clearTemps below, which deletes rmodp_new.jar. A failed copy only prints a
					// stack trace and shutdown continues.
					Copy.copyFile(jar_path + "rmodp_new.jar",jar_path+"rmodp.jar");
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
			// The same maintenance pair as at startup, run after the jar swap.
			UpdateINVFiles.execute();
			clearTemps();
		}
		
		return true;
	}

	/**
	 * Always reports the plugin as supported, so the host loads it in every environment.
	 */
	public boolean isSupported() {
		return true;
	}

	/**
	 * Builds the "RM-ODP" category with one action per viewpoint diagram type. Each action creates
	 * a diagram of its type directly under the project's root model and opens it.
	 */
	private NMAction getProjectsActions() {
		ActionsCategory category = new ActionsCategory(null, "RM-ODP");
		category.addAction(new NMAction("EV Diagram", "EV Diagram", null, null) {
			public void actionPerformed(ActionEvent e) {
				Project project = Application.getInstance().getProject();
				Namespace parent = project.getModel();
				// The diagram is created in a named session. A ReadOnlyElementException is
				// ignored, so no diagram opens, and the session is then closed without a check.
				SessionManager.getInstance().createSession("Diagram_EV");
				try {
					Diagram diagram = ModelElementsManager.getInstance().createDiagram(EV_Diagram.DIAGRAM, parent);
					project.getDiagram(diagram).open();
				} catch (ReadOnlyElementException exc) {}
				SessionManager.getInstance().closeSession();
			}

			public void updateState() {
				// The host re-evaluates this, so the action is disabled while no project is open.
				// That keeps getProject() from being null in actionPerformed.
				setEnabled(Application.getInstance().getProject() != null);
			}
		});

		// Same pattern as the EV action, for IV_Diagram.
		category.addAction(new NMAction("IV Diagram", "IV Diagram", null, null) {
			public void actionPerformed(ActionEvent e) {
				Project project = Application.getInstance().getProject();
				Namespace parent = project.getModel();
				SessionManager.getInstance().createSession("Diagram_IV");
				try {
					Diagram diagram = ModelElementsManager.getInstance().createDiagram(IV_Diagram.DIAGRAM, parent);
					project.getDiagram(diagram).open();
				} catch (ReadOnlyElementException exc) {}
				SessionManager.getInstance().closeSession();
			}

			public void updateState() {
				setEnabled(Application.getInstance().getProject() != null);
			}
		});

		// Same pattern, for CV_Diagram.
		category.addAction(new NMAction("CV Diagram", "CV Diagram", null, null) {
			public void actionPerformed(ActionEvent e) {
				Project project = Application.getInstance().getProject();
				Namespace parent = project.getModel();
				SessionManager.getInstance().createSession("Diagram_CV");
				try {
					Diagram diagram = ModelElementsManager.getInstance().createDiagram(CV_Diagram.DIAGRAM, parent);
					project.getDiagram(diagram).open();
				} catch (ReadOnlyElementException exc) {}
				SessionManager.getInstance().closeSession();
			}

			public void updateState() {
				setEnabled(Application.getInstance().getProject() != null);
			}
		});

		// Same pattern, for NV_Diagram.
		category.addAction(new NMAction("NV Diagram", "NV Diagram", null, null) {
			public void actionPerformed(ActionEvent e) {
				Project project = Application.getInstance().getProject();
				Namespace parent = project.getModel();
				SessionManager.getInstance().createSession("Diagram_NV");
				try {
					Diagram diagram = ModelElementsManager.getInstance().createDiagram(NV_Diagram.DIAGRAM, parent);
					project.getDiagram(diagram).open();
				} catch (ReadOnlyElementException exc) {}
				SessionManager.getInstance().closeSession();
			}

			public void updateState() {
				setEnabled(Application.getInstance().getProject() != null);
			}
		});

		// Same pattern, for TV_Diagram.
		category.addAction(new NMAction("TV Diagram", "TV Diagram", null, null) {
			public void actionPerformed(ActionEvent e) {
				Project project = Application.getInstance().getProject();
				Namespace parent = project.getModel();
				SessionManager.getInstance().createSession("Diagram_TV");
				try {
					Diagram diagram = ModelElementsManager.getInstance().createDiagram(TV_Diagram.DIAGRAM, parent);
					project.getDiagram(diagram).open();
				} catch (ReadOnlyElementException exc) {}
				SessionManager.getInstance().closeSession();
			}

			public void updateState() {
				setEnabled(Application.getInstance().getProject() != null);
			}
		});
		
		
				return category;
	}

	private NMAction getCorrespondenceActions() {
		// Category with no name, holding one action that creates and opens a Correspondence
		// diagram under the root model.
		ActionsCategory category = new ActionsCategory(null, null);
		category.addAction(new NMAction("Correspondence Diagram", "Correspondence Diagram", null, null) {
			public void actionPerformed(ActionEvent e) {
				Project project = Application.getInstance().getProject();
				Namespace parent = project.getModel();
				SessionManager.getInstance().createSession("Diagram_Correspondence");
				try {
					Diagram diagram = ModelElementsManager.getInstance().createDiagram(Correspondence_Diagram.DIAGRAM, parent);
					project.getDiagram(diagram).open();
				} catch (ReadOnlyElementException exc) {}
				SessionManager.getInstance().closeSession();
			}

			public void updateState() {
				setEnabled(Application.getInstance().getProject() != null);
			}
		});
				
		return category;
	}

	private NMAction getCLActions() {
		// Nested "Correspondence links" submenu. Its own enabled flag is fixed when init builds
		// it, while each action's updateState checks again for an open project.
		ActionsCategory category = new ActionsCategory(null, "Correspondence links");
		category.setNested(true);
		if (Application.getInstance().getProject() != null) {
			category.setEnabled(true);
		}else{
			category.setEnabled(false);
		}
		category.addAction(new NMAction("Show correspondences as dependencies", "Show correspondences as dependencies", null, null) {
			public void actionPerformed(ActionEvent e) {
				final LinksAsDependencies translate_to_links = new LinksAsDependencies();
				// Converts correspondence links into dependencies through
				// LinksAsDependencies.translate.
				translate_to_links.translate();
			}
			public void updateState() {
				setEnabled(Application.getInstance().getProject() != null);
			}
		});
		category.addAction(new NMAction("Show correspondences as ODP constructs", "Show correspondences as ODP constructs", null, null) {
			public void actionPerformed(ActionEvent e) {
				// Two steps in order. initialize fills the list held by
				// CorrespondenceLinks_Dependencies, and only then is getList passed to
				// CorrespondencesAsClasses.create.
				final CorrespondenceLinks_Dependencies list = new CorrespondenceLinks_Dependencies();
				list.initialize();
				final CorrespondencesAsClasses create_cl = new CorrespondencesAsClasses(list.getList());
				create_cl.create();
				
			}
			public void updateState() {
				setEnabled(Application.getInstance().getProject() != null);
			}
		});
		return category;
	}

	private NMAction getSystemSpecActions() {
		// Category with no name and one action. It creates a System Spec diagram under the root
		// model and opens it, which can trigger the listener from init, and that listener fills a
		// project with no ODP_SystemSpec with the default structure.
		ActionsCategory category = new ActionsCategory(null, null);
		category.addAction(new NMAction("System Spec Diagram", "System Spec Diagram", null, null) {
			public void actionPerformed(ActionEvent e) {
				Project project = Application.getInstance().getProject();
				Namespace parent = project.getModel();
				SessionManager.getInstance().createSession("Diagram_ODP");
				try {
					Diagram diagram = ModelElementsManager.getInstance().createDiagram(ODP_Diagram.DIAGRAM, parent);
					project.getDiagram(diagram).open();
				} catch (ReadOnlyElementException exc) {}
				// The close is guarded here, so it is skipped when no session is open at this
				// point.
				if (SessionManager.getInstance().isSessionCreated()) {
					SessionManager.getInstance().closeSession();
				}
			}

			public void updateState() {
				setEnabled(Application.getInstance().getProject() != null);
			}
		});
		return category;
	}

	private NMAction getManageConstraintActions() {
		// Nested "Validation Management" submenu, registered only when full is set. Its own
		// enabled flag is fixed at build time, as in the other nested submenus.
		ActionsCategory category = new ActionsCategory(null, "Validation Management");
		category.setNested(true);
		if (Application.getInstance().getProject() != null) {
			category.setEnabled(true);
		}else{
			category.setEnabled(false);
		}
		category.addAction(new NMAction("Add Validation", "Add Validation", null, null) {
			public void actionPerformed(ActionEvent e){
				AddConstraint add_dialog = new AddConstraint();
				// The dialog is modal, so setVisible blocks this action until the user closes the
				// dialog.
				add_dialog.setModal(true);
				add_dialog.setVisible(true);
			}

			public void updateState() {
				setEnabled(Application.getInstance().getProject() != null);
			}
		});
		category.addAction(new NMAction("Delete Validation", "Delete Validation", null, null) {
			public void actionPerformed(ActionEvent e) {
				// Opens the delete dialog the same modal way as the add dialog.
				DelConstraint del_dialog = new DelConstraint();
				del_dialog.setModal(true);
				del_dialog.setVisible(true);
			}

			public void updateState() {
				setEnabled(Application.getInstance().getProject() != null);
			}
		});
		return category;
	}

	private NMAction getCheckActions() {
		// Single validation action. CheckODPSystem supplies the behaviour, and only updateState is
		// overridden here to require an open project.
		ActionsCategory category = new ActionsCategory(null, null);
		category.addAction(new CheckODPSystem("Validate ODP system","Validate ODP system") {
			public void updateState() {
				setEnabled(Application.getInstance().getProject() != null);
			}
		});
		return category;
	}

	private NMAction getQVTActions() {
		// Experimental "Correspondences" submenu, registered only when both full and experimental
		// are set. Three actions open modal dialogs, and one converts links to dependencies like
		// the "Correspondence links" submenu does.
		ActionsCategory category = new ActionsCategory(null, "Correspondences");
		category.setNested(true);
		if (Application.getInstance().getProject() != null) {
			category.setEnabled(true);
		}else{
			category.setEnabled(false);
		}
		category.addAction(new NMAction("Generate traces from intensional correspondences", "Generate traces from intensional correspondences", null, null) {
			public void actionPerformed(ActionEvent e) {
				QVTBrowseDialog dialog = new QVTBrowseDialog();
				dialog.setModal(true);
				dialog.setVisible(true);
			}

			public void updateState() {
				setEnabled(Application.getInstance().getProject() != null);
			}
		});
		category.addAction(new NMAction("Generate extensional correspondences from traces", "Generate extensional correspondences from traces", null, null) {
			public void actionPerformed(ActionEvent e) {
				BrowseDialog dialog = new BrowseDialog();
				dialog.setModal(true);
				dialog.setVisible(true);
			}
			public void updateState() {
				setEnabled(Application.getInstance().getProject() != null);
			}
		});
		category.addAction(new NMAction("Show CorrespondenceLinks as UML Dependencies", "Show CorrespondenceLinks as UML Dependencies", null, null) {
			public void actionPerformed(ActionEvent e) {
				final LinksAsDependencies translate_to_links = new LinksAsDependencies();
				translate_to_links.translate();				
			}
			public void updateState() {
				setEnabled(Application.getInstance().getProject() != null);
			}
		});
		category.addAction(new NMAction("Manage extensional correspondences", "Manage extensional correspondences", null, null) {
			
			public void actionPerformed(ActionEvent e) {
				ManageCorrespondencesDialog dialog = new ManageCorrespondencesDialog();
				dialog.setModal(true);
				dialog.setVisible(true);
				
			}
			public void updateState() {
				setEnabled(Application.getInstance().getProject() != null);
			}
		});
		return category;
	}
       

	private NMAction getUML2MaudeActions() {
		// Experimental "Models execution" submenu, registered under the same conditions as the
		// "Correspondences" submenu.
		ActionsCategory category = new ActionsCategory(null, "Models execution");
		category.setNested(true);
		if (Application.getInstance().getProject() != null) {
			category.setEnabled(true);
		}else{
			category.setEnabled(false);
		}
		category.addAction(new NMAction("Execute Models", "Execute Models", null, null) {
			public void actionPerformed(ActionEvent e) {
				// Both dialogs are modal, so the report dialog opens only after the execution
				// dialog has been closed.
				final ProgressBarTest execution_process = new ProgressBarTest();
				execution_process.setModal(true);
				execution_process.setVisible(true);
				final MaudeOutput report_maude = new MaudeOutput();
				report_maude.setModal(true);
				report_maude.setVisible(true);
			}
			public void updateState() {
				setEnabled(Application.getInstance().getProject() != null);
			}
		});
		category.addAction(new NMAction("Open the last Report", "Open the last Report", null, null) {
			public void actionPerformed(ActionEvent e) {
				// Opens only the report dialog, without running the execution dialog first.
				final MaudeOutput report_maude = new MaudeOutput();
				report_maude.setModal(true);
				report_maude.setVisible(true);
			}
			public void updateState() {
				setEnabled(Application.getInstance().getProject() != null);
			}
		});
		return category;
	}

	private NMAction getAboutActions() {
		ActionsCategory category = new ActionsCategory(null, null);
		// The About action receives the full flag. Its menu label is fixed here.
		category.addAction(new About(null, "About xODP Plugin...",full));
		return category;
	}

	/**
	 * Returns true if any element owned, directly or nested, by the root model is stereotyped
	 * ODP_SystemSpec. An empty model returns false.
	 */
	private boolean existODP(){
		// Only elements owned by the root are tested, each through containsODP. The root model
		// itself is never checked against the stereotype.
		Boolean found = false;
		int cont = 0;
		Model root = Application.getInstance().getProject().getModel();
		Element element = root;
		Iterator it = null;
		Iterator it_me = null;
		Element me = null;
		Element me_owner = null;
		Element odp = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		Collection<Element> ownedEl = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		// The direct children of the root model are taken through MD15Wrapper.ownedElement.
		ownedElement= function.ownedElement(element);
		it = ownedElement.iterator();
		ValidationResultCode code = null;
		// Every top-level element is visited. Once found is true, no later element sets it back to
		// false.
		while (it.hasNext()){
			me = (Element) it.next();
			if (containsODP(function, me)){
				found = true;
			}
		}
		return found;
	}

	/**
	 * Returns true if the element or anything it owns, at any depth, is stereotyped
	 * ODP_SystemSpec. The stereotype is matched by the string "Stereotype ODP_SystemSpec" as given
	 * to MD15Wrapper.
	 */
	private boolean containsODP(MD15Wrapper function, Element element){
		// The element is checked before its children, so a matching element is reported without
		// searching inside it.
		if (function.isStereotypedAs(element,"Stereotype ODP_SystemSpec")){
			return true;
		}
		// Depth-first over owned elements. Recursion depth equals the nesting depth of the model
		// tree, and the first match ends the whole search.
		Iterator it = function.ownedElement(element).iterator();
		while (it.hasNext()){
			if (containsODP(function, (Element) it.next())){
				return true;
			}
		}
		return false;
	}

	/**
	 * Property listener bound to one element and one stereotype name. On the project's next
	 * "Command Executed" event, it creates the diagram type matching that name inside the element
	 * and hyperlinks the element to it.
	 */
	private static class Listener implements PropertyChangeListener {

		private Element mModel;
		private String name;

		public Listener(Element model, String name) {
			super();
			mModel = model;
			this.name = name;
		}

		public void propertyChange(PropertyChangeEvent evt) {
			String sProperty = evt.getPropertyName();
			if ("Command Executed".equals(sProperty)) {
				Project project = Project.getProject(mModel);
				// The listener removes itself before doing any work, so it acts on a single
				// command even if more events arrive.
				project.removePropertyChangeListener(this);
				Stereotype stereotype = StereotypesHelper.getStereotype(project, "HyperlinkOwner");
				StereotypesHelper.addStereotype(mModel, stereotype);
				try {
					SessionManager.getInstance().createSession("Create Model Diagram");
					String descriptor = null;
					// Maps the name to a diagram type: Enterprise_Spec to EV, Information_Spec to
					// IV, Computational_Spec to CV, Engineering_Spec to NV, Technology_Spec to TV,
					// CorrespondenceSpecification to Correspondence, ODP_SystemSpec to ODP, and
					// IV_StaticSchema or IV_InvariantSchema to "Class Diagram". The names differ,
					// so at most one branch matches. Any other name leaves descriptor null.
					if (name.equals("Enterprise_Spec"))
					{
						descriptor = EV_Diagram.DIAGRAM;
					}
					else if (name.equals("Information_Spec"))
					{
						descriptor = IV_Diagram.DIAGRAM;
					}
					if (name.equals("Computational_Spec"))
					{
						descriptor = CV_Diagram.DIAGRAM;
					}
					if (name.equals("Engineering_Spec"))
					{
						descriptor = NV_Diagram.DIAGRAM;
					}
					if (name.equals("Technology_Spec"))
					{
						descriptor = TV_Diagram.DIAGRAM;
					}
					if (name.equals("CorrespondenceSpecification"))
					{
						descriptor = Correspondence_Diagram.DIAGRAM;
					}
					if (name.equals("ODP_SystemSpec"))
					{
						descriptor = ODP_Diagram.DIAGRAM;
					}
					if ((name.equals("IV_StaticSchema")) || (name.equals("IV_InvariantSchema")))
					{
						descriptor = "Class Diagram";
					}
					// mModel is cast to Namespace, so the bound element must be a namespace or the
					// cast throws ClassCastException.
					Diagram diagram = ModelElementsManager.getInstance().createDiagram(descriptor, (Namespace) mModel);

					// As in the project listener, both hyperlink properties point at the new
					// diagram.
					StereotypesHelper.setStereotypePropertyValue(mModel, stereotype, "hyperlinkModel", diagram, true);
					StereotypesHelper.setStereotypePropertyValue(mModel, stereotype, "hyperlinkModelActive", diagram, true);
					SessionManager.getInstance().closeSession();
				} catch (ReadOnlyElementException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Removes per-session files under plugins/es.pelnetix.mdplugin.rmodp in the working directory: a
	 * pending rmodp_new.jar, the temp/jar folder, and constraint files whose names start with "_".
	 */
	public void clearTemps(){
		// Same plugin folder path as in close, built from user.dir and the platform file
		// separator.
		String jar_path = System.getProperty("user.dir") + System.getProperty("file.separator") + "plugins" + System.getProperty("file.separator") + "es.pelnetix.mdplugin.rmodp" + System.getProperty("file.separator");
		File f = new File(jar_path + "rmodp_new.jar");
		if (f.exists()) {
			try {
				// A leftover rmodp_new.jar is deleted. A failure only prints a stack trace, and
				// the remaining steps still run.
				DeleteFile.execute(jar_path + "rmodp_new.jar");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// Removes the temp/jar folder under the plugin folder.
		DeleteDir.delDir(jar_path + "temp" + System.getProperty("file.separator") + "jar");
		
		String path = System.getProperty("user.dir") + System.getProperty("file.separator") + "plugins" + System.getProperty("file.separator") + "es.pelnetix.mdplugin.rmodp" + System.getProperty("file.separator") + "constraints";

		File folder = new File(path);
		// listFiles returns null when the constraints folder is missing or is not a directory. The
		// method then returns, after the jar and temp steps have already run.
		File[] files = folder.listFiles();
		if (files == null) {
			return;
		}
	            
		for (int x=0;x<files.length;x++){
			// Only files whose names start with an underscore are removed. For example, _inv1.ocl
			// is deleted and inv1.ocl is kept.
			if (files[x].getName().startsWith("_")){
				files[x].delete();
			}
		}
	}
	
}
