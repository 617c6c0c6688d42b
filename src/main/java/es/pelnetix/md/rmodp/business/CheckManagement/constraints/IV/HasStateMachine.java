package es.pelnetix.md.rmodp.business.CheckManagement.constraints.IV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

// IV - The dynamic schema does not form part of an ODP specification
public class HasStateMachine implements IValidate{
	//Output
	private ValidationResult output = new ValidationResult();
	//found
	private int found = -1;
	
	/* (non-Javadoc)
	 * @see es.pelnetix.md.rmodp.business.CheckManagement.IValidate#validate(com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element)
	 */
	@Override
	public ValidationResult validate(Element element){
		ValidationResultCode  code = null;
		int cod = hasStateMachineAssigned(element);
		// 0 (no State Machine) is Information and 1 is Error, since the rule says the dynamic
		// schema is not part of the specification.
		if(cod==0)
			output.setCode("Information");
		else if(cod==1)
			output.setCode("Error");
		
		output.setDescription("Has not StateMachine in Package or Model.");
		return output;

	}

	/**
	 * 
	 * @param element Element to be checked
	 * @return {@code 1} if found and {@code 0} if not found
	 */
	private int hasStateMachineAssigned(Element element) {
		found = 0;
		Iterator it = null;
		Element me = null;
		
		Collection<Element> ownedElement = new ArrayList<Element>();		
		// Check inner elements and the elements of inner packages or models for State Machines
		MD15Wrapper function = new MD15Wrapper();
		ownedElement  	= function.ownedElement(element);
		it = ownedElement.iterator();
	
		while (it.hasNext()){
			me = ((Element) (it.next()));
			// Looks one level into child packages or models; deeper State Machines are missed.
			if(function.isType(me, "Package") || function.isType(me, "Model")){
				Iterator iter = null;
				Element me_package = null;
				Collection<Element> ownedElementPackage = new ArrayList<Element>();
				ownedElementPackage = function.ownedElement(me);
				iter = ownedElementPackage.iterator();
				while (iter.hasNext()){
					me_package = ((Element) (iter.next()));
					if(function.isType(me_package, "State Machine")){
						// Reports the package name, once for each State Machine it holds.
						output.addElements(me.getHumanName());
						found = 1;
					}
				}
			}
			else if(function.isType(me, "State Machine")){
				output.addElements(me.getHumanName());
				found = 1;
			}
		}
		return found;
	}
	
}
