package es.pelnetix.md.rmodp.data.Check.RuntimeClassLoader;

/**
 * Class loader that delegates to the given parent.
 */
public class PersonalClassLoader extends ClassLoader {

	/**
	 * Overrides no lookup, so every class it yields comes through the parent chain.
	 */
	public PersonalClassLoader(ClassLoader parent) {
		super(parent);
	}
}
