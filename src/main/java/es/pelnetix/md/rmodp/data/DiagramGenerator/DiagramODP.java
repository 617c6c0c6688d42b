/*
 * Creates, in one editing session, a top-level diagram laid out as an RM-ODP system specification:
 * a stereotyped ODP model that owns five viewpoint models, each drawn on the diagram as a
 * positioned, coloured shape. After drawing, each viewpoint model gets its own diagram and is
 * linked to it through the HyperlinkOwner stereotype. All edits run between createSession and
 * closeSession. A ReadOnlyElementException stops the remaining steps, and the session is then
 * closed with whatever was built so far. updateState keeps the action disabled while no project is
 * open, which actionPerformed relies on because it uses the project without checking it.
 */
package es.pelnetix.md.rmodp.data.DiagramGenerator;

import com.nomagic.magicdraw.actions.MDAction;
import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.openapi.uml.ModelElementsManager;
import com.nomagic.magicdraw.openapi.uml.PresentationElementsManager;
import com.nomagic.magicdraw.openapi.uml.ReadOnlyElementException;
import com.nomagic.magicdraw.openapi.uml.SessionManager;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;
import com.nomagic.magicdraw.uml.symbols.shapes.ShapeElement;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.auxiliaryconstructs.mdmodels.Model;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Namespace;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;
import com.nomagic.uml2.impl.ElementsFactory;

import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CV.CV_Diagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.EV.EV_Diagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.IV.IV_Diagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.NV.NV_Diagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.ODP.ODP_Diagram;
import es.pelnetix.md.rmodp.data.DiagramGenerator.TV.TV_Diagram;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;



@SuppressWarnings("serial")
public class DiagramODP extends MDAction {

	/**
	 * Hands the id, label, shortcut and group through to MDAction unchanged.
	 */
	public DiagramODP(String id, String name, KeyStroke accelerator, String groupName) {
	    super(id, name, accelerator, groupName);
	}
	
	/**
	 * Uses the fixed id ODP_D and the Ctrl+Shift+E shortcut, and passes no group.
	 */
	public DiagramODP() {
		super("ODP_D", "System Spec Diagram", KeyStroke.getKeyStroke(KeyEvent.VK_E, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK), null);
	}
	
	/**
	 * Produces the same action as the no-argument constructor; lang does not change any setting.
	 */
	public DiagramODP(boolean lang) {
		super("ODP_D", "System Spec Diagram", KeyStroke.getKeyStroke(KeyEvent.VK_E, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK), null);
	}
	
	/**
	 * Builds the structure in a fixed order: root diagram, six models, ownership, shapes, then
	 * per-viewpoint diagrams and hyperlinks. Each step uses objects made by an earlier one.
	 */
	public void actionPerformed(ActionEvent arg0) {

		// Every model change below runs inside this open session, which is closed at the end of
		// the method.
		SessionManager.getInstance().createSession("Diagram_ODP");
		try 
		{
			Project project = Application.getInstance().getProject();

			Namespace parent = project.getModel();

			// The diagram is created under the project's root model, so diagram.getOwner() later
			// returns that model and the ODP model ends up beside the diagram.
			Diagram diagram = ModelElementsManager.getInstance().createDiagram(ODP_Diagram.DIAGRAM,	parent);
			PresentationElementsManager presentationElementsManager = PresentationElementsManager.getInstance();
			DiagramPresentationElement diagramPresentationElement = project.getDiagram(diagram);
			// The diagram is opened before any shape is added to its presentation element.
			diagramPresentationElement.open();
			ElementsFactory factory=project.getElementsFactory();
			
			// The six models start without an owner; the setOwner calls below put them into the
			// containment tree.
			Model modelODP=factory.createModelInstance();
			Model modelEV=factory.createModelInstance();
			Model modelIV=factory.createModelInstance();
			Model modelCV=factory.createModelInstance();	
			Model modelNV=factory.createModelInstance();	
			Model modelTV=factory.createModelInstance();
			
			// Each model is tagged through MD15Wrapper with a profile name and a stereotype name.
			MD15Wrapper.setStereotype(modelODP,"ODP_Profile", "ODP_SystemSpec");
			MD15Wrapper.setStereotype(modelEV,"EV_Profile", "Enterprise_Spec");
			MD15Wrapper.setStereotype(modelIV,"IV_Profile", "Information_Spec");
			MD15Wrapper.setStereotype(modelCV,"CV_Profile", "Computational_Spec");
			MD15Wrapper.setStereotype(modelNV,"NV_Profile", "Engineering_Spec");	
			MD15Wrapper.setStereotype(modelTV,"TV_Profile", "Technology_Spec");	

			// The ODP model sits next to the new diagram under the root, and the five viewpoint
			// models are owned by the ODP model; this is done before any shape is created for
			// them.
			modelODP.setOwner(diagram.getOwner());
			modelEV.setOwner(modelODP);
			modelIV.setOwner(modelODP);
			modelCV.setOwner(modelODP);
			modelNV.setOwner(modelODP);
			modelTV.setOwner(modelODP);
			
			// Each shape starts at the default bounds it gets on creation and is then moved by a
			// fixed offset, keeping its width and height. Here the ODP frame moves 50 right and 50
			// down, then autosize is turned off so the 600 by 520 size set next stays as given.
			ShapeElement modelODPShape = presentationElementsManager.createShapeElement(modelODP, diagramPresentationElement);
			Rectangle boundsODP = modelODPShape.getBounds();
			presentationElementsManager.reshapeShapeElement(modelODPShape, new Rectangle(boundsODP.x + 50, boundsODP.y + 50, boundsODP.width, boundsODP.height));
			modelODPShape.setAutosize(false);
			modelODPShape.setSize(600, 520);
			
			ShapeElement modelEVShape = presentationElementsManager.createShapeElement(modelEV, diagramPresentationElement);
			Rectangle boundsEV = modelEVShape.getBounds();
			// Offsets from default bounds: EV (275, 125), IV (125, 240), and CV, NV, TV stacked at
			// x 425 with y 240, 355 and 470, a step of 115 each.
			presentationElementsManager.reshapeShapeElement(modelEVShape, new Rectangle(boundsEV.x + 275, boundsEV.y + 125, boundsEV.width, boundsEV.height));
			modelEVShape.setFillColor(Color.ORANGE);
			
			ShapeElement modelIVShape = presentationElementsManager.createShapeElement(modelIV, diagramPresentationElement);
			Rectangle boundsIV = modelIVShape.getBounds();
			presentationElementsManager.reshapeShapeElement(modelIVShape, new Rectangle(boundsIV.x + 125, boundsIV.y + 240, boundsIV.width, boundsIV.height));		
			// Only the RGB triple decides the fill: RGBtoHSB writes hue, saturation and brightness
			// as fractions from 0 to 1 into the array passed in and returns that same array,
			// replacing the three numbers set here. getHSBColor then turns them back into roughly
			// RGB 255, 240, 180.
			float[] hsbValuesIV = new float[3];
			hsbValuesIV[0] = 48;
			hsbValuesIV[1] = 29;
			hsbValuesIV[2] = 100;
			float[] hsvValuesIV = Color.RGBtoHSB(255, 240, 180, hsbValuesIV);
			modelIVShape.setFillColor(Color.getHSBColor(hsvValuesIV[0], hsvValuesIV[1], hsvValuesIV[2]));

			ShapeElement modelCVShape = presentationElementsManager.createShapeElement(modelCV, diagramPresentationElement);
			Rectangle boundsCV = modelCVShape.getBounds();
			presentationElementsManager.reshapeShapeElement(modelCVShape, new Rectangle(boundsCV.x + 425, boundsCV.y + 240, boundsCV.width, boundsCV.height));
			// Same conversion as for IV; the fill ends up near RGB 204, 204, 255.
			float[] hsbValuesCV = new float[3];
			hsbValuesCV[0] = 239;
			hsbValuesCV[1] = 20;
			hsbValuesCV[2] = 100;
			float[] hsvValuesCV = Color.RGBtoHSB(204, 204, 255, hsbValuesCV);
			modelCVShape.setFillColor(Color.getHSBColor(hsvValuesCV[0], hsvValuesCV[1], hsvValuesCV[2]));
			
			ShapeElement modelNVShape = presentationElementsManager.createShapeElement(modelNV, diagramPresentationElement);
			Rectangle boundsNV = modelNVShape.getBounds();
			presentationElementsManager.reshapeShapeElement(modelNVShape, new Rectangle(boundsNV.x + 425, boundsNV.y + 355, boundsNV.width, boundsNV.height));
			// Same conversion; the fill ends up near RGB 160, 220, 180.
			float[] hsbValuesNV = new float[3];
			hsbValuesNV[0] = 140;
			hsbValuesNV[1] = 27;
			hsbValuesNV[2] = 86;
			float[] hsvValuesNV = Color.RGBtoHSB(160, 220, 180, hsbValuesNV);
			modelNVShape.setFillColor(Color.getHSBColor(hsvValuesNV[0], hsvValuesNV[1], hsvValuesNV[2]));
			
			ShapeElement modelTVShape = presentationElementsManager.createShapeElement(modelTV, diagramPresentationElement);
			Rectangle boundsTV = modelTVShape.getBounds();
			presentationElementsManager.reshapeShapeElement(modelTVShape, new Rectangle(boundsTV.x + 425, boundsTV.y + 470, boundsTV.width, boundsTV.height));
			// Same conversion; the grey RGB 192, 192, 192 gives hue and saturation 0 and
			// brightness 192/255, about 0.75.
			float[] hsbValuesTV = new float[3];
			hsbValuesTV[0] = 0;
			hsbValuesTV[1] = 0;
			hsbValuesTV[2] = 75;
			float[] hsvValuesTV = Color.RGBtoHSB(192, 192, 192, hsbValuesTV);
			modelTVShape.setFillColor(Color.getHSBColor(hsvValuesTV[0], hsvValuesTV[1], hsvValuesTV[2]));
			
			// each viewpoint model gets its own diagram, linked as the model's active hyperlink
			Stereotype stereotype = StereotypesHelper.getStereotype(project, "HyperlinkOwner");
			// The stereotype is looked up once by name in the project, and the same instance is
			// applied to all five viewpoint models.
			StereotypesHelper.addStereotype(modelEV, stereotype);
			// This diagram is owned by modelEV, so it sits inside the viewpoint model rather than
			// at the root.
			Diagram diagramEV = ModelElementsManager.getInstance().createDiagram(EV_Diagram.DIAGRAM, modelEV);
			// Both tag values name the same diagram. The four blocks below repeat this pattern for
			// IV, CV, NV and TV, each with its own diagram kind.
			StereotypesHelper.setStereotypePropertyValue(modelEV, stereotype, "hyperlinkModel", diagramEV, true);
			StereotypesHelper.setStereotypePropertyValue(modelEV, stereotype, "hyperlinkModelActive", diagramEV, true);
			
			StereotypesHelper.addStereotype(modelIV, stereotype);
			Diagram diagramIV = ModelElementsManager.getInstance().createDiagram(IV_Diagram.DIAGRAM, modelIV);
			StereotypesHelper.setStereotypePropertyValue(modelIV, stereotype, "hyperlinkModel", diagramIV, true);
			StereotypesHelper.setStereotypePropertyValue(modelIV, stereotype, "hyperlinkModelActive", diagramIV, true);
			
			StereotypesHelper.addStereotype(modelCV, stereotype);
			Diagram diagramCV = ModelElementsManager.getInstance().createDiagram(CV_Diagram.DIAGRAM, modelCV);
			StereotypesHelper.setStereotypePropertyValue(modelCV, stereotype, "hyperlinkModel", diagramCV, true);
			StereotypesHelper.setStereotypePropertyValue(modelCV, stereotype, "hyperlinkModelActive", diagramCV, true);
			
			StereotypesHelper.addStereotype(modelNV, stereotype);
			Diagram diagramNV = ModelElementsManager.getInstance().createDiagram(NV_Diagram.DIAGRAM, modelNV);
			StereotypesHelper.setStereotypePropertyValue(modelNV, stereotype, "hyperlinkModel", diagramNV, true);
			StereotypesHelper.setStereotypePropertyValue(modelNV, stereotype, "hyperlinkModelActive", diagramNV, true);
			
			StereotypesHelper.addStereotype(modelTV, stereotype);
			Diagram diagramTV = ModelElementsManager.getInstance().createDiagram(TV_Diagram.DIAGRAM, modelTV);
			StereotypesHelper.setStereotypePropertyValue(modelTV, stereotype, "hyperlinkModel", diagramTV, true);
			StereotypesHelper.setStereotypePropertyValue(modelTV, stereotype, "hyperlinkModelActive", diagramTV, true);
			

		} catch (ReadOnlyElementException e1) {

		}
		// Runs after normal completion and after a caught ReadOnlyElementException, closing the
		// session opened at the top.
		SessionManager.getInstance().closeSession();

	}

	@Override
	public void updateState() {
		// Enabled exactly when a project is open.
		setEnabled(Application.getInstance().getProject() != null);
	}	
}
