package es.pelnetix.md.rmodp.data.Check.RuntimeClassLoader;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

/*
 * Clase ClassPathModificator:
 * 		Crea un cargador de clases que incluye la ubicación indicada
 */

class ClassPathModificator{

	private static final Class[] parameters = new Class[]{URL.class};

	public static ClassLoader addFile(String s) throws IOException {
		
		ClassLoader temp;
		
		try{
			File f = new File(s);
			temp = addFile(f);
			return temp;
		} catch(IOException e){
			throw e;
		}
	}

	//método que recibe como parametro un objeto Fichero (File)
	public static ClassLoader addFile(File f) throws IOException {
		ClassLoader temp;
		try{
			temp = addURL( f.toURL() );
			return temp;
		} catch (IOException e){
			throw e;
		}
	}

	//método que recibe como parametro una URL
	public static ClassLoader addURL(URL u) throws IOException {

		URL[] urls = {u};
		URLClassLoader loader = new URLClassLoader(urls);

		try {
			Class sysclass = URLClassLoader.class;

			// The protected URLClassLoader.addURL is reached through reflection; the URL is
			// already in the constructor list, so this adds it a second time.
			Method method = sysclass.getDeclaredMethod("addURL",parameters);

			method.setAccessible(true);

			method.invoke(loader, u );

			return loader;
			
		} catch (Throwable t) {
			t.printStackTrace();
			throw new IOException("Error! No se pudo a?adir el directorio al classPath");
		}//end try catch
	}//end method

}
