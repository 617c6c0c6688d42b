/*
 * A fixed-size about window built as a JFrame with absolutely positioned labels: two logo images
 * at the top, then centered lines for plugin name, edition, date, credits and contact, and a close
 * button at the bottom. The constructor calls initialize, which sizes and centers the frame and
 * asks for the content pane. The content pane and button getters create their components on the
 * first call and keep them in fields. The full flag reaches only the edition label.
 */
package es.pelnetix.md.rmodp.data;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class AboutRmodp extends JFrame
{

	/**
	 * JFrame is Serializable through Component, so a fixed serialization id is declared.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Each component field stays null until its getter creates it; the null tests in the getters
	 * rely on this to build each component once.
	 */
	private JPanel jContentPane = null;
	private JLabel jLabel = null;
	private JLabel AtheneaIcon = null;
	private JLabel pluginjLabel = null;
	private JLabel versionjLabel = null;
	private JLabel annojLabel = null;
	private JLabel MScjLabel = null;
	private JLabel PhDjLabel = null;
	private JLabel httpjLabel = null;
	private JLabel mailjLabel = null;
	private JButton closejButton = null;
	/**
	 * Constructor
	 */
	public AboutRmodp(Boolean full) {
		super();
		initialize(full);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(Boolean full)
	{
        //To center the frame into the screen
        Dimension pantalla=Toolkit.getDefaultToolkit().getScreenSize();
        // The size must be set before getSize on the next line, because the centering step below
        // reads that size.
        this.setSize(339, 353); 
        Dimension cuadro=getSize();
        
        this.setResizable(false);
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("images/Atenea.gif")));
        this.setContentPane(getJContentPane(full));
        this.setTitle("About RM-ODP plugin...");
        
        // On a 1280 by 1024 screen this gives ((1280-339)/2, (1024-353)/2) = (470, 335), with
        // integer division dropping the half pixel.
        this.setLocation((pantalla.width-cuadro.width)/2, (pantalla.height-cuadro.height)/2);

	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane(Boolean full)
	{
		// The panel is built only once; a later call returns the cached panel and ignores its full
		// argument.
		if (jContentPane == null)
		{
			mailjLabel = new JLabel();
			// Each text label is 334 wide starting at x 0, spanning the frame, so center alignment
			// centers its text on the window; rows sit 17 to 18 pixels apart, with a wider gap
			// between y 192 and 230 before the contact lines.
			mailjLabel.setHorizontalAlignment(SwingConstants.CENTER);
			mailjLabel.setSize(new Dimension(334, 18));
			mailjLabel.setLocation(new Point(0, 248));
			mailjLabel.setFont(new Font("Times New Roman", Font.PLAIN, 12));
			mailjLabel.setText("or contact at plugin.support@mail.example");
			httpjLabel = new JLabel();
			httpjLabel.setHorizontalAlignment(SwingConstants.CENTER);
			httpjLabel.setSize(new Dimension(334, 18));
			httpjLabel.setLocation(new Point(0, 230));
			httpjLabel.setFont(new Font("Times New Roman", Font.PLAIN, 12));
			httpjLabel.setText("Visit http://www.plugin-site.example");
			PhDjLabel = new JLabel();
			PhDjLabel.setHorizontalAlignment(SwingConstants.CENTER);
			PhDjLabel.setLocation(new Point(0, 192));
			PhDjLabel.setSize(new Dimension(334, 18));
			PhDjLabel.setFont(new Font("Times New Roman", Font.PLAIN, 12));
			PhDjLabel.setText("Daniel Ortega Ruiz, PhD");
			MScjLabel = new JLabel();
			MScjLabel.setHorizontalAlignment(SwingConstants.CENTER);
			MScjLabel.setLocation(new Point(0, 175));
			MScjLabel.setSize(new Dimension(334, 18));
			MScjLabel.setFont(new Font("Times New Roman", Font.PLAIN, 12));
			MScjLabel.setText("Pablo Serrano Gil, MSc");
			annojLabel = new JLabel();
			annojLabel.setHorizontalAlignment(SwingConstants.CENTER);
			annojLabel.setLocation(new Point(0, 158));
			annojLabel.setSize(new Dimension(334, 18));
			annojLabel.setFont(new Font("Times New Roman", Font.PLAIN, 12));
			annojLabel.setText("April 2009");
			versionjLabel = new JLabel();
			versionjLabel.setHorizontalAlignment(SwingConstants.CENTER);
			versionjLabel.setLocation(new Point(0, 140));
			versionjLabel.setSize(new Dimension(334, 18));
			versionjLabel.setFont(new Font("Times New Roman", Font.BOLD, 12));
			// full is unboxed here, so a null flag throws NullPointerException instead of choosing
			// a wording.
			if (full) versionjLabel.setText("Full version");
			else versionjLabel.setText("Basic version");
			pluginjLabel = new JLabel();
			pluginjLabel.setHorizontalAlignment(SwingConstants.CENTER);
			pluginjLabel.setHorizontalTextPosition(SwingConstants.CENTER);
			pluginjLabel.setVerticalAlignment(SwingConstants.TOP);
			pluginjLabel.setFont(new Font("Times New Roman", Font.BOLD, 12));
			pluginjLabel.setSize(new Dimension(334, 18));
			pluginjLabel.setLocation(new Point(0, 123));
			pluginjLabel.setText("RM-ODP plugin v0.8.0b");
			AtheneaIcon = new JLabel();
			// The two logos sit side by side at x 20 and x 205, both 107 high from y 7, so the
			// text rows begin below them at y 123.
			AtheneaIcon.setBounds(new Rectangle(205, 7, 127, 107));
			AtheneaIcon.setIcon(new ImageIcon(getClass().getResource("images/Atenea.gif")));
			AtheneaIcon.setText("");
			jLabel = new JLabel();
			jLabel.setBounds(new Rectangle(20, 7, 91, 107));
			jLabel.setIcon(new ImageIcon(getClass().getResource("images/UCO.gif")));
			jLabel.setText("");
			jContentPane = new JPanel();
			// With a null layout nothing is positioned automatically; every child needs the
			// explicit size and location set above, or it would have zero size and not show.
			jContentPane.setLayout(null);
			jContentPane.add(jLabel, null);
			jContentPane.add(AtheneaIcon, null);
			jContentPane.add(pluginjLabel, null);
			jContentPane.add(versionjLabel, null);
			jContentPane.add(annojLabel, null);
			jContentPane.add(MScjLabel, null);
			jContentPane.add(PhDjLabel, null);
			jContentPane.add(httpjLabel, null);
			jContentPane.add(mailjLabel, null);
			jContentPane.add(getClosejButton(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes closejButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getClosejButton()
	{
		if (closejButton == null)
		{
			closejButton = new JButton();
			// The button's centre is at 129 + 75/2 = 166.5, close to the middle of the 334-wide
			// labels, and it sits below the last text row.
			closejButton.setBounds(new Rectangle(129, 287, 75, 22));
			// VK_UNDEFINED leaves the button without a keyboard mnemonic.
			closejButton.setMnemonic(KeyEvent.VK_UNDEFINED);
			closejButton.setText("Close");
			closejButton.setName("Close");
			closejButton.addActionListener(new ActionListener() {
	              public void actionPerformed(ActionEvent evt) {
		                // This calls the enclosing frame's dispose, closing the window and
		                // releasing its native resources.
		                dispose();
		              }
			});
		}
		return closejButton;
	}

}
