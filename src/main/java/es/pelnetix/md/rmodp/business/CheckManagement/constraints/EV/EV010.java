/*
 * Checks that every class stereotyped EV_Interaction has a signal reception whose signal is a
 * Signal stereotyped EV_Interaction, matched by human name anywhere under the element passed to
 * validate. validate stores that element in root, walks packages from it, and turns the flags
 * found and check into an Information, N/A or Warning result. Classes that fail are added by name
 * to the shared output.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.EV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.commonbehaviors.mdcommunications.Reception;
import com.nomagic.uml2.ext.magicdraw.commonbehaviors.mdcommunications.Signal;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class EV010 implements IValidate{
	/**
	 * Stays true until any EV_Interaction class fails, while found records that at least one was
	 * seen; neither is reset, so a second validate call on the same instance starts from the first
	 * call's state.
	 */
	private Boolean check = true;
	private Boolean found;
	private ValidationResult output = new ValidationResult();
	/**
	 * Result slot for HasSignal, which only ever sets it to true, so it must be cleared before
	 * each search.
	 */
	public Boolean foundSignal;
	private Element root;
	
	public EV010(){
		found = false;
		foundSignal = false;
		root = null;
	}
	
	public ValidationResult validate(Element element){
		ValidationResultCode code = null;
		// Must be set before the walk, because each signal lookup in HasSignal starts from root
		// rather than from the class being checked.
		root = element;
		
		HasEV_InteractionSignalCheck(element);
		
		// Example: one EV_Interaction class with a matching signal and one without leave found
		// true and check false, so the Warning branch runs; no such class at all gives N/A.
		if(check && found){
			output.setCode("Information");
			output.setDescription("Every UML Class stereotyped \u00abEV_Interaction\u00bb should declare, at least, one Signal stereotyped \u00abEV_Interaction\u00bb.");
			output.setStandard("[UML4ODP, 7.2.10.3]");
		}else if(!found){
			output.setCode("N/A");
			output.setDescription("Every UML Class stereotyped \u00abEV_Interaction\u00bb should declare, at least, one Signal stereotyped \u00abEV_Interaction\u00bb.");
			output.setStandard("[UML4ODP, 7.2.10.3]");
		}else{
			output.setCode("Warning");
			output.setDescription("Every UML Class stereotyped \u00abEV_Interaction\u00bb should declare, at least, one Signal stereotyped \u00abEV_Interaction\u00bb.");
			output.setStandard("[UML4ODP, 7.2.10.3]");
		}
		return output;
	}
	
	private void HasEV_InteractionSignalCheck(Element element){
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		while(it.hasNext()){
			me = (Element) it.next();
				// Only packages are descended into, so classes nested in other containers are not
				// visited.
				if (function.isType(me, "Package")) {
					HasEV_InteractionSignalCheck(me);
				}
				else if(function.isStereotypedAs(me, "Stereotype EV_Interaction")){
					if(function.isType(me, "Class")){
						found = true;
						if(!HasEV_InteractionSignalElement(me))
							check = false;
					}
				}
		}
	}
	
	/**
	 * A class passes when one of its signal receptions names a signal stereotyped EV_Interaction
	 * somewhere in the model.
	 */
	private Boolean HasEV_InteractionSignalElement(Element element){
		Iterator it = null;
		Iterator itAssociation = null;
		Integer contador = 0;
		Element me = null;
		Element meAux = null;
		Element meAssociation = null;
		
		Boolean checkRelated = true;
		Boolean foundEV_Interaction = false;
		Boolean foundEV_Role = false;
		Boolean stopExecution = false;
		Collection<Element> ownedElement = new ArrayList<Element>();
		
		MD15Wrapper function = new MD15Wrapper();
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		
		while(it.hasNext()){
					
			me = (Element) it.next();
			if(function.isType(me, "Signal Reception")){
				Reception aux = (Reception)me;
				Signal signalAux = null;
				signalAux = aux.getSignal();
				// A reception without a signal neither passes nor fails the class.
				if(signalAux == null)
					continue;
				String nameSignal = "";
				nameSignal = signalAux.getHumanName();
				foundSignal = false;
				// Searches the whole model for the received signal; sets foundSignal
				HasSignal(nameSignal, root);
				// One matching reception is enough; later receptions reset foundSignal, but
				// foundEV_Interaction stays true.
				if(foundSignal != false)
					foundEV_Interaction = true;
				contador++;
			}
		}
		// A class with no signal receptions at all also fails here.
		if(foundEV_Interaction != true){
			output.addElements(element.getHumanName());
			checkRelated = false;
		}
		return checkRelated;
	}
	
	/**
	 * Matches by human name, so two signals with the same name in different packages cannot be
	 * told apart; it sets foundSignal, which the caller clears before each search.
	 */
	public void HasSignal(String name, Element element){
		ArrayList <Element> association = new ArrayList<Element>();
		Iterator it = null;
		Element me=null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		
		while(it.hasNext()){
			me = (Element) it.next();
			if(function.isType(me, "Package")) {
				HasSignal(name, me);
			}
			else if(me.getHumanName().equals(name)){
				if(function.isStereotypedAs(me, "Stereotype EV_Interaction")){
						if(function.isType(me, "Signal")){
							foundSignal = true;
						}
				}			
			}
		}
	}
}
