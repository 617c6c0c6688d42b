package es.pelnetix.md.rmodp.view.Check;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

// Table cell renderer that sets the text to a color depending on what the text is.
public class CustomTableCellRenderer extends
		DefaultTableCellRenderer {

	/**
	 * This method returns the cell and colors it according to the text.
	 */
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, 
			int row, int column) {

		// This statement begins building the cell and will be the basis
		// for changing the cell contents. The colour set below is also kept as the renderer's
		// colour for unselected cells, so it is cleared first.
		setForeground(null);
		Component cell = super.getTableCellRendererComponent(table, value,
				isSelected, hasFocus, row, column);

		// Only String values are recolored, by exact, case-sensitive match. The superclass call
		// resets the foreground for every cell, so other values keep the table's colors.
		if (value instanceof  String){
			
			String amount = (String) value;
			if (amount.equals("Error")) {
				cell.setForeground(Color.RED);
			} else if (amount.equals("Warning")) {
				cell.setForeground(Color.YELLOW);
			} else if (amount.equals("Done")) {
				cell.setForeground(Color.GREEN);
			}
					
		}
		
		return cell;
	}
	
}
