/*
 * Walks a model subtree for Dependency elements stereotyped CV_PrimitiveBinding that have an
 * Interface among both their clients and their suppliers. Each such Dependency must have, on each
 * side, at least one Interface stereotyped CV_OperationInterfaceSignature. validate starts a
 * recursive walk from the given element. The walk sets found when a qualifying Dependency is seen,
 * clears check and records the Dependency's name on a failure, and validate maps the two flags to
 * Information, N/A or Error. The result object and both flags live for the whole instance.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.CV;

import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Dependency;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/* For every UML Assembly Connector stereotyped «CV_PrimitiveBinding» 
 * connecting interfaces, these interfaces should be stereotyped 
 * «CV_OperationInterfaceSignature». */

public class CV009 implements IValidate
{

	/**
	 * Cleared on the first failing Dependency and never reset.
	 */
	private Boolean check = true;
	/**
	 * Set only for Dependencies with an Interface on both sides; a stereotyped Dependency linking
	 * non-interfaces leaves it false.
	 */
	private Boolean found;
	private ValidationResult out = new ValidationResult();

	public CV009 (){
		found = false;
	}

	@Override
	public ValidationResult validate(Element ele) {
		ValidationResultCode code = null;

		IsWellPerformedCV_PrimitiveBindingInterface_InterfaceCheck(ele);

		// Error is reached only when check is false, and that is only set alongside found, so the
		// three branches cover every reachable state.
		if (check && found){
			out.setCode("Information");
			out.setDescription( "For every UML Assembly Connector stereotyped "
					+ " «CV_PrimitiveBinding» " 
					+ "connecting interfaces, these interfaces should be " 
					+ "stereotyped «CV_OperationInterfaceSignature».");
			out.setStandard("[UML4ODP, 9.2.17]");
		} else if (check && !found) {
			out.setCode("N/A");
			out.setStandard("[UML4ODP, 9.2.17]");
			out.setDescription( "For every UML Assembly Connector stereotyped "
					+ " «CV_PrimitiveBinding» " 
					+ "connecting interfaces, these interfaces should be " 
					+ "stereotyped «CV_OperationInterfaceSignature».");
		} else {
			out.setCode("Error");
			out.setDescription( "There is, at least, one UML Assembly Connector stereotyped  "
					+ "«CV_PrimitiveBinding» "
					+ "connecting interfaces which are not stereotyped "
					+ "«CV_OperationInterfaceSignature».");
			out.setStandard("[UML4ODP, 9.2.17]");
		}
		return out;
	}

	/**
	 * Depth-first over the owned elements of ele; ele itself is never tested.
	 */
	private void IsWellPerformedCV_PrimitiveBindingInterface_InterfaceCheck (Element ele) { 

		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();

		ownedElement = function.ownedElement(ele);
		it = ownedElement.iterator();

		while (it.hasNext()) {
			me = ((Element) it.next());

			// Both the stereotype and the type must match. A matching Dependency is not descended
			// into, and every other element is recursed into.
			if (function.isStereotypedAs(me,"Stereotype CV_PrimitiveBinding") 
					&& function.isType(me,"Dependency")){
				Dependency aux = (Dependency) me;
				Collection<NamedElement> auxClient = aux.getClient();
				Collection<NamedElement> auxSupplier = aux.getSupplier();
				Iterator itClient = auxClient.iterator();
				Iterator itSupplier = auxSupplier.iterator();
				Element elementClient = null;
				Element elementSupplier = null;
				Boolean foundClientInterface = false;
				Boolean foundSupplierInterface = false;
				Boolean wellStereotypedClient = false;
				Boolean wellStereotypedSupplier = false;
				// wellStereotypedClient becomes true if any client interface has the stereotype,
				// so one correct interface on a side is enough even when others on that side lack
				// it.
				while (itClient.hasNext()){
					elementClient = (Element) itClient.next();
					if (function.isType(elementClient,"Interface")){
						foundClientInterface = true;
						if (function.isStereotypedAs(elementClient,
								"Stereotype CV_OperationInterfaceSignature")){
							wellStereotypedClient = true;
						}
					}					
				}
				while (itSupplier.hasNext()){
					elementSupplier = (Element) itSupplier.next();
					if (function.isType(elementSupplier,"Interface")){
						foundSupplierInterface = true;
						if (function.isStereotypedAs(elementSupplier,
								"Stereotype CV_OperationInterfaceSignature")){
							wellStereotypedSupplier = true;
						}
					}
				}
				// A side with no Interface at all exempts the Dependency. If the supplier is only
				// a Class, foundSupplierInterface stays false and neither found nor check changes.
				if (foundClientInterface && foundSupplierInterface){
					this.found = true;
				}
				// Example: client interface A is stereotyped and supplier interface B is not, so
				// both found flags are true and wellStereotypedSupplier is false. check becomes
				// false, and the Dependency's name is added.
				if ((foundClientInterface && foundSupplierInterface) && 
						(!wellStereotypedClient || !wellStereotypedSupplier)){
					this.check = false;
					out.addElements(me.getHumanName());
				}
			} else {
				IsWellPerformedCV_PrimitiveBindingInterface_InterfaceCheck(me);	
			}
		}
	}
}
