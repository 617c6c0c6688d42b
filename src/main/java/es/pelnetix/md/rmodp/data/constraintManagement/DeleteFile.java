package es.pelnetix.md.rmodp.data.constraintManagement;

import java.io.File;
import java.io.IOException;

public class DeleteFile {
	
 /**
  * Deletes the given file.
  * @param filename
  * @return whether the file was deleted
  * @throws IOException 
  */
public static Boolean execute(String filename) throws IOException{
	
	 File f = new File(filename);
	 return f.delete();
 }
}
