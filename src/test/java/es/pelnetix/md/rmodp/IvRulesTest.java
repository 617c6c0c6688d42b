/*
 * Builds an Information_Spec model in steps and validates it after each one, checking the four
 * rule results and the elements that failing rows name. The steps are an empty model, then two
 * schemas, then objects with instances, then every instantiated object moved into the invariant
 * schema.
 */
package es.pelnetix.md.rmodp;

import static es.pelnetix.md.rmodp.ValidationModels.*;
import static org.junit.Assert.assertEquals;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Classifier;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.InstanceSpecification;

import host.DiagramView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** IV001-IV004 on the Information_Spec model, in the order of IV.inv. */
public class IvRulesTest {

	/**
	 * Draws an instance specification, moves it into the schema and types it by the classifier;
	 * the classifier is added through Host.edt, which runs on the event thread, waits, and
	 * rethrows what the task throws.
	 */
	private static Element instance(DiagramView view, String name, Element schema, final Element classifier) throws Exception {
		final Element instance = draw(view, "ADD_INSTANCE_SPECIFICATION", name);
		move(instance, schema);
		Host.edt(() -> ((InstanceSpecification) instance).getClassifier().add((Classifier) classifier));
		return instance;
	}

	@Test
	public void schemasObjectsAndInstances() throws Exception {
		start();
		project("IV");
		Element iv = find("I_Spec");
		DiagramView view = open(iv);
		List<List<String>> rows = validate(iv);
		assertEquals(Arrays.asList("Warning", "Warning", "N/A", "N/A"), results(rows));
		// Column 3 of a row names the offending elements, each followed by a newline and two tabs.
		assertEquals("Model I_Spec\n\t\t", rows.get(0).get(3));

		Element invariant = draw(view, "DRAW_IV_InvariantSchema", "Invariant");
		Element statics = draw(view, "DRAW_IV_StaticSchema", "Static");
		rows = validate(iv);
		assertEquals(Arrays.asList("Done", "Done", "Warning", "N/A"), results(rows));
		assertEquals("Package Invariant\n\t\t", rows.get(2).get(3));

		Element person = draw(view, "DRAW_IV_Object", "Person");
		move(person, invariant);
		Element car = draw(view, "DRAW_IV_Object", "Car");
		Element bike = draw(view, "DRAW_IV_Object", "Bike");
		instance(view, "p1", statics, person);
		instance(view, "c1", statics, car);
		instance(view, "b1", statics, bike);
		rows = validate(iv);
		// Person already sits in the invariant schema, but Car and Bike have instances in Static
		// while still outside it, so the last row errors naming just those two.
		assertEquals(Arrays.asList("Done", "Done", "Done", "Error"), results(rows));
		assertEquals("Car\n\t\t, Bike\n\t\t", rows.get(3).get(3));

		move(car, invariant);
		move(bike, invariant);
		assertEquals(Arrays.asList("Done", "Done", "Done", "Done"), results(validate(iv)));
		launcher.exit();
	}
}
