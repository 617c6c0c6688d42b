/*
 * Collects a QVT script file, a traces directory and a models directory through three Browse
 * buttons, then passes them to ExecuteQVTFromCMD when Generate is pressed. Each path field is
 * read-only and only receives the absolute path approved in its chooser, and cancelling a chooser
 * leaves the field unchanged. Generate checks that all three fields are non-empty before building
 * and running the command; otherwise it shows an error dialog. The dialog is fixed-size, centred
 * on screen, and places every component with absolute bounds.
 */
package es.pelnetix.md.rmodp.data.Transformation;

import com.nomagic.magicdraw.core.Application;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class QVTBrowseDialog extends JDialog {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JButton browsejButton = null;
	/**
	 * Despite its name, this field holds the traces directory, filled by browsejButton.
	 */
	private JTextField filejTextField = null;
	private JButton generatejButton = null;
	private JLabel textjLabel = null;
	private JButton browseTargetButton = null;
	/**
	 * Despite its name, this field holds the QVT script file path, filled by browseTargetButton.
	 */
	private JTextField filejTextFieldTarget = null;
	private JLabel textjLabelTarget = null;
	/**
	 * Holds the models directory chosen through modelsjButton.
	 */
	private JTextField modelsjTextField = null;
	private JLabel modelsjLabel = null;
	private JButton modelsjButton = null;

	/**
	 * This is the default constructor
	 */
	public QVTBrowseDialog() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(427, 269);
		this.setResizable(false);
		this.setTitle("Generate traces from intensional correspondences");
		this.setContentPane(getJContentPane());
		
		// Center frame in screen
	    Dimension cuadro = this.getSize();
	    Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
	    // Example: on a 1920x1080 screen the 427x269 dialog is placed at ((1920-427)/2,
	    // (1080-269)/2) = (746, 405) after integer division.
	    this.setLocation((pantalla.width - cuadro.width) / 2, (pantalla.height - cuadro.height) / 2);
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			// The rows are stacked by their fixed bounds: the QVT file label and field at y 29/45,
			// traces at 81/99, models at 133/153, and Generate at 196, so the order of the add
			// calls does not affect placement.
			textjLabelTarget = new JLabel();
			textjLabelTarget.setBounds(new Rectangle(15, 29, 212, 16));
			textjLabelTarget.setText("Select a QVT file");
			textjLabel = new JLabel();
			textjLabel.setBounds(new Rectangle(15, 81, 167, 18));
			textjLabel.setText("Select a traces directory");
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setFont(new Font("Arial Narrow", Font.PLAIN, 8));
			jContentPane.add(getBrowsejButton(), null);
			jContentPane.add(getFilejTextField(), null);
			jContentPane.add(getGeneratejButton(), null);
			jContentPane.add(textjLabel, null);
			jContentPane.add(getBrowseTargetButton(), null);
			jContentPane.add(getFilejTextFieldTarget(), null);
			jContentPane.add(textjLabelTarget, null);
			modelsjLabel = new JLabel();
			modelsjLabel.setBounds(new Rectangle(15, 133, 170, 20));
			modelsjLabel.setText("Select a models directory");
			jContentPane.add(getModelsjTextField(), null);
			jContentPane.add(modelsjLabel, null);
			jContentPane.add(getModelsjButton(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes modelsjTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getModelsjTextField() {
		if (modelsjTextField == null) {
			modelsjTextField = new JTextField();
			modelsjTextField.setBounds(new Rectangle(16, 153, 285, 21));
			// Non-editable, so the path can only come from the chooser.
			modelsjTextField.setEditable(false);
		}
		return modelsjTextField;
	}

	/**
	 * This method initializes modelsjButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getModelsjButton() {
		if (modelsjButton == null) {
			modelsjButton = new JButton();
			// Same bare Action pattern as the other buttons: getValue returns null, so the button
			// text and tooltip are set after setAction.
			modelsjButton.setAction(new Action() {

				public void addPropertyChangeListener(PropertyChangeListener listener) {
				}

				public Object getValue(String key) {
					return null;
				}

				public boolean isEnabled() {
					return true;
				}

				public void putValue(String key, Object value) {
				}

				public void removePropertyChangeListener(PropertyChangeListener listener) {
				}

				public void setEnabled(boolean b) {
				}

				public void actionPerformed(ActionEvent e) {
					JFileChooser chooser = new JFileChooser(); 
			        // The chooser opens in the working directory; DIRECTORIES_ONLY together with
			        // the removed accept-all filter means only a folder can be approved.
			        chooser.setCurrentDirectory(new java.io.File("."));
			        chooser.setDialogTitle("Select a models directory");
			        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			        Container parent = modelsjButton.getParent();

			        // disable the "All files" option.
			        chooser.setAcceptAllFileFilterUsed(false);
			        if (chooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION) 
			          modelsjTextField.setText(chooser.getSelectedFile().getAbsolutePath());
				}
			});
			modelsjButton.setToolTipText("Select a models directory");
			modelsjButton.setBounds(new Rectangle(314, 153, 89, 21));
			modelsjButton.setText("Browse");
		}
		return modelsjButton;
	}

	/**
	 * This method initializes browsejButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getBrowsejButton() {
		if (browsejButton == null) {
			browsejButton = new JButton();
			browsejButton.setAction(new Action() {

				public void addPropertyChangeListener(PropertyChangeListener listener) {
				}

				public Object getValue(String key) {
					return null;
				}

				public boolean isEnabled() {
					return true;
				}

				public void putValue(String key, Object value) {
				}

				public void removePropertyChangeListener(PropertyChangeListener listener) {
				}

				public void setEnabled(boolean b) {
				}

				public void actionPerformed(ActionEvent e) {
					JFileChooser chooser = new JFileChooser(); 
			        chooser.setCurrentDirectory(new java.io.File("."));
			        chooser.setDialogTitle("Select a traces directory");
			        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			        Container parent = browsejButton.getParent();

			        // disable the "All files" option.
			        chooser.setAcceptAllFileFilterUsed(false);
			        // The approved folder's absolute path goes into the traces field; cancelling
			        // leaves the previous value.
			        if (chooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION) 
			          filejTextField.setText(chooser.getSelectedFile().getAbsolutePath());
				}
			});
			browsejButton.setBounds(new Rectangle(314, 99, 89, 21));
			browsejButton.setToolTipText("Select a traces directory");
			browsejButton.setText("Browse");
		}
		return browsejButton;
	}

	/**
	 * This method initializes filejTextField
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getFilejTextField() {
		if (filejTextField == null) {
			filejTextField = new JTextField();
			filejTextField.setBounds(new Rectangle(15, 99, 285, 21));
			// Read-only like the other path fields, so a non-empty value means the traces chooser
			// was approved at least once.
			filejTextField.setEditable(false);
		}
		return filejTextField;
	}

	/**
	 * This method initializes generatejButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getGeneratejButton() {
		if (generatejButton == null) {
			generatejButton = new JButton();
			generatejButton.setAction(new Action() {

				public void addPropertyChangeListener(PropertyChangeListener listener) {
				}

				public Object getValue(String key) {
					return null;
				}

				public boolean isEnabled() {
					return true;
				}

				public void putValue(String key, Object value) {
				}

				public void removePropertyChangeListener(PropertyChangeListener listener) {
				}

				public void setEnabled(boolean b) {
				}

				public void actionPerformed(ActionEvent e) {
					// All three fields must be non-empty; because they are read-only, this means
					// each chooser was approved at least once. Otherwise a modal error with no
					// parent is shown and nothing runs.
					if (!filejTextField.getText().equals("") && !filejTextFieldTarget.getText().equals("") && !modelsjTextField.getText().equals(""))
					{
						Application.getInstance().getGUILog().writeLogText("\nTraces generated successfully...", true);
						// The arguments are, in order, the QVT script path, the traces directory
						// and the models directory.
						ExecuteQVTFromCMD execute_cmd = new ExecuteQVTFromCMD(filejTextFieldTarget.getText(), filejTextField.getText(), modelsjTextField.getText());
						execute_cmd.Execute();
					}
					else
						JOptionPane.showMessageDialog(null, "Please, insert all requested data.", "Error", JOptionPane.ERROR_MESSAGE);
				}
			});
			generatejButton.setBounds(new Rectangle(150, 196, 121, 27));
			generatejButton.setText("Generate");
		}
		return generatejButton;
	}

	/**
	 * This method initializes browseTargetButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getBrowseTargetButton() {
		if (browseTargetButton == null) {
			browseTargetButton = new JButton();
			browseTargetButton.setAction(new Action() {

				public void actionPerformed(ActionEvent e) {
					// The chooser is left in its default files-only mode, so a script file rather
					// than a directory is picked; cancelling leaves filejTextFieldTarget
					// unchanged.
					JFileChooser jfc = new JFileChooser(); 
				 	Container parent = browseTargetButton.getParent();
			        int choice = jfc.showOpenDialog(parent); 
			        jfc.setDialogTitle("Select a QVT Script file");
				    jfc.setSize(400, 300);
				    if (choice == JFileChooser.APPROVE_OPTION) 
				    { 
				    	String filename_script = jfc.getSelectedFile().getAbsolutePath();
				    	filejTextFieldTarget.setText(filename_script);  
				    } 
				}

				public void addPropertyChangeListener(PropertyChangeListener listener) {
				}

				public Object getValue(String key) {
					return null;
				}

				public boolean isEnabled() {
					return true;
				}

				public void putValue(String key, Object value) {
				}

				public void removePropertyChangeListener(PropertyChangeListener listener) {
				}

				public void setEnabled(boolean b) {
				}
			});
			// The Browse button sits at x=314, level with the script field at y=45.
			browseTargetButton.setBounds(new Rectangle(314, 45, 89, 21));
			browseTargetButton.setToolTipText("Select a QVT Script file");
			browseTargetButton.setText("Browse");
		}
		return browseTargetButton;
	}

	/**
	 * This method initializes filejTextFieldTarget	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getFilejTextFieldTarget() {
		if (filejTextFieldTarget == null) {
			filejTextFieldTarget = new JTextField();
			filejTextFieldTarget.setBounds(new Rectangle(15, 45, 285, 21));
			// Read-only; the value comes from the file approved in browseTargetButton's chooser.
			filejTextFieldTarget.setEditable(false);
		}
		return filejTextFieldTarget;
	}

}
