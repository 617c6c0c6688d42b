package es.pelnetix.md.rmodp.view.Diagram.NV;

import es.pelnetix.md.rmodp.business.DiagramManagement.ContextToolbarElement;

import java.util.ArrayList;
import java.util.Collection;

/** <!-- begin-user-doc --> This class provides a list of context toolbar elements to the diagram.
 * Each element has name of the action and path of the icon.
 * <p>
 * Configuration of diagram actions
 * </p> <!-- end-user-doc -->
 *
 * @generated */
public class NV_ActivityAddContextToolbar {
	
	/**
	 * Variable containing the list of context toolbar elements
	 * @generated
	 */
	private Collection<ContextToolbarElement> nv_ToolbarElements;
	
	/**
	 * Class constructor that default values instantiates
	 * @generated
	 */
	public NV_ActivityAddContextToolbar() {
		
		this.nv_ToolbarElements = new ArrayList<>();
		
		//List of BASIC actions
		this.nv_ToolbarElements.add(new ContextToolbarElement("CONTROL_FLOW","icons/ControlFlow_icon.svg"));
		this.nv_ToolbarElements.add(new ContextToolbarElement("OBJECT_FLOW","icons/ObjectFlow_icon.svg"));
	}


	/**
	 * It provides a list of actions
	 * @generated
	 */
	public Collection<ContextToolbarElement> getNv_ToolbarElements() {
		return nv_ToolbarElements;
	}


	/**
	 * It sets a list of actions
	 * @param nv_ToolbarElements list of actions
	 * @generated
	 */
	public void setNv_ToolbarElements(Collection<ContextToolbarElement> nv_ToolbarElements) {
		this.nv_ToolbarElements = nv_ToolbarElements;
	}

	
}
