/*
 * Flags activities placed directly under the given element or directly inside a Package or Model
 * that it owns. hasActivityAssigned scans one and two levels down, adds the name of each owner or
 * activity it meets to the shared result, and returns 1 if any was found, else 0. validate turns 1
 * into Error and 0 into Information, with the same description text in both cases.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.NV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class HasActivityPackageOrModel implements IValidate {
	private ValidationResult output = new ValidationResult();
	/**
	 * Holds -1 until the first scan, then 0 or 1; it is reset to 0 at the start of each scan.
	 */
	private int found=-1;
	
@Override
public ValidationResult validate(Element element) {
	ValidationResultCode code = null;
	
		int cod = hasActivityAssigned(element);
		if ( cod == 0) {
			output.setCode("Information");
		} else if (cod == 1) {
			output.setCode("Error");
		}
		output.setDescription("Has not Activity in Package or Model.");

		return output;
	}

		
	private int hasActivityAssigned(Element element)
	{
		found=0;
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
			while (it.hasNext())
			{
				me= (Element) it.next(); // può essere un package
				
				//me is a package
				if ((function.isType(me, "Package")) || (function.isType(me, "Model")))
				{
					Iterator iter = null;
					Element me_package = null;
					Collection<Element> ownedElementPackage = new ArrayList<Element>();
					ownedElementPackage = function.ownedElement(me);
					iter=ownedElementPackage.iterator();
						while (iter.hasNext())
						{
							me_package=(Element) iter.next();
							//me_package is an activity
							if ((function.isType(me_package, "Activity")))
							{
								// The enclosing package or model is listed once per activity it
								// owns, so a package with two activities appears twice.
								this.output.addElements(me.getHumanName());
								this.found = 1;
							}
						}									
				}
				//me is an activity
				if ((function.isType(me, "Activity")))
				{
					this.output.addElements(me.getHumanName());
					this.found = 1;
				}			
			}
			return this.found;
			
	}
	
}
