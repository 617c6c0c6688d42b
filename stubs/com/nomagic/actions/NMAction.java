// Stand-in for the host's base action: a Swing action with an id, a name, an accelerator and a group.
package com.nomagic.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.KeyStroke;

public class NMAction extends AbstractAction {

	private final String id;

	public NMAction(String id, String name, KeyStroke accelerator, String group) {
		super(name);
		this.id = id;
		putValue(ACCELERATOR_KEY, accelerator);
	}

	public String getID() {
		return id;
	}

	public String getName() {
		return (String) getValue(NAME);
	}

	public KeyStroke getAccelerator() {
		return (KeyStroke) getValue(ACCELERATOR_KEY);
	}

	public void setDescription(String description) {
		putValue(SHORT_DESCRIPTION, description);
	}

	public void setSmallIcon(Icon icon) {
		putValue(SMALL_ICON, icon);
	}

	public void setLargeIcon(Icon icon) {
		putValue(LARGE_ICON_KEY, icon);
	}

	public void actionPerformed(ActionEvent e) {
	}

	/** Called by the host before the action is shown; subclasses set their enabled state here. */
	public void updateState() {
	}

	public String toString() {
		return getName();
	}
}
