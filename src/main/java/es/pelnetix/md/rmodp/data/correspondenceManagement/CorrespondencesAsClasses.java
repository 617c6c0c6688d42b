package es.pelnetix.md.rmodp.data.correspondenceManagement;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.openapi.uml.SessionManager;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Dependency;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Profile;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.data.Transformation.CorrespondenceLinksOfTheProject;
import es.pelnetix.md.rmodp.data.Transformation.CreateCorrespondenceLink;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * This class uses the information contained in the correspondence dependencies list: "list", to create each Class stereotyped
 * as "CorrespondenceLink". If there was a correspondence: <<correspondence1>> with two endpoints, then its classifier will have
 * one endpoint1 and one endpoint2. In the case of a correspondence: <<correspondence2>> having three endpoints, then these endpoints
 * will be two endpoint1 and one endpoint2, which coincides with the three dependencies that we assume every correpsondence having
 * more than two enpoints will have.
 * @param list: List created from all the <<Correspondence>> stereotyped realization dependencies
 * that are present in one of the model's diagrams.
 */
public class CorrespondencesAsClasses {

	/**
	 * @uml.property  name="list"
	 */
	private Collection<CorrespondenceLinks_DependenciesType> list;
	/**Collection that stores the correspondence dependencies whose CorrespondenceLink name already exists in the project
	 * as a CorrespondenceLink class.**/
	/**
	 * @uml.property  name="duplicated_list"
	 */
	private Collection<CorrespondenceLinks_DependenciesType> duplicated_list;
	/**
	 * Set to true by create() when at least one dependency name already exists as a
	 * CorrespondenceLink class in the project. It is never reset, so a second call to create() on
	 * the same instance takes the confirmation path again.
	 */
	Boolean duplicated;

	/** Constructor **/
	public CorrespondencesAsClasses(			
			Collection <CorrespondenceLinks_DependenciesType> list) {
		// The collection is kept by reference and iterated several times by create(), so it must
		// not change while create() runs.
		this.list=list;
		this.duplicated_list=new ArrayList<CorrespondenceLinks_DependenciesType>();
		this.duplicated=false;

	}//End constructor

	/** This method creates a CorrespondenceLink class. The method that is used 
	 * to add a class stereotyped as CorrespondenceLink is performed by using the method:
	 *  create(), which is in the class: CreateCorrespondenceLink.**/
	public void create() {
		// Layout starts at (50,50). After every fourth class the row wraps to x=0 and drops 150
		// pixels. Classes in a row are 200 pixels apart, so the first row sits at x=50,250,450,650
		// and the second at x=0,200,...
		int locationX=50; int locationY=50; int k=0;int cont=0;
		Iterator it=this.list.iterator();
		CreateCorrespondenceLink createCL=new CreateCorrespondenceLink();
		CorrespondenceLinks_DependenciesType aux=new CorrespondenceLinks_DependenciesType();
		Collection <CorrespondenceLinks_Classes_To_Create> list_to_create=new ArrayList<CorrespondenceLinks_Classes_To_Create>();
		Collection <String> list_of_cl_names=new ArrayList<String>();
		CorrespondenceLinksOfTheProject cl_list=new CorrespondenceLinksOfTheProject();
		// This replaces the empty list built on the line above. If getList() returns null, the
		// contains() check below throws.
		list_of_cl_names=cl_list.getList();
		this.list.iterator();
		this.duplicated_list.iterator();

		//This collection will save the items that were already created either in the same loop or out of it.
		Collection <String> visited=new ArrayList<String>();
		// Dependencies that share a name are merged into one class. Only the first one met with an
		// unvisited name starts a class; later matches only add their client and supplier IDs as
		// extra endpoints.
		while(it.hasNext()){
			Collection <String> aux_endpoint1=new ArrayList<String>();
			Collection <String> aux_endpoint2=new ArrayList<String>();
			aux=(CorrespondenceLinks_DependenciesType) it.next();//element must be cast as elements at a Collection are considered as Object.
			/**If the element was already visited then it is skipped.**/
			if(!visited.contains(aux.getName())){
				/**If the Project already has this CorrespondenceLink then it will be added to the duplicated list in order to
				 * check that new elements are used.**/
				if(!list_of_cl_names.contains(aux.getName())){
					// The count goes up once per class name, not per dependency. It drives the
					// summary message at the end.
					cont++;
					visited.add(aux.getName());
					aux_endpoint1.add(aux.getID_client());
					aux_endpoint2.add(aux.getID_supplier());
					//this.list now is iterated again to find next dependencies to be added.
					Iterator it_local=this.list.iterator();
					CorrespondenceLinks_DependenciesType aux_local=new CorrespondenceLinks_DependenciesType();
					while(it_local.hasNext()){
						aux_local=(CorrespondenceLinks_DependenciesType) it_local.next();//element must be cast from Object to CorrespondenceLinks_DependenciesType.
						/**The second element is added or not before the class is created, this does not affect the result since
						 * the check of visitedness is performed at the begining of this loop.**/
						if(aux_local.getName().equals(aux.getName()) && !aux_local.getID().equals(aux.getID())){
							visited.add(aux_local.getName());
							aux_endpoint1.add(aux_local.getID_client());
							aux_endpoint2.add(aux_local.getID_supplier());
						}/** If this if is never entered, then aux has just 1 endpoint**/
					}
					// The location stored here is always the starting (50,50). The real positions
					// are worked out later, when the classes are created.
					CorrespondenceLinks_Classes_To_Create element_to_create=new CorrespondenceLinks_Classes_To_Create
					(aux.getName(),locationX,locationY,aux_endpoint1,aux_endpoint2);
					list_to_create.add(element_to_create);
				}else{
					this.duplicated=true;
					// duplicated_list uses contains(), which relies on equals() of the dependency
					// type. Without an overridden equals(), this only filters the identical
					// object.
					if(!this.duplicated_list.contains(aux)){this.duplicated_list.add(aux);}
				}
			}
		}//end while it.hasNext()

		/**If some correspondences already exist as CorrespondenceLink classes, then the user is alerted to decide whether the
		 * transformation of the remaining ones should be performed or not. The duplicated ones have to be solved manually.**/
		if(this.duplicated){
			String elements="";
			Iterator it_dup=this.duplicated_list.iterator();
			String message="The following ODP correspondences were already found in form of UML Classes: \n";
			while(it_dup.hasNext()){
				CorrespondenceLinks_DependenciesType aux_dup=(CorrespondenceLinks_DependenciesType) it_dup.next();
				elements=elements+aux_dup.getName()+". ";
			}
			message=message+elements;
			message=message+"\nThese elements will not be transformed until these conflicts are manually solved. " +
			"Do you still want to proceed with the remaining ODP UML Dependencies?";
			int option=JOptionPane.showConfirmDialog(
					(java.awt.Component) null,
					message,
					"WARNING - Show correspondences as ODP constructs",
					JOptionPane.OK_CANCEL_OPTION);
			if (option==JOptionPane.OK_OPTION){
				/**Finally all the dependencies were deleted and substituted by the diagram view of the different CorrespondenceLink
				 * classes, having separated lines from one to another.**/
				deleteCL_Dependencies();
				Iterator it_creator=list_to_create.iterator();
				CorrespondenceLinks_Classes_To_Create aux_creator=new CorrespondenceLinks_Classes_To_Create();
				while(it_creator.hasNext()){
					k++;
					aux_creator=(CorrespondenceLinks_Classes_To_Create) it_creator.next();
					createCL.create(aux_creator.getName(),locationX,locationY,aux_creator.getEndpoints1(),
							aux_creator.getEndpoints2());
					// This resets x to 0, not to the starting 50, so rows after the first start 50
					// pixels further left.
					if(k<4){locationX=locationX+200;}else{locationX=0;locationY=locationY+150;k=0;}
				}//end while(it_creator)
			}else{cont=0;}
		}else{
			deleteCL_Dependencies();
			Iterator it_creator=list_to_create.iterator();
			CorrespondenceLinks_Classes_To_Create aux_creator=new CorrespondenceLinks_Classes_To_Create();
			while(it_creator.hasNext()){
				k++;
				aux_creator=(CorrespondenceLinks_Classes_To_Create) it_creator.next();
				createCL.create(aux_creator.getName(),locationX,locationY,aux_creator.getEndpoints1(),
						aux_creator.getEndpoints2());
				if(k<4){locationX=locationX+200;}else{locationX=0;locationY=locationY+150;k=0;}
			}
		}
		String message; 
		// Messages are singular for cont==1 and plural from 2 up. The log line is written even
		// when the dialog was cancelled.
		if(cont==0){message="\nNo UML Class stereotyped as \u00abCorrespondenceLink\u00bb was created.";}
		else if(cont<2){message="\nAn UML Class stereotyped as \u00abCorrespondenceLink\u00bb was successfully created.";}
		else{message="\n"+cont+" UML Class stereotyped as \u00abCorrespondenceLink\u00bb were successfully created.";}
		// Resetting the local variable has no effect after this point.
		cont=0;
		Calendar calendario=Calendar.getInstance();
		int hours=calendario.get(Calendar.HOUR_OF_DAY);
		int minutes=calendario.get(Calendar.MINUTE);
		int seconds=calendario.get(Calendar.SECOND);
		// Minutes and seconds are not zero-padded; 9:05:03 prints as 9:5:3.
		Application.getInstance().getGUILog().writeLogText(message+" Operation finished at "+hours+":"+minutes+":"+seconds+"."
				,true);
		Application.getInstance().getGUILog().writeLogText("\n-----------------------------------------------------------"
				,true);
	}//end create()

	/**
	 * This lays out the classes that already existed, for the dependencies collected in
	 * duplicated_list. It starts at (x,y) and updates the existing classes instead of creating new
	 * ones.
	 */
	public void createFromDuplicatedList(int x,int y) {
		int locationX=x; int locationY=y;int k=0;int cont=0;int i=1;
		Iterator it=this.duplicated_list.iterator();
		CreateCorrespondenceLink createCL=new CreateCorrespondenceLink();
		CorrespondenceLinks_DependenciesType aux=new CorrespondenceLinks_DependenciesType();
		Collection <String> visited=new ArrayList<String>();
		while(it.hasNext()){
			Collection <String> aux_endpoint1=new ArrayList<String>();
			Collection <String> aux_endpoint2=new ArrayList<String>();
			// k counts every dependency, including merged ones that are skipped as visited. Rows
			// can therefore wrap earlier than after four placed classes.
			k++;
			aux=(CorrespondenceLinks_DependenciesType) it.next();//element must be cast as elements at a Collection are considered as Object.
			if(!visited.contains(aux.getName())){
				cont++;
				visited.add(aux.getName());
				aux_endpoint1.add(aux.getID_client());
				aux_endpoint2.add(aux.getID_supplier());
				//this.duplicated_list now is iterated again to find next dependencies to be added.
				Iterator it_local=this.duplicated_list.iterator();
				CorrespondenceLinks_DependenciesType aux_local=new CorrespondenceLinks_DependenciesType();
				while(it_local.hasNext()){
					aux_local=(CorrespondenceLinks_DependenciesType) it_local.next();//element must be cast from Object to CorrespondenceLinks_DependenciesType.
					if(aux_local.getName().equals(aux.getName()) && !aux_local.getID().equals(aux.getID())){
						visited.add(aux_local.getName());
						aux_endpoint1.add(aux_local.getID_client());
						aux_endpoint2.add(aux_local.getID_supplier());
					}//If this if is never entered, then aux has just 1 endpoint
				}
				// The named class must exist in the project. getCLClassByName returns the element
				// later passed to updateEndpoints and locate.
				updateClassCL(aux.getName(),locationX,locationY,aux_endpoint1,aux_endpoint2);
				if(k<4){locationX=locationX+200;}else{locationX=0;locationY=locationY+150;k=0;}
				i++;}
		}
	}//end createFromDuplicatedList()

	public void updateClassCL(String name,int x,int y,Collection <String> endpoint1IDs,Collection <String> endpoint2IDs){
		// This needs an open project with an active diagram; otherwise getActiveDiagram() returns
		// null and this call fails.
		List<PresentationElement> views=Application.getInstance().getProject().getActiveDiagram().getPresentationElements();
		MD15Wrapper function=new MD15Wrapper();
		// Presentation elements are matched by human name, which is "Class " followed by the
		// element name. The match also requires the element type Class and the CorrespondenceLink
		// stereotype.
		String class_name="Class "+name;
		Element element=this.getCLClassByName(name);
		//gets the reference of the CorrespondenceLink profile that was imported to the model.
		Project project = Application.getInstance().getProject();
		Profile profile = StereotypesHelper.getProfile(project, "Correspondence_Profile");
		//The CorrespondenceLink stereotype is looked up in the profile.
		Stereotype stereotype= StereotypesHelper.getStereotype(project, "CorrespondenceLink", profile);
		//endPoint1IDs: are iterated in order to get its references, and these one are passed through a collection in order to be
		//added in the descriptive slot "endPoint1".
		this.updateEndpoints(element, endpoint1IDs, endpoint2IDs);

		this.locate(element,x,y);

		for(PresentationElement view:views){
			if(class_name.equals(view.getHumanName())){
				if(function.isType(view.getElement(),"Class")){
					if(function.isStereotypedAs(view.getElement(),"Stereotype CorrespondenceLink")){
						view.setVisible(true);
						view.update();
					}}}}

	}//end updateClassCL

	/**
	 * Moves every view of the element on the active diagram to (X,Y) and keeps each view's width
	 * and height. A session is opened if none is open, and closed after each move.
	 */
	public void locate(Element element, int X, int Y){
		List<PresentationElement> views=Application.getInstance().getProject().getActiveDiagram().getPresentationElements();
		int y=0;
		for(PresentationElement view:views){
			if(view.getElement() != null && view.getElement().getID().equals(element.getID())){
				Rectangle bounds=view.getBounds();
				if(!SessionManager.getInstance().isSessionCreated()){
					SessionManager.getInstance().createSession("session");
				}//end if
				view.setBounds(new Rectangle(X,Y,bounds.width,bounds.height));
				// This closes any open session, including one opened by the caller before this
				// method.
				if(SessionManager.getInstance().isSessionCreated()){
					SessionManager.getInstance().closeSession();
				}//end if
			}}
	}

	public Element getCLClassByName(String name){
		Element element=null;
		// The lookup uses the same "Class " prefix that updateClassCL uses for view names.
		ElementByName elements=new ElementByName("Class "+name);
		return elements.getElement();
		}//end getCLClassByName

	/** This method is useful in getting the last added element to this concrete diagram.
	 * It will return the maximum y of all the Diagram's elements.**/
	public int getMaxY(){
		// Diagram views are skipped because the diagram's own frame would otherwise always supply
		// the largest y. The result is 0 on an empty diagram.
		List<PresentationElement> views=Application.getInstance().getProject().getActiveDiagram().getPresentationElements();
		int y=0;
		for(PresentationElement view:views){
			if(!view.getHumanType().equals("Diagram")){
				Rectangle bounds=view.getBounds();
				if(bounds.getMaxY()>y){y=(int)bounds.getMaxY();}
			}}
		return y;
	}//getMaxY
	/** If a Dependency is representing a CorrespondenceLink being this the class of that CorrespondeceLink only a presentation object,
	 * then this dependency is possibly to be replaced with that class.
	 * This method searches the active diagram for this kind of dependencies and sets them, and the views of their endpoints,
	 * to not visible. It always returns 0. **/

	public int deleteCL_Dependencies(){
		//This method searches for the Dependency names existing in the model. Then when it has arrived at a Dependency it verifies that
		//is really an ODP import model Dependency that is stereotyped as CorrespondenceLink.
		List<PresentationElement> views=Application.getInstance().getProject().getActiveDiagram().getPresentationElements();
		Collection<String> endpoints=new ArrayList<String>();
		MD15Wrapper function=new MD15Wrapper();
		int y=0;
		// Only dependencies carrying the CorrespondenceLink stereotype are hidden. The client and
		// supplier names of each one are collected so their views can be hidden as well.
		for(PresentationElement view:views){
			if(view.getHumanType().equals("Dependency")){
				if(function.isStereotypedAs(view.getElement(),"Stereotype CorrespondenceLink")){
					view.setVisible(false);
					Dependency d = (Dependency)view.getElement();
					Collection collectionA=function.getClient(d);
					Iterator itA=collectionA.iterator();
					Collection collectionB=function.getSupplier(d);
					Iterator itB=collectionB.iterator();
					// Only the first client and the first supplier are taken. A dependency with no
					// client or supplier throws NoSuchElementException here.
					Element neA = (Element)itA.next();
					endpoints.add(neA.getHumanName());
					Element neB = (Element)itB.next();
					endpoints.add(neB.getHumanName());
				}}}
		//The diagram shown in the active window is important, since other diagrams may have other correspondence dependencies that
		//must not be affected.
		for(PresentationElement view:views){
			// Views are matched by human name, so every view on the diagram with the same name as
			// an endpoint is hidden too.
			if(endpoints.contains(view.getHumanName())){view.setVisible(false);}}
		return y;
	}//end deleteCL_Dependencies
	
	/**
	 * The endpoint slots are replaced, not appended, with the resolved elements. Duplicate IDs
	 * give a single entry, and the order of first appearance is kept.
	 */
	public void updateEndpoints(Element element,Collection <String> endpoint1,Collection <String> endpoint2){
		/**The Collection endPoint1 is iterated in order to get the client ODP constructs that the dependencies relate with.
		 * Also the Collection endPoint2 is iterated in order to get the supplier ODP constructs that the dependencies relate
		 * with.**/
		Iterator it_1=endpoint1.iterator();
		Iterator it_2=endpoint2.iterator();
		Project project = Application.getInstance().getProject();
		Profile profile = StereotypesHelper.getProfile(project, "Correspondence_Profile");
		Stereotype stereotype= StereotypesHelper.getStereotype(project, "CorrespondenceLink", profile);
		Collection <Element> aux_endpoint1=new ArrayList <Element>();
		Collection <Element> aux_endpoint2=new ArrayList <Element>();
		Element aux;
		while(it_1.hasNext()){
			String aux_1=(String)it_1.next();
			// An ID that cannot be found resolves to null, and that null is stored once in the
			// slot value.
			aux=(Element)Application.getInstance().getProject().getElementByID(aux_1);
			/**There is a conditional in order to add the element if not already added to the endPoint1.**/
			if(!aux_endpoint1.contains(aux)){aux_endpoint1.add(aux);}
		}
		while(it_2.hasNext()){
			String aux_2=(String)it_2.next();
			aux=(Element)Application.getInstance().getProject().getElementByID(aux_2);
			if(!aux_endpoint2.contains(aux)){aux_endpoint2.add(aux);}
		}
		//Before making the changes we first verify:
		if(!SessionManager.getInstance().isSessionCreated()){
			SessionManager.getInstance().createSession("session");
		}//end if
		StereotypesHelper.setStereotypePropertyValue(element, stereotype, "endPoint1",aux_endpoint1);
		StereotypesHelper.setStereotypePropertyValue(element, stereotype, "endPoint2",aux_endpoint2);
		if(SessionManager.getInstance().isSessionCreated()){
			SessionManager.getInstance().closeSession();
		}//end if
	}//end updateEndpoints
	
	}//end class
