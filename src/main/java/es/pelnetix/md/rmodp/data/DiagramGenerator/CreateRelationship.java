package es.pelnetix.md.rmodp.data.DiagramGenerator;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.project.ProjectDescriptor;
import com.nomagic.magicdraw.core.project.ProjectDescriptorsFactory;
import com.nomagic.magicdraw.ui.ImageIconProxy;
import com.nomagic.magicdraw.ui.VectorImageIconControler;
import com.nomagic.magicdraw.ui.actions.DrawPathDiagramAction;
import com.nomagic.uml2.ext.jmi.helpers.ModelHelper;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Association;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Property;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Profile;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import java.io.File;

import javax.swing.KeyStroke;

/**
 * Palette tool that creates a path (relationship) element of the chosen metaclass and applies the
 * profile stereotype.
 */
public class CreateRelationship extends DrawPathDiagramAction {

	private String vpProfile;

	private String stereo;

	private String metaclazz;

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
	public CreateRelationship(String nameElement, String pathIcon,
			String profile, String stereo, String clazz, int key) {
		// Unlike the shape tools, this shortcut has no modifier, so the bare key triggers it.
		super("DRAW_" + nameElement, nameElement, KeyStroke.getKeyStroke(
				key, 0));
		setLargeIcon(new ImageIconProxy(new VectorImageIconControler(this
				.getClass(), pathIcon, 16, 0)));

		this.vpProfile = profile;
		this.stereo = stereo;

		this.metaclazz = clazz;
	}

	@Override
	/**
	 * Metodo que crea la relacion segun su metaclase y le aplica el estereotipo.
	 * 
	 * @return son (relacion creada)
	 */
	protected Element createElement() {
		Object son = null;
		// An unrecognised metaclazz leaves son null, and the method then returns null.
		if (metaclazz.equals("dependency")) {
			son = Application.getInstance().getProject().getElementsFactory()
					.createDependencyInstance();
		} else if (metaclazz.equals("association")) {
			son = Application.getInstance().getProject().getElementsFactory()
					.createAssociationInstance();
			// Both ends are made navigable, so a new association is bidirectional by default.
			Property firstEnd = ModelHelper.getFirstMemberEnd((Association) son);
			Property secondEnd = ModelHelper.getSecondMemberEnd((Association) son);
			ModelHelper.setNavigable(firstEnd, true);
			ModelHelper.setNavigable(secondEnd, true);
		} else if (metaclazz.equals("connector")) {
			son = Application.getInstance().getProject().getElementsFactory()
					.createConnectorInstance();
		} else if (metaclazz.equals("realization")) {
			son = Application.getInstance().getProject().getElementsFactory()
					.createRealizationInstance();
		} else if (metaclazz.equals("durationconstraint")) {
			son = Application.getInstance().getProject().getElementsFactory()
					.createDurationConstraintInstance();
		} else if (metaclazz.equals("usage")) {
			son = Application.getInstance().getProject().getElementsFactory()
					.createUsageInstance();
		} else if (metaclazz.equals("message")) {
			son = Application.getInstance().getProject().getElementsFactory()
					.createMessageInstance();
		}

		// cargamos el perfil si no está cargado.
		Profile profile = StereotypesHelper.getProfile(Application
				.getInstance().getProject(), vpProfile);
		if (profile == null) {
			// Same fallback path as CreateModel: "<install>/profiles/ODP_Profile.mdzip".
			ProjectDescriptor inputDescriptor1 = ProjectDescriptorsFactory
					.createProjectDescriptor(new File(System.getProperty("user.dir"), "profiles" + File.separatorChar + "ODP_Profile.mdzip")
							.toURI());
			Application.getInstance().getProjectsManager().useModule(
					Application.getInstance().getProject(), inputDescriptor1);
			profile = StereotypesHelper.getProfile(Application.getInstance()
					.getProject(), vpProfile);
		}

		// If no profile is found, the element is returned without a stereotype.
		if (profile != null) {
			Stereotype stereotype = StereotypesHelper.getStereotype(
					Application.getInstance().getProject(), stereo, profile);
			if (stereotype != null) {
				StereotypesHelper.addStereotype((Element) son, stereotype);
			}
		}
		return (Element) son;
	}

}
