// Stand-in for the host's base configurator of the context toolbar of a selected shape.
package com.nomagic.magicdraw.ui.actions;

import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;

public class BaseDiagramContextToolbarAMConfigurator {

	public void configure(ActionsManager manager, PresentationElement requestor) {
	}

	public int getPriority() {
		return 0;
	}
}
