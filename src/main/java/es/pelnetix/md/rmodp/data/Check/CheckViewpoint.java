/*
 * Browser context-menu action "Validate" that checks each selected tree node as a viewpoint
 * specification. A node whose user object is not an Element, or an element that is neither of
 * human type "Model" nor stereotyped CorrespondenceSpecification, gets an error dialog and is
 * skipped. For each accepted element, the constraints of its viewpoint are run one by one, and
 * their results are shown in a fresh Report titled with the viewpoint name. Selecting several
 * nodes therefore gives one report per valid element.
 */
package es.pelnetix.md.rmodp.data.Check;

import com.nomagic.magicdraw.ui.browser.Node;
import com.nomagic.magicdraw.ui.browser.Tree;
import com.nomagic.magicdraw.ui.browser.actions.DefaultBrowserAction;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.CheckConstraint;
import es.pelnetix.md.rmodp.business.CheckManagement.ConstraintsToCheck;
import es.pelnetix.md.rmodp.business.CheckManagement.ViewpointToCheck;
import es.pelnetix.md.rmodp.view.Check.Report;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JOptionPane;

public class CheckViewpoint extends DefaultBrowserAction {

	public CheckViewpoint() {

		super("Validate", "Validate viewpoint specification", null, null);

	}

	public void actionPerformed(ActionEvent evt) {

		MD15Wrapper Function;


		Tree tree = this.getTree();

		// Each selected node is handled on its own, so an invalid node only shows its own error
		// and the remaining nodes are still validated.
		for(int i=0;i<tree.getSelectedNodes().length;i++) {

			Node node = tree.getSelectedNodes()[i];

			Object userObject = node.getUserObject();

			Element me = null;

			String element_name = null, element_type = null;


			if (!(userObject instanceof Element)) {

				JOptionPane.showMessageDialog(null, "ERROR \n\n  Please select only typed elements ");

			}else{		


				Function = new MD15Wrapper();

				me = (Element) userObject;  

				element_name = me.getHumanName();

				element_type = me.getHumanType();


				// Accepted are any element whose human type is exactly "Model", or any element of
				// any type whose stereotype human name is "Stereotype
				// CorrespondenceSpecification".
				if (!(Function.isType(me, "Model")) && !(Function.isStereotypedAs(me, "Stereotype CorrespondenceSpecification"))){

					JOptionPane.showMessageDialog(null, "ERROR \n\n  The element '" + element_name + "' is typed as : " + element_type + ".\n\n Please, select only one element of type 'Model'" + "\n or 'Package' stereotyped as 'CorrespondenceSpecification'.");

				
			}else{
				
				ConstraintsToCheck constraintsToCheck = null;
					
				ViewpointToCheck VP = new ViewpointToCheck();

				CheckConstraint checkconstraint = new CheckConstraint();

				ValidationResult constraintreport = null;

				String constraint = null;


			// getViewpointToCheck decides whether the element maps to a viewpoint; VP.getVP() then
			// selects the constraint set and also titles the report.
			if (VP.getViewpointToCheck(me)){

				// The report is released after being shown, so each validation needs a fresh one
				output = new Report();

				constraintreport = new ValidationResult();

				constraintsToCheck = new ConstraintsToCheck(VP.getVP());		

				Collection<String> constraints = constraintsToCheck.getConstraintsToCheck();

				/////////// Comprobar RESTRICCION

				ArrayList al = new ArrayList(constraints);

				Iterator j = al.iterator ();

				while (j.hasNext()) {

					constraint = (String) j.next();

					// A single CheckConstraint serves all constraints, so its output is read
					// immediately after each CheckIT call, in that order.
					checkconstraint.CheckIT(constraint, me);

					constraintreport = checkconstraint.getOutput();

					output.addOutput(constraintreport);

				}
				output.show(VP.getVP());
				output = null;

			}
			else{

				JOptionPane.showMessageDialog(null, "ERROR \n\n Invalid viewpoint specification.");

			}


			}
			}
		}

	}

	
	/**
	 * The action is always offered in the browser; the element checks happen in actionPerformed.
	 */
	public boolean canBeUsed(Tree tree) {

		return true;

	}

	/**
	 * This initial value is never shown, since actionPerformed creates a new Report for each
	 * validated element before adding results.
	 */
	private Report output = new Report();

}
