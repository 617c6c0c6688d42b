package es.pelnetix.md.rmodp.view.Check;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xerces.jaxp.DocumentBuilderFactoryImpl;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * XML report generator
 */
public class GenerateXml {

	/**
	 * Flat list of report lines, split into blocks by generate.
	 */
	public Collection<String> array_text= new ArrayList();
	// Etiquetas que se utilizan en el documento XML
	private static final String TAG_REPORT = "Report";
	private static final String TAG_VP = "Viewpoint";
	private static final String TAG_ID = "id";
	private static final String TAG_STD = "Standard";
	private static final String TAG_DESCRIPTION = "Description";
	private static final String TAG_RESULT = "Result";
	private static final String TAG_ELEMENT ="Element";
       
	// Configuración de XML
	private static final String XML_VERSION = "1.0";
	/**
	 * XML_ENCODING is written into the header and JAVA_ENCODING is the Java charset name used when
	 * writing the file. Both name ISO-8859-1 and must change together.
	 */
	private static final String XML_ENCODING = "ISO-8859-1";
	private static final String JAVA_ENCODING = "8859_1";

	// Variables necesarias para generar el documento XML
	private Document documentoXML = null;
	private Element xmlreport = null;

 

        public GenerateXml(Collection<String> array_text){
		
		this.array_text = array_text;
        
        } 

	/**
	 * Must run before generateDocumentXMLReport, which appends to the Report root created here.
	 */
	public void generateDocumentXML() {
		try {
			DocumentBuilderFactory dbFactory = DocumentBuilderFactoryImpl.newInstance();
			DocumentBuilder docBuilder = dbFactory.newDocumentBuilder();
			documentoXML = docBuilder.newDocument();
		} catch (Exception e) {
			System.out.println("Error : " + e);
		}
                xmlreport = documentoXML.createElement(TAG_REPORT);
                documentoXML.appendChild(xmlreport);
                
	}

	// Añade al documento XML un elemento Viewpoint con los datos del informe
	public void generateDocumentXMLReport(XmlReport xmlreports) {

		Element elemento = documentoXML.createElement(TAG_VP);
		// Each report becomes a Viewpoint element with an id attribute plus Standard, Description,
		// Result and Element children, in that order.
		elemento.setAttribute(TAG_ID,xmlreports.getVP()+"");
		xmlreport.appendChild(elemento);


		Element item = documentoXML.createElement(TAG_STD);
		item.appendChild(documentoXML.createTextNode(xmlreports.getStd()));
		elemento.appendChild(item);

		item = documentoXML.createElement(TAG_DESCRIPTION);
		item.appendChild(documentoXML.createTextNode((xmlreports.getDescription())));
		elemento.appendChild(item);

		item = documentoXML.createElement(TAG_RESULT);
		item.appendChild(documentoXML.createTextNode(xmlreports.getResult()+""));
		elemento.appendChild(item);
		 
		item = documentoXML.createElement(TAG_ELEMENT);
		item.appendChild(documentoXML.createTextNode(xmlreports.getElement()+""));
		elemento.appendChild(item);
	}

	// Pasa el documentoXML a una cadena de texto
	private String generaTextoXML() {
		StringWriter strWriter = null;
		XMLSerializer serializadorXML = null;
		OutputFormat formatoSalida = null;

		try {
			serializadorXML = new XMLSerializer();
			strWriter = new StringWriter();
			formatoSalida = new OutputFormat();
			formatoSalida.setEncoding(XML_ENCODING);
			formatoSalida.setVersion(XML_VERSION);
			formatoSalida.setIndenting(true);
			// Output is indented four spaces per level.
			formatoSalida.setIndent(4);
			serializadorXML.setOutputCharStream(strWriter);
			serializadorXML.setOutputFormat(formatoSalida);
			serializadorXML.serialize(documentoXML);
			strWriter.close();

		} catch (IOException ioEx) {

			System.out.println("Error : " + ioEx);
		}

		return strWriter.toString();
	}

	public void guardarDocumentoXML(String texto,String filename) {
		// Errors are printed to the console and not passed back to the caller.
		try {
			OutputStream fout = new FileOutputStream(filename);
			OutputStream bout = new BufferedOutputStream(fout);
			OutputStreamWriter out = new OutputStreamWriter(bout,JAVA_ENCODING);
			// Characters outside ISO-8859-1 cannot be encoded and are written as replacement
			// characters.
			out.write(texto);
			out.flush();
			out.close();
		} catch (UnsupportedEncodingException e) {
			System.out.println("Error codificacion");
		} catch (java.io.IOException e) {
			System.out.println(e.getMessage());
		} catch (Exception e) {
			System.out.println("Error : " + e);
		}
	}

	public String obtenerTextoXML() {
		return generaTextoXML();
	}

	public void generate(String filename){

			// The document is built in this separate generator, not in this instance.
			GenerateXml generador = new GenerateXml(this.array_text);
			
			Collection reports = this.array_text;
		      ArrayList al = new ArrayList(reports);
		      Iterator j = al.iterator();
		      // recorremos las líneas una a una
		      int i=0;
		      // Every report is tagged with viewpoint IV.
		      String vp="IV";
		      String std=null;
		      String desc=null;
		      String res=null;
		      String elem=null;
		      Collection<XmlReport> report= new ArrayList();
		      
		      while (j.hasNext()) {
		        String text = (String) j.next();
		        
		        // Line breaks and commas inside a line become spaces.
		        text=text.replace('\n', ' ');
		        text=text.replace(',', ' ');
		        
		        // Una línea que empieza por "[" abre un nuevo informe
		        if(text.startsWith("[")){
		        	// A line starting with "[" opens a block. In a block, the first line is
		        	// Standard, the second Description, the third Result, and each later line
		        	// overwrites Element, so only the last is kept: "[A]", "d", "Done", "e1", "e2"
		        	// gives Element "e2". A block is emitted here only if it has at least three
		        	// lines.
		        	if(i>2){
		        	XmlReport aux = new XmlReport(vp,std,desc,res,elem);
		        	report.add(aux);
		        	}
		        	i=0;
		        	elem=null;
		        }
		        if(i==0)std=text;
		        if(i==1)desc=text;
		        if(i==2)res=text;
		        if(i>2)elem=text;
		        i=i+1;        	
		      }
		      // The last block is always added, even with fewer than three lines or an empty list,
		      // in which case every field is null.
		      XmlReport aux = new XmlReport(vp,std,desc,res,elem);
			        	report.add(aux);
	        	
			generador.generateDocumentXML();
			
			Collection text = report;
		    ArrayList al_report = new ArrayList(text);
		    Iterator k = al_report.iterator();

		    while (k.hasNext()) {
		   	        XmlReport rpt = (XmlReport) k.next();
			        generador.generateDocumentXMLReport(rpt);
		    		
		    }			
			
			String textoXML = generador.obtenerTextoXML();
			generador.guardarDocumentoXML(textoXML,filename);
			// The XML is also echoed to standard output.
			System.out.println(textoXML);

        }
}
