/*
 * Cell editor that edits through the given checkbox, centering it and starting it unchecked.
 */
package es.pelnetix.md.rmodp.data.constraintManagement;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

class CELL_EDITOR extends DefaultCellEditor{
	private static final long serialVersionUID=1L;

	public CELL_EDITOR (JCheckBox checkbox){
		super(checkbox);
		checkbox.setHorizontalAlignment(SwingConstants.CENTER);
		checkbox.setSelected(false);
	}
}
