/*
 * Walks packages from the given element and requires every element stereotyped EV_Party to also
 * carry EV_Object, listing each that does not by name in the output. found notes that any EV_Party
 * was seen and check drops to false on the first offender; validate maps them to Information, N/A
 * or Error.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.EV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class EV011 implements IValidate{
	
	private Boolean check = true;
	private Boolean found;
	private ValidationResult output = new ValidationResult();
	
	public EV011(){
		found = false;
	}
	
	public ValidationResult validate(Element element) {
		ValidationResultCode code=null;
		
		IsStereotypedAsPartyAndObjectCheck(element);

		if(check && found){
			output.setCode("Information");
			output.setDescription("Every UML Class stereotyped \u00abEV_Party\u00bb must also be stereotyped \u00abEV_Object\u00bb.");
			output.setStandard("[UML4ODP, 7.2.21]");
		}else if(check && !found){
			output.setCode("N/A");
			output.setStandard("[UML4ODP, 7.2.21]");
			output.setDescription("Every UML Class stereotyped \u00abEV_Party\u00bb must also be stereotyped \u00abEV_Object\u00bb.");
		}else{
			output.setCode("Error");
			output.setDescription("There is, at least, one \u00abEV_Party\u00bb which is not properly stereotyped.  \u00abEV_Party\u00bb needs to be stereotyped \u00abEV_Object\u00bb too.");
			output.setStandard("[UML4ODP, 7.2.21]");
		}
		return output;
	}
	
	private void IsStereotypedAsPartyAndObjectCheck(Element element){
		ArrayList<String> names = new ArrayList<String>();
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
		
		while(it.hasNext()){
			me = (Element) it.next();
			if (function.isType(me, "Package")){
				IsStereotypedAsPartyAndObjectCheck(me);
			}
			else if (function.isStereotypedAs(me, "Stereotype EV_Party")) {
						found = true;
						if(!function.isStereotypedAs(me, "Stereotype EV_Object")){
							output.addElements(me.getHumanName());
							check = false;
						}
			}
		}
	}
}
