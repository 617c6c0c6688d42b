package es.pelnetix.md.rmodp.data.Transformation;

import com.nomagic.magicdraw.core.Application;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * @description Class that declares a window (dialog) that allows both open to the user the trace files,
 * and generate the extensional specification with this trace file.
 */
public class BrowseDialog extends JDialog {
	
	/**
	 * Class attributes.	
	 */
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JButton browsejButton = null;
	private JTextField filejTextField = null;
	private JButton generatejButton = null;
	private JLabel textjLabel = null;
	
	/**
	 * This method initializes the dialog.
	 */
	public BrowseDialog() {
		super();
		initialize();
	}
	
	/**
	 * This method initializes the Browse dialog (fixed size, not resizable and centered on the screen).
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(430, 135);
		this.setResizable(false);
		this.setTitle("Generate extensional spec");
		this.setContentPane(getJContentPane());
		Dimension cuadro=this.getSize();
		Dimension pantalla=Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the dialog: on a 1920x1080 screen the 430x135 dialog lands at (745, 472), since
		// integer division drops the half pixel.
		this.setLocation((pantalla.width-cuadro.width)/2, (pantalla.height-cuadro.height)/2);
	}
	
	/**
	 * This method initializes jContentPane (holds the label, the text box and the buttons).
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			textjLabel = new JLabel();
			textjLabel.setBounds(new Rectangle(19, 44, 167, 18));
			textjLabel.setText("Select a traces file");
			jContentPane = new JPanel();
			// With a null layout every child is placed only by its setBounds rectangle, so the
			// coordinates below must stay within the fixed 430x135 size.
			jContentPane.setLayout(null);
			jContentPane.setFont(new Font("Arial Narrow", Font.PLAIN, 8));
			jContentPane.add(getBrowsejButton(), null);
			jContentPane.add(getFilejTextField(), null);
			jContentPane.add(getGeneratejButton(), null);
			jContentPane.add(textjLabel, null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes the button Browse.
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getBrowsejButton() {
		if (browsejButton == null) {
			browsejButton = new JButton();
			// This hand-written Action returns null for every key, so the button's text and
			// tooltip come only from the setters after setAction.
			browsejButton.setAction(new Action() {
				public void addPropertyChangeListener(
						PropertyChangeListener listener) {
					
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
						PropertyChangeListener listener) {
					
				}
				public void setEnabled(boolean b) {
					
				}

				/**
				 * This method is responsible for the E event "when pressed the Browse button".
				 */
				public void actionPerformed(ActionEvent e) {

					/**
					 * It opens the file selection dialog and in this, when it selects one and presses the Open
					 * button, its absolute path is saved in a temporary variable, then it is displayed in the
					 * text box in the same window.
					 */
					JFileChooser jfc=new JFileChooser();
					Container parent = browsejButton.getParent();
					int choice = jfc.showOpenDialog(parent);
					// This runs only after the modal open dialog has closed, so it has no effect
					// on the size the user sees.
					jfc.setSize(400,300);
					// Cancel or close leaves the text field unchanged, so the last selected path
					// stays in use.
					if(choice==JFileChooser.APPROVE_OPTION){
					String filename=jfc.getSelectedFile().getAbsolutePath();
					filejTextField.setText(filename);
					}
				}
			});
			browsejButton.setBounds(new Rectangle(314, 23, 89, 21));
			browsejButton.setToolTipText("Select a traces file...");
			browsejButton.setText("Browse");
		}
		return browsejButton;
	}

	/**
	 * This method initializes the text box where it is displayed, in a disabled mode, the absolute path of
	 * the trace file selected by the user.
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getFilejTextField() {
		if (filejTextField == null) {
			filejTextField = new JTextField();
			filejTextField.setBounds(new Rectangle(15, 23, 285, 21));
			filejTextField.setEditable(false);
		}
		return filejTextField;
	}

	/**
	 * This method initializes the button Generate.
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getGeneratejButton() {
		if (generatejButton == null) {
			generatejButton = new JButton();
			generatejButton.setAction(new Action() {
				public void addPropertyChangeListener(
						PropertyChangeListener listener) {
					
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
						PropertyChangeListener listener) {
					
				}
				public void setEnabled(boolean b) {
					
				}

				/**
				 * This method is responsible for the E event "when pressed the Generate button".
				 */
				public void actionPerformed(ActionEvent e) {					
					/**
					 * It declares a trace file reader (TraceFileReader) for the selected file.
					 */
					TraceFileReader tracefile = new TraceFileReader(filejTextField.getText());
					/**
					 * The list of mappings is initialized through the read operation.
					 */
					tracefile.initializeList();
					/**
					 * It creates the object through which the UML elements will be defined.
					 */
					CreateCorrespondenceLink create_cl = new CreateCorrespondenceLink();
					// Shapes are laid out in rows of four: X takes 50, 250, 450 and 650, then
					// resets to 50 while Y grows by 150.
					int locationX=50;
					int locationY=50;
					int k=0;
					int cont=0;
					// Numbering starts at 1 and only ever moves forward, so each created name is
					// one higher than the previous one.
					int i=1;
					/**
					 * An iterator of the lists is created so that they can be identified all the elements of the collection.
					 */
					Iterator it = tracefile.getList().iterator();
					/**
					 * An object of the type EndPoints is created.
					 */
					EndPoints aux = new EndPoints();
					/**
					 * It derives a collection of mapping names of mappings of the project.
					 */
					Collection<String> list_of_cl_names = new ArrayList<String>();
					CorrespondenceLinksOfTheProject cl_list = new CorrespondenceLinksOfTheProject();
					// The names are read once before the loop, so names created inside this loop
					// are not in the list and skipping relies on i++.
					list_of_cl_names = cl_list.getList();
					/**
					 * The corresponding UML elements are generated for each mapping.
					 */
					while (it.hasNext()){
						
						
						// Skips numbers already used in the project: with "ExtensionalCorr#1" and
						// "#2" present, the first new link gets #3.
						if(!list_of_cl_names.isEmpty())
							while(list_of_cl_names.contains("ExtensionalCorr#"+Integer.toString(i)))
								i++;
						
						k++;
						cont++;
						aux = (EndPoints) it.next();
						create_cl.create("ExtensionalCorr#"+Integer.toString(i),locationX,locationY,aux.getEndpoint1(),aux.getEndpoint2());
						
						// k counts shapes in the current row; the fourth shape wraps the next one
						// to a new row.
						if(k<4){
							locationX=locationX+200;
						}else{
							locationX=50;
							locationY=locationY+150;
							k=0;
						}
						i++;
					}
					
					/**
					 * This message is shown indicating the number of mappings that have been created.
					 */
					String message;
					// The log message matches the count: none, one (singular), or the number with
					// plural wording.
					if (cont==0)
						message = "\nNo UML Class stereotyped as "+ (char) 171 + "CorrespondenceLink"+ (char) 187 +" was created.";
					else if(cont<2)
						message = "\nAn UML Class stereotyped as "+ (char) 171 + "CorrespondenceLink"+ (char) 187 +" was successfully created.";
					else
						message = "\n"+cont+" UML Class stereotyped as " + (char) 171 + "CorrespondenceLink"+ (char) 187 +" were successfully created.";
					Application.getInstance().getGUILog().writeLogText(message, true);
					// cont is a local variable, so this reset has no effect on the next click.
					cont=0;
					
				}
			});
			generatejButton.setBounds(new Rectangle(150, 73, 121, 27));
			generatejButton.setText("Generate");
		}
		return generatejButton;
	}
	
}
