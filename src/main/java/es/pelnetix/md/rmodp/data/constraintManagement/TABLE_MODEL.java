package es.pelnetix.md.rmodp.data.constraintManagement;

import javax.swing.table.DefaultTableModel;

/**
 * Table model with a constraint column and a selection column.
 */
class TABLE_MODEL extends DefaultTableModel {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Column order fixes the indexes: 0 is the constraint text, 1 the selection flag.
	 */
	public TABLE_MODEL() {
		super();
		this.addColumn("Constraint");
		this.addColumn("Sel.");
	}

}
