package es.pelnetix.md.rmodp;

import host.Launcher;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Starts the plug-in the way the host does, on an install folder laid out for the test, and
 * drives the host window and the plug-in's dialogs.
 */
public class Host {

	/** A copy of the built install folder. */
	public static File layOut() throws IOException {
		// The host.dir system property must name the built install folder. Each run gets a fresh
		// temporary copy, so files one test writes never reach the next.
		final Path from = new File(System.getProperty("host.dir")).toPath();
		final Path to = Files.createTempDirectory("rmodp-host");
		Files.walkFileTree(from, new SimpleFileVisitor<Path>() {
			// Directories are visited before their files, so a file's parent always exists by the
			// time it is copied.
			public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException {
				Files.createDirectories(to.resolve(from.relativize(dir)));
				return FileVisitResult.CONTINUE;
			}

			public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
				Files.copy(file, to.resolve(from.relativize(file)));
				return FileVisitResult.CONTINUE;
			}
		});
		return to.toFile();
	}

	public static Launcher start() throws Exception {
		return Launcher.start(layOut());
	}

	/** Runs on the event thread and waits for it. */
	public static <T> T edt(final Callable<T> task) throws Exception {
		final AtomicReference<T> result = new AtomicReference<T>();
		final AtomicReference<Exception> failure = new AtomicReference<Exception>();
		try {
			// Checked exceptions from the task are caught inside and rethrown on the calling
			// thread unchanged. Unchecked ones come back wrapped in InvocationTargetException.
			// This must not be called from the event thread itself, where invokeAndWait throws.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					try {
						result.set(task.call());
					} catch (Exception e) {
						failure.set(e);
					}
				}
			});
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		}
		if (failure.get() != null) {
			throw failure.get();
		}
		return result.get();
	}

	public static void edt(final Runnable task) throws Exception {
		edt(new Callable<Object>() {
			public Object call() {
				task.run();
				return null;
			}
		});
	}

	/** Runs on the event thread without waiting, for a task that shows a modal dialog. */
	public static void later(Runnable task) {
		// This returns at once, so a modal dialog opened by the task never blocks the test thread.
		SwingUtilities.invokeLater(task);
	}

	/** Clicks the main-menu item at that path, as the user does once its menu is open. */
	public static void menu(final Launcher launcher, final String... path) throws Exception {
		later(new Runnable() {
			public void run() {
				JMenuItem item = launcher.getWindow().menuItem(path);
				// This throws on the event thread, not in the test, so a missing item fails the
				// test only through what it then fails to find.
				if (item == null) {
					throw new IllegalStateException("no menu item " + String.join(" > ", path));
				}
				item.doClick(0);
			}
		});
		// The click is queued first, and idle then waits for it to run before the caller looks for
		// what it opened.
		idle();
	}

	/** Waits until the event queue has handled what is in it. */
	public static void idle() throws Exception {
		edt(new Runnable() {
			public void run() {
			}
		});
	}

	/** Waits for a showing dialog whose title or text contains the words. */
	public static JDialog dialog(String words) throws Exception {
		// 200 polls 50 ms apart allow about ten seconds before failing.
		for (int i = 0; i < 200; i++) {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing() && (String.valueOf(((JDialog) window).getTitle()).contains(words) || text(window).contains(words))) {
					return (JDialog) window;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog with " + words);
	}

	/** Answers the option pane showing the words with its button of that text. */
	public static String answer(String words, String button) throws Exception {
		JDialog dialog = dialog(words);
		String text = text(dialog);
		click(dialog, button);
		return text;
	}

	/** All the text a window shows. */
	public static String text(Component component) {
		StringBuilder text = new StringBuilder();
		// The checks are independent, so a component of several of these kinds adds each of its
		// texts. Containers are then searched depth first. Callers only test whether the result
		// contains some words.
		if (component instanceof JOptionPane) {
			text.append(((JOptionPane) component).getMessage()).append('\n');
		}
		if (component instanceof JTextComponent) {
			text.append(((JTextComponent) component).getText()).append('\n');
		}
		if (component instanceof javax.swing.JLabel) {
			text.append(((javax.swing.JLabel) component).getText()).append('\n');
		}
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				text.append(text(child));
			}
		}
		return text.toString();
	}

	/** The first component of that type whose text or name is the given one. */
	public static <T extends Component> T find(Container container, Class<T> type, String textOrName) {
		// The search is depth first in component order. A null textOrName matches any component of
		// the type. The name is compared for every component, the text only for buttons.
		for (Component child : container.getComponents()) {
			if (type.isInstance(child) && (textOrName == null || textOrName.equals(child.getName())
					|| (child instanceof AbstractButton && textOrName.equals(((AbstractButton) child).getText())))) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type, textOrName);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Clicks the button of that text in the container, without waiting for what it opens. */
	public static void click(Container container, String text) throws Exception {
		// Waits for the click to be handled, but not for any window it opens. Use dialog to find
		// that window.
		final AbstractButton button = find(container, AbstractButton.class, text);
		if (button == null) {
			throw new AssertionError("no button " + text);
		}
		later(new Runnable() {
			public void run() {
				button.doClick(0);
			}
		});
		idle();
	}
}
