/*
 * Shows the detail of one validation result in a fixed-size dialog: a standard name, a coloured
 * status word, the validation message and a list of UML elements, with a Close button that
 * disposes the dialog. The four-argument constructor builds the filled layout through
 * getJContentPane(...), which pulls in the scroll panes, text areas and button from their lazy
 * getters. The no-argument constructor builds a different layout whose labels stay empty and which
 * has no Close button. Every getter creates its component only while the backing field is null, so
 * the first call fixes the content and later arguments are ignored. Both layouts use absolute
 * positioning (a null layout manager), so each child needs explicit bounds.
 */
package es.pelnetix.md.rmodp.view.Check;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class MyConstraintViewer extends JDialog {

	private static final long serialVersionUID = 1L;
	/**
	 * Set by whichever getJContentPane overload runs first; after that neither overload builds
	 * again, so a dialog only ever holds one of the two layouts.
	 */
	private JPanel jContentPane = null;
	private JLabel stdLabel = null;
	private JTextArea descLabel = null;
	private JTextArea elementLabel = null;
	private JLabel resultLabel = null;
	/**
	 * Only the four-argument layout adds this button.
	 */
	private JButton xjButton = null;
	private JScrollPane aScrollPane = null;
	private JScrollPane descScrollPane = null;

	/**
	 * This is the default constructor
	 */
	public MyConstraintViewer() {
		super();
		initialize();
	}
	
	public MyConstraintViewer(String std, String desc, String result, String elements) {
		super();
		initialize(std, desc, result, elements);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Size is set before setLocationRelativeTo(null), so the dialog is centred on screen using
		// its final 450 by 400 size.
		this.setSize(450, 400);
		this.setContentPane(getJContentPane());
		this.setTitle("Validation detail");
		this.setLocationRelativeTo(null);
		// Not resizable, so the fixed child bounds keep matching the window.
		this.setResizable(false);
	}
	
	private void initialize(String std, String desc, String result, String elements) {
		// The filled layout is 400 wide, and every child's right edge stays within it (for example
		// 14 + 361 = 375 for the scroll panes).
		this.setSize(400, 400);
		this.setContentPane(getJContentPane(std, desc, result, elements));
		this.setTitle("Validation detail");
		this.setLocationRelativeTo(null);
		this.setResizable(false);
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		
		// Nothing in this class sets these labels' text afterwards, so this layout shows empty
		// fields. The element area sits in a scroll pane with both scroll bars always shown, while
		// the description area is added directly.
		if (jContentPane == null) {
			resultLabel = new JLabel();
			resultLabel.setBounds(new Rectangle(241, 15, 149, 31));
			resultLabel.setText("");
			resultLabel.setBackground(SystemColor.controlHighlight);
			resultLabel.setFont(new Font("Courier New", Font.BOLD, 12));
			elementLabel = new JTextArea();
			elementLabel.setBounds(new Rectangle(15, 57, 378, 93));
			elementLabel.setFont(new Font("Courier New", Font.ITALIC, 12));
			elementLabel.setText("");
			elementLabel.setLineWrap(true);
			elementLabel.setBackground(SystemColor.controlHighlight);
			elementLabel.setEditable(false);
			JScrollPane pScroll = new JScrollPane( elementLabel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			descLabel = new JTextArea();
			descLabel.setBounds(new Rectangle(15, 159, 378, 120));
			descLabel.setFont(new Font("Courier New", Font.PLAIN, 12));
			descLabel.setLineWrap(true);
			descLabel.setBackground(SystemColor.controlHighlight);
			descLabel.setText("");
			descLabel.setEditable(false);
			stdLabel = new JLabel();
			stdLabel.setBounds(new Rectangle(15, 16, 152, 29));
			stdLabel.setFont(new Font("Courier New", Font.BOLD, 12));
			stdLabel.setText("");
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBackground(Color.white);
			jContentPane.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2, Color.blue));
			jContentPane.add(stdLabel, null);
			jContentPane.add(descLabel, null);
			jContentPane.add(pScroll, null);
			jContentPane.add(resultLabel, null);
		}
		return jContentPane;
	}
	
	private JPanel getJContentPane(String std, String desc, String result, String elements) {
		
		if (jContentPane == null) {
			resultLabel = new JLabel();
			resultLabel.setBounds(new Rectangle(271, 15, 106, 30));
			resultLabel.setText(result);
			resultLabel.setFont(new Font("Courier New", Font.BOLD, 12));
			resultLabel.setHorizontalAlignment(SwingConstants.RIGHT);
			// result must not be null, since equals is called on it. "Done" is green, "Warning"
			// orange (RGB 255, 153, 0) and "Error" red. Any other string, "N/A" included, is
			// black.
			if (result.equals("Done")) resultLabel.setForeground(Color.green);
			else if (result.equals("Warning")) resultLabel.setForeground(new Color(0xff, 0x99, 0x00));
			else if (result.equals("Error")) resultLabel.setForeground(Color.red);
			else resultLabel.setForeground(Color.black);
			stdLabel = new JLabel();
			stdLabel.setBounds(new Rectangle(16, 15, 135, 30));
			stdLabel.setFont(new Font("Courier New", Font.BOLD, 12));
			stdLabel.setText(std);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBackground(SystemColor.controlHighlight);
			jContentPane.add(stdLabel, null);
			// The elements pane (y 195) is placed under the message pane (y 60), even though it is
			// added first.
			jContentPane.add(getAScrollPane(elements), null);
			jContentPane.add(getDescScrollPane(desc), null);
			jContentPane.add(resultLabel, null);
			jContentPane.add(getXjButton(), null);
		}
		return jContentPane;
	}
	
	private JScrollPane getAScrollPane(String elements) {
		
		// elements is only read on the first call, while aScrollPane is still null.
		if (aScrollPane == null) {
			aScrollPane = new JScrollPane();
			aScrollPane.setBounds(new Rectangle(14, 195, 361, 129));
			aScrollPane.setViewportView(getElementLabel(elements));
			aScrollPane.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.black, 1),
					"UML elements", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.PLAIN, 12), Color.black));
			aScrollPane.setBackground(SystemColor.controlHighlight);
		}
		return aScrollPane;
	}
	
	private JScrollPane getDescScrollPane(String desc) {
		
		if (descScrollPane == null) {
			descScrollPane = new JScrollPane();
			descScrollPane.setBounds(new Rectangle(14, 60, 361, 129));
			descScrollPane.setViewportView(getDescLabel(desc));
			descScrollPane.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.black, 1),
					"Validation message", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Times New Roman", Font.PLAIN, 12), Color.black));
			descScrollPane.setBackground(SystemColor.controlHighlight);
		}
		return descScrollPane;
	}
	
	private JTextArea getElementLabel(String elements) {
		if (elementLabel == null) {
			elementLabel = new JTextArea();
			elementLabel.setFont(new Font("Courier New", Font.ITALIC, 12));
			elementLabel.setLineWrap(true);
			elementLabel.setBackground(Color.white);
			elementLabel.setEditable(false);
			// Turn the report's tab-indented, comma-joined list into one "- " item per line
			elements = elements.replaceAll("\t\t", "- ");
			elements = elements.replaceAll(", ", "");
			// For a string built the way Report.show builds it from "A" and "B", "A\n\t\t,
			// B\n\t\t" becomes "A\n- , B\n- ", then "A\n- B\n- ", and cutting the last two
			// characters gives "A\n- B\n". The input must be at least two characters long for this
			// substring call.
			elementLabel.setText(elements.substring(0, elements.length()-2));
		}
		return elementLabel;
	}
	
	private JTextArea getDescLabel(String desc) {
		if (descLabel == null) {
			descLabel = new JTextArea();
			descLabel.setBounds(new Rectangle(14, 60, 361, 129));
			descLabel.setFont(new Font("Courier New", Font.PLAIN, 12));
			descLabel.setLineWrap(true);
			// Wrapped lines break between words rather than inside a word.
			descLabel.setWrapStyleWord(true);
			descLabel.setBackground(Color.white);
			descLabel.setText("");
			descLabel.setEditable(false);
			descLabel.setText(desc);
		}
		return descLabel;		
	}
	
	private JButton getXjButton() {
		if (xjButton == null) {
			xjButton = new JButton();
			// getValue returns null for every key, so setAction takes no text from this action;
			// setText must therefore come after it to label the button. isEnabled always returns
			// true and setEnabled does nothing, so the button cannot be disabled through the
			// action.
			xjButton.setAction(new Action() {
				public void actionPerformed(ActionEvent e) {
					dispose();
				}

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
			});
			xjButton.setSize(new Dimension(76, 26));
			// The button's top at y 334 lies below the elements pane, which ends at 195 + 129 =
			// 324.
			xjButton.setLocation(158, 334);
			xjButton.setForeground(Color.black);
			xjButton.setText("Close");
		}
		return xjButton;
	}

}
