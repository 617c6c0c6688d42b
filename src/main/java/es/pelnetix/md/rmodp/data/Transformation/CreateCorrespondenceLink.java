package es.pelnetix.md.rmodp.data.Transformation;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.openapi.uml.PresentationElementsManager;
import com.nomagic.magicdraw.openapi.uml.ReadOnlyElementException;
import com.nomagic.magicdraw.openapi.uml.SessionManager;
import com.nomagic.magicdraw.properties.ChoiceProperty;
import com.nomagic.magicdraw.properties.PropertyManager;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.magicdraw.uml.symbols.shapes.ClassifierView;
import com.nomagic.magicdraw.uml.symbols.shapes.ShapeElement;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Dependency;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Profile;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * @description Class that creates graphically, and as a UML class in the tree, a mapping
 * according to the needs that are passed as parameters.
 */
public class CreateCorrespondenceLink {
	
	/**
	 * Class attributes.	
	 */
	private String name = "";
	
	/**
	 * Captured when the object is built; a diagram activated later is not used unless setDiagram
	 * is called.
	 */
	private DiagramPresentationElement diagram = Application.getInstance().getProject().getActiveDiagram();

	private Collection<String> endpoint1 = new ArrayList<String>();
	
	private Collection<String> endpoint2 = new ArrayList<String>();
	

	/**
	 * This method allows creating the UML elements that correspond to only One mapping, taking care of its
	 * identifier, the stereotype and characteristic values, the tag values, and mark them with the color of
	 * the ODP viewpoint.
	 * 
	 * @param name Identifier of the element.
	 * @param locationX Location in the X plane of the element.
	 * @param locationY Location in the Y plane of the element.
	 * @param endpoint1 Fist endpoint of the correspondence link.
	 * @param endpoint2 Second endpoint of the correspondence link.
	 */
	public void create(String name, int locationX, int locationY, Collection<String> endpoint1, Collection<String> endpoint2){


		/**
		 * An instance of the interface or API UML of MagicDraw is created to associate the elements.
		 */
		PresentationElementsManager presentationElementsManager = PresentationElementsManager.getInstance();

		/**
		 * A work session is created.
		 */
		SessionManager.getInstance().createSession("Create Symbol");

		/**
		 * The application's instance is captured to obtain the project, capture the class designer and ask for the
		 * creation of a new class.
		 */
		com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Class correspondence = Application.getInstance().getProject().getElementsFactory().createClassInstance();
		MD15Wrapper.setStereotype(correspondence, "Correspondence_Profile", "CorrespondenceLink");
		correspondence.setName(name);
		// The new class is owned by the owner of the diagram's element, so it lands in the same
		// package as the diagram.
		correspondence.setOwner((getDiagram().getElement().getOwner()));

		try {

			/**
			 * The class is associated with a graphic element in the diagram.
			 */
			ShapeElement correspondenceShape = presentationElementsManager.createShapeElement(correspondence, getDiagram());

			/**
			 * The shape is relocated: the passed offsets are added to its current X and Y, keeping its size.
			 */
			Rectangle boundsCV = correspondenceShape.getBounds();
			// The offsets are added to the shape's default position rather than replacing it: a
			// default at (10,10) with offset (250,50) ends at (260,60).
			presentationElementsManager.reshapeShapeElement(correspondenceShape, 
					new Rectangle(boundsCV.x+locationX, boundsCV.y+locationY, boundsCV.width, boundsCV.height));

			/**
			 * The color is assigned to the mapping, with hexadecimal values.
			 */
			float[] hsbCV=new float[3];
			hsbCV[0]=0xef;
			hsbCV[1]=0x14;
			hsbCV[2]=0x64; 
			// RGBtoHSB writes into hsbCV and returns it, so the hex values assigned above are
			// overwritten; the fill comes only from RGB (0xcc,0xcc,0xff).
			float[] hsvCV= Color.RGBtoHSB(0xcc,0xcc, 0xff, hsbCV);
			correspondenceShape.setFillColor(Color.getHSBColor(hsvCV[0],hsvCV[1],hsvCV[2]));

			Project project=Application.getInstance().getProject();

			/**
			 * The assignment of characteristic values (endpoint1 and endpoint2) to the class is made.
			 */
			Profile profile= StereotypesHelper.getProfile(project,"Correspondence_Profile");
			Stereotype stereotype= StereotypesHelper.getStereotype(project, "CorrespondenceLink", profile);
			
			/**
			 * It creates two iterator lists.
			 */
			Iterator it_1 = endpoint1.iterator();
			// Each iterator is read once; the ids are resolved in order.
			Iterator it_2 = endpoint2.iterator();

			/**
			 * It is instantiated Element by ID.
			 */
			ElementByID elementID = new ElementByID(); 
			
			/**
			 * It creates two collection of collection UML ELEMENTS (to be able to asociate later).
			 */
			Collection<Element> aux_endpoint1 = new ArrayList<Element>();
			Collection<Element> aux_endpoint2 = new ArrayList<Element>();
			
			/**
			 * It recorret the list of endpoint1.
			 */
			while (it_1.hasNext())
			{
				Element aux;
				
				/**
				 * It derives a String from the iterator.
				 */
				String aux_1 = (String)it_1.next();
				
				/**
				 * From this String, it derives the element if it exists.
				 */
				aux = (Element)Application.getInstance().getProject().getElementByID(aux_1);
				
				// Duplicate ids resolve to the same element, which is added only once, so the tag
				// value has no repeats. An unknown id adds a single null entry.
				if (!aux_endpoint1.contains(aux)){
				aux_endpoint1.add(aux);
				}
			}
			
			/**
			 * It maps the endpoint1 collection to the CL.
			 */
			StereotypesHelper.setStereotypePropertyValue(correspondence, stereotype, "endPoint1", aux_endpoint1);		
		
			/**
			 * It recorret the list of endpoint2.
			 */
			while (it_2.hasNext())
			{
				Element aux;
				
				/**
				 * It derives a String from the iterator.
				 */
				String aux_2 = (String)it_2.next();
				
				/**
				 * From this String, it derives the element if it exists.
				 */
				aux = (Element)Application.getInstance().getProject().getElementByID(aux_2);
				
				if (!aux_endpoint2.contains(aux)){
				aux_endpoint2.add(aux);
				}
			}
			
			/**
			 * It maps the endpoint2 collection to the CL.
			 */
			StereotypesHelper.setStereotypePropertyValue(correspondence, stereotype, "endPoint2", aux_endpoint2);		

			/**
			 * The tagged values (endPoint1 and endPoint2) are shown in a compartment of the shape.
			 */
			PropertyManager properties = new PropertyManager();
			// Displays the stereotype's tagged values in a compartment of the class shape instead
			// of hiding them.
			ChoiceProperty showHideProperty =
				new ChoiceProperty(
						"TAGGED_VALUES_DISPLAY_MODE",
						"IN_COMPARTMENT",
						ClassifierView.TAGGED_VALUES_DISPLAY_MODES);
			properties.addProperty(showHideProperty);
			PresentationElementsManager.getInstance().setPresentationElementProperties(correspondenceShape, properties);						

		} catch (ReadOnlyElementException e1) {
			// A read-only element aborts the remaining steps, but the session is still closed
			// below because the exception is caught here.
			e1.printStackTrace();
		}

		/**
		 * The processing of the model is concluded.
		 */
		SessionManager.getInstance().closeSession();

	}

	public void getBounds(){

		List<PresentationElement> views= diagram.getPresentationElements();
		for (PresentationElement view : views){

			Rectangle bounds= view.getBounds();

			JOptionPane.showMessageDialog(null, "Name: "+view.getHumanName());
			JOptionPane.showMessageDialog(null, "X: "+bounds.getMaxX());
			JOptionPane.showMessageDialog(null, "Y: "+bounds.getMaxY());

		}

	}
	
	/**
	 * Returns the lowest bottom edge of any shape, ignoring the diagram frame itself; it is 0 if
	 * the diagram has no other elements.
	 */
	public int getMaxY(){

		List<PresentationElement> views= diagram.getPresentationElements();
		int y=0;
		for (PresentationElement view : views){
		if (!view.getHumanType().equals("Diagram")){
				Rectangle bounds= view.getBounds();

				if(bounds.getMaxY()>y)
					y=(int)bounds.getMaxY();
				
			}
		}

		return y;
		}
	
	public int deleteCL_Dependencies(){
		
		
		List<PresentationElement> views = Application.getInstance().getProject().getActiveDiagram().getPresentationElements();
		Collection<String> endpoints = new ArrayList<String>();
		MD15Wrapper function = new MD15Wrapper();
		
		int y=0;
		for (PresentationElement view : views){
					
			// Each matching dependency is hidden, and its client and supplier names are collected
			// so those shapes can be hidden in the second pass.
			if (view.getHumanType().equals("Dependency") && function.isStereotypedAs(view.getElement(), "Stereotype CorrespondenceLink")){
					view.setVisible(false);
					
					Dependency d = (Dependency)view.getElement();
					Collection collectionA = function.getClient(d);
					Iterator itA = collectionA.iterator();
					Collection collectionB = function.getSupplier(d);
					Iterator itB = collectionB.iterator();

					// Only the first client and first supplier are used; a dependency with no
					// client or supplier makes next() throw.
					Element neA= (Element)itA.next();
					endpoints.add(neA.getHumanName());
					Element neB= (Element)itB.next();
					endpoints.add(neB.getHumanName());
					
					JOptionPane.showMessageDialog(null, neA.getHumanName());
					JOptionPane.showMessageDialog(null, neB.getHumanName());

					}
			}
			
			for (PresentationElement view : views){
				
				// Matching is by human name, so any other shape with the same name is hidden too.
				if (endpoints.contains(view.getHumanName())){
					view.setVisible(false);
				}
			}

		// Always returns 0; y is never changed.
		return y;
		}


	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the diagram
	 */
	public DiagramPresentationElement getDiagram() {
		return diagram;
	}

	/**
	 * @param diagram the diagram to set
	 */
	public void setDiagram(DiagramPresentationElement diagram) {
		this.diagram = diagram;
	}

	/**
	 * @return the endpoint1
	 */
	public Collection<String> getEndpoint1() {
		return endpoint1;
	}

	/**
	 * @param endpoint1 the endpoint1 to set
	 */
	public void setEndpoint1(Collection<String> endpoint1) {
		this.endpoint1 = endpoint1;
	}

	/**
	 * @return the endpoint2
	 */
	public Collection<String> getEndpoint2() {
		return endpoint2;
	}

	/**
	 * @param endpoint2 the endpoint2 to set
	 */
	public void setEndpoint2(Collection<String> endpoint2) {
		this.endpoint2 = endpoint2;
	}

}
