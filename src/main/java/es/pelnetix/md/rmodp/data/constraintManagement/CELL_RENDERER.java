/*
 * Draws a table cell as a centred check box that is ticked only when the cell value is
 * Boolean.TRUE.
 */
package es.pelnetix.md.rmodp.data.constraintManagement;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

class CELL_RENDERER extends JCheckBox implements TableCellRenderer {
	private static final long serialVersionUID=1L;

	public CELL_RENDERER() {
		// Centred like the check box of CELL_EDITOR.
		setHorizontalAlignment(SwingConstants.CENTER);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// A null or non-Boolean value, such as the string "true", shows unticked; this one
		// component is reused for every cell.
		setSelected(Boolean.TRUE.equals(value));
		return this;
	}
}
