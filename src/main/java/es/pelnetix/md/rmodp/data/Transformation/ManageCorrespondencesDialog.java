/*
 * Shows a fixed-size, centred dialog with a scrollable text area and three icon buttons that start
 * empty text, load a file into the area, or save the area to a file. The area starts disabled and
 * read-only, and Save starts disabled; pressing New or Open enables all three. Open passes the
 * chosen path to readFile, which fills the area line by line. Save passes the chosen path to
 * writeFile, which overwrites that file with the area's text. Each widget is created lazily by its
 * getter, and initialize depends on getJContentPane having built the scroll pane before it reads
 * the scroll bars.
 */
package es.pelnetix.md.rmodp.data.Transformation;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;

public class ManageCorrespondencesDialog extends JDialog {

	private static final long serialVersionUID = 1L;
	/**
	 * Each component field stays null until its getter first runs; after that the getter returns
	 * the same instance.
	 */
	private JPanel jContentPane = null;
	private JTextArea jTextArea = null;
	private JScrollPane jScrollPane = null;
	private JScrollBar verticalScrollBar = null;
	private JScrollBar horizontalScrollBar = null;
	private JButton newjButton = null;
	private JButton savejButton = null;
	private JButton openjButton = null;

	/**
	 * This is the default constructor
	 */
	public ManageCorrespondencesDialog() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(720, 496);
		this.setResizable(false);
		this.setContentPane(getJContentPane());
		this.setTitle("QVT Correspondences Management");
		// jScrollPane is only non-null because setContentPane(getJContentPane()) on the line above
		// built it, so these reads must come after that call.
		verticalScrollBar = jScrollPane.getVerticalScrollBar();		
		horizontalScrollBar = jScrollPane.getHorizontalScrollBar();		
		// Both bars start at their minimum, so the view opens at the top-left corner of the text.
		verticalScrollBar.setValue(verticalScrollBar.getMinimum());
		horizontalScrollBar.setValue(horizontalScrollBar.getMinimum());
		// Center frame in screen
	    Dimension cuadro = this.getSize();
	    Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
	    this.setLocation((pantalla.width - cuadro.width) / 2, (pantalla.height - cuadro.height) / 2);
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			// With a null layout every child needs explicit bounds: the scroll pane at (34,30) is
			// 603x407, and the 48x48 buttons sit to its right near x=652, all inside the 720x496
			// dialog.
			jContentPane.setLayout(null);
			jContentPane.add(getJScrollPane(), null);
			jContentPane.add(getNewjButton(), null);
			jContentPane.add(getSavejButton(), null);
			jContentPane.add(getOpenjButton(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jTextArea
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getJTextArea() {
		if (jTextArea == null) {
			jTextArea = new JTextArea();
			jTextArea.setName("");
			jTextArea.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2,
					new java.awt.Color(165, 172, 178)));
			jTextArea.setBackground(java.awt.SystemColor.info);
			jTextArea.setForeground(java.awt.Color.black);
			jTextArea.setLineWrap(false);
			jTextArea.setWrapStyleWord(false);
			// A monospaced font with wrapping off keeps columns aligned, and long lines are
			// reached through the horizontal scroll bar.
			jTextArea.setFont(new Font("Courier New", Font.PLAIN, 14));
			jTextArea.setSize(new Dimension(600,403));
			// The area stays disabled and read-only until New or Open is pressed.
			jTextArea.setEnabled(false);
			jTextArea.setEditable(false);
		}
		return jTextArea;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setBounds(new Rectangle(34, 30, 603, 407));
			jScrollPane.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			jScrollPane.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			jScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);			
			// The text area is the viewport's view, so the AS_NEEDED bars appear only once the
			// text outgrows the 603x407 pane.
			jScrollPane.setViewportView(getJTextArea());		
		}
		return jScrollPane;
	}

	/**
	 * This method initializes newjButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getNewjButton() {
		if (newjButton == null) {
			newjButton = new JButton();
			// The anonymous Action implements the interface directly: getValue returns null for
			// every key, isEnabled is always true, and listener and value calls are ignored, so
			// only actionPerformed does anything.
			newjButton.setAction(new Action() {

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
					// Setting null empties the area; editing and the Save button are then enabled
					// so the new text can be typed and saved.
					jTextArea.setText(null);
					jTextArea.setEnabled(true);
					jTextArea.setEditable(true);
					savejButton.setEnabled(true);
				}
			});
			// Location, icon and tooltip are set after setAction, because a button configured from
			// this action receives null name and icon values from getValue.
			newjButton.setLocation(new Point(653, 44));
			// The icon is loaded from an absolute classpath path, so the image must be packaged
			// under that resource folder.
			newjButton.setIcon(new ImageIcon(getClass().getResource("/es/pelnetix/md/rmodp/data/Transformation/icons/new.png")));
			newjButton.setBackground(Color.white);
			newjButton.setToolTipText("New File...");
			newjButton.setSize(new Dimension(48, 48));
		}
		return newjButton;
	}

	/**
	 * This method initializes savejButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getSavejButton() {
		if (savejButton == null) {
			savejButton = new JButton();
			savejButton.setAction(new Action() {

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
					// If the user approves a file, its absolute path goes to writeFile; cancelling
					// writes nothing.
					JFileChooser jfc = new JFileChooser(); 
				 	Container parent = savejButton.getParent();
			        int choice = jfc.showOpenDialog(parent);
				    jfc.setSize(400, 300);
				    if (choice == JFileChooser.APPROVE_OPTION) 
				    { 
				    	String filename = jfc.getSelectedFile().getAbsolutePath();
				    	writeFile(filename);
				    } 
				}
			});
			savejButton.setLocation(new Point(652, 166));
			savejButton.setIcon(new ImageIcon(getClass().getResource("/es/pelnetix/md/rmodp/data/Transformation/icons/save.png")));
			savejButton.setSize(new Dimension(48, 48));
			savejButton.setDisabledIcon(new ImageIcon(getClass().getResource("/es/pelnetix/md/rmodp/data/Transformation/icons/save_disable.png")));
			savejButton.setToolTipText("Save File as...");
			// Save starts disabled and shows save_disable.png; the New and Open actions are what
			// enable it.
			savejButton.setEnabled(false);
		}
		return savejButton;
	}

	/**
	 * Fills jTextArea with the file's lines joined by "\n": the first line replaces the current
	 * text and each later line is appended. For example, a file holding "a" and "b" gives "a\nb".
	 * The final line terminator is dropped, and an empty file leaves the text unchanged.
	 * Exceptions are only printed to the error stream.
	 */
	public void readFile(String filename)
	{
		File archivo = null;
	    FileReader fr = null;
	    BufferedReader br = null;
	    
		try {
			/** Read Script File  **/
			archivo = new File (filename);
		    	fr = new FileReader(archivo);
		    	br = new BufferedReader(fr);
		    	// The start flag separates the first line, which replaces the text, from later
		    	// lines, which are appended after a newline.
		    	Boolean start = true;
		    	// Lectura del fichero
		    	String linea;
		    	while ((linea = br.readLine()) != null)
		    	{
		    		if (start)
		    		{
			    		jTextArea.setText(linea);
			    		start = false;
		    		}
		    		else
		    			jTextArea.setText(jTextArea.getText() + "\n" + linea);
		    	}
		}
		catch(Exception e){
			 e.printStackTrace();
		}finally{
			 // En el finally cerramos el fichero, para asegurarnos
			 // que se cierra tanto si todo va bien como si salta 
			 // una excepcion.
			 try{                    
				// Closing in finally releases the reader whether the loop finished or threw.
				if( null != fr ){   
					fr.close();     
				}                  
			 }catch (Exception e2){ 
				  e2.printStackTrace();
			 }
		}/** End Read Script File  **/
	}
	
	/**
	 * Overwrites the file with the area's text plus one line separator from println. Errors are
	 * printed and shown to the user.
	 */
	public void writeFile(String filename)
	{
		FileWriter fichero = null;
        PrintWriter pw = null;
        
        try
        {
        	/** Write Script File  **/
        	fichero = new FileWriter(filename);
            pw = new PrintWriter(fichero);
            	pw.println(jTextArea.getText());
            // PrintWriter does not throw on write failures, so checkError, which also flushes, is
            // the only way such a failure reaches the catch block and its error dialog.
            if (pw.checkError())
            	throw new IOException("Error writing " + filename);
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, "The file could not be saved:\n" + e.getMessage(),
            		"Save File", JOptionPane.ERROR_MESSAGE);
        } finally {
           try {
           	// Nuevamente aprovechamos el finally para 
           	// asegurarnos que se cierra el fichero.
           	if (null != fichero)
              fichero.close();
           } catch (Exception e2) {
              e2.printStackTrace();
           }
        }/** End Write Script File  **/
	}
	
	/**
	 * This method initializes openjButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getOpenjButton() {
		if (openjButton == null) {
			openjButton = new JButton();
			openjButton.setAction(new Action() {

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
					// The area is enabled before the chooser opens, so cancelling leaves an
					// editable area and an enabled Save button; the text is only cleared once a
					// readable file is chosen.
					jTextArea.setEnabled(true);
					jTextArea.setEditable(true);
					savejButton.setEnabled(true);
					JFileChooser jfc = new JFileChooser(); 
				 	Container parent = openjButton.getParent();
			        int choice = jfc.showOpenDialog(parent);
				    jfc.setSize(400, 300);
				    if (choice == JFileChooser.APPROVE_OPTION) 
				    { 
				    	String filename = jfc.getSelectedFile().getAbsolutePath();
				    	// An unreadable file leaves the area's current text in place.
				    	if (jfc.getSelectedFile().canRead())
				    	{
				    		// The text is cleared first so that an empty file still produces an
				    		// empty area, because readFile sets no text when there are no lines.
				    		jTextArea.setText(null);
				    		readFile(filename);
				    	}
				    } 
				}
			});
			// Open sits between New (y=44) and Save (y=166) in the button column.
			openjButton.setLocation(new Point(652, 106));
			openjButton.setSize(new Dimension(48, 48));
			openjButton.setIcon(new ImageIcon(getClass().getResource("/es/pelnetix/md/rmodp/data/Transformation/icons/open.png")));
			openjButton.setToolTipText("Open File...");
			openjButton.setPreferredSize(new Dimension(48, 48));
		}
		return openjButton;
	}

}
