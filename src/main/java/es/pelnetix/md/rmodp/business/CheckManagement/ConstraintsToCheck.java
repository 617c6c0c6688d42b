/*
 * Maps a viewpoint code to the name of a constraint list file and reads that file into a
 * collection, one entry per line. The single-argument constructor picks the file.
 * getConstraintsToCheck then builds the path under the plugin's constraints folder and appends
 * each line it reads to constrained_class.
 */
package es.pelnetix.md.rmodp.business.CheckManagement;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

public class ConstraintsToCheck {

	private String file_to_find;
    private Collection <String> constrained_class = new ArrayList<String>();

	public ConstraintsToCheck(){
		this.file_to_find = null;
		// This constructor leaves both fields null, so file_to_find and constrained_class must be
		// set through the setters before getConstraintsToCheck is used.
		this.constrained_class = null;
	}


	public ConstraintsToCheck(String VP) {
		// Only these seven codes are recognised, matched case-sensitively; any other value leaves
		// file_to_find null.
		if(VP.equals("IV")) { this.file_to_find = "IV.inv";}
		else if(VP.equals("EV")) { this.file_to_find = "EV.inv";}
		else if(VP.equals("CV")) { this.file_to_find = "CV.inv";}
		else if(VP.equals("NV")) { this.file_to_find = "NV.inv";}
		else if(VP.equals("TV")) { this.file_to_find = "TV.inv";}
		else if(VP.equals("ODP")) { this.file_to_find = "ODP.inv";}
		else if(VP.equals("Correspondence")) { this.file_to_find = "Correspondence.inv";}

	}

	public Collection<String> getConstraintsToCheck(){
		File archivo = null;
		FileReader fr = null;
		// The path is resolved against the working directory, so the tool must be started from its
		// installation folder, e.g. user.dir/plugins/es.pelnetix.mdplugin.rmodp/constraints/CV.inv.
		String path = System.getProperty("user.dir")+System.getProperty("file.separator")+
				"plugins"+System.getProperty("file.separator")+
				"es.pelnetix.mdplugin.rmodp"+System.getProperty("file.separator")+
				"constraints"+System.getProperty("file.separator")+
				this.file_to_find;

		/* Leer el contenido del fichero */
		try {
			archivo = new File (path);
			fr = new FileReader (archivo);
			BufferedReader br = new BufferedReader(fr);

			// Lectura del fichero
			String nombreClase;
			// Every line is added as read, blank ones included; a second call appends the file's
			// lines again to the same collection.
			while((nombreClase=br.readLine())!=null){
				this.constrained_class.add(nombreClase);
			}

		}
		catch(IOException e){
			// A missing or unreadable file is only printed, and the method returns whatever was
			// collected so far, possibly nothing.
			System.out.println(e);
		}
		finally{
			try{
				if( null != fr ){
					// Closing the FileReader releases the file handle that the BufferedReader
					// wraps.
					fr.close();
				}
			}catch (IOException e) {
				System.out.println(e);
			}
		}

		return this.constrained_class;

	}


	public String getFile_to_find() {
		return file_to_find;
	}


	public void setFile_to_find(String fileToFind) {
		file_to_find = fileToFind;
	}


	public Collection<String> getConstrained_class() {
		return constrained_class;
	}


	public void setConstrained_class(Collection<String> constraintsClasses) {
		constrained_class = constraintsClasses;
	}

}
