/*
 * Renders table cells that hold status strings, colouring "Done" green, "Error" red and "Warning"
 * orange.
 */
package es.pelnetix.md.rmodp.view.Check;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

class RenderTabla implements TableCellRenderer{

    public Component getTableCellRendererComponent(JTable table,
            Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// A new label is made on every call. A value that is not a String gives an empty label,
		// and other strings keep the default colour.
		JLabel etiqueta = new JLabel();
		if (value instanceof String) {
			if(((String)value).equals("Done")) etiqueta.setForeground(Color.green);
			if(((String)value).equals("Error")) etiqueta.setForeground(Color.red);
			if(((String)value).equals("Warning")) etiqueta.setForeground(Color.orange);
			etiqueta.setText((String) value);
		}    
		return etiqueta;
    }
}
