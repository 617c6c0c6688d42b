/*
 * Entry point that only constructs an Executor and a greeting array, without invoking anything.
 */
package es.pelnetix.md.rmodp.data.Check.RuntimeClassLoader;

public class Testing {

	public static void main(String[] args) {

		Executor executor = new Executor();

		String[] saludo = new String[1];
		saludo[0]="Funciona!";


	}


}
