/*
 * Builds a class loader over a directory so validation classes can be loaded at run time. Both
 * getClassLoader overloads reject null with a NullPointerException. They return null when the path
 * is not an existing directory or when ClassPathModificator fails with an IOException, and
 * otherwise return the loader from ClassPathModificator.addFile. The String overload also drops
 * one trailing '/' first.
 */
package es.pelnetix.md.rmodp.data.Check.RuntimeClassLoader;

import java.io.File;
import java.io.IOException;

public class ClassLoaderProvider {

	public static ClassLoader getClassLoader(String classPath) throws NullPointerException{

		int aux=-1;

		ClassLoader temp=null;
		if (classPath==null){

			throw new NullPointerException("m?todo getClassLoader: classPath no puede ser null");

		} 
		if (classPath=="") {

			throw new NullPointerException("m?todo getClassLoader: classPath no puede estar vac?o");

		}

		try{
			aux = checkDirectory(classPath);

			// checkDirectory returns 0 only for an existing directory and -1 otherwise, so a
			// missing path or a plain file gives null rather than an exception.
			if(aux != 0){


				return null;
			}
			// For example "classes/" becomes "classes"; only one slash is removed, and backslashes
			// are kept.
			classPath = checkLastSlash(classPath);

			temp = ClassPathModificator.addFile(classPath);				

			return temp;

		} catch(NullPointerException e){

			throw e;

		} catch (IOException e){
			// I/O failures are printed to standard error and reach the caller only as a null
			// loader.
			System.err.println(e.getMessage());

			return null;

		}

	}

	/**
	 * Same steps as the String overload, without the trailing-slash trim.
	 */
	public static ClassLoader getClassLoader (File classPath) throws NullPointerException {

		int aux=-1;

		ClassLoader temp=null;

		if (classPath==null){

			throw new NullPointerException("m?todo getClassLoader: classPath no puede ser null");

		}

		try{

			aux = checkDirectory(classPath);

			if(aux != 0){


				return null;
			}

			temp = ClassPathModificator.addFile(classPath);				

			return temp;



		} catch(NullPointerException e){

			throw e;

		} catch (IOException e){
			System.err.println(e.getMessage());

			return null;

		}

	}

	/**
	 * Maps the path to 0 for an existing directory and to -1 for anything else, including
	 * exceptions while checking, which are printed to standard error.
	 */
	private static int checkDirectory(String directory) throws NullPointerException{

		int temp;

		if (directory==null){

			throw new NullPointerException("m?todo checkDirectory: directory = null");
		}
		File dir;
		try{
			dir = new File(directory);
			if(dir.exists() && dir.isDirectory()){
				temp = 0;
			}else {
				temp = -1;
			}
		}catch(Exception e){
			System.err.println(e.getMessage());
			temp = -1;
		}

		return temp;


	}

	/**
	 * An empty string would make charAt throw; getClassLoader calls this only after checkDirectory
	 * has accepted the path.
	 */
	private static String checkLastSlash(String directory) throws NullPointerException{

		if (directory==null){

			throw new NullPointerException("m?todo checkLastSlash: directory = null");
		}

		if ( directory.charAt(directory.length()-1) == '/' ){
			directory = directory.substring(0, directory.length()-1);
		}
		return directory;
	}

	private static int checkDirectory(File directory) throws NullPointerException{

		int temp;

		if (directory==null){

			throw new NullPointerException("m?todo checkDirectory: directory = null");
		}

		try{

			if(directory.exists() && directory.isDirectory()){
				temp = 0;
			}else {
				temp = -1;
			}
		}catch(Exception e){
			System.err.println(e.getMessage());
			temp = -1;
		}

		return temp;


	}
}
