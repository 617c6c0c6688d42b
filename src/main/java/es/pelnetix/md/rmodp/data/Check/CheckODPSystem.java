/*
 * Menu action that validates the open project as an RM-ODP system specification. actionPerformed
 * scans the elements directly owned by the project's root model for ones carrying the
 * ODP_SystemSpec stereotype. If exactly one exists, check runs the viewpoint constraints on it and
 * then on each Model or Package it directly owns, collecting every result in the shared output
 * report, which is shown under the title "RM-ODP". Otherwise a single error entry naming the root
 * model is reported instead.
 */
package es.pelnetix.md.rmodp.data.Check;

import com.nomagic.magicdraw.actions.MDAction;
import com.nomagic.magicdraw.core.Application;
import com.nomagic.uml2.ext.magicdraw.auxiliaryconstructs.mdmodels.Model;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.CheckConstraint;
import es.pelnetix.md.rmodp.business.CheckManagement.ConstraintsToCheck;
import es.pelnetix.md.rmodp.business.CheckManagement.ViewpointToCheck;
import es.pelnetix.md.rmodp.view.Check.Report;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

@SuppressWarnings("serial")
public class CheckODPSystem extends MDAction {


	/**
	 * Report filled by check during one run; it is created at the start of actionPerformed and set
	 * to null once shown, so check may only be called from inside actionPerformed.
	 */
	private Report output;

	public CheckODPSystem(String id, String name) {

		super(id, name, null, null);

	}

	@Override
	public void actionPerformed(ActionEvent e) {
		MD15Wrapper Function;
		output = new Report();
		Boolean found = false;
		int cont = 0;

		Model root = Application.getInstance().getProject().getModel();

		Element element = root;


		Iterator it = null, it_me = null;

		Element me = null, me_owner = null;

		Element odp = null;

		Collection<Element> ownedElement= new ArrayList<Element>(), ownedElement_owner= new ArrayList<Element>();

		Function = new MD15Wrapper();

		ownedElement =  Function.ownedElement(element);
		it = ownedElement.iterator();
		ValidationResultCode code = null;
		while (it.hasNext()){

			me = (Element) it.next();

			// The match is on the stereotype's human name, which carries the "Stereotype " prefix
			// as written here; only direct children of the root are searched, not nested elements.
			if (Function.isStereotypedAs(me,"Stereotype ODP_SystemSpec")){

				found = true;
				cont ++;
				odp = me;
			}



		}


		// found is true whenever cont > 0, so this branch means exactly one match; a count of 2 or
		// more falls to the next branch and zero to the last.
		if (found && cont == 1){
			
			this.check(odp);        

			ownedElement_owner = Function.ownedElement(odp);

			it_me = ownedElement_owner.iterator();


			while (it_me.hasNext()){

				me_owner = (Element) it_me.next();

				// Types are matched by human type name, so only children whose displayed type is
				// exactly "Model" or "Package" are checked; the specification element itself was
				// checked just above.
				if (Function.isType(me_owner,"Model") || Function.isType(me_owner,"Package")){
					
					this.check(me_owner);	
				
				}

			}

			
			
			output.show("RM-ODP");
			output = null;

			
		}

		else if (found){

			ValidationResult error = new ValidationResult();

			// The error is attached to the root model, not to any of the stereotyped elements.
			error.addElements(element.getHumanName());
			error.setDescription("Only one model stereotyped as ODP_SystemSpec should be specified. ");
			error.setCode("Error");
			output.addOutput(error);

			output.show("RM-ODP");
			output = null;

		}

		else{

			ValidationResult error = new ValidationResult();

			error.addElements(element.getHumanName());
			error.setDescription("A model stereotyped as ODP_SystemSpec cannot be found. ");
			error.setCode("Error");
			output.addOutput(error);

			output.show("RM-ODP");
			output = null;

		}



	}


	/**
	 * Runs every constraint of the viewpoint that ViewpointToCheck derives from the element,
	 * appending one result per constraint to output; if getViewpointToCheck rejects the element
	 * nothing is added. One CheckConstraint is reused, so getOutput is read right after each
	 * CheckIT call.
	 */
	private void check(Element me) {

		ConstraintsToCheck constraintsToCheck = null;

		ViewpointToCheck VP = new ViewpointToCheck();

		CheckConstraint checkconstraint = new CheckConstraint();

		ValidationResult constraintreport = null;

		String constraint = null;
	
		if (VP.getViewpointToCheck(me)){

			constraintreport = new ValidationResult();

			constraintsToCheck = new ConstraintsToCheck(VP.getVP());		

			Collection<String> constraints = constraintsToCheck.getConstraintsToCheck();

			/////////// Comprobar RESTRICCION

			ArrayList al = new ArrayList(constraints);

			Iterator j = al.iterator ();

			while (j.hasNext()) {

				constraint = (String) j.next();

				checkconstraint.CheckIT(constraint, me);

				constraintreport = checkconstraint.getOutput();

				output.addOutput(constraintreport);

			}
			
		}
		
		
		
		

	}


	/**
	 * Keeps the action enabled only while a project is open, since actionPerformed reads the
	 * project's model without a null check.
	 */
	public void updateState() {
		setEnabled(Application.getInstance().getProject() != null);
	}

}
