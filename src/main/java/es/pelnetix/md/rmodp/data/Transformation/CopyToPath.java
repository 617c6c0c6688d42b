package es.pelnetix.md.rmodp.data.Transformation;

/**
 * Copies the auxiliary files of the experimental menus to the local path. The plug-in ships no
 * such files, so there is nothing to copy.
 */
public class CopyToPath {

	/**
	 * Has no body, so calling it never touches the file system.
	 */
	public void execute() {
	}
}
