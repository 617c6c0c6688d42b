/*
 * Builds, on first request, a two-tab Swing form where a user picks which viewpoint specifications
 * and which viewpoint correspondences to create and gives each one a name; other code reads the
 * choices back through the getXCheck and getXName methods. getJContentPane is the entry point: it
 * creates the tab pane, which creates the two panels, which in turn create every label, checkbox
 * and text field. Each getter builds its component only while its field is null and returns the
 * cached one afterwards. Each row pairs a label, a checkbox whose Action enables or disables the
 * row's text field, and the text field holding the name. The read-back methods and the label
 * getters depend on those fields, so getJContentPane must run before them; the public setters can
 * swap any field out before or after the form is built.
 */
package es.pelnetix.md.rmodp.data;

import java.awt.Rectangle;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * This class provide a JPanel that it will be used on an Wizard pane
 */
public class MyWizard {

    private static final long serialVersionUID = 1L;

    /**
     * Root panel, created once by getJContentPane and returned on every later call, so what the
     * user typed persists between calls.
     */
    private javax.swing.JPanel jContentPane = null;

    /**
     * Holds the two tabs; index 0 is Specifications and index 1 is Correspondences, fixed by the
     * order of addTab calls.
     */
    private JTabbedPane jTabbedPaneODP = null;

    private javax.swing.JPanel jPanelSpec = null;

    private javax.swing.JPanel jPanelCorr = null;

    /**
     * Labels, checkboxes and text fields with V after the first letter make up the five rows of
     * the Specifications tab; the shared first letter ties each checkbox to the text field its
     * Action toggles.
     */
    private JLabel EVjLabel = null;

    private JLabel IVjLabel = null;

    private JLabel CVjLabel = null;

    private JLabel NVjLabel = null;

    private JLabel TVjLabel = null;

    /**
     * Each checkbox is read by its getXCheck method and, through its Action, decides whether the
     * matching text field is editable.
     */
    private JCheckBox EVjCheckBox = null;

    private JCheckBox IVjCheckBox = null;

    private JCheckBox CVjCheckBox = null;

    private JCheckBox NVjCheckBox = null;

    private JCheckBox TVjCheckBox = null;

    /**
     * Each text field holds the name returned by its getXName method; the initial text is the
     * default name.
     */
    private JTextField EVjTextField = null;

    private JTextField IVjTextField = null;

    private JTextField CVjTextField = null;

    private JTextField NVjTextField = null;

    private JTextField TVjTextField = null;

    /**
     * Fields with two letters before the j make up the six rows of the Correspondences tab and are
     * paired the same way as the viewpoint rows.
     */
    private JLabel EIjLabel = null;

    private JLabel ECjLabel = null;

    private JLabel ENjLabel = null;

    private JLabel ICjLabel = null;

    private JLabel CNjLabel = null;

    private JLabel NTjLabel = null;

    private JCheckBox EIjCheckBox = null;

    private JCheckBox ECjCheckBox = null;

    private JCheckBox ENjCheckBox = null;

    private JCheckBox ICjCheckBox = null;

    private JCheckBox CNjCheckBox = null;

    private JCheckBox NTjCheckBox = null;

    private JTextField EIjTextField = null;

    private JTextField ECjTextField = null;

    private JTextField ENjTextField = null;

    private JTextField ICjTextField = null;

    private JTextField CNjTextField = null;

    private JTextField NTjTextField = null;

    
    /**
     * getJContentPane This method initializes jContentPane
     * 
     * @return javax.swing.JPanel
     */
    public javax.swing.JPanel getJContentPane() {
    	
	// The first call builds the whole widget tree through the nested getters; later calls return
	// the same panel without rebuilding anything.
	if (jContentPane == null) {
	    jContentPane = new javax.swing.JPanel();
	    // With no layout manager, the tabbed pane appears exactly at the fixed bounds it sets on
	    // itself.
	    jContentPane.setLayout(null);
	    jContentPane.add(getJTabbedPaneODP(), null);
	}

	// return javax.swing.JPanel
	return jContentPane;

    }

    /**
     * getJTabbedPaneODP
     * 
     * @return javax.swing.JTabbedPane
     */
    private JTabbedPane getJTabbedPaneODP() {
    	
    	// Built once; the tab order below fixes which index each panel gets.
    	if (jTabbedPaneODP == null) {
    		
    	    jTabbedPaneODP = new JTabbedPane();
    	    // Fixed 397 by 230 area starting at (1, 1), so it reaches x 398 and y 231 in the
    	    // content pane; the lowest correspondence row ends at y 181 (164 + 17), inside it.
    	    jTabbedPaneODP.setBounds(new Rectangle(1, 1, 397, 230));
    	    jTabbedPaneODP.setToolTipText("Correspondences between viewpoints");
    	    // Calling getJPanelSpec here builds the entire Specifications tab on the first call,
    	    // including its checkboxes and text fields.
    	    jTabbedPaneODP.addTab("Specifications", null, getJPanelSpec(), null);
    	    jTabbedPaneODP.addTab("Correspondences", null, getJPanelCorr(), null);
    	}
    	return jTabbedPaneODP;
    }

    /**
     * getJPanelSpec
     * 
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getJPanelSpec() {
    	
	// Labels are created only inside this block. A label passed to setEVjLabel and the like before
	// the first build is replaced here, and one passed afterwards is never added to the panel.
	if (jPanelSpec == null) {
	    // Rows sit 30 pixels apart starting at y 14: Enterprise 14, Information 44, Computational
	    // 74, Engineering 104, Technology 134; each label spans x 30 to 175, where the checkbox
	    // begins.
	    TVjLabel = new JLabel();
	    TVjLabel.setBounds(new Rectangle(30, 134, 145, 17));
	    TVjLabel.setText("Technology Viewpoint");
	    NVjLabel = new JLabel();
	    NVjLabel.setBounds(new Rectangle(30, 104, 145, 17));
	    NVjLabel.setText("Engineering Viewpoint");
	    CVjLabel = new JLabel();
	    CVjLabel.setBounds(new Rectangle(30, 74, 145, 17));
	    CVjLabel.setText("Computational Viewpoint");
	    IVjLabel = new JLabel();
	    IVjLabel.setBounds(new Rectangle(30, 44, 145, 17));
	    IVjLabel.setText("Information Viewpoint");
	    EVjLabel = new JLabel();
	    EVjLabel.setBounds(new Rectangle(30, 14, 145, 17));
	    EVjLabel.setText("Enterprise Viewpoint");
	    jPanelSpec = new javax.swing.JPanel();
	    // Absolute positioning: each child appears only at the bounds set on it, so a new row
	    // needs its own y, for example 164 for a sixth row.
	    jPanelSpec.setLayout(null);
	    jPanelSpec.setToolTipText("Specifications of the five ODP viewpoints");
	    jPanelSpec.add(EVjLabel, null);
	    jPanelSpec.add(IVjLabel, null);
	    jPanelSpec.add(CVjLabel, null);
	    jPanelSpec.add(NVjLabel, null);
	    jPanelSpec.add(TVjLabel, null);
	    // Checkboxes are created before their text fields. This works because the Actions touch
	    // the text fields only when clicked, and by then this method has created every field
	    // below.
	    jPanelSpec.add(getEVjCheckBox(), null);
	    jPanelSpec.add(getIVjCheckBox(), null);
	    jPanelSpec.add(getCVjCheckBox(), null);
	    jPanelSpec.add(getNVjCheckBox(), null);
	    jPanelSpec.add(getTVjCheckBox(), null);
	    jPanelSpec.add(getEVjTextField(), null);
	    jPanelSpec.add(getIVjTextField(), null);
	    jPanelSpec.add(getCVjTextField(), null);
	    jPanelSpec.add(getNVjTextField(), null);
	    jPanelSpec.add(getTVjTextField(), null);
	}
	return jPanelSpec;
    }

    /**
     * getJPanelCorr
     * 
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getJPanelCorr() {
    	
	// Same pattern as the Specifications tab, with six rows whose y runs from 14 to 164 in steps
	// of 30; unlike that tab, this panel gets no tooltip.
	if (jPanelCorr == null) {
	    // Each label is again 145 wide from x 30, leaving x 175 free for the row's checkbox.
	    NTjLabel = new JLabel();
	    NTjLabel.setBounds(new Rectangle(30, 164, 145, 17));
	    NTjLabel.setText("N-T Correspondence");
	    CNjLabel = new JLabel();
	    CNjLabel.setBounds(new Rectangle(30, 134, 145, 17));
	    CNjLabel.setText("C-N Correspondence");
	    ICjLabel = new JLabel();
	    ICjLabel.setBounds(new Rectangle(30, 104, 145, 17));
	    ICjLabel.setText("I-C Correspondence");
	    ENjLabel = new JLabel();
	    ENjLabel.setBounds(new Rectangle(30, 74, 145, 17));
	    ENjLabel.setText("E-N Correspondence");
	    ECjLabel = new JLabel();
	    ECjLabel.setBounds(new Rectangle(30, 44, 145, 17));
	    ECjLabel.setText("E-C Correspondence");
	    EIjLabel = new JLabel();
	    EIjLabel.setBounds(new Rectangle(30, 14, 145, 17));
	    EIjLabel.setText("E-I Correspondence");
	    jPanelCorr = new javax.swing.JPanel();
	    jPanelCorr.setLayout(null);
	    jPanelCorr.add(EIjLabel, null);
	    jPanelCorr.add(ECjLabel, null);
	    jPanelCorr.add(ENjLabel, null);
	    jPanelCorr.add(ICjLabel, null);
	    jPanelCorr.add(CNjLabel, null);
	    jPanelCorr.add(NTjLabel, null);
	    // As on the other tab, checkboxes are added before the text fields; their Actions look up
	    // the text fields only at click time.
	    jPanelCorr.add(getEIjCheckBox(), null);
	    jPanelCorr.add(getECjCheckBox(), null);
	    jPanelCorr.add(getENjCheckBox(), null);
	    jPanelCorr.add(getICjCheckBox(), null);
	    jPanelCorr.add(getCNjCheckBox(), null);
	    jPanelCorr.add(getNTjCheckBox(), null);
	    jPanelCorr.add(getEIjTextField(), null);
	    jPanelCorr.add(getECjTextField(), null);
	    jPanelCorr.add(getENjTextField(), null);
	    jPanelCorr.add(getICjTextField(), null);
	    jPanelCorr.add(getCNjTextField(), null);
	    jPanelCorr.add(getNTjTextField(), null);
	}
	return jPanelCorr;
    }

    /**
     * getEVjCheckBox
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getEVjCheckBox() {
    	
	// Built once. The Action implements the interface directly rather than extending
	// AbstractAction, so it stores no properties and notifies no listeners.
	if (EVjCheckBox == null) {
	    Action EVjAction = new Action() {
		
		// Runs on each user click after the selection has toggled, and makes the text field
		// editable exactly when the box is now checked. It reads EVjTextField at click time, so a
		// field swapped in by setEVjTextField is the one affected.
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    EVjTextField.setEnabled(EVjCheckBox.isSelected());
		}

		// Always true whatever setEnabled receives, so a checkbox bound to this Action stays
		// enabled.
		public boolean isEnabled() {
		    return true;
		}

		public void setEnabled(boolean b) {
		}

		// Returns null for every key, so setAction gives the checkbox no text, icon or tooltip
		// from the Action; the row's label supplies the visible text.
		public Object getValue(String key) {
		    return null;
		}

		public void putValue(String key, Object value) {

		}

		// Listeners are not kept, so the Action never pushes later property changes to the
		// checkbox.
		public void addPropertyChangeListener(PropertyChangeListener listener) {
		}

		public void removePropertyChangeListener(PropertyChangeListener listener) {

		}

	    };
	    EVjCheckBox = new JCheckBox();
	    // setAction configures the checkbox from the Action's empty properties, so the tooltip and
	    // selection are set after it and are not overwritten by it.
	    EVjCheckBox.setAction(EVjAction);
	    // The box spans x 175 to 196 on the Enterprise row at y 14, with a 14-pixel gap before the
	    // text field at x 210.
	    EVjCheckBox.setBounds(new Rectangle(175, 14, 21, 21));
	    EVjCheckBox.setToolTipText("Set enable to create a UML Model stereotyped as 'EV_Spec'");
	    // Selected by default to match the text field, which starts enabled. setSelected does not
	    // fire the Action, so the checkbox and text field states have to be set to agree here.
	    EVjCheckBox.setSelected(true);
	}

	return EVjCheckBox;
    }

    /**
     * getIVjCheckBox
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getIVjCheckBox() {
    	
	// Same construction as getEVjCheckBox for the Information row at y 44; the Action toggles
	// IVjTextField from IVjCheckBox's state.
	if (IVjCheckBox == null) {
	    Action IVjAction = new Action() {
		
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    // Reads both fields when clicked, after getJPanelSpec has created IVjTextField.
		    IVjTextField.setEnabled(IVjCheckBox.isSelected());
		}

		public boolean isEnabled() {
		    return true;
		}

		public void setEnabled(boolean b) {
		}

		public Object getValue(String key) {
		    return null;
		}

		public void putValue(String key, Object value) {
		}

		public void addPropertyChangeListener(PropertyChangeListener listener) {
		}

		public void removePropertyChangeListener(PropertyChangeListener listener) {

		}

	    };
	    IVjAction.setEnabled(true);
	    IVjCheckBox = new JCheckBox();
	    IVjCheckBox.setAction(IVjAction);
	    IVjCheckBox.setBounds(new Rectangle(175, 44, 21, 21));
	    IVjCheckBox.setToolTipText("Set enable to create a UML Model stereotyped as 'IV_Spec'");
	    // Starts checked, consistent with IVjTextField starting enabled, since no action runs on
	    // this call.
	    IVjCheckBox.setSelected(true);
	}

	return IVjCheckBox;
    }

    /**
     * getCVjCheckBox
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getCVjCheckBox() {
    	
	// Same construction for the Computational row at y 74; the Action toggles CVjTextField.
	if (CVjCheckBox == null) {
	    Action CVjAction = new Action() {
		
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    CVjTextField.setEnabled(CVjCheckBox.isSelected());
		}

		public boolean isEnabled() {
		    return true;
		}

		public void setEnabled(boolean b) {
		}

		public Object getValue(String key) {
		    return null;
		}

		public void putValue(String key, Object value) {
		}

		public void addPropertyChangeListener(PropertyChangeListener listener) {
		}

		public void removePropertyChangeListener(PropertyChangeListener listener) {

		}

	    };
	    CVjAction.setEnabled(true);
	    CVjCheckBox = new JCheckBox();
	    CVjCheckBox.setAction(CVjAction);
	    CVjCheckBox.setBounds(new Rectangle(175, 74, 21, 21));
	    CVjCheckBox.setToolTipText("Set enable to create a UML Model stereotyped as 'CV_Spec'");
	    // Starts checked to agree with the enabled CVjTextField.
	    CVjCheckBox.setSelected(true);
	}

	return CVjCheckBox;
    }

    /**
     * getNVjCheckBox
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getNVjCheckBox() {
    	
	// Same construction for the Engineering row at y 104; the Action toggles NVjTextField.
	if (NVjCheckBox == null) {
	    Action NVjAction = new Action() {
		
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    NVjTextField.setEnabled(NVjCheckBox.isSelected());
		}

		public boolean isEnabled() {
		    return true;
		}

		public void setEnabled(boolean b) {
		}

		public Object getValue(String key) {
		    return null;
		}

		public void putValue(String key, Object value) {
		}

		public void addPropertyChangeListener(PropertyChangeListener listener) {
		}

		public void removePropertyChangeListener(PropertyChangeListener listener) {

		}

	    };
	    NVjAction.setEnabled(true);
	    NVjCheckBox = new JCheckBox();
	    NVjCheckBox.setAction(NVjAction);
	    NVjCheckBox.setBounds(new Rectangle(175, 104, 21, 21));
	    NVjCheckBox.setToolTipText("Set enable to create a UML Model stereotyped as 'NV_Spec'");
	    // Starts checked to agree with the enabled NVjTextField.
	    NVjCheckBox.setSelected(true);
	}
	return NVjCheckBox;
    }

    /**
     * getTVjCheckBox
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getTVjCheckBox() {
    	
	// Same construction for the Technology row at y 134, the last specification row; the Action
	// toggles TVjTextField.
	if (TVjCheckBox == null) {
	    Action TVjAction = new Action() {
		
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    TVjTextField.setEnabled(TVjCheckBox.isSelected());
		}

		public boolean isEnabled() {
		    return true;
		}

		public void setEnabled(boolean b) {
		}

		public Object getValue(String key) {
		    return null;
		}

		public void putValue(String key, Object value) {
		}

		public void addPropertyChangeListener(PropertyChangeListener listener) {
		}

		public void removePropertyChangeListener(PropertyChangeListener listener) {
		}
	    };
	    TVjAction.setEnabled(true);
	    TVjCheckBox = new JCheckBox();
	    TVjCheckBox.setAction(TVjAction);
	    TVjCheckBox.setBounds(new Rectangle(175, 134, 21, 21));
	    TVjCheckBox.setToolTipText("Set enable to create a UML Model stereotyped as 'TV_Spec'");
	    // Starts checked to agree with the enabled TVjTextField.
	    TVjCheckBox.setSelected(true);
	}
	return TVjCheckBox;
    }

    /**
     * getEVjTextField
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getEVjTextField() {
    	
	// Left enabled, as a new JTextField is, to match the checked EVjCheckBox; E_Spec is what
	// getEVName returns if the user types nothing.
	if (EVjTextField == null) {
	    EVjTextField = new JTextField();
	    // Spans x 210 to 360 on the row at y 14, the same y as its label and checkbox.
	    EVjTextField.setBounds(new Rectangle(210, 14, 150, 17));
	    EVjTextField.setToolTipText("Type a name for this element");
	    EVjTextField.setText("E_Spec");
	}
	return EVjTextField;
    }

    /**
     * getIVjTextField
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getIVjTextField() {
    	
	// Enabled by default to match the checked IVjCheckBox; I_Spec is the name returned if left
	// untouched.
	if (IVjTextField == null) {
	    IVjTextField = new JTextField();
	    IVjTextField.setBounds(new Rectangle(210, 44, 150, 17));
	    IVjTextField.setToolTipText("Type a name for this element");
	    IVjTextField.setText("I_Spec");
	}
	return IVjTextField;
    }

    /**
     * getCVjTextField
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getCVjTextField() {
    	
	// Enabled by default to match the checked CVjCheckBox; C_Spec is the default name.
	if (CVjTextField == null) {
	    CVjTextField = new JTextField();
	    CVjTextField.setBounds(new Rectangle(210, 74, 150, 17));
	    CVjTextField.setToolTipText("Type a name for this element");
	    CVjTextField.setText("C_Spec");
	}
	return CVjTextField;
    }

    /**
     * getNVjTextField
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getNVjTextField() {
    	
	// Enabled by default to match the checked NVjCheckBox; N_Spec is the default name.
	if (NVjTextField == null) {
	    NVjTextField = new JTextField();
	    NVjTextField.setBounds(new Rectangle(210, 104, 150, 17));
	    NVjTextField.setToolTipText("Type a name for this element");
	    NVjTextField.setText("N_Spec");
	}
	return NVjTextField;
    }

    /**
     * getTVjTextField
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getTVjTextField() {
    	
	// Enabled by default to match the checked TVjCheckBox; T_Spec is the default name.
	if (TVjTextField == null) {
	    TVjTextField = new JTextField();
	    TVjTextField.setBounds(new Rectangle(210, 134, 150, 17));
	    TVjTextField.setToolTipText("Type a name for this element");
	    TVjTextField.setText("T_Spec");
	}
	return TVjTextField;
    }

    /**
     * getEIjCheckBox
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getEIjCheckBox() {
    	
	// Correspondence rows invert the viewpoint default: the box starts unchecked and its text
	// field starts disabled, so no correspondence is requested until the user checks it.
	if (EIjCheckBox == null) {
	    Action EIjAction = new Action() {
		
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    // Unchecking disables the field but keeps its text, so getEIName still returns
		    // whatever was typed earlier; callers should test getEICheck first.
		    EIjTextField.setEnabled(EIjCheckBox.isSelected());
		}

		public boolean isEnabled() {
		    return true;
		}

		public void setEnabled(boolean b) {
		}

		public Object getValue(String key) {
		    return null;
		}

		public void putValue(String key, Object value) {
		}

		public void addPropertyChangeListener(PropertyChangeListener listener) {
		}

		public void removePropertyChangeListener(PropertyChangeListener listener) {
		}
	    };
	    EIjAction.setEnabled(true);
	    EIjCheckBox = new JCheckBox();
	    EIjCheckBox.setAction(EIjAction);
	    EIjCheckBox.setBounds(new Rectangle(175, 14, 21, 21));
	    EIjCheckBox.setToolTipText("Set enable to create a UML Package stereotyped as 'CorrespondenceSpecification'");
	    // Must stay false while getEIjTextField disables its field. Because setSelected fires no
	    // action, a mismatch would leave a checked box with an uneditable name until the user
	    // clicked it twice.
	    EIjCheckBox.setSelected(false);
	}
	return EIjCheckBox;
    }

    /**
     * getECjCheckBox
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getECjCheckBox() {
    	
	// Same construction as getEIjCheckBox for the E-C row at y 44; the Action toggles
	// ECjTextField.
	if (ECjCheckBox == null) {
	    Action ECjAction = new Action() {
		
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    ECjTextField.setEnabled(ECjCheckBox.isSelected());
		}

		public boolean isEnabled() {
		    return true;
		}

		public void setEnabled(boolean b) {
		}

		public Object getValue(String key) {
		    return null;
		}

		public void putValue(String key, Object value) {
		}

		public void addPropertyChangeListener(PropertyChangeListener listener) {
		}

		public void removePropertyChangeListener(PropertyChangeListener listener) {
		}
	    };
	    ECjAction.setEnabled(true);
	    ECjCheckBox = new JCheckBox();
	    ECjCheckBox.setAction(ECjAction);
	    ECjCheckBox.setBounds(new Rectangle(175, 44, 21, 21));
	    ECjCheckBox.setToolTipText("Set enable to create a UML Package stereotyped as 'CorrespondenceSpecification'");
	    // Unchecked to agree with ECjTextField starting disabled.
	    ECjCheckBox.setSelected(false);
	}
	return ECjCheckBox;
    }

    /**
     * getENjCheckBox
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getENjCheckBox() {
    	
	// Same construction for the E-N row at y 74; the Action toggles ENjTextField.
	if (ENjCheckBox == null) {
	    Action ENjAction = new Action() {
		
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    ENjTextField.setEnabled(ENjCheckBox.isSelected());
		}

		public boolean isEnabled() {
		    return true;
		}

		public void setEnabled(boolean b) {
		}

		public Object getValue(String key) {
		    return null;
		}

		public void putValue(String key, Object value) {
		}

		public void addPropertyChangeListener(PropertyChangeListener listener) {
		}

		public void removePropertyChangeListener(PropertyChangeListener listener) {
		}
	    };
	    ENjAction.setEnabled(true);
	    ENjCheckBox = new JCheckBox();
	    ENjCheckBox.setAction(ENjAction);
	    ENjCheckBox.setBounds(new Rectangle(175, 74, 21, 21));
	    ENjCheckBox.setToolTipText("Set enable to create a UML Package stereotyped as 'CorrespondenceSpecification'");
	    // Unchecked to agree with ENjTextField starting disabled.
	    ENjCheckBox.setSelected(false);
	}
	return ENjCheckBox;
    }

    /**
     * getICjCheckBox
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getICjCheckBox() {
    	
	// Same construction for the I-C row at y 104; the Action toggles ICjTextField.
	if (ICjCheckBox == null) {
	    Action ICjAction = new Action() {
		
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    ICjTextField.setEnabled(ICjCheckBox.isSelected());
		}

		public boolean isEnabled() {
		    return true;
		}

		public void setEnabled(boolean b) {
		}

		public Object getValue(String key) {
		    return null;
		}

		public void putValue(String key, Object value) {
		}

		public void addPropertyChangeListener(PropertyChangeListener listener) {
		}

		public void removePropertyChangeListener(PropertyChangeListener listener) {
		}
	    };
	    ICjAction.setEnabled(true);
	    ICjCheckBox = new JCheckBox();
	    ICjCheckBox.setAction(ICjAction);
	    ICjCheckBox.setBounds(new Rectangle(175, 104, 21, 21));
	    ICjCheckBox.setToolTipText("Set enable to create a UML Package stereotyped as 'CorrespondenceSpecification'");
	    // Unchecked to agree with ICjTextField starting disabled.
	    ICjCheckBox.setSelected(false);
	}
	return ICjCheckBox;
    }

    /**
     * getCNjCheckBox
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getCNjCheckBox() {
    	
	// Same construction for the C-N row at y 134; the Action toggles CNjTextField.
	if (CNjCheckBox == null) {
	    Action CNjAction = new Action() {
		
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    CNjTextField.setEnabled(CNjCheckBox.isSelected());
		}

		public boolean isEnabled() {
		    return true;
		}

		public void setEnabled(boolean b) {
		}

		public Object getValue(String key) {
		    return null;
		}

		public void putValue(String key, Object value) {
		}

		public void addPropertyChangeListener(PropertyChangeListener listener) {
		}

		public void removePropertyChangeListener(PropertyChangeListener listener) {
		}
	    };
	    CNjAction.setEnabled(true);
	    CNjCheckBox = new JCheckBox();
	    CNjCheckBox.setAction(CNjAction);
	    CNjCheckBox.setBounds(new Rectangle(175, 134, 21, 21));
	    CNjCheckBox.setToolTipText("Set enable to create a UML Package stereotyped as 'CorrespondenceSpecification'");
	    // Unchecked to agree with CNjTextField starting disabled.
	    CNjCheckBox.setSelected(false);
	}
	return CNjCheckBox;
    }

    /**
     * getNTjCheckBox
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getNTjCheckBox() {
    	
	// Same construction for the N-T row at y 164, the lowest row on either tab; the Action toggles
	// NTjTextField.
	if (NTjCheckBox == null) {
	    Action NTjAction = new Action() {
		
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    NTjTextField.setEnabled(NTjCheckBox.isSelected());
		}

		public boolean isEnabled() {
		    return true;
		}

		public void setEnabled(boolean b) {
		}

		public Object getValue(String key) {
		    return null;
		}

		public void putValue(String key, Object value) {
		}

		public void addPropertyChangeListener(PropertyChangeListener listener) {
		}

		public void removePropertyChangeListener(PropertyChangeListener listener) {
		}
	    };
	    NTjAction.setEnabled(true);
	    NTjCheckBox = new JCheckBox();
	    NTjCheckBox.setAction(NTjAction);
	    NTjCheckBox.setBounds(new Rectangle(175, 164, 21, 21));
	    NTjCheckBox.setToolTipText("Set enable to create a UML Package stereotyped as 'CorrespondenceSpecification'");
	    // Unchecked to agree with NTjTextField starting disabled.
	    NTjCheckBox.setSelected(false);
	}
	return NTjCheckBox;
    }

    /**
     * getEIjTextField
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getEIjTextField() {
    	
	// Created disabled with the default text E-I Corr; only a click that checks EIjCheckBox makes
	// it editable.
	if (EIjTextField == null) {
	    EIjTextField = new JTextField();
	    EIjTextField.setBounds(new Rectangle(210, 14, 150, 17));
	    EIjTextField.setToolTipText("Type a name for this element");
	    EIjTextField.setActionCommand("");
	    EIjTextField.setText("E-I Corr");
	    EIjTextField.setEnabled(false);
	}
	return EIjTextField;
    }

    /**
     * getECjTextField
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getECjTextField() {
    	
	// Created disabled with default text E-C Corr, matching the unchecked ECjCheckBox.
	if (ECjTextField == null) {
	    ECjTextField = new JTextField();
	    ECjTextField.setBounds(new Rectangle(210, 44, 150, 17));
	    ECjTextField.setToolTipText("Type a name for this element");
	    ECjTextField.setText("E-C Corr");
	    ECjTextField.setEnabled(false);
	}
	return ECjTextField;
    }

    /**
     * getENjTextField
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getENjTextField() {
    	
	// Created disabled with default text E-N Corr, matching the unchecked ENjCheckBox.
	if (ENjTextField == null) {
	    ENjTextField = new JTextField();
	    ENjTextField.setBounds(new Rectangle(210, 74, 150, 17));
	    ENjTextField.setToolTipText("Type a name for this element");
	    ENjTextField.setText("E-N Corr");
	    ENjTextField.setEnabled(false);
	}
	return ENjTextField;
    }

    /**
     * getICjTextField
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getICjTextField() {
    	
	// Created disabled with default text I-C Corr, matching the unchecked ICjCheckBox.
	if (ICjTextField == null) {
	    ICjTextField = new JTextField();
	    ICjTextField.setBounds(new Rectangle(210, 104, 150, 17));
	    ICjTextField.setToolTipText("Type a name for this element");
	    ICjTextField.setText("I-C Corr");
	    ICjTextField.setEnabled(false);
	}
	return ICjTextField;
    }

    /**
     * getCNjTextField
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getCNjTextField() {
    	
	// Created disabled with default text C-N Corr, matching the unchecked CNjCheckBox.
	if (CNjTextField == null) {

	    CNjTextField = new JTextField();
	    CNjTextField.setBounds(new Rectangle(210, 134, 150, 17));
	    CNjTextField.setToolTipText("Type a name for this element");
	    CNjTextField.setText("C-N Corr");
	    CNjTextField.setEnabled(false);
	}
	return CNjTextField;
    }

    /**
     * getNTjTextField
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getNTjTextField() {
    	
	// Created disabled with default text N-T Corr at y 164, matching the unchecked NTjCheckBox.
	if (NTjTextField == null) {
	    NTjTextField = new JTextField();
	    NTjTextField.setBounds(new Rectangle(210, 164, 150, 17));
	    NTjTextField.setToolTipText("Type a name for this element");
	    NTjTextField.setText("N-T Corr");
	    NTjTextField.setEnabled(false);
	}
	return NTjTextField;
    }

    /**
     * @return Returns the eVjLabel.
     */
    public javax.swing.JLabel getEVjLabel() {
	// Returns null until getJPanelSpec has run, because the label is created there rather than
	// where the field is declared.
	return EVjLabel;
    }

    /**
     * @param vjLabel The eVjLabel to set.
     */
    public void setEVjLabel(javax.swing.JLabel vjLabel) {
	// Only the field changes: after the build the old label stays on screen, and before it the
	// build overwrites this value.
	EVjLabel = vjLabel;
    }

    /**
     * @return Returns the iVjLabel.
     */
    public javax.swing.JLabel getIVjLabel() {
	return IVjLabel;
    }

    /**
     * @param vjLabel The iVjLabel to set.
     */
    public void setIVjLabel(javax.swing.JLabel vjLabel) {
	IVjLabel = vjLabel;
    }

    /**
     * @return Returns the cVjLabel.
     */
    public javax.swing.JLabel getCVjLabel() {
	return CVjLabel;
    }

    /**
     * @param vjLabel The cVjLabel to set.
     */
    public void setCVjLabel(javax.swing.JLabel vjLabel) {
	CVjLabel = vjLabel;
    }

    /**
     * @return Returns the nVjLabel.
     */
    public javax.swing.JLabel getNVjLabel() {
	return NVjLabel;
    }

    /**
     * @param vjLabel The nVjLabel to set.
     */
    public void setNVjLabel(javax.swing.JLabel vjLabel) {
	NVjLabel = vjLabel;
    }

    /**
     * @return Returns the tVjLabel.
     */
    public javax.swing.JLabel getTVjLabel() {
	return TVjLabel;
    }

    /**
     * @param vjLabel The tVjLabel to set.
     */
    public void setTVjLabel(javax.swing.JLabel vjLabel) {
	TVjLabel = vjLabel;
    }

    /**
     * @return Returns the eIjLabel.
     */
    public javax.swing.JLabel getEIjLabel() {
	// Returns null until getJPanelCorr has run; the correspondence labels are created only there.
	return EIjLabel;
    }

    /**
     * @param ijLabel The eIjLabel to set.
     */
    public void setEIjLabel(javax.swing.JLabel ijLabel) {
	// Has no effect on the panel. A label set before getJPanelCorr runs is overwritten there, and
	// one set after is never added.
	EIjLabel = ijLabel;
    }

    /**
     * @return Returns the eCjLabel.
     */
    public javax.swing.JLabel getECjLabel() {
	return ECjLabel;
    }

    /**
     * @param cjLabel The eCjLabel to set.
     */
    public void setECjLabel(javax.swing.JLabel cjLabel) {
	ECjLabel = cjLabel;
    }

    /**
     * @return Returns the eNjLabel.
     */
    public javax.swing.JLabel getENjLabel() {
	return ENjLabel;
    }

    /**
     * @param njLabel The eNjLabel to set.
     */
    public void setENjLabel(javax.swing.JLabel njLabel) {
	ENjLabel = njLabel;
    }

    /**
     * @return Returns the iCjLabel.
     */
    public javax.swing.JLabel getICjLabel() {
	return ICjLabel;
    }

    /**
     * @param cjLabel The iCjLabel to set.
     */
    public void setICjLabel(javax.swing.JLabel cjLabel) {
	ICjLabel = cjLabel;
    }

    /**
     * @return Returns the cNjLabel.
     */
    public javax.swing.JLabel getCNjLabel() {
	return CNjLabel;
    }

    /**
     * @param njLabel The cNjLabel to set.
     */
    public void setCNjLabel(javax.swing.JLabel njLabel) {
	CNjLabel = njLabel;
    }

    /**
     * @return Returns the nTjLabel.
     */
    public javax.swing.JLabel getNTjLabel() {
	return NTjLabel;
    }

    /**
     * @param tjLabel The nTjLabel to set.
     */
    public void setNTjLabel(javax.swing.JLabel tjLabel) {
	NTjLabel = tjLabel;
    }

    /**
     * @return Returns the serialVersionUID.
     */
    public static long getSerialVersionUID() {
	return serialVersionUID;
    }

    /**
     * @param contentPane The jContentPane to set.
     */
    public void setJContentPane(javax.swing.JPanel contentPane) {
	// Storing null makes the next getJContentPane call build a new panel. The tab pane is still
	// cached, so the new panel receives the same tab pane, and Swing removes it from the old one
	// when it is added.
	jContentPane = contentPane;
    }

    /**
     * @param tabbedPaneODP The jTabbedPaneODP to set.
     */
    public void setJTabbedPaneODP(javax.swing.JTabbedPane tabbedPaneODP) {
	// A pane set before getJContentPane runs is used as given, without the two tabs being added;
	// one set afterwards is not shown, because the content pane already holds the old one.
	jTabbedPaneODP = tabbedPaneODP;
    }

    /**
     * @param panelSpec The jPanelSpec to set.
     */
    public void setJPanelSpec(javax.swing.JPanel panelSpec) {
	// If set before the tab pane is built, this panel becomes the Specifications tab and the five
	// viewpoint rows are never created, leaving their fields null for getEVCheck and the other
	// readers.
	jPanelSpec = panelSpec;
    }

    /**
     * @param panelCorr The jPanelCorr to set.
     */
    public void setJPanelCorr(javax.swing.JPanel panelCorr) {
	// If set before the tab pane is built, the six correspondence rows are never created, so
	// getEICheck and the other correspondence readers find null fields.
	jPanelCorr = panelCorr;
    }

    /**
     * @param vjCheckBox The eVjCheckBox to set.
     */
    public void setEVjCheckBox(javax.swing.JCheckBox vjCheckBox) {
	// The displayed box's Action reads this field at click time. After a swap, clicking the box on
	// screen enables the text field according to the new box's state, and getEVCheck reads the new
	// box.
	EVjCheckBox = vjCheckBox;
    }

    /**
     * @param vjCheckBox The iVjCheckBox to set.
     */
    public void setIVjCheckBox(javax.swing.JCheckBox vjCheckBox) {
	IVjCheckBox = vjCheckBox;
    }

    /**
     * @param vjCheckBox The cVjCheckBox to set.
     */
    public void setCVjCheckBox(javax.swing.JCheckBox vjCheckBox) {
	CVjCheckBox = vjCheckBox;
    }

    /**
     * @param vjCheckBox The nVjCheckBox to set.
     */
    public void setNVjCheckBox(javax.swing.JCheckBox vjCheckBox) {
	NVjCheckBox = vjCheckBox;
    }

    /**
     * @param vjCheckBox The tVjCheckBox to set.
     */
    public void setTVjCheckBox(javax.swing.JCheckBox vjCheckBox) {
	TVjCheckBox = vjCheckBox;
    }

    /**
     * @param vjTextField The eVjTextField to set.
     */
    public void setEVjTextField(javax.swing.JTextField vjTextField) {
	// getEVName and the checkbox Action both read this field, so a replacement takes over both
	// roles even if it is not the field shown on the panel.
	EVjTextField = vjTextField;
    }

    /**
     * @param vjTextField The iVjTextField to set.
     */
    public void setIVjTextField(javax.swing.JTextField vjTextField) {
	IVjTextField = vjTextField;
    }

    /**
     * @param vjTextField The cVjTextField to set.
     */
    public void setCVjTextField(javax.swing.JTextField vjTextField) {
	CVjTextField = vjTextField;
    }

    /**
     * @param vjTextField The nVjTextField to set.
     */
    public void setNVjTextField(javax.swing.JTextField vjTextField) {
	NVjTextField = vjTextField;
    }

    /**
     * @param vjTextField The tVjTextField to set.
     */
    public void setTVjTextField(javax.swing.JTextField vjTextField) {
	TVjTextField = vjTextField;
    }

    /**
     * @param ijCheckBox The eIjCheckBox to set.
     */
    public void setEIjCheckBox(javax.swing.JCheckBox ijCheckBox) {
	// Same rule as the viewpoint setters: the E-I Action and getEICheck read whichever box this
	// field holds when they run.
	EIjCheckBox = ijCheckBox;
    }

    /**
     * @param cjCheckBox The eCjCheckBox to set.
     */
    public void setECjCheckBox(javax.swing.JCheckBox cjCheckBox) {
	ECjCheckBox = cjCheckBox;
    }

    /**
     * @param njCheckBox The eNjCheckBox to set.
     */
    public void setENjCheckBox(javax.swing.JCheckBox njCheckBox) {
	ENjCheckBox = njCheckBox;
    }

    /**
     * @param cjCheckBox The iCjCheckBox to set.
     */
    public void setICjCheckBox(javax.swing.JCheckBox cjCheckBox) {
	ICjCheckBox = cjCheckBox;
    }

    /**
     * @param njCheckBox The cNjCheckBox to set.
     */
    public void setCNjCheckBox(javax.swing.JCheckBox njCheckBox) {
	CNjCheckBox = njCheckBox;
    }

    /**
     * @param tjCheckBox The nTjCheckBox to set.
     */
    public void setNTjCheckBox(javax.swing.JCheckBox tjCheckBox) {
    	
	NTjCheckBox = tjCheckBox;
    }

    /**
     * @param ijTextField The eIjTextField to set.
     */
    public void setEIjTextField(javax.swing.JTextField ijTextField) {
    	
	// getEIName and the E-I Action read this field, so a replacement is the one toggled and read
	// from then on.
	EIjTextField = ijTextField;
    }

    /**
     * @param cjTextField The eCjTextField to set.
     */
    public void setECjTextField(javax.swing.JTextField cjTextField) {
    	
	ECjTextField = cjTextField;
    }

    /**
     * @param njTextField The eNjTextField to set.
     */
    public void setENjTextField(javax.swing.JTextField njTextField) {
    	
	ENjTextField = njTextField;
    }

    /**
     * @param cjTextField The iCjTextField to set.
     */
    public void setICjTextField(javax.swing.JTextField cjTextField) {
    	
	ICjTextField = cjTextField;
    }

    /**
     * @param njTextField The cNjTextField to set.
     */
    public void setCNjTextField(javax.swing.JTextField njTextField) {
    	
	CNjTextField = njTextField;
    }

    /**
     * @param tjTextField The nTjTextField to set.
     */
    public void setNTjTextField(javax.swing.JTextField tjTextField) {
    	
	NTjTextField = tjTextField;
    }
    
    /**
     * Reads the live checkbox state boxed into a Boolean; it throws NullPointerException if called
     * before getJContentPane has built the form.
     */
    public Boolean getEVCheck()
    {
    	return EVjCheckBox.isSelected();
    }
    
    public String getEVName()
    {
    	// Returns the text as it currently stands, untrimmed and whether or not the field is
    	// enabled.
    	return EVjTextField.getText();
    }
    
    public Boolean getIVCheck()
    {
    	// Live state of the Information box; true unless the user has unchecked it.
    	return IVjCheckBox.isSelected();
    }
    
    public String getIVName()
    {
    	return IVjTextField.getText();
    }
    
    public Boolean getCVCheck()
    {
    	return CVjCheckBox.isSelected();
    }
    
    public String getCVName()
    {
    	return CVjTextField.getText();
    }
    
    public Boolean getNVCheck()
    {
    	// Live state of the Engineering box; true unless the user has unchecked it.
    	return NVjCheckBox.isSelected();
    }
    
    public String getNVName()
    {
    	return NVjTextField.getText();
    }
    
    public Boolean getTVCheck()
    {
    	// Live state of the Technology box; true unless the user has unchecked it.
    	return TVjCheckBox.isSelected();
    }
    
    public String getTVName()
    {
    	return TVjTextField.getText();
    }
    
	/**
	 * False until the user checks the E-I box, since that row starts unchecked.
	 */
	public Boolean getEICheck() 
	{
		return EIjCheckBox.isSelected();
	}

	public String getEIName() 
	{
		// May return a name typed while the box was checked and kept after it was unchecked, or
		// the default E-I Corr.
		return EIjTextField.getText();
	}
	
	public Boolean getECCheck()
	{
		return ECjCheckBox.isSelected();
	}
	
	public String getECName()
	{
		return ECjTextField.getText();
	}
	
	public Boolean getENCheck()
	{
		return ENjCheckBox.isSelected();
	}
	
	public String getENName()
	{
		return ENjTextField.getText();
	}
	
	public Boolean getICCheck()
	{
		return ICjCheckBox.isSelected();
	}
	
	public String getICName()
	{
		return ICjTextField.getText();
	}
	
	/**
	 * False until the user checks the C-N box; it also needs the form to have been built first.
	 */
	public Boolean getCNCheck()
	{
		return CNjCheckBox.isSelected();
	}
	
	public String getCNName()
	{
		return CNjTextField.getText();
	}
	
	public Boolean getNTCheck()
	{
		// False until the user checks the N-T box; it also needs the form to have been built
		// first.
		return NTjCheckBox.isSelected();
	}
	
	public String getNTName()
	{
		// Returns the N-T name even while its field is disabled, so pair it with getNTCheck.
		return NTjTextField.getText();
	}  
    
}
