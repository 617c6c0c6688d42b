package es.pelnetix.md.rmodp.business.DiagramManagement;

/**
 * Plain holder describing one context toolbar entry: action name and icon path.
 */
public class ContextToolbarElement {

	private String name;
	private String path;

	/**
	 * Both values are fixed here; the class has no setters, so an entry never changes.
	 */
	public ContextToolbarElement(String name, String path) {
		this.name = name;
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public String getPath() {
		return path;
	}
}
