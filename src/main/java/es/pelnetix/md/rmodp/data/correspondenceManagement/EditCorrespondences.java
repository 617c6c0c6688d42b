/*
 * Builds a fixed-size, screen-centred dialog whose form holds a standard reference, a viewpoint
 * choice, a brief description, a class signature, a class file and a validation message area. The
 * constructor calls initialize, which sizes the window and installs the content pane. Building
 * that pane calls each lazy getter, so every component is created once and then reused. Components
 * are placed by absolute pixel bounds on a panel with no layout manager: labels sit at x 15 and
 * inputs at x 165, one row every 30 pixels.
 */
package es.pelnetix.md.rmodp.data.correspondenceManagement;

import java.awt.Choice;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

/**
 *
 * This dialog is used for creating and editing
 * different correspondences between ODP elements
 * and entities from other viewpoints
 */
public class EditCorrespondences extends JDialog {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JTextField referencejTextField = null;
	private JTextField descriptionjTextField = null;
	private JTextField classjTextField = null;
	private JLabel referencejLabel = null;
	private JLabel vpjLabel = null;
	private JLabel descriptionjLabel = null;
	private JLabel classjLabel = null;
	private JLabel messagejLabel = null;
	/**
	 * AWT list of viewpoint codes; its selected item is the form's only viewpoint input.
	 */
	private Choice viewpointChoice = null;
	private JLabel filejLabel = null;
	private JTextField filejTextField = null;
	private JButton filejButton = null;
	private JButton savejButton = null;
	private JButton canceljButton = null;
	private JPanel messagejPanel = null;
	private JTextArea messagejTextArea = null;
	private JButton searchbyIDjButton = null;

	/**
	 * This method initializes referencejTextField
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getReferencejTextField() {
		
		// Each getter creates its component on the first call and returns the same instance on
		// every later call, so calling it again never builds a second field.
		if (referencejTextField == null) {
			referencejTextField = new JTextField();
			referencejTextField.setBounds(new Rectangle(165, 30, 135, 16));
		}
		
		return referencejTextField;
		
	}

	/**
	 * This method initializes descriptionjTextField
	 *
	 * @return javax.swing.JTextField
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
	 *
	 * @return javax.swing.JTextField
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
	 *
	 * @return java.awt.Choice
	 */
	private Choice getViewpointChoice() {
		
		if (viewpointChoice == null) {
			viewpointChoice = new Choice();
			viewpointChoice.setBounds(new Rectangle(165, 60, 135, 16));
			// Items are inserted at indexes 0 to 6 in order, so each one lands at the end and the
			// list shows them in this order, with the first one inserted becoming the selection.
			viewpointChoice.insert("IV", 0);
			viewpointChoice.insert("EV", 1);
			viewpointChoice.insert("CV", 2);
			viewpointChoice.insert("NV", 3);
			viewpointChoice.insert("TV", 4);
			viewpointChoice.insert("ODP", 5);
			viewpointChoice.insert("Correspondences", 6);
		}
		
		return viewpointChoice;
		
	}

	/**
	 * This method initializes filejTextField
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getFilejTextField() {
		
		if (filejTextField == null) {
			filejTextField = new JTextField();
			filejTextField.setBounds(new Rectangle(165, 150, 260, 16));
		}
		
		return filejTextField;
		
	}

	/**
	 * This method initializes filejButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getFilejButton() {
		
		if (filejButton == null) {
			filejButton = new JButton();
			// Starts at x 425, where the 260-pixel-wide file field (165 + 260 = 425) ends, so the
			// two sit side by side on the Class File row.
			filejButton.setBounds(new Rectangle(425, 150, 41, 16));
			filejButton.setText("...");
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
			// Accept and Cancel sit below the message panel, which ends at y 195 + 181 = 376.
			savejButton.setBounds(new Rectangle(136, 391, 76, 29));
			savejButton.setText("Accept");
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
			canceljButton.setBounds(new Rectangle(256, 391, 86, 28));
			canceljButton.setText("Cancel");
		}
		
		return canceljButton;
		
	}

	/**
	 * This method initializes messagejPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getMessagejPanel() {
		
		if (messagejPanel == null) {
			
			messagejPanel = new JPanel();
			// GridBagLayout with fill BOTH and weights of 1.0 on the single cell makes the text
			// area stretch over the whole 451 by 181 panel instead of keeping its preferred size.
			messagejPanel.setLayout(new GridBagLayout());
			messagejPanel.setBounds(new Rectangle(15, 195, 451, 181));
			messagejPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.weighty = 1.0;
			gridBagConstraints.gridx = 0;
			// The text area comes from its own lazy getter, so the panel and any later caller
			// share one instance.
			messagejPanel.add(getMessagejTextArea(), gridBagConstraints);
		}
		
		return messagejPanel;
		
	}

	/**
	 * This method initializes messagejTextArea
	 *
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getMessagejTextArea() {
		
		if (messagejTextArea == null) {
			messagejTextArea = new JTextArea();
		}
		
		return messagejTextArea;
		
	}

	/**
	 * This method initializes searchbyIDjButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getSearchbyIDjButton() {
		
		if (searchbyIDjButton == null) {
			searchbyIDjButton = new JButton();
			// The button is 59 by 54 pixels at x 406, so its right edge at 465 lines up with the
			// 300-wide description and class fields (165 + 300 = 465); its height spans the first
			// two rows.
			searchbyIDjButton.setBounds(new Rectangle(406, 23, 59, 54));
			// The leading slash makes getResource look the image up from the classpath root rather
			// than relative to this class's package.
			searchbyIDjButton.setIcon(new ImageIcon(getClass().getResource("/es/pelnetix/md/rmodp/data/correspondenceManagement/images/gif_lupa2.gif")));
		}
		
		return searchbyIDjButton;
		
	}

	/**
	 * This is the default constructor
	 */
	public EditCorrespondences() {
		
		// The no-argument JDialog constructor gives a modeless dialog with no owner; initialize
		// does all the setup.
		super();
		initialize();
		
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
		
		// The size must be set before getSize is read below, otherwise the centring would use a
		// zero size.
		this.setSize(489, 466);
		this.setResizable(false);
		this.setContentPane(getJContentPane());
		this.setTitle("Edit Correspondence");
		
		Dimension cuadro = this.getSize();
		Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the window: on a 1920 by 1080 screen the 489 by 466 dialog goes to ((1920 - 489)
		// / 2, (1080 - 466) / 2) = (715, 307).
		this.setLocation((pantalla.width - cuadro.width) / 2,(pantalla.height - cuadro.height) / 2);
		
	}

	/**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		
		if (jContentPane == null) {
			
			// Labels are made here rather than by lazy getters because they are only used while
			// this pane is built, which happens once.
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
			// With no layout manager, each component shows only at the bounds set on it; a
			// component without bounds would have zero size and not appear.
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
			jContentPane.add(getSearchbyIDjButton(), null);
		}
	
		return jContentPane;
		
	}

}
