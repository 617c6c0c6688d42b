/*
 * Builds the ordered entry list for the ODPSystem_Spec diagram's toolbar. The constructor creates
 * nine entries, eight of kind "element" and one PACKAGE entry of kind "basic", and appends them to
 * a list that the getter hands out and the setter can swap.
 */
package es.pelnetix.md.rmodp.view.Diagram.ODP;

import es.pelnetix.md.rmodp.business.DiagramManagement.ToolbarElement;

import java.util.ArrayList;
import java.util.Collection;

public class ODP_AddToolbar {
	/* PROPERTIES */
	/* 
	 * ODP_ToolbarElements: List of the menu elements that appear in the bar.
	 */
	
	private Collection<ToolbarElement> odp_ToolbarElements = new ArrayList <ToolbarElement>();

	/**
	 * Returns the live list, not a copy, so anything a caller adds or removes changes what the
	 * toolbar holds.
	 */
	public Collection<ToolbarElement> getOdp_ToolbarElements() {
		return odp_ToolbarElements;
	}
	/**
	 * Replaces the whole list, dropping the nine entries the constructor added; a null argument is
	 * stored as given.
	 */
	public void setOdp_ToolbarElements(
			Collection<ToolbarElement> odp_ToolbarElements) {
		this.odp_ToolbarElements = odp_ToolbarElements;
	}
	
	/**
	 * The field initializer has already created the empty list before this body runs, so the adds
	 * below never meet null.
	 */
	public ODP_AddToolbar(){
		ToolbarElement DRAW_ODPSystem_Spec = new ToolbarElement("DRAW_ODP_SystemSpec", "element","NO");
		ToolbarElement DRAW_Information_Spec = new ToolbarElement("DRAW_Information_Spec", "element","NO");
		ToolbarElement DRAW_CorrespondenceSpecification = new ToolbarElement("DRAW_CorrespondenceSpecification", "element","NO");
		ToolbarElement DRAW_CorrespondingSpecification = new ToolbarElement("DRAW_CorrespondingSpecification", "element","NO");
		ToolbarElement DRAW_Computational_Spec = new ToolbarElement("DRAW_Computational_Spec", "element","NO");
		ToolbarElement DRAW_Enterprise_Spec = new ToolbarElement("DRAW_Enterprise_Spec", "element","NO");
		ToolbarElement DRAW_Engineering_Spec = new ToolbarElement("DRAW_Engineering_Spec", "element","NO");			
		ToolbarElement DRAW_Technology_Spec = new ToolbarElement("DRAW_Technology_Spec", "element","NO");			
		ToolbarElement PACKAGE = new ToolbarElement("PACKAGE", "basic", "NO");
		
		// The add order fixes the toolbar order, and the enterprise entry is moved ahead of
		// information.
		odp_ToolbarElements.add(DRAW_ODPSystem_Spec);
		odp_ToolbarElements.add(DRAW_Enterprise_Spec);
		odp_ToolbarElements.add(DRAW_Information_Spec);
		odp_ToolbarElements.add(DRAW_Computational_Spec);
		odp_ToolbarElements.add(DRAW_Engineering_Spec);
		odp_ToolbarElements.add(DRAW_Technology_Spec);
		
		// The correspondence pair follows the viewpoint entries, and the basic PACKAGE entry goes
		// last.
		odp_ToolbarElements.add(DRAW_CorrespondenceSpecification);		
		odp_ToolbarElements.add(DRAW_CorrespondingSpecification);		
		odp_ToolbarElements.add(PACKAGE);
		
	}
	
}
