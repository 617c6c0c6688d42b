/*
 * Builds the ordered tool list for the Information Viewpoint diagram: thirty-six ToolbarElement
 * objects, six marked "element" and thirty marked "basic". The constructor first creates every
 * element as a local and then adds them in a separate sequence. The list order therefore comes
 * from the add calls, not the declarations. The getter returns the internal ArrayList itself and
 * the setter swaps it wholesale.
 */
package es.pelnetix.md.rmodp.view.Diagram.IV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;

import java.util.ArrayList;
import java.util.Collection;

public class IV_AddToolbar {
	private Collection<ToolbarElement> iv_ToolbarElements = new ArrayList<ToolbarElement>();
	
	public IV_AddToolbar() {
		// For the six "element" entries the third argument is "object" for Object, TypeObject and
		// TemplateObject and "NO" for Action, InvariantSchema and StaticSchema; each name is DRAW_
		// plus one IV_AddActions element action name.
		ToolbarElement DRAW_IV_Action = new ToolbarElement("DRAW_IV_Action", "element", "NO");
		ToolbarElement DRAW_IV_InvariantSchema = new ToolbarElement("DRAW_IV_InvariantSchema", "element", "NO");
		ToolbarElement DRAW_IV_Object = new ToolbarElement("DRAW_IV_Object", "element", "object");
		ToolbarElement DRAW_IV_StaticSchema = new ToolbarElement("DRAW_IV_StaticSchema", "element", "NO");
		ToolbarElement DRAW_IV_TemplateObject = new ToolbarElement("DRAW_IV_TemplateObject", "element", "object");
		ToolbarElement DRAW_IV_TypeObject = new ToolbarElement("DRAW_IV_TypeObject", "element", "object");
		// Basic entries carry a UML_ group string shared across names, for example UML_PACKAGE for
		// PACKAGE, PACKAGE_MERGE, PACKAGE_IMPORT, ABSTRACTION and ELEMENT_IMPORT; the thirty split
		// as five each for UML_PACKAGE, UML_CLASS and UML_ASSOCIATION, three each for
		// UML_INTERFACE and UML_DEPENDENCY, two each for UML_COMPONENT, UML_CONNECTOR,
		// UML_AGGREGATION and UML_COMPOSITION, and one for UML_GENERALIZATION.
		ToolbarElement PACKAGE = new ToolbarElement("PACKAGE", "basic", "UML_PACKAGE");
		ToolbarElement ASSOCIATION = new ToolbarElement("ASSOCIATION", "basic", "UML_ASSOCIATION");
		ToolbarElement COMPOSITION = new ToolbarElement("COMPOSITION", "basic", "UML_COMPOSITION");
		ToolbarElement GENERALIZATION = new ToolbarElement("GENERALIZATION", "basic", "UML_GENERALIZATION");
		ToolbarElement DEPENDENCY = new ToolbarElement("DEPENDENCY", "basic", "UML_DEPENDENCY");
		ToolbarElement DELEGATE = new ToolbarElement("DELEGATE", "basic", "UML_CONNECTOR");
		ToolbarElement PACKAGE_MERGE = new ToolbarElement("PACKAGE_MERGE", "basic", "UML_PACKAGE");
		ToolbarElement PACKAGE_IMPORT = new ToolbarElement("PACKAGE_IMPORT", "basic", "UML_PACKAGE");
		ToolbarElement ABSTRACTION = new ToolbarElement("ABSTRACTION", "basic", "UML_PACKAGE");
		ToolbarElement ELEMENT_IMPORT = new ToolbarElement("ELEMENT_IMPORT", "basic", "UML_PACKAGE");
		ToolbarElement COMPONENT = new ToolbarElement("COMPONENT", "basic", "UML_COMPONENT");
		ToolbarElement COMPONENT_INSTANCE = new ToolbarElement("COMPONENT_INSTANCE", "basic", "UML_COMPONENT");
		ToolbarElement ENUMERATION = new ToolbarElement("ENUMERATION", "basic", "UML_CLASS");
		ToolbarElement DATA_TYPE = new ToolbarElement("DATA_TYPE", "basic", "UML_CLASS");
		ToolbarElement PRIMITIVE_TYPE = new ToolbarElement("PRIMITIVE_TYPE", "basic", "UML_CLASS");
		ToolbarElement INSTANCE_SPECIFICATION = new ToolbarElement("INSTANCE_SPECIFICATION", "basic", "UML_CLASS");
		ToolbarElement INTERFACE = new ToolbarElement("INTERFACE", "basic", "UML_INTERFACE");
		ToolbarElement DIRECTED_ASSOCIATION = new ToolbarElement("DIRECTED_ASSOCIATION", "basic", "UML_ASSOCIATION");
		ToolbarElement NARY_ASSOCIATION = new ToolbarElement("NARY_ASSOCIATION", "basic", "UML_ASSOCIATION");
		ToolbarElement CLASS = new ToolbarElement("CLASS", "basic", "UML_CLASS");
		ToolbarElement ASSOCIATION_CLASS = new ToolbarElement("ASSOCIATION_CLASS", "basic", "UML_ASSOCIATION");
		ToolbarElement AGGREGATION = new ToolbarElement("AGGREGATION", "basic", "UML_AGGREGATION");
		ToolbarElement LINK = new ToolbarElement("LINK", "basic", "UML_ASSOCIATION");
		ToolbarElement DIRECTED_AGGREGATION = new ToolbarElement("DIRECTED_AGGREGATION", "basic", "UML_AGGREGATION");
		ToolbarElement DIRECTED_COMPOSITION = new ToolbarElement("DIRECTED_COMPOSITION", "basic", "UML_COMPOSITION");
		ToolbarElement USAGE = new ToolbarElement("USAGE", "basic", "UML_INTERFACE");
		ToolbarElement REALIZATION = new ToolbarElement("REALIZATION", "basic", "UML_DEPENDENCY");
		ToolbarElement SUBSTITUTION = new ToolbarElement("SUBSTITUTION", "basic", "UML_DEPENDENCY");
		ToolbarElement INTERFACE_REALIZATION = new ToolbarElement("INTERFACE_REALIZATION", "basic", "UML_INTERFACE");
		ToolbarElement CONNECTOR = new ToolbarElement("CONNECTOR", "basic", "UML_CONNECTOR");
		
		// The add order fixes list positions: indexes 0 to 5 hold the six element entries, 6 to 13
		// the package, component and CLASS tools, 14 to 20 the classification area and 21 to 35
		// the relationships area.
		iv_ToolbarElements.add(DRAW_IV_Object);
		iv_ToolbarElements.add(DRAW_IV_TypeObject);
		iv_ToolbarElements.add(DRAW_IV_TemplateObject);
		iv_ToolbarElements.add(DRAW_IV_Action);
		iv_ToolbarElements.add(DRAW_IV_InvariantSchema);
		iv_ToolbarElements.add(DRAW_IV_StaticSchema);
		iv_ToolbarElements.add(PACKAGE);
		iv_ToolbarElements.add(PACKAGE_MERGE);
		iv_ToolbarElements.add(PACKAGE_IMPORT);
		iv_ToolbarElements.add(ABSTRACTION);
		iv_ToolbarElements.add(ELEMENT_IMPORT);
		iv_ToolbarElements.add(COMPONENT);
		iv_ToolbarElements.add(COMPONENT_INSTANCE);
		iv_ToolbarElements.add(CLASS);
		
		// Basic classification area
		iv_ToolbarElements.add(DATA_TYPE);		
		iv_ToolbarElements.add(ENUMERATION);
		iv_ToolbarElements.add(PRIMITIVE_TYPE);
		iv_ToolbarElements.add(INSTANCE_SPECIFICATION);
		iv_ToolbarElements.add(INTERFACE);
		iv_ToolbarElements.add(INTERFACE_REALIZATION);
		// CONNECTOR closes this area while DELEGATE, which shares its UML_CONNECTOR group, opens
		// the next, so the group string and the list position are independent.
		iv_ToolbarElements.add(CONNECTOR);

		// Basic relationships area
		iv_ToolbarElements.add(DELEGATE);
		iv_ToolbarElements.add(DEPENDENCY);
		iv_ToolbarElements.add(GENERALIZATION);
		iv_ToolbarElements.add(ASSOCIATION);
		iv_ToolbarElements.add(DIRECTED_ASSOCIATION);
		iv_ToolbarElements.add(LINK);
		iv_ToolbarElements.add(NARY_ASSOCIATION);
		iv_ToolbarElements.add(ASSOCIATION_CLASS);
		iv_ToolbarElements.add(AGGREGATION);
		iv_ToolbarElements.add(DIRECTED_AGGREGATION);
		iv_ToolbarElements.add(COMPOSITION);
		iv_ToolbarElements.add(DIRECTED_COMPOSITION);	
		iv_ToolbarElements.add(USAGE);
		iv_ToolbarElements.add(REALIZATION);
		iv_ToolbarElements.add(SUBSTITUTION);

	}

	public Collection<ToolbarElement> getIv_ToolbarElements() {
		return iv_ToolbarElements;
	}

	/**
	 * Replacing the collection discards all thirty-six constructor entries, and a null argument is
	 * stored as is, so a later getter call returns null.
	 */
	public void setIv_ToolbarElements(Collection<ToolbarElement> iv_ToolbarElements) {
		this.iv_ToolbarElements = iv_ToolbarElements;
	}
	
}
