/*
 * Runs one externally compiled validation class against a model element. Execute gets a loader for
 * the classPath directory from ClassLoaderProvider and wraps it in PersonalClassLoader. It then
 * loads className, instantiates it through its no-argument constructor as an IValidate, and
 * reflectively calls its check(Element) method, returning that ValidationResult. Lookup,
 * instantiation and invocation failures are shown in dialogs and any other exception is printed;
 * in those cases the empty ValidationResult created at the start is returned.
 */
package es.pelnetix.md.rmodp.data.Check.RuntimeClassLoader;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.business.CheckManagement.IValidate;
import es.pelnetix.md.rmodp.view.Check.ValidationResult;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JOptionPane;

public class Executor {

	public ValidationResult Execute(String classPath, String className, Element element) throws Exception{

		ValidationResult output = new ValidationResult();

		ClassLoader parentLoader = null;

		PersonalClassLoader loader = null;

		File file = null;

		try{
			file = new File (classPath);
		} catch(Exception e){
			throw e;
		}

		try
		{

			// parentLoader is null when the directory does not exist or cannot be added; it is
			// passed to PersonalClassLoader as is.
			parentLoader = ClassLoaderProvider.getClassLoader(file);
			loader = new PersonalClassLoader (parentLoader);
			Class clase;
			try{

				clase = loader.loadClass(className);
				try{
						// A loaded class that does not implement IValidate throws
						// ClassCastException here, which only the outer catch handles by printing
						// it.
						IValidate objeto = (IValidate)clase.newInstance();
						try
						{
							Class[] clasesparam = new Class[1];
							// The parameter type is resolved by name through this class's own
							// loader, so getMethod finds check only if the loaded class declares
							// it with this same Element type.
							clasesparam[0] = Class.forName("com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element");
							Method execute;
							execute = clase.getMethod("check",clasesparam);

							Object[] paramcheck = new Object[1];
							paramcheck[0]=element;
							// On success the method's return value replaces the default result; a
							// null return is passed on as null.
							output = (ValidationResult) execute.invoke(objeto, paramcheck);
							
						}
						catch(NoSuchMethodException e)
						{
							
							JOptionPane.showMessageDialog(null,  "Error al acceder al Método.  "+e); 
						}
						catch(SecurityException e)
						{
							
							JOptionPane.showMessageDialog(null,  "Error al acceder al Método.  "+e);
						}
						catch(InvocationTargetException e)
						{
							
							JOptionPane.showMessageDialog(null,  "Error al ejecutar el Método.  "+e);
						}
				}				
				catch(InstantiationException e)
				{
					
					JOptionPane.showMessageDialog(null,  "Error al instanciar el objeto.  "+e);
				}
				catch(IllegalAccessException e)
				{
					
					JOptionPane.showMessageDialog(null,  "Error al instanciar el objeto.  "+e);
				}
			}
			catch(ClassNotFoundException e)
			{
				
				JOptionPane.showMessageDialog(null,  "No se ha encontrado la clase.  "+e);
			}

		}catch(Exception e){
			e.printStackTrace();
		}


		return output;


	}




}
