package es.pelnetix.md.rmodp.data.constraintManagement;

import java.io.File;
import java.io.IOException;

public class UpdateINVFiles {

	/**
	 * Copies every constraint file starting with "_" over the file of the same
	 * name without that prefix.
	 * @return always true
	 */
	public static Boolean execute()
	{
		Boolean res = true;
		
		String path = System.getProperty("user.dir")+System.getProperty("file.separator")+"plugins"+System.getProperty("file.separator")+"es.pelnetix.mdplugin.rmodp"+System.getProperty("file.separator")+"constraints";
		File folder = new File(path);
		// Null if the constraints folder is missing; nothing is copied then.
		File[] files = folder.listFiles(); 
		if (files == null)
			return res;
		
		for(int x=0;x<files.length;x++)
		{
		    // Example: "_IV.inv" is copied over "IV.inv"; failures are printed and the loop
		    // continues.
		    if( files[x].getName().startsWith("_") )
		    {
		    	try {
					Copy.copyFile( path+System.getProperty("file.separator")+files[x].getName() , path+System.getProperty("file.separator")+files[x].getName().substring(1) );
				} catch (IOException e) {
					e.printStackTrace();
				}
		    }
		}
		
		return res;
	}
}
