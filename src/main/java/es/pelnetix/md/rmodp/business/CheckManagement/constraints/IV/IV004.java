/*
 * Checks that every classifier instantiated in an IV_StaticSchema package is also an IV_Object
 * class declared in an IV_InvariantSchema package, with both kinds of package being direct
 * children of the given element. validate collects classifier names from instance specifications
 * in static schemas and IV_Object class names from invariant schemas. isDeclared then compares the
 * two name lists and records each missing name in the result. With no static instances the check
 * reports N/A, otherwise Information or Error. The name lists and the result are fields that keep
 * growing across calls on one instance.
 */
package es.pelnetix.md.rmodp.business.CheckManagement.constraints.IV;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Classifier;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.InstanceSpecification;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;
import es.pelnetix.md.rmodp.view.Check.ValidationResultCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class IV004 implements IValidate {


   /**
    * Human names of IV_Object classes found in invariant schemas; duplicates are possible.
    */
   private Collection<String> invariantSchema = new ArrayList<String>();
   /**
    * Human names of the classifiers of instance specifications in static schemas, one entry per
    * classifier, so duplicates are possible.
    */
   private Collection<String> staticSchema = new ArrayList<String>();
   private ValidationResult output = new ValidationResult();

    @Override
    public ValidationResult validate(Element element) {
		ValidationResultCode code = null;
		InstancesInStatic(element);
		IV_ObjectInInvariant(element);
		// Emptiness of the static list alone decides N/A, even when invariant schemas exist.
		Boolean hasinstances = this.staticSchema.size()!=0;
	// isDeclared runs first and lists missing names; with an empty static list it returns true and
	// the N/A branch is taken instead.
	if (isDeclared() && hasinstances) {
		output.setCode("Information");
		output.setDescription("Every instantiated IV object in the static schema should be also declared in the invariant schema.");

	} 
	else if (!hasinstances) {
		output.setCode("N/A");
		output.setDescription("Every instantiated IV object in the static schema should be also declared in the invariant schema.");
	}
	else {
		output.setCode("Error");
		output.setDescription("There is, at least, one UML Instance of an information object which is not declared in the invariant schema despite being specified in the static schema.");

	}
		output.setStandard("[UML4ODP, 8.3]");
		return output;
	}

	
	/**
	 * Only direct children of static schema packages are examined; packages nested inside a schema
	 * are not searched.
	 */
	private void InstancesInStatic(Element element){
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
	
		while (it.hasNext()) {
			 me = (Element) it.next(); 
			//GetOwnedElement(element): me	//	Get owned elements of package element
		    if ((function.isType(me, "Package")) && function.isStereotypedAs(me, "Stereotype IV_StaticSchema")) { //Check ISTypeof(UML: Package, me
			   	Iterator iter = null;
				Element me_static = null;
				Collection<Element> ownedElementStatic = new ArrayList<Element>();
				ownedElementStatic = function.ownedElement(me);
				iter = ownedElementStatic.iterator();	
				while (iter.hasNext()) {
					me_static = (Element) iter.next();
					String me_static_name = me_static.getHumanName();
					if((me_static instanceof InstanceSpecification))
					{
						InstanceSpecification instanceSpecification = (InstanceSpecification) me_static;
						//get classifiers for the instance
						//skip instance specifications without classifiers or without a name
						if(!instanceSpecification.hasClassifier() || me_static_name.equals("Instance Specification ")) //name of instance
							continue;
						// An instance with several classifiers contributes every classifier name,
						// so each of them must be declared for the check to pass.
						List<Classifier> classifiers = instanceSpecification.getClassifier();
						Iterator itclass = classifiers.iterator();
						while(itclass.hasNext())
						{	
							Element is = (Element) itclass.next();
							String instance_name = is.getHumanName();		
							staticSchema.add(instance_name);
						}

					}
				}

		    }
		}
		
	}

	/**
	 * Names are matched as human name strings, so both lists must come from getHumanName for the
	 * comparison in isDeclared to line up.
	 */
	private void IV_ObjectInInvariant(Element element){
		Iterator it = null;
		Element me = null;
		Collection<Element> ownedElement = new ArrayList<Element>();
		MD15Wrapper function = new MD15Wrapper();
		ownedElement = function.ownedElement(element);
		it = ownedElement.iterator();
	
		while (it.hasNext()) {
			 me = (Element) it.next(); 
			//GetOwnedElement(element): me	//	Get owned elements of package element
		    if ((function.isType(me, "Package")) && function.isStereotypedAs(me, "Stereotype IV_InvariantSchema")) { //Check ISTypeof(UML: Package, me
			   	Iterator iter = null;
				Element me_invariant = null;
				Collection<Element> ownedElementInvariant = new ArrayList<Element>();
				ownedElementInvariant = function.ownedElement(me);
				iter = ownedElementInvariant.iterator();	
				while (iter.hasNext()) {
					 me_invariant = (Element) iter.next();
					 String me_invariant_name = me_invariant.getHumanName();//GetName(IV: IV_Object, me1): me1
					//IS TYPEIF (UML: Class) and OF STEREOTYPE (stereotype: IV_Object)
					if ((function.isType(me_invariant, "Class")) && (function.isStereotypedAs(me_invariant, "Stereotype IV_Object"))) //Check ISTypeof(UML: Class, me_invariant)
						invariantSchema.add(me_invariant_name);
						
				}

		    }
		}

	}
	
	/**
	 * Checks if UML Objects are included in the invariant schema.
	 */

	private Boolean isDeclared(){
		String aux = null;
		Boolean declared = true;
		// Each static name missing from the invariant names marks the check failed and is listed
		// once; the report puts the commas between entries.
		ArrayList staticList = new ArrayList<String>(staticSchema);
		Iterator staticIterator = staticList.iterator();
		while (staticIterator.hasNext()) {
			aux=(String) staticIterator.next();
			if (!invariantSchema.contains(aux))
			{
				declared=false;
				// The listed entry is the name with its first six characters dropped, while the
				// test above compares the whole name; a name shorter than six characters makes
				// substring throw.
				if(!output.getElements().contains(aux.substring(6)))
				{
					output.addElements(aux.substring(6));
				}
			}
		}
		return declared;
	}

}
