// Stand-in for the host's action base class.
package com.nomagic.magicdraw.actions;

import com.nomagic.actions.NMAction;

import javax.swing.KeyStroke;

public class MDAction extends NMAction {

	public MDAction(String id, String name, KeyStroke accelerator, String group) {
		super(id, name, accelerator, group);
	}
}
