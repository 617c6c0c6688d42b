// Stand-in for the host's registry of action configurators. The host window applies them, in
// priority order, each time it builds a menu, a palette or a context menu.
package com.nomagic.magicdraw.actions;

import com.nomagic.actions.AMConfigurator;
import com.nomagic.actions.ActionsManager;
import com.nomagic.magicdraw.ui.actions.BaseDiagramContextToolbarAMConfigurator;
import com.nomagic.magicdraw.ui.browser.Tree;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionsConfiguratorsManager {

	private static ActionsConfiguratorsManager instance = new ActionsConfiguratorsManager();

	private final List<AMConfigurator> mainMenu = new ArrayList<AMConfigurator>();
	private final List<BrowserContextAMConfigurator> browserContext = new ArrayList<BrowserContextAMConfigurator>();
	private final List<AMConfigurator> browserShortcuts = new ArrayList<AMConfigurator>();
	private final Map<String, List<BaseDiagramContextToolbarAMConfigurator>> contextToolbars = new HashMap<String, List<BaseDiagramContextToolbarAMConfigurator>>();
	private final Map<String, List<DiagramContextAMConfigurator>> diagramContext = new HashMap<String, List<DiagramContextAMConfigurator>>();

	public static ActionsConfiguratorsManager getInstance() {
		return instance;
	}

	/** Forgets every registration, as a new start of the host does. */
	public static void reset() {
		instance = new ActionsConfiguratorsManager();
	}

	public void addMainMenuConfigurator(AMConfigurator configurator) {
		mainMenu.add(configurator);
	}

	public void addContainmentBrowserContextConfigurator(BrowserContextAMConfigurator configurator) {
		browserContext.add(configurator);
	}

	public void addContainmentBrowserShortcutsConfigurator(AMConfigurator configurator) {
		browserShortcuts.add(configurator);
	}

	public void addDiagramContextToolbarConfigurator(String diagramType, BaseDiagramContextToolbarAMConfigurator configurator) {
		List<BaseDiagramContextToolbarAMConfigurator> list = contextToolbars.get(diagramType);
		if (list == null) {
			list = new ArrayList<BaseDiagramContextToolbarAMConfigurator>();
			contextToolbars.put(diagramType, list);
		}
		list.add(configurator);
	}

	public void addDiagramContextConfigurator(String diagramType, DiagramContextAMConfigurator configurator) {
		List<DiagramContextAMConfigurator> list = diagramContext.get(diagramType);
		if (list == null) {
			list = new ArrayList<DiagramContextAMConfigurator>();
			diagramContext.put(diagramType, list);
		}
		list.add(configurator);
	}

	public void configureMainMenu(ActionsManager manager) {
		for (AMConfigurator c : sorted(mainMenu)) {
			c.configure(manager);
		}
	}

	public void configureBrowserContext(ActionsManager manager, Tree tree) {
		for (BrowserContextAMConfigurator c : sorted(browserContext)) {
			c.configure(manager, tree);
		}
	}

	public void configureBrowserShortcuts(ActionsManager manager) {
		for (AMConfigurator c : sorted(browserShortcuts)) {
			c.configure(manager);
		}
	}

	public void configureDiagramContextToolbar(String diagramType, ActionsManager manager, PresentationElement requestor) {
		for (BaseDiagramContextToolbarAMConfigurator c : sorted(contextToolbars.get(diagramType))) {
			c.configure(manager, requestor);
		}
	}

	public void configureDiagramContext(String diagramType, ActionsManager manager, DiagramPresentationElement diagram, PresentationElement[] selected, PresentationElement requestor) {
		for (DiagramContextAMConfigurator c : sorted(diagramContext.get(diagramType))) {
			c.configure(manager, diagram, selected, requestor);
		}
	}

	/** A copy ordered by priority; equal priorities keep their registration order. */
	private static <T> List<T> sorted(List<T> list) {
		List<T> copy = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
		Collections.sort(copy, new Comparator<T>() {
			public int compare(T a, T b) {
				return Integer.compare(priority(a), priority(b));
			}
		});
		return copy;
	}

	private static int priority(Object c) {
		if (c instanceof AMConfigurator) {
			return ((AMConfigurator) c).getPriority();
		}
		if (c instanceof BrowserContextAMConfigurator) {
			return ((BrowserContextAMConfigurator) c).getPriority();
		}
		if (c instanceof DiagramContextAMConfigurator) {
			return ((DiagramContextAMConfigurator) c).getPriority();
		}
		return ((BaseDiagramContextToolbarAMConfigurator) c).getPriority();
	}
}
