/*
 * Checks that every port owned by a component stereotyped CV_Object carries exactly one
 * stereotype, which must be CV_SignalInterface, CV_OperationInterface or CV_StreamInterface. The
 * walk descends into packages, and for each CV_Object the element check inspects its owned ports
 * and lists each failing port's name in output. A failing CV_Object clears the instance-level
 * check. validate then maps check and found to Information, N/A or Error.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.CV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class CV004 implements IValidate {

	private Boolean check = true;
	private Boolean found;
	private ValidationResult output = new ValidationResult();

	
	public CV004(){
		found = false;
	}
	
	@Override
	public ValidationResult validate(Element element) {
	
		ValidationResultCode code = null;
		
		HasUniqueStereotypeCV_InterfaceCheck (element);
		

		if(check && found){
			output.setCode("Information");
			output.setDescription("Every UML Port comprised by a UML Component (stereotyped «CV_Object») should be stereotyped "
								+ " as «CV_SignalInterface», «CV_OperationInterface» or «CV_StreamInterface» depending on its type.");
			
			output.setStandard("[UML4ODP, 9.2.9]");			
		}
		else if(check && !found){
			output.setCode("N/A");
			output.setStandard("[UML4ODP, 9.2.9]");			
			output.setDescription("Every UML Port comprised by a UML Component (stereotyped «CV_Object») should be stereotyped "
					+ " as «CV_SignalInterface», «CV_OperationInterface» or «CV_StreamInterface» depending on its type.");
			
			
		}
		else {
			output.setCode("Error");
			output.setDescription("Any UML Port comprised by a UML Component stereotyped «CV_Object’» "
								+ "should be stereotyped «CV_SignalInterface», «CV_OperationInterface» or «CV_StreamInterface».");
			output.setStandard("[UML4ODP, 9.2.9]");
		}
	
		
		return output;		
	}
	
	private void HasUniqueStereotypeCV_InterfaceCheck(Element element){
		
		Collection <Element> ownedElement = new ArrayList <Element>();
		
		Iterator it = null;
		
		Element me = null;
		MD15Wrapper function = new MD15Wrapper();
		
	
		ownedElement = function.ownedElement(element);
		   
   			it = ownedElement.iterator();
			while (it.hasNext()){
			
    			me = (Element)it.next();
	  			
				if(function.isType(me,"Package")) HasUniqueStereotypeCV_InterfaceCheck(me);
				
	  			else if(function.isStereotypedAs(me, "Stereotype CV_Object")){

	  				// found is set for any CV_Object, even one that owns no ports, so such a model
	  				// reports Information rather than N/A.
	  				found = true;
	  				// Only the failing port names reach output; the CV_Object's own name is not
	  				// listed.
	  				if(!HasUniqueStereotypeCV_InterfaceElement(me))
	  					{ check = false;}
	   				
	  			}		
		}
	}
	
	
	private Boolean HasUniqueStereotypeCV_InterfaceElement(Element element){
		
    	Iterator it = null;
    	Iterator itRelated = null;
    	
    	Integer totalWrongSt = 0;
		
		Element me = null;
    	Element meAux = null;
    	
        Boolean foundCV_Interface = false;
		// This local flag shadows the check field; the field is cleared only by the caller when
		// this method returns false.
		Boolean check = true;

		Collection <Element> relationship = new ArrayList <Element>();
		MD15Wrapper function = new MD15Wrapper();
	
		relationship = function.ownedElement(element);
    	it = relationship.iterator();
    	
    	while (it.hasNext()){
			foundCV_Interface = false;
    		
    		me = (Element)it.next();

    		// Owned elements that are not ports are ignored, so a CV_Object with no ports passes.
    		if(function.isType(me,"Port")){
    			foundCV_Interface = true;

    			Collection<?> stereotypes = function.getStereotypes(me);
    			
    			// Copying the stereotypes into a list gives their count. Example: a port
    			// stereotyped CV_SignalInterface plus one other stereotype has size 2 and fails
    			// even though it holds a valid kind.
    			ArrayList al = new ArrayList(stereotypes);

    			// a port must carry exactly one stereotype, and it must be one of the CV interface kinds
    			if ((al.size()!=1) || (!(function.isStereotypedAs(me, "Stereotype CV_SignalInterface") ||
    					function.isStereotypedAs(me, "Stereotype CV_OperationInterface")||
    							function.isStereotypedAs(me, "Stereotype CV_StreamInterface")))){
  
    				check = false;
    				output.addElements(me.getHumanName());
    			}
    		}		
  		}

		return check;
  }
}
