/*
 * Turns CorrespondenceLink classes on the active diagram into UML dependencies. translate collects
 * the link classes through ElementsFromTree and asks for confirmation when some are reported as
 * duplicates. It then hides the link class symbols, calls transform, and logs the number of
 * dependencies made with the time. For each link, transform reads its endPoint1 and endPoint2
 * elements and draws them as two columns in the link's diagram. It then joins every endpoint1
 * shape to every endpoint2 shape with a stereotyped dependency owned by the link's owner. Each
 * symbol and each dependency is made in its own MagicDraw session.
 */
package es.pelnetix.md.rmodp.data.Transformation;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.openapi.uml.PresentationElementsManager;
import com.nomagic.magicdraw.openapi.uml.ReadOnlyElementException;
import com.nomagic.magicdraw.openapi.uml.SessionManager;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.magicdraw.uml.symbols.shapes.ShapeElement;
import com.nomagic.uml2.ext.jmi.helpers.ModelHelper;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Dependency;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Profile;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

public class LinksAsDependencies
{

    /**
     * Set only by getInfo, which stores the ID of the last link inspected there.
     */
    private String IDCorrespondenceLink;
    private Boolean foundElement;

    public LinksAsDependencies()
    {
        this.IDCorrespondenceLink = null;
        this.foundElement = false;
    }

    public void translate() 
    {
        String ID = null;
        Collection<String> endpint1 = new ArrayList<String>();
        Element aux = null;
        MD15Wrapper myCL = new MD15Wrapper();
        Element auxiliar = null;
        Element auxiliarCL = null;
        ElementByID myelement = new ElementByID();
        String namecl=null;
        ElementsFromTree myelements=new ElementsFromTree();
        // Runs the collection step before getDuplicatedList and getList are read below.
        myelements.getClassCorrespondenceLinks();
        int cont_dependencies=0;
        if(myelements.getDuplicatedList().size()>0){
            String elements="";
            Iterator it_dup=myelements.getDuplicatedList().iterator();
            String message="The following ODP correspondences were already found in form of UML Dependencies: \n";
            while(it_dup.hasNext()){
                Element aux_dup=(Element)it_dup.next();
                // substring(6) drops the first six characters of the human name, so "Class Link1"
                // becomes "Link1"; names are joined with ". ".
                elements=elements+aux_dup.getHumanName().substring(6)+". ";
            }
            message=message+elements;
            message=message+"\nThese elements will not be transformed until these conflicts are manually solved. Do you still want to proceed with the remaining ODP UML Classes?";
            int option=JOptionPane.showConfirmDialog(null,message,"WARNING - Show correspondences as dependencies",JOptionPane.OK_CANCEL_OPTION);
            // Any answer but OK skips both hiding and converting.
            if(option==JOptionPane.OK_OPTION){
                deleteCL_Class();
                cont_dependencies=this.transform(myelements.getList());
            }
        }
        else{
            //Step1. Hide the CorrespondenceLink classes
            deleteCL_Class();
            //Step2. Create possible Dependencies
            cont_dependencies=this.transform(myelements.getList());
        }
        String message;
        // Counts are never negative, so the middle branch means exactly 1; a count of 6 yields "6
        // UML Dependencies were successfully created."
        if(cont_dependencies==0){
            message="\nNo UML Dependency was created.";
        }
        else if (cont_dependencies<2){
            message="\nAn UML Dependency was successfully created.";
        }
        else{
            message="\n"+cont_dependencies+" UML Dependencies were successfully created.";
        }
        // Fields are not zero-padded, so 9:05:03 is logged as 9:5:3.
        Calendar calendario = Calendar.getInstance();
        int hours =calendario.get(Calendar.HOUR_OF_DAY);
        int minutes =calendario.get(Calendar.MINUTE);
        int seconds =calendario.get(Calendar.SECOND);
        Application.getInstance().getGUILog().writeLogText(message+" Operation finished at "+hours+":"+minutes+":"+seconds+".",true);
        Application.getInstance().getGUILog().writeLogText("\n-----------------------------------------------------------",true);
        cont_dependencies=0;
    }
    
    
    /**
     * Returns the number of dependencies created; one link with 2×3 endpoints creates 6.
     */
    public int transform(Collection<Element> listCL){
        // Kept for the whole run and passed to createRelationships to draw each dependency's path.
        PresentationElementsManager presentationElementsManager = PresentationElementsManager.getInstance();
        Iterator itlist=listCL.iterator();
        Collection<Element> endpoints1=new ArrayList<Element>();
        Collection<Element> endpoints2=new ArrayList<Element>();
        Collection<PresentationElement> listPE1=new ArrayList<PresentationElement>();
        Collection<PresentationElement> listPE2=new ArrayList<PresentationElement>();
        Element auxiliar1=null;
        Element auxiliar2=null;
        PresentationElement pe1=null;
        PresentationElement pe2=null;
        int locationX=0;
        int locationY=0;
        PresentationElement presentationEP_1=null;
        PresentationElement presentationEP_2=null;
        int cont=0;
        int initY=0;
        int cont_dependencies=0;
        
        // Y is not reset between links. A link with 2 endpoint1 and 3 endpoint2 elements, starting
        // at 0, fills 0–100 and 0–200 and hands 300 to the next link, since Y ends where the
        // second column stopped.
        while(itlist.hasNext()){
            Element auxiliar=(Element)itlist.next();
            TaggedValuesEndPoint myCL=new TaggedValuesEndPoint(auxiliar);
            endpoints1=myCL.getValuesEndPoint1();
            endpoints2=myCL.getValuesEndPoint2();
            Iterator it1=endpoints1.iterator();
            MyDiagramPresentation diagram_presentation=new MyDiagramPresentation();
            // The diagram is looked up by the link's ID; when none is found no symbols are made,
            // both lists stay empty and the link adds no dependencies.
            DiagramPresentationElement diagramPE = diagram_presentation.getDiagramPresentationElement(auxiliar.getID());

            //STEP1. endPoint1: Create symbols for endpoints1
            int loc_supplier=locationY;
            while(it1.hasNext()){
                auxiliar1=(Element)it1.next();
                //create symbol in diagramPE    
                presentationEP_1=null;
                if(diagramPE!=null)
                    presentationEP_1=createSymbol(auxiliar1,locationX,locationY,diagramPE);
                if(presentationEP_1!=null)
                    listPE1.add(presentationEP_1);
                // Y advances by 100 per endpoint even when no symbol was made, leaving an empty
                // slot.
                locationY=locationY+100;
            }
            //STEP2. Second EndPoint: Create symbols for the opposite endpoints
            locationX=locationX+400;
            // Resetting Y to the first column's start lines the second column, 400 pixels to the
            // right, up with the first.
            locationY=loc_supplier;
            Iterator it2=endpoints2.iterator();
            while(it2.hasNext()){
                auxiliar2=(Element)it2.next();
                //create symbol in diagramPE    
                presentationEP_2=null;
                if(diagramPE!=null)
                    presentationEP_2=createSymbol(auxiliar2,locationX,locationY,diagramPE);
                if(presentationEP_2!=null)
                    listPE2.add(presentationEP_2);
                locationY=locationY+100;
            }
            //STEP3. Create Relationships
            this.createRelationships(presentationElementsManager,listPE1 , listPE2,auxiliar.getOwner(),auxiliar);
            // Uses the sizes of the created-symbol lists, not the endpoint counts, matching the
            // pairs createRelationships loops over.
            cont_dependencies+=listPE1.size()*listPE2.size();
            //STEP4. Clear List 1 & 2
            listPE1.clear();
            listPE2.clear();
            locationX=0;
            cont++;
        }
        return cont_dependencies;
    }
    
    /**
     * Walks the duplicated links and skips any whose human name was already seen. For each
     * remaining link it shows the endPoint1 and endPoint2 counts and passes it to
     * updateDependencyCL with a grid position below the lowest shape on the diagram.
     */
    public void createFromDuplicatedList(Collection<Element> duplicated_list){
        int locationX=0;
        int locationY=this.getMaxY();
        int k=0;
        int cont=0;
        int i=1;
        Iterator it=duplicated_list.iterator();
        Element aux=null;
        Collection <String> visited=new ArrayList<String>();
        List <Element> aux_endpoint1;
        List <Element> aux_endpoint2;
        Project project = Application.getInstance().getProject();
        Profile profile = StereotypesHelper.getProfile(project, "Correspondence_Profile");
        Stereotype stereotype = StereotypesHelper.getStereotype(project,"CorrespondenceLink",profile);
        
        while(it.hasNext()){
            aux_endpoint1=new ArrayList<Element>();
            aux_endpoint2=new ArrayList<Element>();
            k++;
            aux=(Element)it.next();
            if(!visited.contains(aux.getHumanName())){
                cont++;
                visited.add(aux.getHumanName());
                // Reads the endPoint1 and endPoint2 tag values of the CorrespondenceLink
                // stereotype found by name in Correspondence_Profile.
                aux_endpoint1=StereotypesHelper.getStereotypePropertyValue(aux, stereotype, "endPoint1");
                aux_endpoint2=StereotypesHelper.getStereotypePropertyValue(aux, stereotype, "endPoint2");
                JOptionPane.showMessageDialog(null,"AUX_ENDP_1: "+aux_endpoint1.size());
                JOptionPane.showMessageDialog(null,"AUX_ENDP_2: "+aux_endpoint2.size());
                this.updateDependencyCL(aux,locationX,locationY,aux_endpoint1,aux_endpoint2);
                // Positions run 0, 200, 400, 600 and then wrap to a new row 150 lower; k also
                // counts skipped names, so a skipped entry shortens the current row.
                if(k<4){
                    locationX=locationX+200;
                }
                else{
                    locationX=0;
                    locationY=locationY+150;
                    k=0;
                }
                i++;
            }
        }
    }
    
    public void updateDependencyCL(Element element,  int x, int y, List<Element> endpoint1,List<Element> endpoint2){
        Collection<PresentationElement> lista =  Application.getInstance().getProject().getActiveDiagram().getPresentationElements();
        MD15Wrapper myCL = new MD15Wrapper();
        Project project = Application.getInstance().getProject();
        Profile profile = StereotypesHelper.getProfile(project, "Correspondence_Profile");
        Stereotype stereotype = StereotypesHelper.getStereotype(project,"CorrespondenceLink",profile);
    }
        
    /**
     * Answers through MD15Wrapper.isStereotypedAs with the stereotype's human name, the same check
     * deleteCL_Class uses.
     */
    private Boolean isCL (PresentationElement aux2){
        MD15Wrapper function = new MD15Wrapper();
        Element aux = null;
        aux=(Element)aux2.getElement();
        if (function.isStereotypedAs(aux,"Stereotype CorrespondenceLink")){
            return true;
        }else{
            return false;
        }
    }
    
    /**
     * Returns the largest bottom edge among the diagram's symbols, skipping the diagram frame
     * itself. Shapes at y=50 height 30 and y=200 height 40 give 240, and an empty diagram gives 0.
     */
    public int getMaxY(){
        List<PresentationElement> views = Application.getInstance().getProject().getActiveDiagram().getPresentationElements();
        int y=0;
        for (PresentationElement view : views){
            if(!view.getHumanType().equals("Diagram")){
                java.awt.Rectangle bounds = view.getBounds();
                if(bounds.getMaxY()>y)
                    y=(int)bounds.getMaxY();
            }
        }
        return y;
    }
    
    /**
     * Only hides class symbols that carry the CorrespondenceLink stereotype; the model elements
     * stay, and the return value is always 0.
     */
    public int deleteCL_Class(){
        List<PresentationElement> views = Application.getInstance().getProject().getActiveDiagram().getPresentationElements();
        MD15Wrapper function = new MD15Wrapper();
        int y=0;
        for (PresentationElement view : views){
            if((view.getHumanType().equals("Class"))&& function.isStereotypedAs(view.getElement(),"Stereotype CorrespondenceLink")){
                view.setVisible(false);
            }
        }
        return y;
    }
    
    private void getInfo (PresentationElement aux2){
        MD15Wrapper function = new MD15Wrapper();
        Element aux = null;
        aux=(Element)aux2.getElement();
        this.IDCorrespondenceLink = aux.getID();
        JOptionPane.showMessageDialog(null,"ID: "+this.IDCorrespondenceLink);
    }

    /**
     * Creates the element's shape in the given diagram inside one session, then shifts it from
     * where the manager placed it by 140+X and 150+Y; for X=400, Y=100 a shape at (10,20) moves to
     * (550,270).
     */
    private PresentationElement createSymbol(Element auxElement,int locationX, int locationY, DiagramPresentationElement cl) {
        PresentationElementsManager manager = PresentationElementsManager.getInstance();
        PresentationElement presentation_endpoint =null;
        SessionManager.getInstance().createSession("Create Symbol");
        try{
            Element endpoint_element=auxElement;
            ShapeElement endpoint_shape = manager.createShapeElement(endpoint_element,cl);
            presentation_endpoint=endpoint_shape;
            Rectangle bounds_endpoint = endpoint_shape.getBounds( );
            manager.reshapeShapeElement( endpoint_shape, new Rectangle( bounds_endpoint.x+140+locationX, bounds_endpoint.y+150+locationY, bounds_endpoint.width, bounds_endpoint.height));
        }
        catch (ReadOnlyElementException e1){
            // presentation_endpoint is set before reshaping, so a read-only failure during
            // creation returns null but one during reshaping returns the unmoved shape; the
            // session is closed either way.
            e1.printStackTrace();
        }
        SessionManager.getInstance().closeSession();
        return presentation_endpoint;
    }
    
    /**
     * Joins each shape of listPE1 to each shape of listPE2: the endpoint1 element becomes the
     * client, the endpoint2 element the supplier, and the link's owner owns the dependency.
     */
    private void createRelationships(PresentationElementsManager presentationElementsManager,Collection<PresentationElement> listPE1, Collection<PresentationElement> listPE2, Element owner, Element cl){
       Iterator it1=listPE1.iterator();
       Iterator it2=listPE2.iterator();
       while(it1.hasNext()){
            PresentationElement aux1=(PresentationElement)it1.next();
            while(it2.hasNext()){
                PresentationElement aux2=(PresentationElement)it2.next();
                // Each dependency gets its own session, opened before any model change and closed
                // after the path is drawn.
                SessionManager.getInstance().createSession("Create Dependency");
                Dependency CorrSEI_EI_IV = Application.getInstance().getProject().getElementsFactory().createDependencyInstance();
                MD15Wrapper.setStereotype(CorrSEI_EI_IV, "Correspondence_Profile", "CorrespondenceLink");

                CorrSEI_EI_IV.setOwner(owner);

                // Names the dependency after the correspondence link
                CorrSEI_EI_IV.setName( cl.getHumanName().substring(6));
                ModelHelper.setClientElement(CorrSEI_EI_IV, aux1.getElement());
                ModelHelper.setSupplierElement(CorrSEI_EI_IV, aux2.getElement());

                try{
                    // If the path cannot be drawn, the dependency still exists in the model, just
                    // without a line on the diagram.
                    presentationElementsManager.createPathElement( CorrSEI_EI_IV, aux1, aux2);
                }
                catch(ReadOnlyElementException e1){
                    e1.printStackTrace();
                }
                SessionManager.getInstance().closeSession();
            }
            // The inner iterator is exhausted after the first client; renewing it lets every later
            // client reach all suppliers too.
            it2=listPE2.iterator();
        }
    }
    
    /**
     * Redraws a link element in its project's active diagram, offset by 140 and 420 from the
     * default place, and gives it a light fill.
     */
    private void createSymbolCL(PresentationElement managerCL) {
        PresentationElementsManager manager = PresentationElementsManager.getInstance();
        PresentationElement presentationCL =null;
        SessionManager.getInstance().createSession("Create Symbol");
        //add symbol Correspondence Link
        try{
            ShapeElement shapeCL = manager.createShapeElement(managerCL.getElement(),Project.getProject(managerCL.getElement()).getActiveDiagram());
            presentationCL=shapeCL;
            Rectangle boundsEV = shapeCL.getBounds( );
            manager.reshapeShapeElement( shapeCL, new Rectangle( boundsEV.x+140, boundsEV.y+420, boundsEV.width, boundsEV.height));
            float [] hsbCV = new float[3];
            hsbCV[0]=239;
            hsbCV[1]=20;
            hsbCV[2]=100;
            // RGBtoHSB writes into the array it is given and returns it, so the preset 239, 20,
            // 100 are overwritten and the fill ends up as RGB 204, 204, 255.
            float [] hsvCV = Color.RGBtoHSB(204,204,255,hsbCV);
            shapeCL.setFillColor(Color.getHSBColor(hsvCV[0],hsvCV[1],hsvCV[2]));
        }
        catch (ReadOnlyElementException e1){
            e1.printStackTrace();
        }
        SessionManager.getInstance().closeSession();
    }
}
