// Stand-in for the host's project: the model tree under one root model, the diagrams and their
// views, the profiles, the command history, and the property-change events the host fires
// ("Diagram Opened", "Command Executed").
package com.nomagic.magicdraw.core;

import com.nomagic.magicdraw.commands.CommandHistory;
import com.nomagic.magicdraw.uml.symbols.DiagramPresentationElement;
import com.nomagic.uml2.ext.magicdraw.auxiliaryconstructs.mdmodels.Model;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Profile;
import com.nomagic.uml2.impl.ElementImpl;
import com.nomagic.uml2.impl.ElementsFactory;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Project {

	private final Map<String, Element> elements = new LinkedHashMap<String, Element>();
	private final Map<Diagram, DiagramPresentationElement> diagrams = new LinkedHashMap<Diagram, DiagramPresentationElement>();
	private final List<DiagramPresentationElement> openDiagrams = new ArrayList<DiagramPresentationElement>();
	private final Map<String, Profile> profiles = new LinkedHashMap<String, Profile>();
	private final PropertyChangeSupport support = new PropertyChangeSupport(this);
	private final CommandHistory history = new CommandHistory();
	private final ElementsFactory factory = new ElementsFactory(this);
	private final List<Runnable> changeListeners = new ArrayList<Runnable>();
	private final Model model;
	private DiagramPresentationElement activeDiagram;

	public Project() {
		model = factory.createModelInstance();
		model.setName("Data");
	}

	public static Project getProject(Element element) {
		return ((ElementImpl) element).getProject();
	}

	public Model getModel() {
		return model;
	}

	public ElementsFactory getElementsFactory() {
		return factory;
	}

	public CommandHistory getCommandHistory() {
		return history;
	}

	public void register(Element element) {
		elements.put(element.getID(), element);
	}

	public Element getElementByID(String id) {
		return elements.get(id);
	}

	public Map<String, Profile> getProfiles() {
		return profiles;
	}

	public DiagramPresentationElement getDiagram(Diagram diagram) {
		DiagramPresentationElement view = diagrams.get(diagram);
		if (view == null) {
			view = new DiagramPresentationElement(this, diagram);
			diagrams.put(diagram, view);
		}
		return view;
	}

	public Collection<DiagramPresentationElement> getDiagrams() {
		return new ArrayList<DiagramPresentationElement>(diagrams.values());
	}

	public DiagramPresentationElement getActiveDiagram() {
		return activeDiagram;
	}

	public void setActiveDiagram(DiagramPresentationElement diagram) {
		activeDiagram = diagram;
	}

	public List<DiagramPresentationElement> getOpenDiagrams() {
		return openDiagrams;
	}

	/** Opens the diagram as the active one, then fires "Diagram Opened". */
	public void open(DiagramPresentationElement diagram) {
		if (!openDiagrams.contains(diagram)) {
			openDiagrams.add(diagram);
		}
		activeDiagram = diagram;
		fire("Diagram Opened");
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		support.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		support.removePropertyChangeListener(listener);
	}

	public void fire(String event) {
		support.firePropertyChange(event, null, activeDiagram);
		changed();
	}

	/** Listeners told of any change to the model or its views, such as the host window. */
	public void addChangeListener(Runnable listener) {
		changeListeners.add(listener);
	}

	public void changed() {
		for (Runnable listener : new ArrayList<Runnable>(changeListeners)) {
			listener.run();
		}
	}
}
