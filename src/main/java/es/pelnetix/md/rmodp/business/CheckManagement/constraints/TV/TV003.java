package es.pelnetix.md.rmodp.business.CheckManagement.constraints.TV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Result state lives in fields and is never reset, so each instance is meant for one validate
 * call; a second call keeps earlier offenders and flags.
 */
public class TV003 implements IValidate {

    private Boolean check;
    private Boolean found;
    private ValidationResult output;

    public TV003() {
        check = true;
        output = new ValidationResult();
        found = false;
    }

    @Override
    public ValidationResult validate(Element e) {
        // Unused; the result code is set as a plain string on output below.
        ValidationResultCode valCode = null;

        /**
         * Verifies that every UML Activity stereotyped «TV_Implementation» found under @param e
         * is owned by a UML Component stereotyped as «TV_Object»,
         * as required by subsection 11.2.6 in UML4ODP
         */
        IsOwnedByTV_Object_ImplementableCheck(e);
        // check stays true unless an offending Activity was recorded; found is true once any
        // Activity is met, so no Activity at all gives "N/A" rather than "Information".
        if ((check) && (found)) {
            output.setCode("Information");
            output.setDescription("Every UML Activity stereotyped «TV_Implementation» is associated with one or more UML Component stereotyped «TV_Object».");
            output.setStandard("[UML4ODP, 11.2.6]");
        } else if ((check) && (!found)) {
            output.setCode("N/A");
            output.setStandard("[UML4ODP, 11.2.6]");
            output.setDescription("Every UML Activity stereotyped «TV_Implementation» is associated with one or more UML Component stereotyped «TV_Object».");
        } else {
            output.setCode("Error");
            output.setDescription("There is, at least, one UML Activity stereotyped «TV_Implementation» which is not associated with any UML Component stereotyped «TV_Object».");
            output.setStandard("[UML4ODP, 11.2.6]");
        }
        return output;
    }

    /**
     *  This sub-method walks the elements owned by @param e and records
     * every UML Activity stereotyped «TV_Implementation» that is not owned by a UML Component
     * stereotyped «TV_Object», as required by subsection 11.2.6 in UML4ODP
     */
    private void IsOwnedByTV_Object_ImplementableCheck(Element e) {
        Collection<Element> ownedElement;
        MD15Wrapper function = new MD15Wrapper();
        ownedElement = new ArrayList<Element>();
        Iterator it = null;
        Element me = null;

        ownedElement = function.ownedElement(e);
        it = ownedElement.iterator();
        while (it.hasNext()) {
            me = (Element) it.next();
            if (function.isType(me, "Activity")) {
                found = true;
                // Offenders are keyed by human name, so two distinct Activities with the same name
                // are reported once.
                if ((function.isStereotypedAs(me, "Stereotype TV_Implementation")) && (!IsOwnedByTV_Object(me)) && (!contains(output.getElements(), me.getHumanName()))) {
                    output.addElements(me.getHumanName());
                    check = false;
                }
            } else {
                IsOwnedByTV_Object_ImplementableCheck(me);
            }
        }
    }

    /**
     *  This sub-method verifies if @param e is owned by an element
     * stereotyped as «TV_Object»
     * @param e
     * @return true or false
     */
    private Boolean IsOwnedByTV_Object(Element e) {
        Boolean check = false;

        MD15Wrapper function = new MD15Wrapper();

        // The stereotype is matched by the literal text "Stereotype TV_Object" as passed to
        // MD15Wrapper.
        if (function.isStereotypedAs(e.getOwner(), "Stereotype TV_Object")) {
            check = true;
        }
        return check;
    }

    /**
     * Linear scan with equals; a null entry in l throws NullPointerException, while a null val
     * just returns false.
     */
    Boolean contains(Collection<String> l, String val) {
        Iterator it = l.iterator();
        String aux = null;
        while (it.hasNext()) {
            aux = (String) it.next();
            if (aux.equals(val)) {
                return true;
            }
        }
        return false;
    }

}
