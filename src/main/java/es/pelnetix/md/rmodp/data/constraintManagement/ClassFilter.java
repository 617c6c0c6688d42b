package es.pelnetix.md.rmodp.data.constraintManagement;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter showing folders and compiled classes (*.class).
 */
public class ClassFilter extends FileFilter {

	public boolean accept(File f) {
		// Folders must pass so the user can browse into them; the match is case-sensitive, so
		// "A.CLASS" is hidden.
		return f.isDirectory() || f.getName().endsWith(".class");
	}

	public String getDescription() {
		return "Class files (*.class)";
	}
}
