// Part of the host stand-in: the New Project dialog. It lists the host's blank project and the
// templates in NewProjectDlg.DESCRIPTORS with their names, icons, tooltips and panels, and asks for
// a location and a project name; OK hands them to the chosen template.
package host;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.core.project.ProjectDescriptorsFactory;
import com.nomagic.magicdraw.ui.dialogs.newproject.NewProjectDlg;
import com.nomagic.magicdraw.ui.dialogs.newproject.ProjectTemplateDescriptor;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class NewProjectDialog extends JDialog {

	/** The host's own template: an empty project saved where asked. */
	private static final ProjectTemplateDescriptor BLANK = new ProjectTemplateDescriptor() {
		public void createProject(String location, String name) {
			Project project = Application.getInstance().getProjectsManager().createProject();
			Application.getInstance().getProjectsManager().saveProject(ProjectDescriptorsFactory.createLocalProjectDescriptor(project, new File(location, name + ".mdzip")), true);
		}

		public JPanel getPanel() {
			return new JPanel();
		}

		public String getName() {
			return "Blank Project";
		}

		public ImageIcon getIcon() {
			return null;
		}

		public String getTooltip() {
			return "Create an empty project";
		}
	};

	NewProjectDialog(JFrame owner) {
		super(owner, "New Project", true);
		// The real host's dialog lists its own built-in project templates; this one offers only
		// its blank project and whatever NewProjectDlg.DESCRIPTORS holds.
		final ProjectTemplateDescriptor[] templates = new ProjectTemplateDescriptor[NewProjectDlg.DESCRIPTORS.size() + 1];
		templates[0] = BLANK;
		for (int i = 1; i < templates.length; i++) {
			templates[i] = NewProjectDlg.DESCRIPTORS.get(i - 1);
		}
		final JList list = new JList(templates);
		list.setName("templates");
		list.setCellRenderer(new DefaultListCellRenderer() {
			public Component getListCellRendererComponent(JList l, Object value, int index, boolean selected, boolean focus) {
				ProjectTemplateDescriptor template = (ProjectTemplateDescriptor) value;
				JLabel label = (JLabel) super.getListCellRendererComponent(l, template.getName().replace('\n', ' '), index, selected, focus);
				label.setIcon(template.getIcon());
				label.setToolTipText(template.getTooltip());
				return label;
			}
		});
		final CardLayout cards = new CardLayout();
		final JPanel panels = new JPanel(cards);
		for (int i = 0; i < templates.length; i++) {
			panels.add(templates[i].getPanel(), String.valueOf(i));
		}
		list.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				cards.show(panels, String.valueOf(list.getSelectedIndex()));
			}
		});
		list.setSelectedIndex(templates.length - 1);

		final JTextField location = new JTextField(System.getProperty("user.home"));
		location.setName("location");
		final JTextField name = new JTextField("Project");
		name.setName("name");
		JPanel fields = new JPanel(new GridLayout(2, 2));
		fields.add(new JLabel("Project location:"));
		fields.add(location);
		fields.add(new JLabel("Project name:"));
		fields.add(name);

		JButton ok = new JButton("OK");
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ProjectTemplateDescriptor template = templates[list.getSelectedIndex()];
				dispose();
				template.createProject(location.getText(), name.getText());
			}
		});
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		JPanel buttons = new JPanel();
		buttons.add(ok);
		buttons.add(cancel);
		JPanel south = new JPanel(new BorderLayout());
		south.add(fields, BorderLayout.CENTER);
		south.add(buttons, BorderLayout.SOUTH);

		getContentPane().add(new JScrollPane(list), BorderLayout.WEST);
		getContentPane().add(panels, BorderLayout.CENTER);
		getContentPane().add(south, BorderLayout.SOUTH);
		setSize(new Dimension(760, 480));
		setLocationRelativeTo(owner);
	}
}
