package es.pelnetix.md.rmodp.business.CheckManagement.constraints.IV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

// IV - Each enterprise object in the IV shall refer to a dynamic schema, in which the lifecycle of that object is expressed
public class HasDynamicSchema implements IValidate{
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
		// 1 means every IV_Object has a dynamic schema, 0 that some IV_Object lacks one (Error), -1
		// that there is no IV_Object (Warning).
		int cod = hasStateMachine(element);
		if(cod==1)
			output.setCode("Information");
		else if(cod==0)
			output.setCode("Error");
		else if(cod==-1)
			output.setCode("Warning");
		
		output.setDescription("Every IV_Object has a 'IV_DynamicSchema'.");
		return output;
	}

	private int hasStateMachine(Element element) {
		found = -1;
		Boolean foundiv_dynamic = false;
		boolean missing = false;
		
		Iterator it = null;
		Element me = null;
		
		Collection<Element> ownedElement = new ArrayList<Element>();		
		// Check inner elements: every IV_Object in an IV_InvariantSchema package should own a State Machine with an IV_DynamicSchema diagram
		MD15Wrapper function = new MD15Wrapper();
		ownedElement  	= function.ownedElement(element);
		it = ownedElement.iterator();
		while (it.hasNext()){
			me = ((Element) (it.next()));
			if(function.isType(me, "Package") && function.isStereotypedAs(me, "Stereotype IV_InvariantSchema")){
				Iterator iter = null;
				Element me_invariant = null;
				Collection<Element> ownedElementInvariant = new ArrayList<Element>();
				ownedElementInvariant = function.ownedElement(me);
				iter = ownedElementInvariant.iterator();
				while (iter.hasNext()){
					me_invariant = ((Element) (iter.next()));
					if(function.isType(me_invariant, "Class") && function.isStereotypedAs(me_invariant, "Stereotype IV_Object")){
						found = 0;
						Iterator it_object = null;
						Element me_object = null;
						String nombre = element.getHumanName();
						it_object = me_invariant.getOwnedElement().iterator();
						while (it_object.hasNext()){
							me_object = ((Element) (it_object.next()));
							String me_object_name = me_object.getHumanName();
							String me_object_type = me_object.getHumanType();
							// Only the diagrams owned directly by a State Machine owned by the
							// object are searched.
							if(function.isType(me_object, "State Machine")){
								Iterator itState = null;
								Element me_state = null;
								String me_state_name = me_object.getHumanName();
								itState = me_object.getOwnedElement().iterator();
								while (itState.hasNext()){
									me_state = ((Element) (itState.next()));
									me_state_name = me_state.getHumanName();
									String me_state_type = me_state.getHumanType();
									if(function.isType(me_state, "Diagram") && function.isStereotypedAs(me_state, "Stereotype IV_DynamicSchema")){
										// An object lacking a schema is recorded separately, so
										// the code is Error if any object lacks one.
										found = 1;
										foundiv_dynamic = true;
									}
								}
							}
						}
						if(foundiv_dynamic==true){
						}
						else { 
							// Strips 6 leading characters of the name; a shorter name throws.
							missing = true;
							output.addElements(me_invariant.getHumanName().substring(6));
						}
						// Reset so each IV_Object is judged on its own.
						foundiv_dynamic = false;
					}	
				}
			}
		}
		return missing ? 0 : found;	
	}
	
}
