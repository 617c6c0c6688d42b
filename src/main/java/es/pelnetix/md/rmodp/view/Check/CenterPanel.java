package es.pelnetix.md.rmodp.view.Check;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

// The result text is displayed in the center panel.   A button beneath the
// panel can be clicked to save the result text to a selected file.
public class CenterPanel extends JPanel implements ActionListener{

	// Displays the result (read-only).
	private JTextArea comments;

	// Because the result text can be quite long, it is displayed in a scrollpane.
	private JScrollPane scrollpane;

	// User clicks this when he wants to save the results to a file.
	private JButton saveAs;

	// Vertical box to hold the scrollpane and the button.
	private Box box;
	
	//Arreglo de errores.
	private Collection<String> array_text = new ArrayList();

	/*   The constructor sets up the components and adds them to this panel.
	 The scrollPane always shows its vertical scroll bar. <br>
	 @param comments a string containing the information that is to
	 be displayed by the panel. */
	public CenterPanel(Collection<String> arrayText, String comments) {
	
		// This list, not the displayed text, is what Save Report writes out; the two are passed in
		// separately and need not match.
		this.array_text = arrayText;
		setBackground(Color.white);
		// 20 rows by 60 columns sets the preferred size of the view inside the scroll pane.
		this.comments = new JTextArea(comments, 20, 60);
		this.comments.setLineWrap(true);
		this.comments.setWrapStyleWord(true);
		this.comments.setEditable(false);
		this.comments.setFont(new Font("Times-Roman", Font.PLAIN, 12));
		scrollpane = new JScrollPane(this.comments);
		scrollpane.setVerticalScrollBarPolicy(
		JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		saveAs = new JButton("Save Report");
		saveAs.addActionListener(this);
		box = Box.createVerticalBox();
		box.add(scrollpane);
		box.add(Box.createVerticalStrut(20));
		box.add(saveAs);
		box.add(Box.createVerticalStrut(0));
		add(box);
		
	} // end constructor
  

	/**
	 * Called if the user clicks the "Save Report" button.
	 * Ask the user for a file, then write each line
	 * of the report to that file.
	 */
	public void actionPerformed(ActionEvent evt) {

		JFileChooser jfc = new JFileChooser();
		jfc.setSize(400, 300);
		Container parent = saveAs.getParent();
		int choice = jfc.showSaveDialog(parent);
		// Cancelling or closing the chooser writes nothing.
		if (choice == JFileChooser.APPROVE_OPTION) {
			String filename = jfc.getSelectedFile().getAbsolutePath();
			try {
				// FileWriter replaces an existing file of that name rather than appending to it.
				BufferedWriter bw = new BufferedWriter(new FileWriter(filename));
				
			    Collection reports = this.array_text;
			    ArrayList al = new ArrayList(reports);
			    Iterator j = al.iterator();
			    // recorremos las líneas una a una
			    while (j.hasNext()) {
			    	String text = (String) j.next();
			    	bw.write(text);
			    	// Each entry becomes one line, ended with the platform line separator.
			    	bw.newLine();
			    }
				bw.flush();
				bw.close();
			}catch (IOException e) {
				JOptionPane.showMessageDialog(parent, "Could not save the report to " + filename + ": " + e.getMessage(), "Save Report", JOptionPane.ERROR_MESSAGE);
			}
		}

	}

} // end class CenterPanel
