/*
 * Lets the user remove customized validations for one viewpoint. Load reads that viewpoint's
 * constraint file, preferring the "_"-prefixed working copy, and lists each line that starts with
 * "customized" as a row with a tick box; all other lines are kept aside. Remove Selected first
 * asks for confirmation. It then rewrites the working copy without the ticked rows and deletes
 * their class files from an extracted copy of rmodp.jar. It repacks that copy as rmodp_new.jar,
 * reloads the table, and copies the working file over the unprefixed one. The loaded viewpoint,
 * the kept-aside lines and the ticked names are shared between Load and Remove through fields.
 */
package es.pelnetix.md.rmodp.data.constraintManagement;

import java.awt.Choice;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;

/**
 * Dialog that removes customized validations from the repository.
 */
public class DelConstraint extends JDialog {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel vpjLabel = null;
	private Choice viewpointChoice = null;
	private JButton filejButton = null;
	private JButton savejButton = null;
	private JButton canceljButton = null;
	private JTable tablejTable = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Null until the first Load. Remove then falls back to the item currently chosen.
	 */
	private String loadedViewpoint = null;

	/**
	 * Filled by writeData with the ticked rows; the loop over it when removing deletes their
	 * class files.
	 */
	private Collection<String> selected = null;
	/**
	 * Every line not starting with "customized", in file order, so writeData can write them back
	 * unchanged. Each loadData refills it.
	 */
	private Collection<String> fixedConstraints = null;
	/**
	 * This method initializes viewpointChoice
	 * 	
	 * @return java.awt.Choice	
	 */
	private Choice getViewpointChoice() {
		// The seven labels are used as they stand to build file names, so "EV" maps to EV.inv and
		// _EV.inv.
		if (viewpointChoice == null) {
			viewpointChoice = new Choice();
			viewpointChoice.setBounds(new Rectangle(165, 15, 135, 16));
			viewpointChoice.insert("IV", 0);
			viewpointChoice.insert("EV", 1);
			viewpointChoice.insert("CV", 2);
			viewpointChoice.insert("NV", 3);
			viewpointChoice.insert("TV", 4);
			viewpointChoice.insert("ODP", 5);
			viewpointChoice.insert("Correspondence", 6);
		}
		return viewpointChoice;
	}
	/**
	 * This method initializes filejButton
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getFilejButton() {
		if (filejButton == null) {
			filejButton = new JButton();
			filejButton.setAction(new javax.swing.Action() {
				public void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {}
				public Object getValue(String key) {
					return null;
				}
				public boolean isEnabled() {
					return true;
				}
				public void putValue(String key, Object value) {}
				public void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {}
				public void setEnabled(boolean b) {}
				public void actionPerformed(ActionEvent e) {
					// For the item "EV" this gives
					// user.dir/plugins/es.pelnetix.mdplugin.rmodp/constraints/_EV.inv, and
					// original_path below is the same without the underscore.
					String path = System.getProperty("user.dir")+System.getProperty("file.separator")+"plugins"+System.getProperty("file.separator")+"es.pelnetix.mdplugin.rmodp"+System.getProperty("file.separator")+"constraints"+
					System.getProperty("file.separator")+"_"+viewpointChoice.getSelectedItem()+".inv";
					String original_path = System.getProperty("user.dir")+System.getProperty("file.separator")+"plugins"+System.getProperty("file.separator")+"es.pelnetix.mdplugin.rmodp"+System.getProperty("file.separator")+"constraints"+
					System.getProperty("file.separator")+viewpointChoice.getSelectedItem()+".inv";
					// Recorded before loading so that a later Remove writes the file whose rows
					// are shown, even if the chooser has moved on.
					DelConstraint.this.loadedViewpoint = viewpointChoice.getSelectedItem();
					DelConstraint.this.loadData(path, original_path);
				}
			});
			filejButton.setBounds(new Rectangle(313, 15, 62, 19));
			filejButton.setText("Load");
		}
		return filejButton;
	}
	/**
	 * This method initializes savejButton
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getSavejButton() {
		if (savejButton == null) {
			savejButton = new JButton();
			savejButton.setAction(new javax.swing.Action() {
				
				public void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {}
				public Object getValue(String key) {
					return null;
				}
				public boolean isEnabled() {
					return true;
				}
				public void putValue(String key, Object value) {}
				public void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {}
				public void setEnabled(boolean b) {}
				public void actionPerformed(ActionEvent e) {
					// Uses the viewpoint whose rows are in the table, not the current chooser item.
					String vp = DelConstraint.this.loadedViewpoint != null ? DelConstraint.this.loadedViewpoint : viewpointChoice.getSelectedItem();
					// Built the same way as in Load, but from vp rather than from the chooser.
					String original_path = System.getProperty("user.dir")+System.getProperty("file.separator")+"plugins"+System.getProperty("file.separator")+"es.pelnetix.mdplugin.rmodp"+System.getProperty("file.separator")+"constraints"+
					System.getProperty("file.separator")+vp+".inv";
					String path = System.getProperty("user.dir")+System.getProperty("file.separator")+"plugins"+System.getProperty("file.separator")+"es.pelnetix.mdplugin.rmodp"+System.getProperty("file.separator")+"constraints"+
					System.getProperty("file.separator")+"_"+vp+".inv";
					
					// When no "_" working copy exists yet, one is made from the unprefixed file. A
					// copy failure is only printed and the flow goes on.
					if(!isFileExists(path))
					{
						try {
							Copy.copyFile(original_path, path);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					}
					
					// With a null parent the dialog is centred on the screen. Closing it yields
					// CLOSED_OPTION, which counts as a refusal like Cancel.
					int option = JOptionPane.showConfirmDialog(null, "Do you really want to remove the selected validations from the repository", "Remove Selected Validations", JOptionPane.OK_CANCEL_OPTION);
					// Nothing is written unless the answer is OK and a row is ticked.
					if(option == JOptionPane.OK_OPTION && isAnySelected())
					{
						// Cleared before writeData collects the ticked rows for the loop below.
						DelConstraint.this.clearSelected();
						// Truncates the working copy. It writes the kept-aside lines first, then
						// the unticked rows, and fills selected with the ticked rows.
						DelConstraint.this.writeData(path);
						
						// Plugin folder that holds rmodp.jar, the temp/jar extraction folder and
						// the new jar.
						String jar_path = System.getProperty("user.dir")+System.getProperty("file.separator")+"plugins"+System.getProperty("file.separator")+"es.pelnetix.mdplugin.rmodp"+System.getProperty("file.separator");
						
						// Extracts the jar only when temp/jar is missing or empty. The extracted
						// tree is reused afterwards, so class files deleted by an earlier removal
						// stay deleted.
						if( isTempFolderEmpty(jar_path+"temp"+System.getProperty("file.separator")+"jar"))
						{
							UnZip.execute(jar_path+"rmodp.jar", jar_path+"temp"+System.getProperty("file.separator")+"jar"+System.getProperty("file.separator"));
						}
						
						// The entries are the full constraint lines that were ticked, taken as
						// dotted class names.
						Iterator iterator = DelConstraint.this.getSelected().iterator();
						String filename = null;
						while(iterator.hasNext())
						{
							filename = (String)iterator.next();
							try {
								// A ticked line such as customized.iv.Check maps to
								// temp/jar/customized/iv/Check.class. String.replace works on the
								// literal dot, not on a pattern.
								DeleteFile.execute(jar_path+"temp"+System.getProperty("file.separator")+"jar"+System.getProperty("file.separator")+filename.replace(".", System.getProperty("file.separator"))+".class");
							} catch (IOException e1) {
								e1.printStackTrace();
							}
						}
						
						try {
							// The result goes to rmodp_new.jar, so rmodp.jar itself is not
							// rewritten here.
							Zip.fileToZip(jar_path+"temp"+System.getProperty("file.separator")+"jar", jar_path+"rmodp_new.jar", 1);
						} catch (Exception e1) {
							e1.printStackTrace();
						}
						
						JOptionPane.showMessageDialog(null, "Restart MagicDraw in order to apply the changes");
						
						// Reloads from the rewritten working copy, so only the unticked rows
						// remain listed.
						DelConstraint.this.loadData(path, original_path);
						
						try {
							// Makes the unprefixed file match the working copy after the removal.
							Copy.copyFile(path, original_path);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
												
					}
					
				}
			});
			savejButton.setBounds(new Rectangle(167, 316, 137, 29));
			savejButton.setText("Remove Selected");
		}
		return savejButton;
	}

	/**
	 * This method initializes canceljButton
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getCanceljButton() {
		if (canceljButton == null) {
			canceljButton = new JButton();
			canceljButton
					.setAction(new javax.swing.Action() {
							
						
						public void addPropertyChangeListener(
								java.beans.PropertyChangeListener listener) {
						}

						public Object getValue(String key) {
							return null;
						}

						public boolean isEnabled() {
							return true;
						}

						public void putValue(String key, Object value) {
						}

						public void removePropertyChangeListener(
								java.beans.PropertyChangeListener listener) {
						}

						public void setEnabled(boolean b) {
						}

						public void actionPerformed(ActionEvent e) {
							DelConstraint.this.dispose();
						}

						});
			canceljButton.setBounds(new Rectangle(344, 316, 76, 29));
			canceljButton.setText("Cancel");
		}
		return canceljButton;
	}
	/**
	 * This is the default constructor
	 */
	public DelConstraint() {
		super();
		initialize();
		// Created after initialize, which does not use them. Both exist before any button can
		// fire.
		this.selected = new ArrayList<String>();
		this.fixedConstraints = new ArrayList<String>();
	}

	/**
	 * This method initializes this dialog and its GUI components.	
	 */
	private void initialize() {
		this.setSize(602, 386);
		this.setContentPane(getJContentPane());
		this.setTitle("Remove Customized Validations");
		
		Dimension cuadro = this.getSize();
		Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the dialog. On a 1920x1080 screen the 602x386 dialog lands at (659, 347).
		this.setLocation((pantalla.width - cuadro.width) / 2, (pantalla.height - cuadro.height) / 2);
	}

	/**
	 * This method initializes jContentPane.	
	 * 		
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			vpjLabel = new JLabel();
			vpjLabel.setBounds(new Rectangle(16, 15, 135, 16));
			vpjLabel.setText("Viewpoint");
			jContentPane = new JPanel();
			// No layout manager, so every component is placed only by its setBounds.
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			jContentPane.add(vpjLabel, null);
			jContentPane.add(getViewpointChoice(), null);
			jContentPane.add(getFilejButton(), null);
			jContentPane.add(getSavejButton(), null);
			jContentPane.add(getCanceljButton(), null);
			jContentPane.add(getJScrollPane(), null);

		}
		return jContentPane;
	}
	/**
	 * This method initializes tablejTable	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getTablejTable() {
		if (tablejTable == null) {
			// Column 0 holds the constraint text and column 1, headed "Sel.", holds a Boolean
			// tick. getColumn looks columns up by that header.
			TABLE_MODEL model = new TABLE_MODEL();
			tablejTable = new JTable(model);
			tablejTable.setBounds(new Rectangle(225, 134, 191, 109));
			tablejTable.setShowGrid(true);
			tablejTable.getColumn("Sel.").setCellRenderer(new CELL_RENDERER());
			tablejTable.getColumn("Sel.").setMaxWidth(40);
			tablejTable.getColumn("Sel.").setCellEditor(new CELL_EDITOR(new javax.swing.JCheckBox()));
			tablejTable.setRowSelectionAllowed(true);
		}
		return tablejTable;
	}
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setBounds(new Rectangle(49, 66, 493, 211));
			jScrollPane.setViewportView(getTablejTable());
		}
		return jScrollPane;
	}
	
	public void clearSelected()
	{
		this.selected.clear();
	}
	
	public Collection<String> getSelected()
	{
		return this.selected;
	}
	
	/**
	 * Loads the constraints of a file into the table; customized ones are
	 * listed, the rest are kept apart as fixed constraints.
	 * @param filename file to read
	 * @param original file read when the first one does not exist
	 */
	public void loadData(String filename, String original)
	{
		File archivo = null;
		   FileReader fr = null;
		   BufferedReader br = null;
		   
		   // A fresh model for each load, so rows from an earlier viewpoint do not stay in the
		   // table.
		   TABLE_MODEL model = new TABLE_MODEL();
		   Object[] fila = new Object[2];
		   JCheckBox aux = null;
		 
		   // Cleared so that lines from the previously loaded file are not mixed into the next
		   // write.
		   fixedConstraints.clear();
		   
		   try {
		      
			  archivo = new File (filename);
			  
			  // Falls back to the unprefixed file. If neither exists, the reader throws, the error
			  // is printed and the table gets an empty model.
			  if(!archivo.exists())
				  archivo = new File(original);
			  
		      fr = new FileReader (archivo);
		      br = new BufferedReader(fr);

		      
		      String linea;
		      while((linea=br.readLine())!=null)
		      {
			      // Only lines with this exact prefix become rows. Any other line, empty ones
			      // included, is kept aside as fixed.
			      if(linea.startsWith("customized"))
			      {
			    	  fila[0] = linea;
			    	  // Every row starts unticked.
			    	  fila[1] = new Boolean(false);
			    	  model.addRow(fila);
			      }
			      else
			    	  fixedConstraints.add(linea);

		      }
		   }
		   catch(Exception e){
		      e.printStackTrace();
		   }finally{

		      try{                    
		         // Only the underlying reader is closed; a failure while closing is just printed.
		         if( null != fr ){   
		            fr.close();     
		         }                  
		      }catch (Exception e2){ 
		         e2.printStackTrace();
		      }
		   }
		   
		   // setModel rebuilds the table columns from the new model, which drops the renderer,
		   // width and editor set before. They are therefore applied again below.
		   tablejTable.setModel(model);
		   tablejTable.getColumn("Sel.").setCellRenderer(new CELL_RENDERER());
		   tablejTable.getColumn("Sel.").setMaxWidth(40);
	      // Check box given to the new cell editor for the tick column.
	      aux = new JCheckBox();
		   aux.setSelected(false);
		   tablejTable.getColumn("Sel.").setCellEditor(new CELL_EDITOR(aux));
	}
	
	/**
	 * Writes the fixed constraints and the unselected customized ones to a file.
	 * @param filename
	 */
	public void writeData(String filename)
	{
		FileWriter fichero = null;
        PrintWriter pw = null;
        String fixed_constraints = null;
        try
        {
        	
            // Creates the file or truncates it, so the result holds only what this method prints.
            // A file holding A, customized.x (ticked), B, customized.y becomes A, B, customized.y.
            fichero = new FileWriter(filename);
            pw = new PrintWriter(fichero);
           
            TABLE_MODEL model = (TABLE_MODEL)this.tablejTable.getModel();
            
            // Kept-aside lines go first, so unticked customized rows end up after them whatever
            // their original positions.
            Iterator iterator = this.fixedConstraints.iterator();
            while(iterator.hasNext())
            {
            	fixed_constraints = (String)iterator.next();
            	pw.println(fixed_constraints);
            }
            
            // Column 1 is read as a Boolean, which holds for the rows loadData adds.
            for (int i = 0; i <model.getRowCount(); i++) 
            {
            	Object aux = model.getValueAt(i, 1);
            	Boolean auxCB = (Boolean)aux;
            	// A ticked row is recorded in selected and is not written. An unticked row is
            	// written back.
            	if( auxCB.booleanValue() )
            		this.selected.add((String)model.getValueAt(i, 0));
            	if( !auxCB.booleanValue() )
            	{
            		pw.println(model.getValueAt(i, 0));
            	}	
			}
           
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
           try {
               if (null != fichero)
                   fichero.close();
           } catch (Exception e2) {
               e2.printStackTrace();
           }
        }
	}
	
	public Boolean isAnySelected()
	{
		// Before any Load this is the empty model from getTablejTable, so the result is false.
		TABLE_MODEL model = (TABLE_MODEL)this.tablejTable.getModel();

		for (int i = 0; i <model.getRowCount(); i++) 
        {
        	Object aux = model.getValueAt(i, 1);
        	Boolean auxCB = (Boolean)aux;
        	if( auxCB.booleanValue() )
        	{
        		// Stops at the first ticked row and returns its true value. An empty table or one
        		// with no ticks gives false.
        		return auxCB;
        	}	
		}
        
		return false;
	}
	
	public Boolean isTempFolderEmpty(String folder)
	{
		File f = new File(folder);
		File[] files = f.listFiles();
		// listFiles returns null for a missing folder, which is treated as empty.
		if(files != null && files.length > 0 )
			return false;
		else
			return true;
	}
	
	/**
	 * True when anything exists at that path, a folder included.
	 */
	public Boolean isFileExists(String filename)
	{
		File f = new File(filename);
		return f.exists();
	}

}
