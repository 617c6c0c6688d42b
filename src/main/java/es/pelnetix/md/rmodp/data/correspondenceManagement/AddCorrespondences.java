/*
 * Builds a fixed-size, screen-centred Swing dialog for entering a correspondence. The form has a
 * standard reference, a viewpoint choice, a description, a class signature, and a class file field
 * with a "..." button. Below these are a validation message area and Accept/Cancel buttons. The
 * constructor calls initialize, which sizes and centres the window and installs the content pane.
 * getJContentPane creates the labels and pulls every other widget through lazy getters. Each
 * getter builds its component on the first call and returns that same instance afterwards.
 */
package es.pelnetix.md.rmodp.data.correspondenceManagement;

import java.awt.Choice;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

public class AddCorrespondences extends JDialog {
	private static final long serialVersionUID = 1L;
	/**
	 * Every component field stays null until its getter or getJContentPane first runs; the null
	 * checks make each widget a single instance.
	 */
	private JPanel jContentPane = null;  
	private JTextField referencejTextField = null;
	private JTextField descriptionjTextField = null;
	private JTextField classjTextField = null;
	private JLabel referencejLabel = null;
	private JLabel vpjLabel = null;
	private JLabel descriptionjLabel = null;
	private JLabel classjLabel = null;
	private JLabel messagejLabel = null;
	private Choice viewpointChoice = null;
	private JLabel filejLabel = null;
	private JTextField filejTextField = null;
	private JButton filejButton = null;
	private JButton savejButton = null;
	private JButton canceljButton = null;
	private JPanel messagejPanel = null;
	private JTextArea messagejTextArea = null;
	/**
	 * This method initializes referencejTextField	
	 */
	private JTextField getReferencejTextField() {
		
		if (referencejTextField == null) {
			referencejTextField = new JTextField();
			// Input fields start at x 165, past the label column that spans x 15 to 150; each row
			// shares its label's y, with rows 30 pixels apart.
			referencejTextField.setBounds(new Rectangle(165, 30, 135, 16));
		}
		return referencejTextField;
	}
	/**
	 * This method initializes descriptionjTextField	
	 */
	private JTextField getDescriptionjTextField() {
		
		if (descriptionjTextField == null) {
			descriptionjTextField = new JTextField();
			descriptionjTextField.setBounds(new Rectangle(165, 90, 300, 16));
		}
		return descriptionjTextField;
	}
	/**
	 * This method initializes classjTextField	
	 */
	private JTextField getClassjTextField() {
		
		if (classjTextField == null) {
			classjTextField = new JTextField();
			
			classjTextField.setBounds(new Rectangle(165, 120, 300, 16));
		}
		return classjTextField;
	}
	/**
	 * This method initializes viewpointChoice	
	 */
	private Choice getViewpointChoice() {
		
		if (viewpointChoice == null) {
			viewpointChoice = new Choice();
			
			viewpointChoice.setBounds(new Rectangle(165, 60, 135, 16));
			// Items go in at indices 0 to 6 in ascending order, so the selected index follows this
			// listing.
			viewpointChoice.insert("IV",0);
			viewpointChoice.insert("EV",1);
			viewpointChoice.insert("CV",2);
			viewpointChoice.insert("NV",3);
			viewpointChoice.insert("TV",4);
			viewpointChoice.insert("ODP",5);
			viewpointChoice.insert("Correspondences",6);
		}
		return viewpointChoice;
	}
	/**
	 * This method initializes filejTextField	
	 */
	private JTextField getFilejTextField() {

		if (filejTextField == null) {
			filejTextField = new JTextField();
			
			// The field is 260 wide so it ends at x 425, exactly where the file button begins. The
			// button's 41-pixel width then ends at 466, level with the 300-wide fields that end at
			// 465.
			filejTextField.setBounds(new Rectangle(165, 150, 260, 16));
		}
		return filejTextField;
	}
	/**
	 * This method initializes filejButton	
	 */
	private JButton getFilejButton() {

		if (filejButton == null) {
			filejButton = new JButton();
			
			filejButton.setBounds(new Rectangle(425, 150, 41, 16));
			filejButton.setText("...");
		}		
		return filejButton;
	}
	/**
	 * This method initializes savejButton	
	 */
	private JButton getSavejButton() {

		if (savejButton == null) {
			savejButton = new JButton();
			
			savejButton.setBounds(new Rectangle(136, 391, 76, 29));
			savejButton.setText("Accept");
		}		
		return savejButton;
	}
	/**
	 * This method initializes canceljButton	
	 */
	private JButton getCanceljButton() {
		
		if (canceljButton == null) {
			canceljButton = new JButton();
			canceljButton.setBounds(new Rectangle(256, 391, 86, 28));
			canceljButton.setText("Cancel");
		}
		return canceljButton;
	}
	/**
	 * This method initializes messagejPanel	
	 */
	private JPanel getMessagejPanel() {
		
		if (messagejPanel == null) {
				// A single cell at 0,0 with fill BOTH and weights of 1.0 makes the text area take
				// the whole panel interior.
				GridBagConstraints gridBagConstraints = new GridBagConstraints();
				
				gridBagConstraints.fill     = GridBagConstraints.BOTH;
				gridBagConstraints.gridy    = 0;
				gridBagConstraints.weightx  = 1.0;
				gridBagConstraints.weighty  = 1.0;
				gridBagConstraints.gridx    = 0;
			
			messagejPanel = new JPanel();
			messagejPanel.setLayout(new GridBagLayout());
			// The panel starts just below the "Validation message" label at y 180 and runs 181
			// pixels to y 376, clearing the buttons at y 391.
			messagejPanel.setBounds(new Rectangle(15, 195, 451, 181));
			messagejPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			
			// The getter creates the text area if needed, so the call order between these getters
			// does not matter.
			messagejPanel.add (this.getMessagejTextArea (), gridBagConstraints);
		}

		return messagejPanel;
	}
	/**
	 * This method initializes messagejTextArea	
	 */
	private JTextArea getMessagejTextArea() {
		
		if (messagejTextArea == null) {
			messagejTextArea = new JTextArea();
		}
		return messagejTextArea;
	}
	/**
	 * This is the default constructor
	 */
	public AddCorrespondences() {
		super();
		// Runs after super() so the dialog exists before its size, content pane and location are
		// set.
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		
		// The size is set first because the centring below reads it back with getSize.
		this.setSize(489, 466);
		// The content pane uses absolute bounds with no layout manager, so a fixed window keeps
		// every component where it was placed.
		this.setResizable(false);
		this.setContentPane(getJContentPane());
		this.setTitle("Add Correspondence");
		Dimension ventana = this.getSize();					// Tamaño de la ventana
		Dimension pantalla = Toolkit.getDefaultToolkit().
		getScreenSize();							// Tamaño de la pantalla
		// Half the free space on each axis centres the dialog; on a 1920x1080 screen this gives x
		// = (1920-489)/2 = 715 and y = (1080-466)/2 = 307.
		this.setLocation((pantalla.width - ventana.width)/2,	// Posición x
			     (pantalla.height - ventana.height)/2);	// Posición y
		
	}
	
	/**
	 * This method initializes jContentPane
	 */
	private JPanel getJContentPane() {
		
		// The labels are built inside this check, so repeated calls return the finished pane
		// without creating duplicate labels.
		if (jContentPane == null) {
			filejLabel = new JLabel();
			filejLabel.setBounds(new Rectangle(15, 150, 135, 16));
			filejLabel.setText("Class File");
			messagejLabel = new JLabel();
			messagejLabel.setBounds(new Rectangle(15, 180, 135, 16));
			messagejLabel.setText("Validation message");
			classjLabel = new JLabel();
			classjLabel.setBounds(new Rectangle(15, 120, 135, 16));
			classjLabel.setText("Class Signature");
			descriptionjLabel = new JLabel();
			descriptionjLabel.setBounds(new Rectangle(15, 90, 135, 16));
			descriptionjLabel.setText("Brief description");
			vpjLabel = new JLabel();
			vpjLabel.setBounds(new Rectangle(15, 60, 135, 16));
			vpjLabel.setText("Viewpoint");
			referencejLabel = new JLabel();
			referencejLabel.setBounds(new Rectangle(15, 30, 135, 16));
			referencejLabel.setText("Std. Reference");
			jContentPane = new JPanel();
			// With a null layout, each component's setBounds alone decides where it appears and
			// how large it is.
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			jContentPane.add(getReferencejTextField(), null);
			jContentPane.add(getDescriptionjTextField(), null);
			jContentPane.add(getClassjTextField(), null);
			jContentPane.add(referencejLabel, null);
			jContentPane.add(vpjLabel, null);
			jContentPane.add(descriptionjLabel, null);
			jContentPane.add(classjLabel, null);
			jContentPane.add(messagejLabel, null);
			jContentPane.add(getViewpointChoice(), null);
			jContentPane.add(filejLabel, null);
			jContentPane.add(getFilejTextField(), null);
			jContentPane.add(getFilejButton(), null);
			jContentPane.add(getSavejButton(), null);
			jContentPane.add(getCanceljButton(), null);
			jContentPane.add(getMessagejPanel(), null);
		}
		return jContentPane;
	}

}
