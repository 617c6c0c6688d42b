package es.pelnetix.md.rmodp.data.Execution;

import javax.swing.JDialog;

/**
 * Dialog of the models execution; it is empty.
 */
public class ProgressBarTest extends JDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * An untitled dialog with no owner; nothing is ever added to it.
	 */
	public ProgressBarTest() {
		super();
	}
}
