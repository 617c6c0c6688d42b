/*
 * Shows a validation report in a fixed-size dialog: a table built from a flat list of strings
 * taken four at a time, warning and error counts, a legend whose check boxes filter rows by
 * status, and a Save As button. The constructor calls initialize, which stores the text and the
 * mapped title and then builds the content pane through lazy getters; each getter creates its
 * component on the first call and returns the same one afterwards. The four check boxes all call
 * Filter, which rebuilds the row filter from their states. The Save action reads the stored text,
 * the title, the count labels and the selected format button, then writes a txt, xls or xml file.
 */
package es.pelnetix.md.rmodp.view.Check;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * This class sets all the graphic interface of report window
 * 
 */
public class MyReport extends JDialog {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JButton AcceptjButton = null;
	private JButton SavejButton = null;
	private JScrollPane jScrollPane = null;
	private JLabel titlejLabel = null;
	private JTable reportjTable = null;
	private JPanel formatjPanel = null;
	private JPanel leyendPanel = null;
	private JRadioButton txtjRadioButton = null;
	private JRadioButton xlsjRadioButton = null;
	private JRadioButton xmljRadioButton = null;
	private JRadioButton pdfjRadioButton = null;
	private JLabel errorsjLabel = null;
	private JLabel warningsjLabel = null;
	private JLabel numWarningsjLabel = null;
	private JLabel numErrorsjLabel = null;
	private JLabel icon = null;
	private JLabel doneLabel = null;
	private JLabel WarningLabel = null;
	private JLabel errorLabel = null;
	private JLabel naLabel = null;
	private JLabel na2Label = null;
	private JCheckBox doneCheckBox = null;
	private JCheckBox errorCheckBox = null;
	private JCheckBox warningCheckBox = null;
	private JCheckBox naCheckBox = null;

	/**
	 * Report strings kept for saving. The table groups them four per row in the order Std.,
	 * Description, Result, Element, and the Save action writes every one of them.
	 */
	public Collection<String> array_text = new ArrayList<String>();
	/**
	 * Readable title produced by getVP. It is used as the table heading, as the first line or cell
	 * of a saved txt or xls file, and as part of the suggested file names.
	 */
	public String VP = null;

	/**
	 * This is the default constructor.
	 * 
	 * @param m_VP
	 *            viewpoint to check
	 * @param textfinal
	 *            report text
	 * @param warnings
	 *            number of warnings
	 * @param errors
	 *            number of errors
	 */
	public MyReport(String m_VP, Collection<String> textfinal, int warnings, int errors) {
		super();
		// Resizing is turned off because every component is placed with absolute bounds inside a
		// null layout, so nothing would follow a change of window size.
		super.setResizable(false);
		initialize(m_VP, textfinal, warnings, errors);
	}

	/**
	 * Sets the name of the report to display
	 * 
	 * @param m_VP
	 *            viewpoint to check
	 * @param textfinal
	 *            report text
	 * @param warnings
	 *            number of warnings
	 * @param errors
	 *            number of errors
	 */
	private void initialize(String m_VP, Collection<String> textfinal, int warnings, int errors) {
		this.setSize(910, 575);
		this.setTitle("Report");
		// Runs after setSize because it centres the dialog on screen using the current size.
		this.setLocationRelativeTo(null);
		// Both fields must be set here because the Save action reads array_text and VP when it is
		// clicked, long after construction.
		this.array_text = textfinal;
		this.VP = getVP(m_VP);
		this.setContentPane(getJContentPane(this.VP, textfinal, warnings, errors));
	}

	/**
	 * This method returns the title of the report to display
	 * 
	 * @param m_VP
	 *            viewpoint to check
	 */
	private String getVP(String m_VP) {
		// Maps the short viewpoint code to a title by exact, case-sensitive match; any other code,
		// such as "ev", falls through to the ODP System title. A null code throws
		// NullPointerException because equals is called on it.
		if (m_VP.equals("IV"))
			return "Information Viewpoint validation";
		else if (m_VP.equals("EV"))
			return "Enterprise Viewpoint validation";
		else if (m_VP.equals("CV"))
			return "Computational Viewpoint validation";
		else if (m_VP.equals("NV"))
			return "Engineering Viewpoint validation";
		else if (m_VP.equals("TV"))
			return "Technology Viewpoint validation";
		else if (m_VP.equals("Correspondence"))
			return "Correspondence Diagram validation";
		else
			return "ODP System validation";
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @param m_VP
	 *            title of the report
	 * @param textfinal
	 *            report text
	 * @param warnings
	 *            number of warnings
	 * @param errors
	 *            number of errors
	 * 
	 */
	private JPanel getJContentPane(String m_VP, Collection<String> textfinal, int warnings, int errors) {
		// Built only once; later calls return the same panel and ignore their arguments. The
		// counts are shown as plain text, and the txt export later reads them back from these
		// labels.
		if (jContentPane == null) {
			numErrorsjLabel = new JLabel();
			numErrorsjLabel.setBounds(new Rectangle(264, 510, 58, 16));
			numErrorsjLabel.setFont(new Font("Times New Roman", Font.PLAIN, 12));
			numErrorsjLabel.setText(errors + "");
			numWarningsjLabel = new JLabel();
			numWarningsjLabel.setBounds(new Rectangle(106, 510, 60, 16));
			numWarningsjLabel.setFont(new Font("Times New Roman", Font.PLAIN, 12));
			numWarningsjLabel.setText(warnings + "");
			warningsjLabel = new JLabel();
			warningsjLabel.setBounds(new Rectangle(30, 510, 76, 16));
			warningsjLabel.setToolTipText("Warnings founds");
			warningsjLabel.setFont(new Font("Times New Roman", Font.BOLD, 12));
			warningsjLabel.setText("Warnings: ");
			errorsjLabel = new JLabel();
			errorsjLabel.setBounds(new Rectangle(195, 510, 69, 16));
			errorsjLabel.setToolTipText("Errors founds");
			errorsjLabel.setFont(new Font("Times New Roman", Font.BOLD, 12));
			errorsjLabel.setText("Errors: ");
			titlejLabel = new JLabel();
			titlejLabel.setBounds(new Rectangle(18, 15, 779, 17));
			titlejLabel.setFont(new Font("Times New Roman", Font.BOLD, 18));
			titlejLabel.setHorizontalAlignment(SwingConstants.CENTER);
			titlejLabel.setText(m_VP);
			icon = new JLabel();
			icon.setBounds(new Rectangle(820, 45, 40, 41));
			icon.setHorizontalAlignment(SwingConstants.CENTER);
			// The image is looked up relative to this class's package, so the images folder must
			// sit beside the class on the classpath.
			icon.setIcon(new ImageIcon(getClass().getResource("images/save.jpg")));
			jContentPane = new JPanel();
			// Null layout: each child is positioned only by its own setBounds call, which is why
			// every component here and in the getters sets explicit bounds.
			jContentPane.setLayout(null);
			jContentPane.add(getAcceptjButton(), null);
			jContentPane.add(getSavejButton(), null);
			jContentPane.add(getJScrollPane(textfinal), null);
			jContentPane.add(titlejLabel, null);
			jContentPane.add(getFormatjPanel(), null);
			jContentPane.add(errorsjLabel, null);
			jContentPane.add(warningsjLabel, null);
			jContentPane.add(numWarningsjLabel, null);
			jContentPane.add(numErrorsjLabel, null);
			jContentPane.add(icon, null);
			jContentPane.add(getLeyendPanel(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes AcceptjButton
	 * 
	 */
	private JButton getAcceptjButton() {
		if (AcceptjButton == null) {
			AcceptjButton = new JButton();
			// Only actionPerformed does work. Because getValue returns null for every key,
			// setAction leaves the button with no text, so setText must come after setAction or
			// the label would be cleared.
			AcceptjButton.setAction(new Action() {
				public Object getValue(String key) {
					return null;
				}

				public boolean isEnabled() {
					return true;
				}

				public void addPropertyChangeListener(PropertyChangeListener listener) {
				}

				public void putValue(String key, Object value) {
				}

				public void removePropertyChangeListener(PropertyChangeListener listener) {
				}

				public void setEnabled(boolean b) {
				}

				/**
				 * Closes de report window
				 */
				public void actionPerformed(ActionEvent e) {
					// Closes and disposes the dialog without saving anything.
					MyReport.this.dispose();
				}

			});
			AcceptjButton.setBounds(new Rectangle(359, 508, 90, 19));
			AcceptjButton.setComponentOrientation(ComponentOrientation.UNKNOWN);
			AcceptjButton.setText("Close");
		}
		return AcceptjButton;
	}

	/**
	 * This method initializes SavejButton
	 * 
	 */
	private JButton getSavejButton() {
		if (SavejButton == null) {
			SavejButton = new JButton();
			// As with the Close button, the text and tooltip below must be set after setAction.
			SavejButton.setAction(new Action() {
				public Object getValue(String key) {
					return null;
				}

				public boolean isEnabled() {
					return true;
				}

				public void addPropertyChangeListener(PropertyChangeListener listener) {
				}

				public void putValue(String key, Object value) {
				}

				public void removePropertyChangeListener(PropertyChangeListener listener) {
				}

				public void setEnabled(boolean b) {
				}

				/**
				 * Displays an saving dialog window allowing user to select the
				 * filename and location in which the validation report will be
				 * saved (extension will depend on check of format option button
				 * (txt,xls,xml))
				 */
				public void actionPerformed(ActionEvent e) {
					// Auxiliary variable for current date on save
					Calendar calendario = Calendar.getInstance();
					int hora, minutos, anno, mes, dia;
					hora = calendario.get(Calendar.HOUR_OF_DAY);
					minutos = calendario.get(Calendar.MINUTE);
					anno = calendario.get(Calendar.YEAR);
					mes = calendario.get(Calendar.MONTH);
					// Calendar.MONTH counts from zero, so it is incremented to give 1 to 12.
					mes++;
					dia = calendario.get(Calendar.DAY_OF_MONTH);
					// To assign the filename we are saving
					String auxanno, fecha, hora2, auxfilename;
					auxanno = String.format("%02d", anno); // To guarantee
															// always 2 digits
					fecha = auxanno.substring(2) + String.format("%02d", mes) + String.format("%02d", dia);
					// Example: 9:05 gives "0905", so auxfilename becomes yyMMdd_0905_.
					hora2 = String.format("%02d", hora) + String.format("%02d", minutos);
					auxfilename = fecha + "_" + hora2 + "_";

					// Each format is tested on its own; the radio actions clear the other buttons,
					// so at most one branch runs. The format panel is hidden, so the txt button
					// keeps its initial selection and this is the branch that runs.
					if (txtjRadioButton.isSelected()) {
						JFileChooser jfc = new JFileChooser();
						// Suggested name is the timestamp prefix plus the title, e.g.
						// yyMMdd_0905_Enterprise Viewpoint validation.txt; the user may change it
						// in the chooser.
						jfc.setSelectedFile(new File(auxfilename + VP + ".txt"));
						jfc.setSize(400, 300);
						Container parent = SavejButton.getParent();
						// Shows the chooser modally over the button's parent; nothing is written
						// unless the user approves a file.
						int choice = jfc.showSaveDialog(parent);
						if (choice == JFileChooser.APPROVE_OPTION) {
							String filename = jfc.getSelectedFile().getAbsolutePath();
							try {
								// FileWriter replaces any existing file at that path and writes in
								// the platform's default encoding.
								BufferedWriter bw = new BufferedWriter(new FileWriter(filename));
								Collection<String> reports = array_text;
								ArrayList<String> al = new ArrayList<String>(reports);
								Iterator<String> j = al.iterator();
								bw.write(VP);
								bw.newLine();
								bw
										.write("-------------------------------------------------------------------------------------------------------");
								bw.newLine();
								String text;
								int i = 0;
								while (j.hasNext()) {
									text = j.next();
									// This section removes the enters and the
									// ","
									text = text.replace('\n', ' ');
									text = text.replace(',', ' ');
									// Blank line before each entry starting
									// with "["
									if (text.startsWith("[")) {
										bw.newLine();// line
									}
									// Only strings that are empty after the replacements are
									// skipped; a string that was just "\n" has become a space and
									// is still written.
									if (!text.equals("")) {
										bw.write(text);
										bw.newLine();
									}
								}
								bw.newLine();
								bw
										.write("-------------------------------------------------------------------------------------------------------");
								bw.newLine();
								// The footer takes the counts from the labels, so it matches
								// exactly what the dialog showed.
								bw.write("Warnings founds: " + numWarningsjLabel.getText() + ", Errors founds: "
										+ numErrorsjLabel.getText());
								bw.flush();
								bw.close();
								JOptionPane.showMessageDialog(null, "Report saved successfully");
							} // try
							catch (IOException ioe) {
								// Any I/O failure while opening or writing shows a generic error
								// box instead of the success message.
								JOptionPane.showMessageDialog(null, "I/O Error", "Message Error", JOptionPane.ERROR_MESSAGE);
							} // catch
						}
					}
					// Export to xls
					if (xlsjRadioButton.isSelected()) {
						JFileChooser jfc = new JFileChooser();
						jfc.setSelectedFile(new File("Report" + VP + ".xls"));
						jfc.setSize(400, 300);
						Container parent = SavejButton.getParent();
						int choice = jfc.showSaveDialog(parent);
						if (choice == JFileChooser.APPROVE_OPTION) {
							String filename = jfc.getSelectedFile().getAbsolutePath();
							// The workbook gets one sheet whose first row and first column hold
							// the title.
							HSSFWorkbook libro = new HSSFWorkbook();
							HSSFSheet hoja;
							HSSFRow fila;
							HSSFCell celda;
							HSSFRichTextString texto;

							hoja = libro.createSheet();
							fila = hoja.createRow(0);// numero indica fila
							celda = fila.createCell((short) 0);// primera columna
																// de la
																// excel
							texto = new HSSFRichTextString(VP);
							celda.setCellValue(texto);

							try {
								// Unlike the txt branch, failures here are only printed to
								// standard error, and no dialog is shown either on success or on
								// failure.
								FileOutputStream elFichero = new FileOutputStream(filename);
								libro.write(elFichero);
								elFichero.close();
							} catch (Exception x) {
								x.printStackTrace();
							}
						}
					}
					// Export to xml
					if (xmljRadioButton.isSelected()) {
						JFileChooser jfc = new JFileChooser();
						jfc.setSelectedFile(new File("Report" + VP + ".xml"));
						jfc.setSize(400, 300);
						Container parent = SavejButton.getParent();
						int choice = jfc.showSaveDialog(parent);
						if (choice == JFileChooser.APPROVE_OPTION) {
							String filename = jfc.getSelectedFile().getAbsolutePath();
							// Hands the whole report text to GenerateXml, which writes it to the
							// chosen path.
							GenerateXml fileXML = new GenerateXml(array_text);
							fileXML.generate(filename);
						}
					}
				}// end actionPerformed
			});
			// Placed at the right of the table, just below the save icon at x 820.
			SavejButton.setBounds(new Rectangle(800, 100, 85, 41));
			SavejButton.setToolTipText("Save the report into a file");
			SavejButton.setFont(new Font("Dialog", Font.BOLD, 10));
			SavejButton.setText("Save As...");
		}// end if
		return SavejButton;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 */
	private JScrollPane getJScrollPane(Collection<String> textfinal) {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setBounds(new Rectangle(17, 48, 780, 439));
			// The scroll pane wraps the table built from the report text; the viewport supplies
			// scrolling when there are many rows.
			jScrollPane.setViewportView(getReportjTable(textfinal));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes reportjTable
	 * 
	 */
	private JTable getReportjTable(Collection<String> textfinal) {
		if (reportjTable == null) {
			TableColumn Element = new TableColumn();
			Element.setHeaderValue("Element");
			Element.setPreferredWidth(60);
			TableColumn Result = new TableColumn();
			Result.setHeaderValue("Result");
			Result.setPreferredWidth(10);

			TableColumn Description = new TableColumn();
			Description.setHeaderValue("Description");
			Description.setPreferredWidth(400);

			TableColumn Std = new TableColumn();
			Std.setHeaderValue("Std.");
			Std.setResizable(false);
			Std.setPreferredWidth(30);

			reportjTable = new JTable();

			reportjTable.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			reportjTable.setName("Report");
			reportjTable.setPreferredSize(new Dimension(250, 80));
			reportjTable.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 12));
			reportjTable.setShowGrid(false);

			// Vector data
			Vector<Vector<String>> vectorDatos = new Vector<Vector<String>>();

			// For each report element
			String auxstring = null;
			Collection<String> reports = textfinal;
			ArrayList<String> al = new ArrayList<String>(reports);
			Iterator<String> j = al.iterator();
			Vector<String> vectorAux = new Vector<String>();
			int cont = 0;
			// Groups the flat list four at a time: cont runs from 0 to 3, and the fourth string
			// closes the row. Example: 9 strings give 2 rows; the ninth string never appears
			// because the loop ends without adding the partly filled vectorAux.
			while (j.hasNext()) {
				auxstring = j.next();
				vectorAux.add(auxstring);
				// Add columns to each report row
				if (cont == 3) {
					// Add the row to the data vector and start a new one
					vectorDatos.add(vectorAux);
					cont = 0;
					vectorAux = new Vector<String>();
				} else {
					cont++;
				}
			}

			// Create the vector with the titles
			Vector<String> vectorCabecera = new Vector<String>();
			// Header order fixes how each group maps to columns: first string Std., second
			// Description, third Result, fourth Element. The click handler reads columns 0 to 3 in
			// this same order.
			vectorCabecera.add("Std.");
			vectorCabecera.add("Description");
			vectorCabecera.add("Result");
			vectorCabecera.add("Element");

			// Creates a non-editable JTable
			JTable tabla = new JTable(vectorDatos, vectorCabecera) {
				// Every cell refuses editing, so a click only opens the detail dialog.
				public boolean isCellEditable(int row, int column) {
					return false;// All cells are inhibited
				}
			};

			// The automatic sorter lets users sort by clicking headers; Filter later replaces it
			// with a sorter of its own.
			tabla.setAutoCreateRowSorter(true);
			// getColumn looks columns up by header value, so these names must match the header
			// strings exactly or it throws IllegalArgumentException.
			tabla.getColumn("Std.").setPreferredWidth(45);
			tabla.getColumn("Description").setPreferredWidth(430);
			tabla.getColumn("Result").setPreferredWidth(5);
			tabla.getColumn("Element").setPreferredWidth(70);

			tabla.addMouseListener(new MouseAdapter() {// Inner class
				public void mouseClicked(MouseEvent event) {
					// Only single clicks are handled; the second click of a double click arrives
					// with count 2 and is ignored.
					if (event.getClickCount() == 1) {
						int row2, row;
						int column;
						// Gets the cell coordinates were the click took
						// place
						row2 = tabla.rowAtPoint(event.getPoint());
						// Converts the view row index to the model row index
						row = tabla.convertRowIndexToModel(row2);
						column = tabla.columnAtPoint(event.getPoint());

						if (row >= 0 && column >= 0) {
							// Gets the content from the cell clicked
							String data = (String) tabla.getModel().getValueAt(
									row, column);

							// All four cells of the clicked row are read from the model by fixed
							// column index, whichever cell was clicked.
							String std = (String) tabla.getModel()
									.getValueAt(row, 0);
							String desc = (String) tabla.getModel().getValueAt(
									row, 1);
							String result = (String) tabla.getModel()
									.getValueAt(row, 2);
							// The Elements cell is prefixed with two tab characters before being
							// handed to MyConstraintViewer.
							String elements = "\t\t"
									+ (String) tabla.getModel().getValueAt(row,
											3);

							MyConstraintViewer viewconstraint = new MyConstraintViewer(std, desc,
									result, elements);
							// Modal, so the report window waits until the detail dialog is closed.
							viewconstraint.setModal(true);
							viewconstraint.setVisible(true);
						}
					}
				}
			});
			
			tabla.setToolTipText("One click for further detail about this constraint");
			
			// From here reportjTable refers to the non-editable table, which the scroll pane shows
			// and Filter works on.
			reportjTable = tabla;
			// The header renderer is cast to DefaultTableCellRenderer so its alignment can be set
			// to centre, while the bold font is applied to the header itself.
			DefaultTableCellRenderer headerRenderer = (DefaultTableCellRenderer) reportjTable
					.getTableHeader().getDefaultRenderer();
			Font originalFont = headerRenderer.getFont();
			Font boldFont = new Font(originalFont.getName(), Font.BOLD,
					originalFont.getSize());

			reportjTable.getTableHeader().setFont(boldFont);
			headerRenderer.setHorizontalAlignment(SwingConstants.CENTER);
			reportjTable.setFont(new java.awt.Font("Times New Roman",
					Font.PLAIN, 11));// reajusta tamaño de fuente

			// Renderizado de columnas
			JTable aux = new JTable();
			// Declare a CustomTableCellRenderer
			TableCellRenderer renderer = new CustomTableCellRenderer();
			try {
				aux.setDefaultRenderer(Class.forName("java.lang.String"),
						renderer);
			} catch (ClassNotFoundException ex) {
				System.exit(0);
			}
		}// if (reportjTable == null)
		RenderTabla miRender = new RenderTabla();
		// Runs on every call, not only the first. The table built from Vectors uses a
		// DefaultTableModel, which reports Object as every column's class, so this RenderTabla
		// draws all cells.
		reportjTable.setDefaultRenderer(Object.class, miRender);
		return reportjTable;
	}

	/**
	 * This method is for making a filter allowing only display of errors,
	 * warnings,done or N/A text content
	 */
	public void Filter() {
		// Get table model
		TableModel modelo = reportjTable.getModel();
		// Creates sorter for that model
		TableRowSorter sorter = new TableRowSorter(modelo);
		// Regular expression filter list
		List<RowFilter<Object, Object>> lista = new ArrayList<RowFilter<Object, Object>>(
				2);
		// Create filter with text '.*Error.*','.*Done.*'
		if (errorCheckBox.isSelected())
			lista.add(RowFilter.regexFilter(".*Error.*"));
		// Each ticked box adds one case-sensitive pattern; unticked statuses simply contribute no
		// filter.
		if (doneCheckBox.isSelected())
			lista.add(RowFilter.regexFilter(".*Done.*"));
		if (warningCheckBox.isSelected())
			lista.add(RowFilter.regexFilter(".*Warning.*"));
		if (naCheckBox.isSelected())
			lista.add(RowFilter.regexFilter(".*N/A.*"));
		// .* signifies 0 o more characters
		// All selected filters mixed
		RowFilter<Object, Object> statusFilter = RowFilter.orFilter(lista);
		// The or-filter keeps a row when any pattern matches. regexFilter without column indices
		// tests every column, so a row is also kept when its Description contains the word. With
		// no box ticked the list is empty and no row is shown. A new sorter is built on each call,
		// so any column sort the user chose is reset.
		sorter.setRowFilter(statusFilter);

		// Assigq sorter to table
		reportjTable.setRowSorter(sorter);
		
	}

	/**
	 * This method initializes formatjPanel
	 * 
	 */
	private JPanel getFormatjPanel() {
		if (formatjPanel == null) {
			formatjPanel = new JPanel();
			formatjPanel.setLayout(null);
			// The panel sits at the right edge, partly overlapping the legend's bounds, but it is
			// made invisible below.
			formatjPanel.setBounds(new Rectangle(811, 120, 59, 154));
			formatjPanel.setBorder(BorderFactory.createTitledBorder(null,
					"Format", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, new Font("Dialog",
							Font.BOLD, 12), new Color(51, 51, 51)));
			formatjPanel.add(getTxtjRadioButton(), null);
			formatjPanel.add(getXlsjRadioButton(), null);
			formatjPanel.add(getXmljRadioButton(), null);
			formatjPanel.add(getPdfjRadioButton(), null);
			// Hidden: the radio buttons cannot be clicked, yet they still exist and the Save
			// action reads their states.
			formatjPanel.setVisible(false);
		}
		return formatjPanel;
	}

	/**
	 * This method initializes leyendPanel
	 * 
	 */
	private JPanel getLeyendPanel() {
		if (leyendPanel == null) {
			naLabel = new JLabel();
			// Each status label shares its y position with its check box: Done 25, Warning 45,
			// Error 65, Not Applicable 85, with "(N/A)" just below at 95.
			naLabel.setBounds(new Rectangle(25, 85, 75, 18));
			naLabel
					.setToolTipText("No elements were found in the model to validate the constraint.");
			naLabel.setText("Not Applicable");
			naLabel.setFont(new Font("Arial", Font.BOLD, 10));
			naLabel.setForeground(Color.black);

			na2Label = new JLabel();
			na2Label.setBounds(new Rectangle(25, 95, 75, 18));
			na2Label
					.setToolTipText("No elements were found in the model to validate the constraint.");
			na2Label.setText("(N/A)");
			na2Label.setFont(new Font("Arial", Font.BOLD, 10));
			na2Label.setForeground(Color.black);

			errorLabel = new JLabel();
			errorLabel.setBounds(new Rectangle(25, 65, 75, 18));
			errorLabel
					.setToolTipText("Constraint is not satisfied and major changes are required.");
			errorLabel.setText("Error");
			errorLabel.setFont(new Font("Arial", Font.BOLD, 10));
			errorLabel.setForeground(Color.red);

			WarningLabel = new JLabel();
			WarningLabel.setBounds(new Rectangle(25, 45, 75, 18));
			WarningLabel
					.setToolTipText("Constraint is not properly satisfied, but some minor improvement is required.");
			WarningLabel.setText("Warning");
			WarningLabel.setFont(new Font("Arial", Font.BOLD, 10));
			// Orange, set by its RGB values because Color has no named constant for this shade.
			WarningLabel.setForeground(new Color(255, 153, 0));

			doneLabel = new JLabel();
			doneLabel.setBounds(new Rectangle(25, 25, 75, 18));
			doneLabel.setToolTipText("Constraint is satisfactorily fulfilled.");
			doneLabel.setText("Done");
			doneLabel.setFont(new Font("Arial", Font.BOLD, 10));
			doneLabel.setForeground(Color.green);

			leyendPanel = new JPanel();
			leyendPanel.setLayout(null);
			// The legend's width leaves room for the check boxes at x 5 and the labels at x 25.
			leyendPanel.setBounds(new Rectangle(800, 200, 101, 120));
			leyendPanel.setBorder(BorderFactory.createTitledBorder(null,
					"Items", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, new Font("Dialog",
							Font.BOLD, 12), new Color(51, 51, 51)));
			leyendPanel.add(doneLabel, null);
			leyendPanel.add(WarningLabel, null);
			leyendPanel.add(errorLabel, null);
			leyendPanel.add(naLabel, null);
			leyendPanel.add(na2Label, null);
			leyendPanel.add(getDoneCheckBox(), null);
			leyendPanel.add(getErrorCheckBox(), null);
			leyendPanel.add(getNaCheckBox(), null);
			leyendPanel.add(getWarningCheckBox(), null);
			leyendPanel.setVisible(true);
		}
		return leyendPanel;
	}

	/**
	 * This method initializes doneCheckBox
	 * 
	 */
	private JCheckBox getDoneCheckBox() {
		if (doneCheckBox == null) {
			doneCheckBox = new JCheckBox();
			doneCheckBox.setBounds(new Rectangle(5, 25, 21, 21));
			// Starts ticked, as do the other three boxes, so with all statuses selected the first
			// Filter call keeps every row whose cells contain one of the four status words.
			doneCheckBox.setSelected(true);
			doneCheckBox.setAction(new Action() {
				public Object getValue(String key) {
					return null;
				}

				public boolean isEnabled() {
					return true;
				}

				public void addPropertyChangeListener(PropertyChangeListener listener) {
				}

				public void putValue(String key, Object value) {
				}

				public void removePropertyChangeListener(PropertyChangeListener listener) {
				}

				public void setEnabled(boolean b) {
				}

				/**
				 * Display all the constraints that are fulfilled.
				 */
				public void actionPerformed(ActionEvent e) {
					// Swing toggles the box before firing its action, so Filter sees the new state
					// of every box.
					Filter();
				}

			});
		}
		return doneCheckBox;
	}

	/**
	 * This method initializes errorCheckBox
	 * 
	 */
	private JCheckBox getErrorCheckBox() {
		if (errorCheckBox == null) {
			errorCheckBox = new JCheckBox();
			errorCheckBox.setBounds(new Rectangle(5, 65, 21, 21));
			// Ticked by default for the same reason as the Done box.
			errorCheckBox.setSelected(true);
			errorCheckBox.setAction(new Action() {
				public Object getValue(String key) {
					return null;
				}

				public boolean isEnabled() {
					return true;
				}

				public void addPropertyChangeListener(PropertyChangeListener listener) {
				}

				public void putValue(String key, Object value) {
				}

				public void removePropertyChangeListener(PropertyChangeListener listener) {
				}

				public void setEnabled(boolean b) {
				}

				/**
				 * Displays all the constraints that are not fulfilled.
				 */
				public void actionPerformed(ActionEvent e) {
					// Shares Filter with the other boxes, so the table always reflects the
					// combination of all four, not just this one.
					Filter();
				}

			});
		}
		return errorCheckBox;
	}

	/**
	 * This method initializes warningCheckBox
	 * 
	 */
	private JCheckBox getWarningCheckBox() {
		if (warningCheckBox == null) {
			warningCheckBox = new JCheckBox();
			warningCheckBox.setBounds(new Rectangle(5, 45, 21, 21));
			// Ticked by default, like the others.
			warningCheckBox.setSelected(true);
			warningCheckBox.setAction(new Action() {
				public Object getValue(String key) {
					return null;
				}

				public boolean isEnabled() {
					return true;
				}

				public void addPropertyChangeListener(PropertyChangeListener listener) {
				}

				public void putValue(String key, Object value) {
				}

				public void removePropertyChangeListener(PropertyChangeListener listener) {
				}

				public void setEnabled(boolean b) {
				}

				/**
				 * Displays all the warnings appeared during the check.
				 */
				public void actionPerformed(ActionEvent e) {
					// Re-applies the filter built from all four boxes.
					Filter();
				}

			});
		}
		return warningCheckBox;
	}

	/**
	 * This method initializes naCheckBox
	 * 
	 */
	private JCheckBox getNaCheckBox() {
		if (naCheckBox == null) {
			naCheckBox = new JCheckBox();
			naCheckBox.setBounds(new Rectangle(5, 85, 21, 21));
			// Ticked by default, like the others.
			naCheckBox.setSelected(true);
			naCheckBox.setAction(new Action() {
				public Object getValue(String key) {
					return null;
				}

				public boolean isEnabled() {
					return true;
				}

				public void addPropertyChangeListener(PropertyChangeListener listener) {
				}

				public void putValue(String key, Object value) {
				}

				public void removePropertyChangeListener(PropertyChangeListener listener) {
				}

				public void setEnabled(boolean b) {
				}

				/**
				 * Displays all the constraints that don't apply to this model.
				 */
				public void actionPerformed(ActionEvent e) {
					// Re-applies the filter; N/A rows are matched by the text "N/A" in any cell.
					Filter();
				}

			});
		}
		return naCheckBox;
	}

	/**
	 * This method initializes txtjRadioButton
	 * 
	 */
	private JRadioButton getTxtjRadioButton() {
		if (txtjRadioButton == null) {
			Action txtjaction = new Action() {
				public Object getValue(String key) {
					return null;
				}

				public boolean isEnabled() {
					return true;
				}

				public void addPropertyChangeListener(PropertyChangeListener listener) {
				}

				public void putValue(String key, Object value) {
				}

				public void removePropertyChangeListener(PropertyChangeListener listener) {
				}

				public void setEnabled(boolean b) {
				}

				/**
				 * Just one format option can be selected once
				 */
				public void actionPerformed(ActionEvent e) {
					// The four format buttons are not in a ButtonGroup, so exclusivity is kept by
					// hand: selecting one clears the other three. Clicking the selected button
					// again clears it and leaves no format selected.
					if (txtjRadioButton.isSelected()) {
						xmljRadioButton.setSelected(false);
						xlsjRadioButton.setSelected(false);
						pdfjRadioButton.setSelected(false);
					}
				}

			};
			// setEnabled on this action does nothing, so the button stays enabled because
			// isEnabled always returns true.
			txtjaction.setEnabled(true);
			txtjRadioButton = new JRadioButton();
			// setText below must follow setAction, because the action supplies no name and
			// setAction would blank the text.
			txtjRadioButton.setAction(txtjaction);
			txtjRadioButton.setBounds(new Rectangle(5, 30, 45, 21));
			txtjRadioButton.setName("txt");
			txtjRadioButton.setHorizontalTextPosition(SwingConstants.RIGHT);
			// Default format, and the one the Save action uses while the format panel stays
			// hidden.
			txtjRadioButton.setSelected(true);
			txtjRadioButton.setToolTipText("export to a .txt file");
			txtjRadioButton.setText("txt");
		}
		return txtjRadioButton;
	}

	/**
	 * This method initializes xlsjRadioButton
	 * 
	 */
	private JRadioButton getXlsjRadioButton() {
		if (xlsjRadioButton == null) {
			xlsjRadioButton = new JRadioButton();
			xlsjRadioButton.setAction(new Action() {
				public Object getValue(String key) {
					return null;
				}

				public boolean isEnabled() {
					return true;
				}

				public void addPropertyChangeListener(PropertyChangeListener listener) {
				}

				public void putValue(String key, Object value) {
				}

				public void removePropertyChangeListener(PropertyChangeListener listener) {
				}

				public void setEnabled(boolean b) {
				}

				/**
				 * Just one format option can be selected once
				 */
				public void actionPerformed(ActionEvent e) {
					// Same rule as the txt button: this selection clears the txt, xml and pdf
					// buttons.
					if (xlsjRadioButton.isSelected()) {

						xmljRadioButton.setSelected(false);
						txtjRadioButton.setSelected(false);
						pdfjRadioButton.setSelected(false);

					}
				}

			});
			xlsjRadioButton.setBounds(new Rectangle(5, 90, 47, 21));
			xlsjRadioButton.setToolTipText("export to a .xls file");
			xlsjRadioButton.setText("xls");
		}
		return xlsjRadioButton;
	}

	/**
	 * This method initializes xmljRadioButton
	 * 
	 */
	private JRadioButton getXmljRadioButton() {
		if (xmljRadioButton == null) {
			xmljRadioButton = new JRadioButton();
			xmljRadioButton.setAction(new Action() {
				public Object getValue(String key) {
					return null;
				}

				public boolean isEnabled() {
					return true;
				}

				public void addPropertyChangeListener(PropertyChangeListener listener) {
				}

				public void putValue(String key, Object value) {
				}

				public void removePropertyChangeListener(PropertyChangeListener listener) {
				}

				public void setEnabled(boolean b) {
				}

				/**
				 * Just one format option can be selected once
				 */
				public void actionPerformed(ActionEvent e) {
					// Clears the other three buttons when xml becomes selected.
					if (xmljRadioButton.isSelected()) {
						txtjRadioButton.setSelected(false);
						xlsjRadioButton.setSelected(false);
						pdfjRadioButton.setSelected(false);
					}
				}

			});
			xmljRadioButton.setBounds(new Rectangle(5, 60, 50, 21));
			xmljRadioButton.setToolTipText("export to a .xml file");
			xmljRadioButton.setText("xml");
		}
		return xmljRadioButton;
	}

	/**
	 * This method initializes pdfjRadioButton
	 * 
	 */
	private JRadioButton getPdfjRadioButton() {
		if (pdfjRadioButton == null) {
			pdfjRadioButton = new JRadioButton();
			pdfjRadioButton.setAction(new Action() {
				public Object getValue(String key) {
					return null;
				}

				public boolean isEnabled() {
					return true;
				}

				public void addPropertyChangeListener(PropertyChangeListener listener) {
				}

				public void putValue(String key, Object value) {
				}

				public void removePropertyChangeListener(PropertyChangeListener listener) {
				}

				public void setEnabled(boolean b) {
				}

				/**
				 * Just one format option can be selected once
				 */
				public void actionPerformed(ActionEvent e) {
					// Clears the other three buttons when pdf becomes selected.
					if (pdfjRadioButton.isSelected()) {
						xmljRadioButton.setSelected(false);
						xlsjRadioButton.setSelected(false);
						txtjRadioButton.setSelected(false);
					}
				}

			});
			pdfjRadioButton.setBounds(new Rectangle(5, 120, 47, 21));
			pdfjRadioButton.setToolTipText("export to a .pdf file");
			pdfjRadioButton.setText("pdf");
		}
		return pdfjRadioButton;
	}

}
