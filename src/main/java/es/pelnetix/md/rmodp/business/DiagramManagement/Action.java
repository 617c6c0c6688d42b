package es.pelnetix.md.rmodp.business.DiagramManagement;

/**
 * Plain holder describing one palette action: name, icon path, profile, stereotype, base class
 * of the stereotype and key code.
 */
public class Action {

	/**
	 * Every field is set only in the constructor and there are no setters, so an Action never
	 * changes once built.
	 */
	private String name;
	private String path;
	private String profile;
	private String stereotype;
	private String type;
	private int keyevent;

	/**
	 * No argument is checked; null strings and any key code are stored as given.
	 */
	public Action(String name, String path, String profile, String stereotype, String type, int keyevent) {
		this.name = name;
		this.path = path;
		this.profile = profile;
		this.stereotype = stereotype;
		this.type = type;
		this.keyevent = keyevent;
	}

	public String getName() {
		return name;
	}

	public String getPath() {
		return path;
	}

	public String getProfile() {
		return profile;
	}

	public String getStereotype() {
		return stereotype;
	}

	public String getType() {
		return type;
	}

	public int getKeyevent() {
		return keyevent;
	}
}
