// Part of the host stand-in: the main window, with the menu bar that the main-menu configurators
// fill, the containment browser, the open diagrams and the message log.
package host;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.actions.NMAction;
import com.nomagic.magicdraw.actions.ActionsConfiguratorsManager;
import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.core.project.ProjectEventListenerAdapter;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class MainWindow extends JFrame {

	private final Launcher launcher;
	private final ActionsManager mainMenu = new ActionsManager();
	private final Browser browser = new Browser();
	private final JTabbedPane diagrams = new JTabbedPane();
	private final JTextArea log = new JTextArea(5, 80);
	private final List<DiagramView> views = new ArrayList<DiagramView>();
	private Project project;
	private boolean refreshPending;

	MainWindow(Launcher launcher) {
		super("UML modelling tool (stand-in host)");
		this.launcher = launcher;
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				MainWindow.this.launcher.exit();
			}
		});

		// The real host's File menu holds many more commands, such as saving and closing projects;
		// here it has only New Project, an Open Project action without a name, which Menus leaves
		// out of the menu bar, and Exit.
		ActionsCategory file = new ActionsCategory("FILE", "File");
		file.setNested(true);
		file.addAction(new NMAction("NEW_PROJECT", "New Project...", null, null) {
			public void actionPerformed(ActionEvent e) {
				new NewProjectDialog(MainWindow.this).setVisible(true);
			}
		});
		// Held for the configurators that look it up; the stand-in cannot open saved projects.
		file.addAction(new NMAction("OPEN_PROJECT", null, null, null));
		file.addAction(new NMAction("EXIT", "Exit", null, null) {
			public void actionPerformed(ActionEvent e) {
				MainWindow.this.launcher.exit();
			}
		});
		mainMenu.addCategory(file);
		ActionsConfiguratorsManager.getInstance().configureMainMenu(mainMenu);
		JMenuBar bar = new JMenuBar();
		for (final ActionsCategory category : mainMenu.getCategories()) {
			final JMenu menu = new JMenu(category);
			Menus.fill(menu, category.getActions());
			menu.addMenuListener(new MenuListener() {
				public void menuSelected(MenuEvent e) {
					category.updateState();
				}

				public void menuDeselected(MenuEvent e) {
				}

				public void menuCanceled(MenuEvent e) {
				}
			});
			bar.add(menu);
		}
		setJMenuBar(bar);
		Menus.updateState(mainMenu);

		diagrams.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				if (project != null && diagrams.getSelectedComponent() != null) {
					project.setActiveDiagram(((DiagramView) diagrams.getSelectedComponent()).getDiagram());
				}
			}
		});
		Application.getInstance().addProjectEventListener(new ProjectEventListenerAdapter() {
			public void projectOpened(Project opened) {
				refreshLater();
			}
		});
		log.setEditable(false);
		Application.getInstance().getGUILog().setListener(new Runnable() {
			public void run() {
				refreshLater();
			}
		});
		JSplitPane top = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(browser.getTree()), diagrams);
		top.setDividerLocation(280);
		JSplitPane all = new JSplitPane(JSplitPane.VERTICAL_SPLIT, top, new JScrollPane(log));
		all.setResizeWeight(0.85);
		getContentPane().add(all, BorderLayout.CENTER);
		setSize(new Dimension(1200, 850));
		refresh();
	}

	public Browser getBrowser() {
		return browser;
	}

	/** The view of an open diagram, or null. */
	public DiagramView getView(DiagramPresentationElement diagram) {
		for (DiagramView view : views) {
			if (view.getDiagram() == diagram) {
				return view;
			}
		}
		return null;
	}

	/** The menu item at that path of menu texts, its menus updated as when they are opened. */
	public JMenuItem menuItem(String... path) {
		Menus.updateState(mainMenu);
		Component[] items = getJMenuBar().getComponents();
		JMenuItem found = null;
		for (String text : path) {
			found = null;
			for (Component item : items) {
				if (item instanceof JMenuItem && text.equals(((JMenuItem) item).getText())) {
					found = (JMenuItem) item;
				}
			}
			if (found == null) {
				return null;
			}
			if (found instanceof JMenu) {
				items = ((JMenu) found).getMenuComponents();
			}
		}
		return found;
	}

	void refreshLater() {
		if (!refreshPending) {
			refreshPending = true;
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					refreshPending = false;
					refresh();
				}
			});
		}
	}

	/** Shows the current project: its tree, its open diagrams and the log. */
	void refresh() {
		Project current = Application.getInstance().getProject();
		if (current != project) {
			project = current;
			views.clear();
			diagrams.removeAll();
			if (project != null) {
				project.addChangeListener(new Runnable() {
					public void run() {
						refreshLater();
					}
				});
			}
		}
		browser.show(project);
		if (project != null) {
			for (DiagramPresentationElement diagram : project.getOpenDiagrams()) {
				if (getView(diagram) == null) {
					DiagramView view = new DiagramView(diagram);
					views.add(view);
					diagrams.addTab(diagram.getHumanType(), view);
				}
			}
			for (DiagramView view : views) {
				view.refresh();
			}
			DiagramView active = getView(project.getActiveDiagram());
			if (active != null) {
				diagrams.setSelectedComponent(active);
			}
		}
		StringBuilder text = new StringBuilder();
		for (String line : Application.getInstance().getGUILog().getTexts()) {
			text.append(line).append('\n');
		}
		if (!text.toString().equals(log.getText())) {
			log.setText(text.toString());
		}
	}
}
