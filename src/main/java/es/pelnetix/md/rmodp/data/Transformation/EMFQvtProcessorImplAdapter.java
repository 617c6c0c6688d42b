/*
 * Wraps an EMF-based QVT processor so that a transformation can be run from file paths. Metamodel
 * files are loaded into one shared resource set and their root packages are registered with the
 * processor. Model files go into two parameter sets, which are loaded if they exist or created
 * empty if not. startTransformation hands both sets to the processor, first then second, and
 * evaluates the named transformation in the given direction. It then saves the chosen set.
 * setQvtScriptFile and the model files must be set up before startTransformation, because it opens
 * the script path and reads the sets at that point.
 */
package es.pelnetix.md.rmodp.data.Transformation;

import de.ikv.emf.qvt.EMFQvtProcessorImpl;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

import uk.ac.kent.cs.kmf.util.ConsoleLog;
import uk.ac.kent.cs.kmf.util.ILog;

public class EMFQvtProcessorImplAdapter {

	/**
	 * Selects which model set startTransformation saves after evaluation.
	 */
	public enum Parameter {
		FIRST,SECOND
	}

	/**
	 * Shared by all loads, so loading the same path twice gives the resource already held for that
	 * URI.
	 */
	private ResourceSet resourceSet = new ResourceSetImpl();
	private Collection<Resource> firstSetOfModels = new ArrayList<Resource>();
	private Collection<Resource> secondSetOfModels = new ArrayList<Resource>();
	private URI traceDirectory = null;
	private String qvtScriptLocation = null;
	private EMFQvtProcessorImpl processorImpl;
	private ILog logger;

	public EMFQvtProcessorImplAdapter() {
		this(new ConsoleLog());
	}
	
	public EMFQvtProcessorImplAdapter(ILog log) {
		this.logger = log;
		this.processorImpl = new EMFQvtProcessorImpl(log);
	}
	
	protected Resource getResourceFromFile(String path) {
		URI uri = URI.createFileURI(path);
		// This loads the file into the resource set, so addMetaModelFile sees its contents.
		return resourceSet.getResource(uri, true);
	}

	public void addMetaModelFile(String path) {
		Resource metaModelResource = getResourceFromFile(path);
		EList<EObject> contents = metaModelResource.getContents();
	    for (EObject content : contents) {
	      // Only EPackage roots are registered as metamodels; any other root object in the file is
	      // skipped.
	      if(content instanceof EPackage){	
	    	  processorImpl.addMetaModel(content);  
	      }
	    }
	}

	public void addFirstParameterModelFile(String path) {
		firstSetOfModels.add(getOrCreateResourceFromFile(path));
	}

	public void addSecondParameterModelFile(String path) {
		secondSetOfModels.add(getOrCreateResourceFromFile(path));
	}

	protected Resource getOrCreateResourceFromFile(String path) {
		URI uri = URI.createFileURI(path);
		Resource resource = null;
		try {
			// Loads the existing file; a missing file falls back to a new empty resource, which
			// the transformation can then fill and save. A failure on an existing file is passed on.
			resource = resourceSet.getResource(uri, true);
		} catch (Throwable fileNotFoundException) {
			if (new File(path).exists()) {
				throw new RuntimeException(fileNotFoundException);
			}
			// resource does not exists yet 
			resource = resourceSet.createResource(uri);
		}			
		return resource;
	}

	public void setTraceDirectory(String path) {
		traceDirectory = URI.createFileURI(path);
	}

	public void setQvtScriptFile(String path) {
		qvtScriptLocation = path;
	}

	public void startTransformation(String transformation, String direction, Parameter toSave)
			throws IOException {
		FileReader qvtRuleSet = new FileReader(qvtScriptLocation);
		// The outer order, first set then second, lines up with Parameter.FIRST and
		// Parameter.SECOND.
		Collection<Collection<Resource>> modelResources = new ArrayList<Collection<Resource>>();
		modelResources.add(firstSetOfModels);
		modelResources.add(secondSetOfModels);
		processorImpl.setModels(modelResources);

		// With no trace directory set, the processor keeps its own working location.
		if (traceDirectory != null) {
			processorImpl.setWorkingLocation(traceDirectory);
		}
		processorImpl.evaluateQVT(qvtRuleSet, transformation, true, direction,
				new Object[] {}, null, logger);
		Collection<Resource> collectionToSave = getCollectionToSave(toSave);
		for (Resource resource : collectionToSave) {
			// An empty option map saves with EMF's default options.
			resource.save(Collections.EMPTY_MAP);
		}
	}
	
	private Collection<Resource> getCollectionToSave(Parameter toSave) {
		// Null saves nothing, because the loop gets an empty list; any value other than FIRST
		// picks the second set.
		if(toSave==null) {
			return Collections.EMPTY_LIST;
		} else if(toSave.equals(Parameter.FIRST)) {
			return firstSetOfModels;
		}
		return secondSetOfModels;
	}
}
