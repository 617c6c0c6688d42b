// Plain stand-in for the QVT engine: it keeps what it is given and, asked to evaluate, reports
// through the log that no QVT engine is present.
package de.ikv.emf.qvt;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;

import uk.ac.kent.cs.kmf.util.ILog;

public class EMFQvtProcessorImpl {

	private final ILog log;
	private final Properties properties = new Properties();
	private final List<Object> metaModels = new ArrayList<Object>();
	private Collection<Collection<Resource>> models;
	private URI workingLocation;

	public EMFQvtProcessorImpl(ILog log) {
		this.log = log;
	}

	public void setProperty(String key, String value) {
		properties.setProperty(key, value);
	}

	public void addMetaModel(EPackage metaModel) {
		metaModels.add(metaModel);
	}

	public void addMetaModel(EObject metaModel) {
		metaModels.add(metaModel);
	}

	public void setModels(Collection<Collection<Resource>> models) {
		this.models = models;
	}

	public void setWorkingLocation(URI workingLocation) {
		this.workingLocation = workingLocation;
	}

	/**
	 * The rule set, direction flag, parameters and options are ignored, and the report goes to the
	 * log passed here, not to the one given to the constructor; the real processor runs the
	 * transformation.
	 */
	public void evaluateQVT(Reader ruleSet, String transformation, boolean forward, String direction, Object[] parameters, Object options, ILog log) {
		log.report("No QVT engine is present: transformation " + transformation + " towards " + direction + " was not run.");
	}
}
