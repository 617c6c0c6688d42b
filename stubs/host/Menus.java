// Part of the host stand-in: turns the host's action categories into Swing menus, as the host
// shows its menus and context menus.
package host;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.actions.NMAction;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

class Menus {

	/** Updates every action of the manager, as the host does before it shows them. */
	static void updateState(ActionsManager manager) {
		for (ActionsCategory category : manager.getCategories()) {
			category.updateState();
		}
	}

	static JPopupMenu popup(ActionsManager manager) {
		updateState(manager);
		JPopupMenu popup = new JPopupMenu();
		for (ActionsCategory category : manager.getCategories()) {
			add(popup, category);
		}
		return popup;
	}

	/** A nested category is a submenu; any other category is a group of items between separators. */
	static void add(JComponent menu, NMAction action) {
		if (action instanceof ActionsCategory) {
			ActionsCategory category = (ActionsCategory) action;
			if (category.isNested()) {
				JMenu submenu = new JMenu(category);
				fill(submenu, category.getActions());
				menu.add(submenu);
			} else {
				if (menu.getComponentCount() > 0 && !category.getActions().isEmpty()) {
					separator(menu);
				}
				fill(menu, category.getActions());
			}
		} else if (action != null && action.getName() != null) {
			menu.add(new JMenuItem(action));
		}
	}

	static void fill(JComponent menu, List<NMAction> actions) {
		for (NMAction action : actions) {
			add(menu, action);
		}
	}

	private static void separator(JComponent menu) {
		if (menu instanceof JMenu) {
			((JMenu) menu).addSeparator();
		} else {
			((JPopupMenu) menu).addSeparator();
		}
	}
}
