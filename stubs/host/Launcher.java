// Stand-in for the host program's start: it loads each plug-in named by plugins/*/plugin.xml with a
// class loader over the plug-in's runtime libraries, calls init() on those that are supported,
// and opens the main window. Exit calls close() on each plug-in.
package host;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.plugins.Plugin;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class Launcher {

	private final List<Plugin> plugins = new ArrayList<Plugin>();
	private final List<URLClassLoader> loaders = new ArrayList<URLClassLoader>();
	private MainWindow window;
	private boolean exitVirtualMachine;

	public static void main(String[] args) throws Exception {
		Launcher launcher = start(new File(System.getProperty("user.dir")));
		launcher.exitVirtualMachine = true;
	}

	/** Starts the host in the install folder home, which becomes the working directory. */
	public static Launcher start(File home) throws Exception {
		System.setProperty("user.dir", home.getAbsolutePath());
		Application.reset();
		final Launcher launcher = new Launcher();
		launcher.loadPlugins(new File(home, "plugins"));
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				launcher.window = new MainWindow(launcher);
				launcher.window.setVisible(true);
			}
		});
		return launcher;
	}

	private void loadPlugins(File folder) throws Exception {
		File[] dirs = folder.listFiles();
		if (dirs == null) {
			return;
		}
		for (File dir : dirs) {
			File descriptor = new File(dir, "plugin.xml");
			if (!descriptor.isFile()) {
				continue;
			}
			// Only the root's class attribute and the library names are read here. The
			// descriptor's requires list is ignored, so plug-ins load in whatever order listFiles
			// returns, which Java leaves unspecified. The host, by contrast, initialises required
			// plug-ins first.
			Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(descriptor);
			NodeList libraries = xml.getElementsByTagName("library");
			URL[] urls = new URL[libraries.getLength()];
			for (int i = 0; i < urls.length; i++) {
				String name = ((org.w3c.dom.Element) libraries.item(i)).getAttribute("name");
				urls[i] = new File(dir, name).toURI().toURL();
			}
			URLClassLoader loader = new URLClassLoader(urls, Launcher.class.getClassLoader());
			loaders.add(loader);
			String className = xml.getDocumentElement().getAttribute("class");
			Plugin plugin = (Plugin) loader.loadClass(className).getDeclaredConstructor().newInstance();
			if (plugin.isSupported()) {
				plugin.init();
				plugins.add(plugin);
			}
		}
	}

	public List<Plugin> getPlugins() {
		return plugins;
	}

	public MainWindow getWindow() {
		return window;
	}

	/** What File > Exit does: closes each plug-in, then the window. */
	public void exit() {
		for (Plugin plugin : plugins) {
			plugin.close();
		}
		for (URLClassLoader loader : loaders) {
			try {
				loader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		window.dispose();
		if (exitVirtualMachine) {
			System.exit(0);
		}
	}
}
