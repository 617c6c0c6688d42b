// Stand-in for the host's default configurator of a diagram's context menu; it adds nothing.
package com.nomagic.magicdraw.ui.actions;

import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.actions.DiagramContextAMConfigurator;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;

public class BaseDiagramContextAMConfigurator implements DiagramContextAMConfigurator {

	public void configure(ActionsManager manager, DiagramPresentationElement diagram, PresentationElement[] selected, PresentationElement requestor) {
	}

	public int getPriority() {
		return 0;
	}
}
