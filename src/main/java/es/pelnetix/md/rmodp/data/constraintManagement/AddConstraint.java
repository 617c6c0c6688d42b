/*
 * Shows a fixed-size dialog for registering a class file as a validation for a chosen viewpoint.
 * The constructor calls initialize, which builds the panel through lazy getters that create each
 * component on first call. The "..." button's action puts the chosen file's path and a derived
 * "customized.<name>" signature into two read-only fields. Accept reads those fields and the
 * viewpoint choice directly, appends the signature to an underscore-prefixed .inv file, copies the
 * class into an unpacked jar tree and zips that tree into rmodp_new.jar. The actions use the
 * fields rather than the getters, so they depend on getJContentPane having created them.
 */
package es.pelnetix.md.rmodp.data.constraintManagement;

import java.awt.Choice;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

@SuppressWarnings({ "serial", "deprecation" })
public class AddConstraint extends JDialog{

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JTextField classjTextField = null;
	private JLabel vpjLabel = null;
	private JLabel classjLabel = null;
	private Choice viewpointChoice = null;
	private JLabel filejLabel = null;
	private JTextField filejTextField = null;
	private JButton filejButton = null;
	private JButton savejButton = null;
	private JButton canceljButton = null;
	
	
	// Read-only because its text is set only by the file chooser action, as "customized." plus the
	// file's base name.
	private JTextField getClassjTextField(){
		if (classjTextField == null){
			classjTextField = new JTextField();
			classjTextField.setBounds(new Rectangle(165, 45, 400, 16));
			classjTextField.setEditable(false);
		}
		return classjTextField;
	}
	
	
	// The selected label names the .inv file that Accept writes to, so choosing "EV" targets
	// "_EV.inv" and is seeded from "EV.inv".
	private Choice getViewpointChoice(){
		if (viewpointChoice == null){
			viewpointChoice = new Choice();
			viewpointChoice.setBounds(new Rectangle (165,15,135,16));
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
	

	private JTextField getFilejTextField(){
		if (filejTextField == null){
			filejTextField = new JTextField();
			filejTextField.setBounds(new Rectangle(165, 75, 375, 16));
			filejTextField.setEditable(false);
		}
		return filejTextField;
	}


	// The Action's getValue always returns null, so setAction leaves no label and setText must run
	// afterwards to show "...".
	private JButton getFilejButton(){
		if (filejButton == null){
			filejButton = new JButton();
			filejButton.setAction(new javax.swing.Action()
					{
						public Object getValue(String key){
							return null;
						}

						public void putValue(String key, Object value){}

						public void setEnabled(boolean b){}

						public boolean isEnabled() { return true; }

						public void addPropertyChangeListener(PropertyChangeListener listener){}

						public void removePropertyChangeListener(PropertyChangeListener listener){}

						public void actionPerformed(ActionEvent e){
							// Añadir todo lo que sea a ejecutar cuando el boton sea presionado
							// con el boton izquierdo.
							final JFileChooser jfc = new JFileChooser();
							// Only the ClassFilter is offered because the all-files filter is
							// turned off on the next line.
							jfc.addChoosableFileFilter(new ClassFilter());
							jfc.setAcceptAllFileFilterUsed(false);
							String filename_path = null;
							String filename_with_ext = null;
							String filename = null;
							jfc.setSize(400, 300);
							Container parent = filejButton.getParent();
							// A save dialog is used, but the code only reads the selected file's
							// name and path and writes nothing to it.
							int choice = jfc.showSaveDialog(parent);
							if(choice == JFileChooser.APPROVE_OPTION){	
								filename_with_ext = jfc.getSelectedFile().getName();
								// Strips the last extension, so "Foo.class" gives "Foo" and the
								// signature field shows "customized.Foo".
								filename = filename_with_ext.substring(0, filename_with_ext.lastIndexOf("."));
								filename_path = jfc.getSelectedFile().getAbsolutePath();
								classjTextField.setText("customized." + filename);
								filejTextField.setText(filename_path);
							}			
						}
					}
					);

			filejButton.setBounds(new Rectangle(545, 75, 40, 16));
			filejButton.setText("...");
		}
		return filejButton;
	}


	private JButton getSavejButton(){
		if (savejButton == null){
			savejButton = new JButton();
			savejButton.setBounds(new Rectangle(210, 105, 76, 29));
			savejButton.setAction(new javax.swing.Action(){
								public Object getValue(String key){
									return null;
								}
								public void putValue(String key, Object value){}
								public void setEnabled(boolean b){}
								public boolean isEnabled() { return true; }
								public void addPropertyChangeListener(PropertyChangeListener listener){}
								public void removePropertyChangeListener(PropertyChangeListener listener){}
								public void actionPerformed(ActionEvent e){
									// Añadir todo lo que sea a ejecutar cuando el boton sea presionado
									// con el boton izquierdo.
									
									if (!isFileNull())
									{
										int option = JOptionPane.showConfirmDialog(null, "Do you really want to add this validation to the repository?", "Add Validation", JOptionPane.OK_CANCEL_OPTION);		
										// JOptionPane gives YES_OPTION and OK_OPTION the same
										// value, so this matches the OK button of the OK/Cancel
										// dialog.
										if (option == JOptionPane.YES_OPTION)
										{
											FileWriter file = null;
											PrintWriter pw = null;
											String original_path = System.getProperty("user.dir") + 
															        System.getProperty("file.separator") + 
															        "plugins" + 
															        System.getProperty("file.separator") + 
															        "es.pelnetix.mdplugin.rmodp" + 
															        System.getProperty("file.separator") + 
															        "constraints" +
															        System.getProperty("file.separator") + 
															        viewpointChoice.getSelectedItem() + 
															        ".inv";
											// Same folder as original_path but with a leading
											// underscore, e.g. ".../constraints/_EV.inv", so the
											// base file is not written to.
											String path = System.getProperty("user.dir") + 
		        												  System.getProperty("file.separator") + 
		        												  "plugins" + 
		        												  System.getProperty("file.separator") + 
		        												  "es.pelnetix.mdplugin.rmodp" + 
		        												  System.getProperty("file.separator") + 
		        												  "constraints" +
		        												  System.getProperty("file.separator") + 
		        												  "_" +
		        												  viewpointChoice.getSelectedItem() + 
		        												  ".inv"; 								
											// On the first addition for a viewpoint, the
											// underscore file is seeded by passing the base file
											// and this path to Copy.copyFile.
											if (!isFileExists(path))
											{
												try 
												{
													Copy.copyFile(original_path, path);
												} 
												catch (IOException ioe) 
												{
													ioe.printStackTrace();
												}	
											}
											try 
											{
												// Opened in append mode, so each accepted class adds
												// one signature line after the lines already in the
												// file.
												file = new FileWriter(path, true);
												pw = new PrintWriter(file);
												pw.println(classjTextField.getText());
											} 
											catch (IOException ex) 
											{
												System.out.println(ex);
											} 
											finally
											{ 
												try 
												{ 
													if (file != null)
													{
														file.close(); 
													}
												} 
												catch (IOException ex) 
												{ 
													System.out.println(ex);
												} 
											}
											/**
											 * A partir de aqui, añadir la clase
											 */
											String jar_path = System.getProperty("user.dir") + 
													System.getProperty("file.separator") + 
													"plugins" +
													System.getProperty("file.separator") + 
													"es.pelnetix.mdplugin.rmodp" +
													System.getProperty("file.separator"); 	
											String path_class = filejTextField.getText();
											// The name of the chosen file, for example "Foo.class".
											String filename = new File(filejTextField.getText()).getName();
											// The jar is unpacked only when temp/jar is missing or
											// empty, so later additions reuse and extend the same
											// tree.
											if (isTempFolderEmpty(jar_path + "temp" + System.getProperty("file.separator") + "jar"))
											{
												UnZip.execute(jar_path + "rmodp.jar", jar_path + "temp" + System.getProperty("file.separator") + "jar" + System.getProperty("file.separator"));
											}	
											try
											{
												
												// The class goes under the "customized" folder,
												// matching the "customized." prefix written to the
												// signature line.
												Copy.copyFile(path_class, jar_path + "temp" + System.getProperty("file.separator") + "jar" + System.getProperty("file.separator") + "customized" + System.getProperty("file.separator") + filename);
								
											}
											catch(IOException ioe)
											{
												ioe.printStackTrace();
											}
											try
											{
												// The result is written as rmodp_new.jar beside
												// rmodp.jar, built from the whole temp/jar tree.
												Zip.fileToZip(jar_path + "temp" + System.getProperty("file.separator") + "jar", jar_path + "rmodp_new.jar", 1);
											} 
											catch (Exception ex)
											{
												ex.printStackTrace();
											}
											// Shown once the steps above have run, since their
											// exceptions are only printed and do not stop the
											// handler.
											JOptionPane.showMessageDialog(null, "Restart MagicDraw in order to apply the changes");		
										}
									}
								}
							}
					);
			savejButton.setText("Accept");
		}
		
		return savejButton;
	}


	// Cancel only disposes the dialog, with no files written.
	private JButton getCanceljButton(){
		if (canceljButton == null){
			canceljButton = new JButton();
			canceljButton.setAction(new javax.swing.Action(){
								public Object getValue(String key){
									return null;
								}
								public void putValue(String key, Object value){}
								public void setEnabled(boolean b){}
								public boolean isEnabled() { return true; }
								public void addPropertyChangeListener(PropertyChangeListener listener){}
								public void removePropertyChangeListener(PropertyChangeListener listener){}
								public void actionPerformed(ActionEvent e){ 
									dispose(); 
								}
							}
					);
			canceljButton.setBounds(new Rectangle(315, 105, 76, 29));
			canceljButton.setText("Cancel");
		}
		return canceljButton;
	}
	

	public AddConstraint() {
		super();
		initialize();
	}
	

	private void initialize(){
		// Centers the dialog; on a 1920x1080 screen the 605x178 window lands at ((1920-605)/2,
		// (1080-178)/2) = (657, 451).
		setSize(605, 178);  
		setContentPane(getJContentPane());
		setResizable(false);
		setTitle("Add Validation");
		Dimension cuadro = getSize();
		Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((pantalla.width-cuadro.width)/2,(pantalla.height-cuadro.height)/2);
	}

	
	// Uses a null layout, so every component is placed by the pixel bounds set in its getter or
	// here.
	private JPanel getJContentPane(){
		if (jContentPane == null){
			filejLabel = new JLabel();
			filejLabel.setBounds(new Rectangle(16, 75, 135, 16));
			filejLabel.setText("Class File");
			classjLabel = new JLabel();
			classjLabel.setBounds(new Rectangle(16, 45, 135, 16));
			classjLabel.setText("Class Signature");
			vpjLabel = new JLabel();
			vpjLabel.setBounds(new Rectangle(16, 15, 135, 16));
			vpjLabel.setText("Viewpoint");		
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			jContentPane.add(getClassjTextField(), null);
			jContentPane.add(vpjLabel, null);
			jContentPane.add(classjLabel, null);
			jContentPane.add(getViewpointChoice(), null);
			jContentPane.add(filejLabel, null);
			jContentPane.add(getFilejTextField(), null);
			jContentPane.add(getFilejButton(), null);
			jContentPane.add(getSavejButton(), null);
			jContentPane.add(getCanceljButton(), null);
		}
		return jContentPane;
	}
	
	
	// True when no class file has been chosen; it relies on filejTextField already being built by
	// getJContentPane.
	public Boolean isFileNull()
	{
		return filejTextField.getText().isEmpty()?true:false;
	}
	
	
	public Boolean isTempFolderEmpty(String folder)
	{
		File f = new File(folder);
		File[] files = f.listFiles();
		// listFiles returns null if the folder does not exist or is not a directory, which is
		// treated as empty.
		return (files != null && files.length > 0)?false:true;
	}
	
	
	// Used to decide whether the underscore .inv file still has to be seeded from the base file.
	public Boolean isFileExists(String filename)
	{
		File f = new File(filename);
		return f.exists();
	}
}
