/*
 * Checks that every CV_StreamInterfaceSignature under a model element owns at least one CV_Flow
 * property, and reports the outcome as a ValidationResult. validate starts a recursive walk over
 * nested packages. Each stereotyped signature found sets the shared found flag and status, and a
 * signature without a CV_Flow property has its name added to output. validate maps the status to
 * Information when all pass, Error when one fails, or Warning when none is found.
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

/**
 * Represents the requirement "Every CV_StreamInterfaceSignature has CV_Flow properties".
 * 
 */

public class EveryCV_StreamInterfaceSignatureHasCV_Flow implements IValidate {
	private ValidationResult output = new ValidationResult();
	/**
	 * Status for validate: -1 means none found, 0 means some found, and 1 means some were found
	 * and all passed.
	 */
	private int found=-1;
	private Boolean foundCV_Flow=false;
	
	@Override
	public ValidationResult validate(Element element){
		ValidationResultCode code = null;
		
		int cod=EveryCV_StreamInterfaceSignatureHasCV_FlowCheck(element);
	
		if(cod == 1) {
			output.setCode("Information");
		}
		else if (cod == 0) {
			output.setCode("Error");
		}
		else if (cod == -1){
			output.setCode("Warning");
		}
		
			
		output.setDescription("Every CV_StreamInterfaceSignature has CV_Flow properties.");
		
		return output;
	}
	
	
	private int EveryCV_StreamInterfaceSignatureHasCV_FlowCheck(Element element){
		found=-1;
		foundCV_Flow=false;
		Boolean check=true;
		Iterator it = null;
		Iterator it_son = null;
		Element me = null;
		Element me_son = null;
		Collection <Element> own = new ArrayList<Element>();
		Collection <Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		
		while (it.hasNext()) {
			me=(Element) it.next(); 

			// Only Package children are descended into, not components, and signatures owned
			// directly by the checked element are skipped.
			if(function.isType(me, "Package") ){
				me_son=me;
				if (!SonsHasCV_Flow(me_son))
					check = false;
			}
			
		}
		
		// When no signature is found, the checked element's own name is listed with the Warning.
		if((check)&&(!foundCV_Flow))
			output.addElements(element.getHumanName());
		
		if((check)&&(foundCV_Flow))
			found=1;
		
		return found;
		
	}
	
	private Boolean SonsHasCV_Flow(Element element) {
		Iterator it = null;
		Element me = null;
		Boolean check = true;
		Element me_son = null;
		Collection <Element> own = new ArrayList<Element>();
		Collection <Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		
		while (it.hasNext()) {
			me=(Element) it.next();

			// The loop keeps going after a failure, so every failing signature is listed; a
			// stereotyped element is not searched further.
			if(function.isStereotypedAs(me, "Stereotype CV_StreamInterfaceSignature")){
				foundCV_Flow=true;
				found=0;
				if (!HasCV_Flow(me)) {
					output.addElements(me.getHumanName());
					check = false;
				}
			}
			else if(function.isType(me, "Package") ){
				me_son=me;
				if (!SonsHasCV_Flow(me_son))
					check = false;
			}
				
			
		}
		
		return check;
	}
	

	private Boolean HasCV_Flow(Element element) {
		Iterator it = null;
		Element me = null;
		Boolean check = true;
		Element me_son = null;
		Boolean foundCV_Flow=false;
		Collection <Element> own = new ArrayList<Element>();
		Collection <Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		
		while (it.hasNext()) {
			me=(Element) it.next(); 
			// Both tests must hold: a CV_Flow-stereotyped element that is not a Property does not
			// count, and neither does a plain Property.
			if ((function.isType(me, "Property"))&&(function.isStereotypedAs(me, "Stereotype CV_Flow")))
				foundCV_Flow=true;
		}
		
		if (!foundCV_Flow)
			check = false;
		
		return check;
	}
}
