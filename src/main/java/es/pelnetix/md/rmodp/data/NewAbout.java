/*
 * An about dialog with a fixed size, holding a two-tab pane. One tab shows an image with date,
 * version and edition text, and the other credits contributors and their groups. Construction runs
 * initialize, which pulls the content pane, which in turn pulls the tab pane and both tab panels
 * through lazy getters. Each getter builds its component on its first call and caches it in a
 * field. The full flag travels only down to the About tab, where it picks the edition wording.
 * Modality and display are left to the caller.
 */
package es.pelnetix.md.rmodp.data;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

public class NewAbout extends JDialog
{

	/**
	 * JDialog is Serializable through Component, so a fixed serialization id is declared.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Each component field stays null until its getter first runs; the getters test for null so
	 * repeat calls hand back the same instance.
	 */
	private JPanel jContentPane = null;
	private JTabbedPane ajTabbedPane = null;
	private JPanel aboutjPanel = null;
	private JLabel editionjLabel = null;
	private JLabel versionjLabel = null;
	private JLabel datejLabel = null;
	private JPanel peoplejPanel = null;
	private JLabel developedjLabel = null;
	private JLabel advisorjLabel = null;
	private JLabel supportedjLabel = null;
	private JLabel jijLabel = null;
	private JLabel jrjLabel = null;
	private JLabel avjLabel = null;
	private JLabel gjijLabel = null;
	private JLabel gjrjLabel = null;
	private JLabel gavjLabel = null;
	private JLabel ujrjLabel = null;
	private JLabel ujijLabel1 = null;
	private JLabel uavjLabel = null;
	private JLabel projectjLabel = null;
	private JLabel RMODPjLabel = null;
	private JLabel catjijLabel = null;
	private JLabel catjrjLabel = null;
	private JLabel catavjLabel = null;
	/**
	 * Constructor
	 */
	public NewAbout(Boolean full)
	{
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
		// The size is fixed and the dialog is not resizable, because every child uses absolute
		// bounds laid out for 606 by 424.
		this.setSize(606, 424);
		this.setResizable(false);
		this.setContentPane(getJContentPane(full));
		this.setTitle("About xODP: the RM-ODP plugin for MagicDraw...");
        Dimension cuadro=getSize();
        Dimension pantalla=Toolkit.getDefaultToolkit().getScreenSize();
        // getSize reads the size set above; on a 1280 by 1024 screen the location becomes
        // ((1280-606)/2, (1024-424)/2) = (337, 300), using integer division.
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
			jContentPane = new JPanel();
			// A null layout means every child must carry explicit bounds; the tab pane is the only
			// child here and fills almost the whole panel.
			jContentPane.setLayout(null);
			jContentPane.add(getAjTabbedPane(full), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes ajTabbedPane
	 * 
	 * @return javax.swing.JTabbedPane
	 */
	private JTabbedPane getAjTabbedPane(Boolean full)
	{
		if (ajTabbedPane == null)
		{
			ajTabbedPane = new JTabbedPane();
			// The offsets of -1 and -2 place the tab pane's top-left corner just outside the
			// panel, clipping its outer border by a pixel or two.
			ajTabbedPane.setBounds(new Rectangle(-1, -2, 601, 398));
			ajTabbedPane.setName("");
			// The About tab is added first, so it is the tab selected when the dialog opens.
			ajTabbedPane.addTab("About", null, getAboutjPanel(full), null);
			ajTabbedPane.addTab("People", null, getPeoplejPanel(), null);
		}
		return ajTabbedPane;
	}

	/**
	 * This method initializes aboutjPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getAboutjPanel(Boolean full)
	{
		if (aboutjPanel == null)
		{
			RMODPjLabel = new JLabel();
			// The image label covers the top 320 pixels of the tab, so the text labels start below
			// it at y 333.
			RMODPjLabel.setBounds(new Rectangle(-2, 2, 600, 320));
			RMODPjLabel.setIcon(new ImageIcon(getClass().getResource("images/ODP_SpecUltimo.png")));
			RMODPjLabel.setText("JLabel");
			datejLabel = new JLabel();
			// Date and version share one row: the date spans x 5 to 66 and the version starts at
			// 66, while the edition line sits one row lower at 333 + 16 = 349.
			datejLabel.setBounds(new Rectangle(5, 333, 61, 16));
			datejLabel.setText("July 2011");
			versionjLabel = new JLabel();
			versionjLabel.setBounds(new Rectangle(66, 333, 56, 16));
			versionjLabel.setText("(v1.0.2)");
			editionjLabel = new JLabel();
			editionjLabel.setBounds(new Rectangle(6, 349, 180, 14));
			// full is unboxed here, so a null flag throws NullPointerException instead of choosing
			// a wording.
			if (full) editionjLabel.setText("Full edition");
			else editionjLabel.setText("Basic edition");
			aboutjPanel = new JPanel();
			aboutjPanel.setLayout(null);
			aboutjPanel.add(editionjLabel, null);
			aboutjPanel.add(versionjLabel, null);
			aboutjPanel.add(datejLabel, null);
			aboutjPanel.add(RMODPjLabel, null);
		}
		return aboutjPanel;
	}

	/**
	 * This method initializes peoplejPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPeoplejPanel()
	{
		// Contributors are laid out in three blocks starting at y 75, 135 and 195. Each block has
		// a blue name label with a degree suffix label on the same row and two centered lines
		// below it for institution and group. In the first block the name spans x 231 to 334 and
		// its suffix starts at 332, so the suffix reads as part of the name.
		if (peoplejPanel == null)
		{
			ujijLabel1 = new JLabel();
			ujijLabel1.setBounds(new Rectangle(0, 91, 594, 14));
			ujijLabel1.setText("University of M\u00e1laga, Spain");
			ujijLabel1.setHorizontalAlignment(SwingConstants.CENTER);
			ujijLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
			catavjLabel = new JLabel();
			catavjLabel.setBounds(new Rectangle(328, 195, 38, 16));
			catavjLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
			catavjLabel.setText(", PhD");
			catjrjLabel = new JLabel();
			catjrjLabel.setBounds(new Rectangle(334, 135, 38, 16));
			catjrjLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
			catjrjLabel.setText(", PhD");
			catjijLabel = new JLabel();
			catjijLabel.setBounds(new Rectangle(332, 75, 38, 16));
			catjijLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
			catjijLabel.setText(", MSc");
			projectjLabel = new JLabel();
			projectjLabel.setBounds(new Rectangle(1, 242, 596, 16));
			projectjLabel.setFont(new Font("Dialog", Font.ITALIC, 12));
			projectjLabel.setHorizontalAlignment(SwingConstants.CENTER);
			// The funding line sits below all three blocks at y 242, centered across the full
			// panel width.
			projectjLabel.setText("Projects TIN2008-03107 and P07-TIC-03184");
			uavjLabel = new JLabel();
			uavjLabel.setBounds(new Rectangle(0, 210, 597, 16));
			uavjLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
			uavjLabel.setHorizontalAlignment(SwingConstants.CENTER);
			uavjLabel.setText("University of M\u00e1laga, Spain");
			ujrjLabel = new JLabel();
			ujrjLabel.setBounds(new Rectangle(1, 150, 595, 16));
			ujrjLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
			ujrjLabel.setHorizontalAlignment(SwingConstants.CENTER);
			ujrjLabel.setText("University of C\u00f3rdoba, Spain");
			gavjLabel = new JLabel();
			gavjLabel.setBounds(new Rectangle(1, 226, 596, 16));
			gavjLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
			gavjLabel.setHorizontalAlignment(SwingConstants.CENTER);
			gavjLabel.setText("GISUM  /  Atenea Research Group");
			gjrjLabel = new JLabel();
			gjrjLabel.setBounds(new Rectangle(1, 165, 594, 16));
			gjrjLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
			gjrjLabel.setHorizontalAlignment(SwingConstants.CENTER);
			gjrjLabel.setText("KDIS  /  Atenea Research Group");
			gjijLabel = new JLabel();
			gjijLabel.setBounds(new Rectangle(1, 104, 594, 16));
			gjijLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
			gjijLabel.setHorizontalAlignment(SwingConstants.CENTER);
			gjijLabel.setText("Atenea Research Group");
			avjLabel = new JLabel();
			avjLabel.setBounds(new Rectangle(235, 195, 94, 16));
			avjLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
			// Name labels share this blue, (0, 0, 204), which sets them apart from the
			// default-colored institution and group lines.
			avjLabel.setForeground(new Color(0, 0, 204));
			avjLabel.setText("Elena Navarro");
			jrjLabel = new JLabel();
			jrjLabel.setBounds(new Rectangle(231, 135, 105, 16));
			jrjLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
			jrjLabel.setForeground(new Color(0, 0, 204));
			jrjLabel.setText("Daniel Ortega Ruiz");
			jijLabel = new JLabel();
			jijLabel.setBounds(new Rectangle(231, 75, 103, 16));
			jijLabel.setHorizontalAlignment(SwingConstants.CENTER);
			jijLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
			jijLabel.setForeground(new Color(0, 0, 204));
			jijLabel.setText("Pablo Serrano Gil");
			peoplejPanel = new JPanel();
			// With a null layout the bounds set above are the final positions; nothing is resized
			// or moved when the labels are added.
			peoplejPanel.setLayout(null);
			peoplejPanel.add(jijLabel, null);
			peoplejPanel.add(jrjLabel, null);
			peoplejPanel.add(avjLabel, null);
			peoplejPanel.add(gjijLabel, null);
			peoplejPanel.add(gjrjLabel, null);
			peoplejPanel.add(gavjLabel, null);
			peoplejPanel.add(ujrjLabel, null);
			peoplejPanel.add(uavjLabel, null);
			peoplejPanel.add(projectjLabel, null);
			peoplejPanel.add(catjijLabel, null);
			peoplejPanel.add(catjrjLabel, null);
			peoplejPanel.add(catavjLabel, null);
			peoplejPanel.add(ujijLabel1, null);
		}
		return peoplejPanel;
	}

}
