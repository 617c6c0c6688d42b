// Stand-in for the host's base class of diagram actions.
package com.nomagic.magicdraw.ui.actions;

import com.nomagic.magicdraw.actions.MDAction;

import javax.swing.KeyStroke;

public class DefaultDiagramAction extends MDAction {

	public DefaultDiagramAction(String id, String name, KeyStroke accelerator, String group) {
		super(id, name, accelerator, group);
	}
}
