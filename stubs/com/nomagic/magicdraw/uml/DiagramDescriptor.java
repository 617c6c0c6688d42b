// Stand-in for the host's description of a diagram type, registered with
// Application.addNewDiagramType.
package com.nomagic.magicdraw.uml;

import com.nomagic.actions.AMConfigurator;
import com.nomagic.magicdraw.actions.DiagramContextAMConfigurator;
import com.nomagic.magicdraw.actions.MDActionsManager;
import com.nomagic.ui.ResizableIcon;

import java.net.URL;

import javax.swing.ImageIcon;

public abstract class DiagramDescriptor {

	public abstract String getDiagramTypeId();

	public abstract String getSingularDiagramTypeHumanName();

	public abstract String getPluralDiagramTypeHumanName();

	public abstract String getSuperType();

	public abstract boolean isCreatable();

	public abstract ImageIcon getLargeIcon();

	public abstract URL getSmallIconURL();

	public abstract ResizableIcon getSVGIcon();

	public abstract MDActionsManager getDiagramActions();

	public abstract AMConfigurator getDiagramToolbarConfigurator();

	public abstract AMConfigurator getDiagramShortcutsConfigurator();

	public abstract DiagramContextAMConfigurator getDiagramContextConfigurator();
}
