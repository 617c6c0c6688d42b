/*
 * Checks that the given element directly owns at least one element stereotyped CorrespondenceLink
 * and that each such link owns properties named endPoint1 and endPoint2. validate sets Information
 * or Error from hasCorrespondenceLink. That method calls hasTwoEndPoint for each link and lists in
 * the result every failing link, or the inspected element itself when it holds no link. Only
 * direct children are examined, and nested packages are not searched.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.ODP;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class HasCorrespondenceLinkTwoEndPoint implements IValidate {

	private ValidationResult output;
	
	public HasCorrespondenceLinkTwoEndPoint(){
		output = new ValidationResult();
	}
	
	@Override
	public ValidationResult validate(Element element) {

		ValidationResultCode code = null;
		
		//Check that there is at least one CorrespondenceLink and that each one has two end points.
		if(this.hasCorrespondenceLink(element))
			output.setCode("Information"); 
		else
			output.setCode("Error"); 
		
		output.setDescription("Has 'CorrespondenceLink' with two 'endPoints'.");
		
		return output;
		
	}
	
	private Boolean hasCorrespondenceLink(Element element) {
		
		Iterator it = null;
		Element me = null;
		// Starts true so that an element whose links all pass reports Information, and it is
		// cleared either by a bad link or by having no link at all.
		Boolean found = true;
		Boolean foundCLink = false;
		Collection<Element> ownedElement =  new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);//get all element's ownedElement
		it = ownedElement.iterator();
		
		while (it.hasNext()){
			me = (Element) it.next();
			if(function.isStereotypedAs(me, "Stereotype CorrespondenceLink")){//Check each CorrespondenceLink that exists
				foundCLink = true;
				if(!this.hasTwoEndPoint(me)){
					// A failing link is listed by its human name with the first six characters
					// dropped, while the element name further down drops eight.
					output.addElements(me.getHumanName().substring(6));
					found = false;
				}
			}
	     }
		
		if(!foundCLink){
			output.addElements(element.getHumanName().substring(8));
			found = false;
		}
		
		return found;
	}		
	
	private Boolean hasTwoEndPoint(Element element) {
	
		Iterator it = null;
		Element me = null;
		Boolean found = false;
		Boolean endpoint1 = false;
		Boolean endpoint2 = false;
		Collection<Element> ownedElement =  new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while (it.hasNext()){
			me = (Element) it.next();
			if(function.isType(me, "Property")){
				if(me.getHumanName().equals("Property endPoint1")){
					endpoint1 = true;
				}
				
				if(me.getHumanName().equals("Property endPoint2")){
					endpoint2 = true;
				}
			}		
	     }
				
		// Both names must appear among the owned properties; any extra properties are ignored, and
		// having only one end point gives false.
		if(endpoint1 && endpoint2){
			found = true;
		}
		
		return found;
	}
	
}
