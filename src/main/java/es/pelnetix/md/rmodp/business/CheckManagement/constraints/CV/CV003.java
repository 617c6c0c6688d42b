/*
 * Checks that each component stereotyped CV_BindingObject owns at least one port, and that every
 * such port binds at least two components other than the binding object itself. For each binding
 * object in the package tree, the provided interfaces of its ports are followed to the directed
 * relationships that target them. The related elements of those relationships are counted into the
 * shared field objectBinded. A failing binding object clears check and has its name listed.
 * validate then reports Information when all binding objects found pass, N/A when there are none,
 * and Error otherwise.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.CV;

import com.nomagic.uml2.ext.magicdraw.classes.mdinterfaces.Interface;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.DirectedRelationship;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.compositestructures.mdports.Port;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class CV003 implements IValidate{
	
	private Boolean check = true;
	private Boolean found = false;
	private ValidationResult output = new ValidationResult();
	
	/**
	 * Name of the binding object being examined; bindAObject compares related elements against it
	 * to skip the object itself, so it must be set before IsCorrectlyUsedCV_BindingObjectElement
	 * runs.
	 */
	public String CV_BindingObjectName = null;
	/**
	 * Count of components reached through the current port; bindAObject increments it and it is
	 * zeroed after each port is judged.
	 */
	public int objectBinded = 0;
	
	public CV003(){
	}
		
	@Override
	public ValidationResult validate(Element element) {
		
		ValidationResultCode code = null;
		
		IsCorrectlyUsedCV_BindingObjectCheck(element);
		
		if(check && found){
			output.setCode("Information");
			output.setDescription("Every UML Component stereotyped «CV_BindingObject» should bind two " +
									"or more computational objects through the same type of interface.");
			output.setStandard("[UML4ODP, 9.2.3]");			
		}		
		else if(check && !found){
			output.setCode("N/A");
			output.setStandard("[UML4ODP, 9.2.3]");
			output.setDescription("Every UML Component stereotyped «CV_BindingObject» should bind two " +
					"or more computational objects through the same type of interface.");
		}		
		else {
			output.setCode("Error");
			output.setDescription("One or more CV_BindingObject own interfaces (UML Ports) that do not bind two or more different CV_Objects.");
			output.setStandard("[UML4ODP, 9.2.3]");
		}
	
	return output;			
		
	}
	
	private void IsCorrectlyUsedCV_BindingObjectCheck (Element element){
				
		Iterator it = null;
		Element me = null;
		Collection <Element> ownedElement = new ArrayList <Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);
		   
   			it = ownedElement.iterator();
			while (it.hasNext()){
    			me = (Element)it.next();
	  			
				if(function.isType(me,"Package")) {IsCorrectlyUsedCV_BindingObjectCheck(me);}
				
	  			else if(function.isStereotypedAs(me, "Stereotype CV_BindingObject")){
	  				
	  				found = true ;
	  				
	  				// Set before the element check so bindAObject can exclude this object from its
	  				// counts.
	  				CV_BindingObjectName = me.getHumanName();
	  				if(!IsCorrectlyUsedCV_BindingObjectElement(me)){
	  					check = false;
	  					output.addElements(me.getHumanName());
	  				}
	  		}	
		}	
	}
	
	private Boolean IsCorrectlyUsedCV_BindingObjectElement (Element element){

    	Iterator it = null;
    	Iterator itRelated = null;
    	Iterator itPort = null;
    	Iterator itInterfaces = null;
    	Iterator itDirectedRelationship = null;
		
		Element me = null;
		Interface interfaceAux = null;
		Port portAux = null;
		Collection<DirectedRelationship> directedRelationshipAux = null;
		DirectedRelationship directedRAux = null;
		
		Boolean foundPort = false;
		Boolean checkRelated = true;
	
		Collection <Element> relationship = new ArrayList <Element>();
		MD15Wrapper function = new MD15Wrapper();
	
		relationship = function.ownedElement(element);
    	it = relationship.iterator();

    	while (it.hasNext()){
			
    		me = (Element)it.next();

    		if(function.isType(me,"Port")){
    			
    			foundPort = true;

    			portAux = (Port)me;
    			// Only provided interfaces are followed; required interfaces add nothing to the
    			// count.
    			Collection<Interface> portInterfaces = portAux.getProvided();
    			itInterfaces = portInterfaces.iterator();
    			while(itInterfaces.hasNext()){
    				
    				interfaceAux = (Interface)itInterfaces.next();
    				// Each relationship whose target is this interface is inspected for the
    				// components it relates.
    				directedRelationshipAux = interfaceAux.get_directedRelationshipOfTarget();
    				itDirectedRelationship = directedRelationshipAux.iterator();
    				while(itDirectedRelationship.hasNext()){
    					directedRAux = (DirectedRelationship)itDirectedRelationship.next();
    					
    					bindAObject (directedRAux);
    				}
    			}
    			// every port must bind at least two other components
    			if(objectBinded<2) {
    				checkRelated = false;
    			}
    			// Reset per port so components counted for one port do not help the next. Example:
    			// two relationships, each relating the interface to a distinct component, give 2
    			// and pass, while one gives 1 and fails.
    			objectBinded = 0;
    		}

  		}
    	
    	// A binding object that owns no port fails outright.
    	if (!foundPort) { checkRelated = false;  }

		return checkRelated;
  }
	
	
	private void bindAObject (DirectedRelationship relationship){
    	Iterator itRelated = null;
		Element elementAux = null;
		
		MD15Wrapper function = new MD15Wrapper();
		
		Collection <Element> elementsRelated = relationship.getRelatedElement();
		itRelated = elementsRelated.iterator();
		while(itRelated.hasNext()){
			elementAux = (Element)itRelated.next();
			// getRelatedElement includes both ends, so the binding object is skipped by human name
			// and non-components such as the interface are not counted. Another component with the
			// same human name is also skipped, and the same component reached through two
			// relationships counts twice.
			if(!elementAux.getHumanName().equals(CV_BindingObjectName)){
				if(function.isType(elementAux, "Component"))
				objectBinded++;
			}
  		}
	}	

}
