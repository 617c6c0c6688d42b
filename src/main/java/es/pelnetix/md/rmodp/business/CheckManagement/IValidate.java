/*
 * Contract for a single model check: validate inspects an Element and returns a ValidationResult.
 */
package es.pelnetix.md.rmodp.business.CheckManagement;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.view.Check.ValidationResult;

public interface IValidate {
	
	ValidationResult validate(Element element);
}
