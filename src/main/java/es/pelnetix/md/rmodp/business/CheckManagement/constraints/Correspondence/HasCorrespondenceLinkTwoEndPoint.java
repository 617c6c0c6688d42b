package es.pelnetix.md.rmodp.business.CheckManagement.constraints.Correspondence;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 
 * Description: Check that the element owns, at least, one UML Class stereotyped «CorrespondenceLink» and that each one has the properties endPoint1 and endPoint2.
 *
 */

public class HasCorrespondenceLinkTwoEndPoint implements IValidate {
	/**
	 * output is kept across calls, so names from earlier validations stay listed.
	 */
	private ValidationResult output = new ValidationResult();

	
	/**
	 * Constructor of the rule HasCorrespondenceLinkTwoEndPoint
	 */
	public HasCorrespondenceLinkTwoEndPoint() {
	}

	/**
	 * Requested check of the rule:
	 * Has Correspondence Link Two EndPoint
	 */
	@Override
	public ValidationResult validate(Element element) {
		ValidationResultCode code=null;

		// Information only when the element owns at least one link and every owned link has both
		// endpoint properties. Otherwise the result is Error, including when no link is owned.
		if (this.hasCorrespondenceLink(element)) output.setCode("Information");
		else output.setCode("Error");
		
		output.setDescription("Has 'CorrespondenceLink' with two 'endPoints'.");

		return output;
	}
	
	/**
	 * Checks that the element owns correspondence links and that each one has two endpoints.
	 */
	private Boolean hasCorrespondenceLink(Element element){
		
		Iterator it=null;
		Element me=null;
		Boolean found=true;
		Boolean foundCLink=false;
		
		Collection<Element> ownedElement= new ArrayList<Element>();
		MD15Wrapper function=new MD15Wrapper();
		ownedElement=function.ownedElement(element);
		
		it=ownedElement.iterator();
		while (it.hasNext()){
			me=(Element) it.next();
			if(function.isStereotypedAs(me,"Stereotype CorrespondenceLink")){
				foundCLink=true;
				if(!this.hasTwoEndPoint(me)){
					// Drops the first six characters of the human name. A shorter name throws
					// StringIndexOutOfBoundsException.
					output.addElements(me.getHumanName().substring(6));
					found=false;
				}
			}
		}
		// An element that owns no link is reported itself, with its first eight characters
		// dropped, and fails.
		if (foundCLink==false){
			output.addElements(element.getHumanName().substring(8));
			found=false;
		}
		
		return found;
			
	}
	
	/**
	 * True only if the element owns Property elements whose human names are "Property endPoint1"
	 * and "Property endPoint2". Extra or repeated properties do not matter.
	 */
	private Boolean hasTwoEndPoint(Element element){
		
		Iterator it=null;
		Element me=null;
		Boolean found=false;
		Boolean endpoint1=false;
		Boolean endpoint2=false;

		Collection<Element> ownedElement= new ArrayList<Element>();
		MD15Wrapper function=new MD15Wrapper();
		ownedElement=function.ownedElement(element);
		
		it=ownedElement.iterator();
		while (it.hasNext()){
			me=(Element) it.next();
			if(function.isType(me, "Property")){
				if(me.getHumanName().equals("Property endPoint1")) endpoint1=true;
				if(me.getHumanName().equals("Property endPoint2")) endpoint2=true;
			}
		}
		if(endpoint1 && endpoint2){
			found=true;
		}
		
		return found;
	}

	
}
