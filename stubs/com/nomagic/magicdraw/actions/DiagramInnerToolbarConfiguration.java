// Stand-in for the host's palette section: a category shown as one group of a diagram palette.
package com.nomagic.magicdraw.actions;

import com.nomagic.actions.ActionsCategory;

import javax.swing.Icon;

public class DiagramInnerToolbarConfiguration extends ActionsCategory {

	public DiagramInnerToolbarConfiguration(String id, Icon icon, String name, boolean nested) {
		super(id, name);
		setSmallIcon(icon);
		setNested(nested);
	}
}
