/*
 * Holds a list of diagram-context entries seeded with one element and exposes it by getter and
 * setter, the getter returning the live list.
 */
package es.pelnetix.md.rmodp.view.Diagram.IV;

import es.pelnetix.md.rmodp.business.DiagramManagement.DiagramContextElement;

import java.util.ArrayList;
import java.util.Collection;

public class IV_AddDiagramContext {
	private Collection<DiagramContextElement> iv_DiagramContext = new ArrayList<DiagramContextElement>();
	
	public IV_AddDiagramContext(){
		// The single entry ties the name IV_DynamicSchema in IV_Profile to the "State Machine
		// Diagram" string and its own icon path.
		iv_DiagramContext.add(new DiagramContextElement("IV_DynamicSchema", "IV_DYNAMICSCHEMA", "State Machine Diagram", "IV_Profile", "IV_DynamicSchema", "icons/IV_DynamicSchema_icon.svg"));

	}

	public Collection<DiagramContextElement> getIv_DiagramContext() {
		return iv_DiagramContext;
	}

	public void setIv_DiagramContext(
			Collection<DiagramContextElement> iv_DiagramContext) {
		this.iv_DiagramContext = iv_DiagramContext;
	}
}
