// Part of the host stand-in: the view of one open diagram. Its palette comes from the diagram
// type's toolbar configurator; shapes are drawn as named, filled rectangles and paths as lines; a
// selected shape shows its context toolbar; a right click shows the diagram context menu; an
// element dragged from the browser gets a shape where it is dropped.
package host;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.actions.NMAction;
import com.nomagic.magicdraw.actions.ActionsConfiguratorsManager;
import com.nomagic.magicdraw.actions.ActionsProvider;
import com.nomagic.magicdraw.actions.MDActionsManager;
import com.nomagic.magicdraw.openapi.uml.ModelElementsManager;
import com.nomagic.magicdraw.openapi.uml.PresentationElementsManager;
import com.nomagic.magicdraw.openapi.uml.ReadOnlyElementException;
import com.nomagic.magicdraw.ui.actions.DiagramContextToolbarAction;
import com.nomagic.magicdraw.ui.actions.DrawPathDiagramAction;
import com.nomagic.magicdraw.ui.actions.DrawShapeDiagramAction;
import com.nomagic.magicdraw.uml.DiagramDescriptor;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;
import com.nomagic.magicdraw.uml.symbols.PathElement;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.magicdraw.uml.symbols.shapes.ShapeElement;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Namespace;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.TransferHandler;

public class DiagramView extends JPanel {

	/** The standard diagram types offered in the New Diagram submenu. */
	static final String[] STANDARD_TYPES = { "Class Diagram", "Package Diagram", "Component Diagram", "Deployment Diagram",
		"Composite Structure Diagram", "Use Case Diagram", "Activity Diagram", "State Machine Diagram", "Sequence Diagram",
		"Communication Diagram" };

	private final DiagramPresentationElement diagram;
	private final JPanel palette = new JPanel();
	private final JPanel contextToolbar = new JPanel(new GridLayout(0, 5));
	private final JPanel canvas = new JPanel() {
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			paintDiagram(g);
		}
	};
	private final List<AbstractButton> toolButtons = new ArrayList<AbstractButton>();
	private NMAction tool;
	private PresentationElement pathSource;
	private PresentationElement selected;

	DiagramView(DiagramPresentationElement diagram) {
		super(new BorderLayout());
		this.diagram = diagram;
		palette.setLayout(new BoxLayout(palette, BoxLayout.Y_AXIS));
		ActionsManager manager = new ActionsManager();
		DiagramDescriptor descriptor = diagram.getDescriptor();
		if (descriptor != null) {
			descriptor.getDiagramToolbarConfigurator().configure(manager);
		} else {
			manager = ActionsProvider.getInstance().getCreator().createClassDiagramActions();
		}
		Menus.updateState(manager);
		for (ActionsCategory category : manager.getCategories()) {
			addGroup(palette, category);
		}
		canvas.setBackground(Color.WHITE);
		// The canvas keeps this fixed size whatever the diagram holds, while the real host's
		// diagram area grows as shapes are placed further out.
		canvas.setPreferredSize(new Dimension(1400, 1000));
		canvas.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (e.isPopupTrigger() || e.getButton() == MouseEvent.BUTTON3) {
					contextMenu(shapeAt(e.getPoint())).show(canvas, e.getX(), e.getY());
				} else {
					click(e.getPoint());
				}
			}
		});
		canvas.setTransferHandler(new TransferHandler() {
			public boolean canImport(TransferSupport support) {
				return support.isDataFlavorSupported(DataFlavor.stringFlavor);
			}

			public boolean importData(TransferSupport support) {
				try {
					Element element = diagram.getProject().getElementByID((String) support.getTransferable().getTransferData(DataFlavor.stringFlavor));
					return element != null && drop(element, support.getDropLocation().getDropPoint()) != null;
				} catch (Exception e) {
					return false;
				}
			}
		});
		add(new JScrollPane(palette), BorderLayout.WEST);
		add(contextToolbar, BorderLayout.NORTH);
		add(new JScrollPane(canvas), BorderLayout.CENTER);
	}

	public DiagramPresentationElement getDiagram() {
		return diagram;
	}

	public JPanel getPalette() {
		return palette;
	}

	public JPanel getContextToolbar() {
		return contextToolbar;
	}

	/** A palette section; its nested categories are groups inside it, and no null entry is shown. */
	private void addGroup(JComponent parent, ActionsCategory category) {
		final JPanel group = new JPanel();
		group.setLayout(new BoxLayout(group, BoxLayout.Y_AXIS));
		for (NMAction action : category.getActions()) {
			if (action instanceof ActionsCategory) {
				addGroup(group, (ActionsCategory) action);
			} else if (action != null) {
				group.add(toolButton(action));
			}
		}
		if (group.getComponentCount() == 0) {
			return;
		}
		String name = category.getName();
		if (name != null && name.length() > 0) {
			final JToggleButton header = new JToggleButton(name, category.isExpandByDefault());
			header.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					group.setVisible(header.isSelected());
					palette.revalidate();
				}
			});
			group.setVisible(header.isSelected());
			parent.add(header);
		} else {
			group.setBorder(BorderFactory.createEtchedBorder());
		}
		parent.add(group);
	}

	private AbstractButton toolButton(final NMAction action) {
		final JToggleButton button = new JToggleButton(action);
		button.setHorizontalAlignment(JButton.LEFT);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (button.isSelected()) {
					selectTool(action);
				}
			}
		});
		toolButtons.add(button);
		return button;
	}

	/** A drawing tool waits for clicks on the canvas; any other action runs at once. */
	public void selectTool(NMAction action) {
		tool = null;
		pathSource = null;
		for (AbstractButton button : toolButtons) {
			button.setSelected(button.getAction() == action && (action instanceof DrawShapeDiagramAction || action instanceof DrawPathDiagramAction));
		}
		if (action instanceof DrawShapeDiagramAction || action instanceof DrawPathDiagramAction) {
			tool = action;
		} else if (action != null) {
			action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, action.getID()));
		}
	}

	/** A click on the canvas: draws with the chosen tool, or selects the shape there. */
	public void click(Point point) {
		PresentationElement shape = shapeAt(point);
		if (tool instanceof DrawShapeDiagramAction) {
			select(((DrawShapeDiagramAction) tool).draw(diagram, point));
			selectTool(null);
		} else if (tool instanceof DrawPathDiagramAction) {
			if (shape != null && pathSource == null) {
				pathSource = shape;
			} else if (shape != null) {
				PresentationElement source = pathSource;
				DrawPathDiagramAction path = (DrawPathDiagramAction) tool;
				selectTool(null);
				path.draw(diagram, source, shape);
			}
		} else {
			select(shape);
		}
		canvas.repaint();
	}

	/** A shape of an element dragged from the browser, at the drop point. */
	public PresentationElement drop(Element element, Point at) throws ReadOnlyElementException {
		ShapeElement shape = PresentationElementsManager.getInstance().createShapeElement(element, diagram);
		Rectangle bounds = shape.getBounds();
		PresentationElementsManager.getInstance().reshapeShapeElement(shape, new Rectangle(at.x, at.y, bounds.width, bounds.height));
		canvas.repaint();
		return shape;
	}

	/** Selects the shape and shows the buttons of its diagram type's context toolbar configurators. */
	public void select(PresentationElement shape) {
		selected = shape;
		contextToolbar.removeAll();
		if (shape != null) {
			ActionsManager manager = new ActionsManager();
			ActionsConfiguratorsManager.getInstance().configureDiagramContextToolbar(diagram.getDiagramType(), manager, shape);
			for (ActionsCategory category : manager.getCategories()) {
				for (final NMAction action : category.getActions()) {
					if (action != null) {
						JButton button = new JButton(action.getName(), (javax.swing.Icon) action.getValue(NMAction.SMALL_ICON));
						button.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								useContextTool(action);
							}
						});
						contextToolbar.add(button);
					}
				}
			}
		}
		contextToolbar.revalidate();
		contextToolbar.repaint();
		canvas.repaint();
	}

	public PresentationElement getSelected() {
		return selected;
	}

	/** A context toolbar button starts the diagram action of its id from the selected shape. */
	public void useContextTool(NMAction button) {
		NMAction action = button;
		DiagramDescriptor descriptor = diagram.getDescriptor();
		if (button instanceof DiagramContextToolbarAction && descriptor != null) {
			action = descriptor.getDiagramActions().getActionFor(button.getID());
		}
		if (action == null) {
			return;
		}
		PresentationElement source = selected;
		selectTool(action);
		if (tool instanceof DrawPathDiagramAction) {
			pathSource = source;
		}
	}

	/** The diagram context menu, with the host's New Diagram submenu, for the requestor. */
	public JPopupMenu contextMenu(PresentationElement requestor) {
		if (requestor == null) {
			requestor = diagram;
		}
		ActionsManager manager = new ActionsManager();
		ActionsCategory newDiagram = new ActionsCategory("NEW_DIAGRAM", "New Diagram");
		newDiagram.setNested(true);
		for (String type : STANDARD_TYPES) {
			newDiagram.addAction(new NewDiagram(type, requestor));
		}
		manager.addCategory(newDiagram);
		PresentationElement[] selection = selected == null ? new PresentationElement[0] : new PresentationElement[] { selected };
		DiagramDescriptor descriptor = diagram.getDescriptor();
		if (descriptor != null) {
			descriptor.getDiagramContextConfigurator().configure(manager, diagram, selection, requestor);
		}
		ActionsConfiguratorsManager.getInstance().configureDiagramContext(diagram.getDiagramType(), manager, diagram, selection, requestor);
		return Menus.popup(manager);
	}

	/** The host's entry that creates a diagram of a standard type in the right-clicked element. */
	private static class NewDiagram extends NMAction {

		private final String type;
		private final PresentationElement requestor;

		NewDiagram(String type, PresentationElement requestor) {
			super("NEW_" + type, type, null, null);
			this.type = type;
			this.requestor = requestor;
		}

		public void actionPerformed(ActionEvent e) {
			Element owner = requestor.getElement();
			if (!(owner instanceof Namespace)) {
				owner = owner.getOwner();
			}
			try {
				Diagram created = ModelElementsManager.getInstance().createDiagram(type, (Namespace) owner);
				requestor.getDiagramPresentationElement().getProject().getDiagram(created).open();
			} catch (ReadOnlyElementException ex) {
				ex.printStackTrace();
			}
		}
	}

	/** The topmost visible shape at the point. */
	public PresentationElement shapeAt(Point point) {
		List<PresentationElement> shapes = shapes();
		for (int i = shapes.size() - 1; i >= 0; i--) {
			if (shapes.get(i).getBounds().contains(point)) {
				return shapes.get(i);
			}
		}
		return null;
	}

	/** The visible shapes, larger ones first so that containers are drawn behind what they hold. */
	private List<PresentationElement> shapes() {
		List<PresentationElement> shapes = new ArrayList<PresentationElement>();
		collect(diagram, shapes);
		Collections.sort(shapes, new Comparator<PresentationElement>() {
			public int compare(PresentationElement a, PresentationElement b) {
				return area(b) - area(a);
			}
		});
		return shapes;
	}

	private static int area(PresentationElement shape) {
		return shape.getBounds().width * shape.getBounds().height;
	}

	private static void collect(PresentationElement parent, List<PresentationElement> shapes) {
		for (PresentationElement child : parent.getPresentationElements()) {
			if (child instanceof ShapeElement && child.isVisible()) {
				shapes.add(child);
			}
			collect(child, shapes);
		}
	}

	/**
	 * Every shape is drawn as a plain filled rectangle with its stereotypes and name as text, and
	 * every path as a straight line between shape centres with its label at the midpoint, unlike
	 * the real host, which draws each element's own notation and routes paths to the shape
	 * borders.
	 */
	private void paintDiagram(Graphics g) {
		for (PresentationElement shape : shapes()) {
			Rectangle r = shape.getBounds();
			g.setColor(((ShapeElement) shape).getFillColor());
			g.fillRect(r.x, r.y, r.width, r.height);
			g.setColor(shape == selected ? Color.BLUE : Color.BLACK);
			g.drawRect(r.x, r.y, r.width, r.height);
			g.drawString(stereotypes(shape.getElement()), r.x + 4, r.y + 14);
			g.drawString(shape.getHumanName(), r.x + 4, r.y + 28);
		}
		g.setColor(Color.DARK_GRAY);
		for (PresentationElement path : diagram.getPresentationElements()) {
			if (path instanceof PathElement && path.isVisible()) {
				PathElement p = (PathElement) path;
				Rectangle a = p.getClient().getBounds();
				Rectangle b = p.getSupplier().getBounds();
				g.drawLine((int) a.getCenterX(), (int) a.getCenterY(), (int) b.getCenterX(), (int) b.getCenterY());
				g.drawString(stereotypes(p.getElement()) + " " + p.getHumanName(), (int) (a.getCenterX() + b.getCenterX()) / 2, (int) (a.getCenterY() + b.getCenterY()) / 2);
			}
		}
	}

	private static String stereotypes(Element element) {
		StringBuilder text = new StringBuilder();
		for (Stereotype s : StereotypesHelper.getStereotypes(element)) {
			text.append("«").append(s.getName()).append("»");
		}
		return text.toString();
	}

	void refresh() {
		canvas.repaint();
	}
}
