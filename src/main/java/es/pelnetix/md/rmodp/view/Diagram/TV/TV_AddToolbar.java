/*
 * Builds a fixed list of 39 ToolbarElement entries for the TV diagram toolbar and exposes it
 * through a getter and setter. The constructor first creates every element in local variables,
 * then appends them to an ArrayList in a separate order, and that append order is the order
 * callers see. The class keeps no other state, so the list is the only thing shared with callers.
 */
package es.pelnetix.md.rmodp.view.Diagram.TV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;

import java.util.ArrayList;
import java.util.Collection;

public class TV_AddToolbar
{
	//Properties
	private Collection<ToolbarElement> tv_ToolbarElements=new ArrayList<ToolbarElement>();
	
	//Constructor
	public TV_AddToolbar()
	{
		
		// The first nine entries pass "element" as the second argument. Their third argument is
		// "NO" for the first three and "object" for the six object variants.
		ToolbarElement DRAW_TV_ImplementableStandard = new ToolbarElement("DRAW_TV_ImplementableStandard", "element", "NO");
		ToolbarElement DRAW_TV_Implementation = new ToolbarElement("DRAW_TV_Implementation", "element", "NO");
		ToolbarElement DRAW_TV_IXIT = new ToolbarElement("DRAW_TV_IXIT", "element", "NO");
		// The first string here, "DRAW_TV_Object [Artifact]", has a space and a bracketed suffix,
		// so it does not match the variable name. Code that looks entries up by this string has to
		// use the exact bracketed form.
		ToolbarElement DRAW_TV_Object_Artifact = new ToolbarElement("DRAW_TV_Object [Artifact]", "element", "object");
		ToolbarElement DRAW_TV_Object_Node = new ToolbarElement("DRAW_TV_Object [Node]", "element", "object");
		ToolbarElement DRAW_TV_TemplateObject_Artifact = new ToolbarElement("DRAW_TV_TemplateObject [Artifact]", "element", "object");
		ToolbarElement DRAW_TV_TemplateObject_Node = new ToolbarElement("DRAW_TV_TemplateObject [Node]", "element", "object");
		ToolbarElement DRAW_TV_TypeObject_Artifact = new ToolbarElement("DRAW_TV_TypeObject [Artifact]", "element", "object");
		ToolbarElement DRAW_TV_TypeObject_Node = new ToolbarElement("DRAW_TV_TypeObject [Node]", "element", "object");
		// From here on, each entry passes "basic" as the second argument and a UML_-prefixed third
		// argument. Several entries share one third value; for example, PACKAGE, PACKAGE_MERGE,
		// PACKAGE_IMPORT, ABSTRACTION and ELEMENT_IMPORT all pass "UML_PACKAGE".
		ToolbarElement PACKAGE = new ToolbarElement("PACKAGE","basic","UML_PACKAGE");
		ToolbarElement ASSOCIATION = new ToolbarElement("ASSOCIATION","basic","UML_ASSOCIATION");
		ToolbarElement COMPOSITION = new ToolbarElement("COMPOSITION","basic","UML_COMPOSITION");
		ToolbarElement GENERALIZATION = new ToolbarElement("GENERALIZATION","basic","UML_GENERALIZATION");
		ToolbarElement DEPENDENCY = new ToolbarElement("DEPENDENCY","basic","UML_DEPENDENCY");
		ToolbarElement DELEGATE = new ToolbarElement("DELEGATE","basic","UML_CONNECTOR");
		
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
		ToolbarElement DIRECTED_AGGREGATION = new ToolbarElement("DIRECTED_AGGREGATION", "basic", "UML_AGGREGATION");
		ToolbarElement DIRECTED_COMPOSITION = new ToolbarElement("DIRECTED_COMPOSITION", "basic", "UML_COMPOSITION");
		ToolbarElement USAGE = new ToolbarElement("USAGE", "basic", "UML_INTERFACE");
		
		ToolbarElement REALIZATION = new ToolbarElement("REALIZATION", "basic", "UML_DEPENDENCY");
		ToolbarElement SUBSTITUTION = new ToolbarElement("SUBSTITUTION", "basic", "UML_DEPENDENCY");
		ToolbarElement INTERFACE_REALIZATION = new ToolbarElement("INTERFACE_REALIZATION", "basic", "UML_INTERFACE");
		ToolbarElement CONNECTOR = new ToolbarElement("CONNECTOR", "basic", "UML_CONNECTOR");
		ToolbarElement LINK = new ToolbarElement("LINK", "basic", "UML_ASSOCIATION");
		
		
		
		// Append order differs from declaration order, and only the append order reaches the
		// collection. Each of the 39 declared locals is added exactly once. A new element must be
		// both declared and added, or it will not appear.
		tv_ToolbarElements.add(DRAW_TV_ImplementableStandard);
		tv_ToolbarElements.add(DRAW_TV_Implementation);
		tv_ToolbarElements.add(DRAW_TV_IXIT);
		// The Node variant goes in before the Artifact variant, the reverse of the declarations
		// above. TypeObject is also added before TemplateObject.
		tv_ToolbarElements.add(DRAW_TV_Object_Node);
		tv_ToolbarElements.add(DRAW_TV_Object_Artifact);
		tv_ToolbarElements.add(DRAW_TV_TypeObject_Node);
		tv_ToolbarElements.add(DRAW_TV_TypeObject_Artifact);
		tv_ToolbarElements.add(DRAW_TV_TemplateObject_Node);
		tv_ToolbarElements.add(DRAW_TV_TemplateObject_Artifact);
		tv_ToolbarElements.add(PACKAGE);
		tv_ToolbarElements.add(PACKAGE_MERGE);
		tv_ToolbarElements.add(PACKAGE_IMPORT);
		tv_ToolbarElements.add(ABSTRACTION);
		
		tv_ToolbarElements.add(ELEMENT_IMPORT);
		tv_ToolbarElements.add(COMPONENT);
		tv_ToolbarElements.add(COMPONENT_INSTANCE);
		// CLASS is declared among the association entries further down, but it is appended here,
		// right after COMPONENT_INSTANCE.
		tv_ToolbarElements.add(CLASS);
		tv_ToolbarElements.add(DATA_TYPE);
		tv_ToolbarElements.add(ENUMERATION);
		tv_ToolbarElements.add(PRIMITIVE_TYPE);
		tv_ToolbarElements.add(INSTANCE_SPECIFICATION);
		tv_ToolbarElements.add(INTERFACE);
		tv_ToolbarElements.add(INTERFACE_REALIZATION);
		tv_ToolbarElements.add(CONNECTOR);
		tv_ToolbarElements.add(DELEGATE);
		tv_ToolbarElements.add(DEPENDENCY);
		tv_ToolbarElements.add(GENERALIZATION);
		
		tv_ToolbarElements.add(ASSOCIATION);
		tv_ToolbarElements.add(DIRECTED_ASSOCIATION);
		
		tv_ToolbarElements.add(LINK);
		tv_ToolbarElements.add(NARY_ASSOCIATION);
		tv_ToolbarElements.add(ASSOCIATION_CLASS);
		tv_ToolbarElements.add(AGGREGATION);
		tv_ToolbarElements.add(DIRECTED_AGGREGATION);
		tv_ToolbarElements.add(COMPOSITION);
		tv_ToolbarElements.add(DIRECTED_COMPOSITION);
		tv_ToolbarElements.add(USAGE);
		tv_ToolbarElements.add(REALIZATION);
		tv_ToolbarElements.add(SUBSTITUTION);
		
	}

	/**
	 * Returns the stored collection itself rather than a copy. Anything a caller adds or removes
	 * changes this instance's list directly.
	 */
	public Collection<ToolbarElement> getTv_ToolbarElements ()
	{
	    return tv_ToolbarElements;
	}

	/**
	 * Replaces the reference as given, without copying or checking it. A null argument is stored,
	 * and a later getter call then returns null. The list built in the constructor is dropped.
	 */
	public void setTv_ToolbarElements (Collection<ToolbarElement> tv_ToolbarElements)
	{
	    this.tv_ToolbarElements = tv_ToolbarElements;
	}
}
