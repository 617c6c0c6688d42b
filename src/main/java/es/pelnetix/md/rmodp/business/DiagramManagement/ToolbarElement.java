package es.pelnetix.md.rmodp.business.DiagramManagement;

/**
 * Plain holder describing one palette entry: action name, type ("element" or "basic") and group.
 */
public class ToolbarElement {

	private String name;
	private String type;
	private String group;

	/**
	 * All three values are fixed here, and there are no setters; type is stored as given.
	 */
	public ToolbarElement(String name, String type, String group) {
		this.name = name;
		this.type = type;
		this.group = group;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getGroup() {
		return group;
	}
}
