// Stand-in for the host's context-toolbar button: it names, by id, the diagram action it starts
// from the selected shape.
package com.nomagic.magicdraw.ui.actions;

import com.nomagic.magicdraw.actions.MDAction;

import javax.swing.Icon;

public class DiagramContextToolbarAction extends MDAction {

	public DiagramContextToolbarAction(String id, Icon icon) {
		super(id, id, null, null);
		setSmallIcon(icon);
	}
}
