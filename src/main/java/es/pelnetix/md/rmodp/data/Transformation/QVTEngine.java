package es.pelnetix.md.rmodp.data.Transformation;

import de.ikv.emf.qvt.EMFQvtProcessorImpl;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.resource.UMLResource;

import uk.ac.kent.cs.kmf.util.ILog;
import uk.ac.kent.cs.kmf.util.OutputStreamLog;

public class QVTEngine {
	/**
	 * reference to the logging interface
	 */
	private ILog logger;

	/**
	 * resource set
	 */
	private ResourceSet resourceSet = new ResourceSetImpl();

	/**
	 * first set of resources to be transformed
	 */
	private Collection<Resource> firstSetOfModels = new ArrayList<Resource>();

	/**
	 * second set of models to be generated
	 */
	private Collection<Resource> secondSetOfModels = new ArrayList<Resource>();

	/**
	 * directory the trace files are written to
	 */
	private URI traceDirectory = null;

	/**
	 * Location of the QVT script file
	 */
	private String qvtScriptLocation = null;

	/**
	 * instance of QVT processor
	 */
	private EMFQvtProcessorImpl processorImpl;

	/**
	 * Creates a new engine
	 * 
	 * @param outputStream
	 *          an output stream to log info.
	 */
	public QVTEngine(OutputStream outputStream) {
		logger = new OutputStreamLog(outputStream);
		processorImpl = new EMFQvtProcessorImpl(logger);
		// The processor runs with its debug property enabled, so it writes extra output to the
		// logger built from the supplied stream.
		processorImpl.setProperty("debug", "true");
		// The UML package is registered under its namespace URI so that UML files loaded into this
		// resource set can resolve their metamodel without global registration.
		resourceSet.getPackageRegistry().put(UMLPackage.eNS_URI, UMLPackage.eINSTANCE);
		// This registers the generic XMI factory under the default extension, in addition to the
		// wildcard entry added below.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(
				Resource.Factory.Registry.DEFAULT_EXTENSION, new XMIResourceFactoryImpl());
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(UMLResource.FILE_EXTENSION,
				UMLResource.Factory.INSTANCE);
		// The wildcard entry sends files with any other extension to the UML factory. So files
		// whose extension is not "uml" are still parsed as UML rather than as plain XMI.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", UMLResource.Factory.INSTANCE);

		/////////////////////////////////////////////////
		//
		// The following bindings are the default UML bindings.
		// Depending how the UML 2.0 model was created it may be
		// necessary to change the following paths.
		//
		{
			// The pathmap URIs used by UML models for standard libraries, metamodels and profiles
			// are redirected into a jar on local disk. References to these pathmaps resolve only
			// if that jar exists at this exact path. The trailing empty segment makes each target
			// end with "/", so relative paths under each pathmap append correctly.
			Map uriMap = resourceSet.getURIConverter().getURIMap();
			URI uri = URI.createURI("jar:file:/C:/Archivos de programa/MagicDraw UML Personal Edition/plugins/com.nomagic.magicdraw.emfuml2xmi_v2/lib/uml2/org.eclipse.uml2.uml.resources_2.0.3.jar!/");
			uriMap.put(URI.createURI(UMLResource.LIBRARIES_PATHMAP),uri.appendSegment("libraries").appendSegment(""));
			uriMap.put(URI.createURI(UMLResource.METAMODELS_PATHMAP),uri.appendSegment("metamodels").appendSegment(""));
			uriMap.put(URI.createURI(UMLResource.PROFILES_PATHMAP),uri.appendSegment("profiles").appendSegment(""));
		}
		/////////////////////////////////////////////////

	}

	/**
	 * Reads a resource from a file.
	 * 
	 * @param path
	 *          the path to the file.
	 * @return the resource that was loaded.
	 */
	protected Resource getResourceFromFile(String path) {
		URI uri = URI.createFileURI(path);
		// The second argument loads the file on demand. A missing or unreadable file makes EMF
		// throw instead of returning null. The resource set caches by URI, so asking twice for the
		// same path gives the same resource.
		Resource resource = resourceSet.getResource(uri, true);
		return resource;
	}

	/**
	 * Adds a metamodel which is given by an instance of <code>EPackage</code>.
	 * 
	 * @param metaModelPackage
	 *          the metamodel package.
	 */
	public void addMetaModelPackage(EPackage metaModelPackage) {
		processorImpl.addMetaModel(metaModelPackage);
	}

	/**
	 * Adds the metamodel packages stored in a file.
	 * 
	 * @param path
	 *          the path to the file that stores the metamodel.
	 */
	public void addMetaModelFile(String path) {
		Resource metaModelResource = getResourceFromFile(path);
		EList<EObject> contents = metaModelResource.getContents();
		// Only top-level EPackages are registered. Other root objects and nested subpackages are
		// not added here.
		for (EObject eObject : contents) {
			if (eObject instanceof EPackage) {
				processorImpl.addMetaModel(eObject);
			}
		}
	}

	/**
	 * Adds a model.
	 * 
	 * @param fileName
	 *          the name of the file that stores the model.
	 */
	public void addFirstParameterModelFile(String fileName) {
		// Each file becomes part of the first model parameter. Adding the same path twice puts the
		// same cached resource into the set twice.
		firstSetOfModels.add(getOrCreateResourceFromFile(fileName));
	}

	/**
	 * Adds a model.
	 * 
	 * @param fileName
	 *          the name of the file that stores the model.
	 */
	public void addSecondParameterModelFile(String fileName) {
		secondSetOfModels.add(getOrCreateResourceFromFile(fileName));
	}

	/**
	 * Reads a resource from a file, or creates a new one if the file does not exist.
	 * 
	 * @param path
	 *          the path to the file.
	 * @return the resource that was loaded or created.
	 */
	protected Resource getOrCreateResourceFromFile(String path) {
		URI uri = URI.createFileURI(path);
		Resource resource=null;
		try{
		   resource = resourceSet.getResource(uri, true);
		}
		catch(Throwable fileNotFoundException){
			if (new File(path).exists()) {
				throw new RuntimeException("Cannot load model file: " + path, fileNotFoundException);
			}
			resource =resourceSet.createResource(uri);
		}
				
		return resource;
	}

	/**
	 * Sets the directory to which trace files are written.
	 * 
	 * @param traceDirectory
	 *          the name of the directory hosting the trace files.
	 */
	public void setTraceDirectory(String traceDirectory) {
		// The path is stored as a file URI and is only handed to the processor when the
		// transformation starts.
		this.traceDirectory = URI.createFileURI(traceDirectory);
	}

	/**
	 * Sets the file storing the QVT script.
	 * 
	 * @param qvtFile
	 *          the name of the file hosting the QVT script.
	 */
	public void setQvtScriptFile(String qvtFile) {
		this.qvtScriptLocation = qvtFile;
	}

	/**
	 * Starts the transformation.
	 * 
	 * @param mapperOperationKey
	 *          the name of the transformation to run.
	 * @param parameterDirection
	 *          the direction of the transformation.
	 * @throws IOException
	 */
	public void startTransformation(String mapperOperationKey, String parameterDirection) throws IOException {
		// If no script file has been set, the location is null and constructing the reader fails.
		FileReader qvtRuleSet = new FileReader(qvtScriptLocation);
		// Only the sets of models are handed to the processor. Calling this again re-adds the same
		// collections, so models added earlier stay part of every later run.
		Collection<Collection<Resource>> modelResources = new ArrayList<Collection<Resource>>();
		modelResources.add(firstSetOfModels);
		modelResources.add(secondSetOfModels);
		processorImpl.setModels(modelResources);
		if (traceDirectory != null) {
			processorImpl.setWorkingLocation(traceDirectory);
		}
		// The script is read and evaluated here, so the script file, the trace directory and both
		// model sets must be configured first. The models are passed as two collections in a fixed
		// order: the first set is the first transformation parameter and the second set is the
		// second. The direction string picks which parameter is treated as the target.
		processorImpl.evaluateQVT(qvtRuleSet, mapperOperationKey, true, parameterDirection, new Object[0], null, logger);

	}

	public void execute(){  
		 /////////////////////////////////////////////////
		 // Bind the uml2 Package to the Metamodel Name
		 // UMLPackage.eNS_URI here is "http://www.eclipse.org/uml2/2.0.0/UML"
		 UMLPackage umlPackage = UMLPackage.eINSTANCE;
		 // The UML metamodel has to be registered before the script runs, because the script
		 // refers to it by name.
		 this.addMetaModelPackage(umlPackage);  
		 /////////////////////////////////////////////////
						
		// Bind source model
		this.addFirstParameterModelFile("c:\\model\\ExampleDSDM_last.uml");
		this.addFirstParameterModelFile("c:\\model\\UML_Standard_Profile.MagicDraw_Profile.DSL_Customization.profile.uml");
		this.addFirstParameterModelFile("c:\\model\\UML_Standard_Profile.MagicDraw_Profile.profile.uml");
		this.addFirstParameterModelFile("c:\\model\\UML_Standard_Profile.UML_Standard_Profile.profile.uml");
		this.addFirstParameterModelFile("c:\\model\\UML_Standard_Profile.Validation_Profile.profile.uml");
		this.addFirstParameterModelFile("c:\\model\\ODP_Profile.Conformance_Profile.profile.uml");
		this.addFirstParameterModelFile("c:\\model\\ODP_Profile.Correspondence_Profile.profile.uml");
		this.addFirstParameterModelFile("c:\\model\\ODP_Profile.CV_Profile.profile.uml");
		this.addFirstParameterModelFile("c:\\model\\ODP_Profile.EV_Profile.profile.uml");
		this.addFirstParameterModelFile("c:\\model\\ODP_Profile.IV_Profile.profile.uml");
		this.addFirstParameterModelFile("c:\\model\\ODP_Profile.NV_Profile.profile.uml");
		this.addFirstParameterModelFile("c:\\model\\ODP_Profile.ODP_Profile.profile.uml");
		this.addFirstParameterModelFile("c:\\model\\ODP_Profile.TV_Profile.profile.uml");

		// Target model.  In this case is a dummy target model, because the direction of the transformation is "target"
		this.addSecondParameterModelFile("c:\\model\\dummy-target-model.uml");

		// Trace files location
		this.setTraceDirectory("c:\\traces");

		this.setQvtScriptFile("c:\\qvt\\NV_Channel-CV_BindingObject.qvt");
		try { 
		   this.startTransformation("NV_ChannelAndCV_BindingObject","target");
		}
		catch (IOException e) {
		   e.printStackTrace();
		}
	} 
	
}
