/*
 * Runs one constraint check whose class is named at run time. CheckIT loads the named class,
 * creates it through its no-argument constructor and calls its validate(Element) method by
 * reflection, then stores the returned ValidationResult in output. Show displays that result's
 * code and description in a dialog, so it reflects the latest CheckIT only when called afterwards.
 * If loading, creating or invoking the check fails, an error dialog with the exception text pops
 * up and output keeps its previous value.
 */
package es.pelnetix.md.rmodp.business.CheckManagement;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.view.Check.ValidationResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JOptionPane;

public class CheckConstraint {

	/**
	 * Starts as an empty result, so it is non-null before any CheckIT succeeds unless setOutput
	 * passes null.
	 */
	private ValidationResult output = new ValidationResult();

	
	public void CheckIT (String nombreClase, Element element){
	
		try {
			   
            // Se obtiene el objeto Class corresondiente a la clase
            // indicada por nombreClase.
            Class clase = Class.forName(nombreClase);
 
            // Para crear un objeto de la clase, utilizamos el método
            // newInstance().
            try {
            	
            	// The named class needs a public no-argument constructor and must implement
            	// IValidate for this cast.
            	IValidate objeto = (IValidate) clase.newInstance();
            
            try{
            	Class[] clasesparam = new Class[1]; 
            	// validate is looked up with Element as its only parameter type, matching the
            	// IValidate signature.
            	clasesparam[0] = Class.forName("com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element");
            	Method execute = clase.getMethod("validate", clasesparam);
            	
            	Object[] paramcheck = new Object[1]; 
				paramcheck[0] = element;
				// Anything validate itself throws arrives wrapped in the InvocationTargetException
				// handled below.
				output = (ValidationResult)execute.invoke(objeto,paramcheck);
			
            	
            }
            catch (NoSuchMethodException e) {
          	  JOptionPane.showMessageDialog(null,"Error al acceder al Método.  "+e);
            }
            
            catch (SecurityException e) {
          	  JOptionPane.showMessageDialog(null,"Error al acceder al Método.  "+e);
            }
            catch (InvocationTargetException e) {
          	  JOptionPane.showMessageDialog(null,"Error al ejecutar el Método.  "+e);
            }
            }
            catch (InstantiationException e) {
          	  JOptionPane.showMessageDialog(null,"Error al instanciar el objeto.  "+e);
            } catch (IllegalAccessException e) {
          	  JOptionPane.showMessageDialog(null,"Error al instanciar el objeto.  "+e);
            }
        } catch (ClassNotFoundException e) {
      	   JOptionPane.showMessageDialog(null,"No se encuentra la clase  "+e);
        }
	}
	


	public void Show(){
		JOptionPane.showMessageDialog(null,"code: " + output.getCode() + ". Description: "  + output.getDescription());

	}
	
	public ValidationResult getOutput() {
		return output;
	}

	public void setOutput(ValidationResult output) {
		this.output = output;
	}	
	
}
