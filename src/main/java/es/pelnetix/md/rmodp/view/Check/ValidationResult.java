package es.pelnetix.md.rmodp.view.Check;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Result of one constraint: status name, description, standard clause and the names of the
 * elements it was found on.
 */
public class ValidationResult {

	private String code;
	private String description;
	/** Empty, not null, until set, since Save As in the report writes each field as text. */
	private String standard = "";
	/**
	 * Never null; names are appended in order, and duplicates are kept.
	 */
	private Collection<String> elements = new ArrayList<String>();

	public ValidationResult() {
	}

	/**
	 * The status as Report.show numbers it (see ValidationResultController.ID); 0 while no status
	 * is set.
	 */
	public int getCode() {
		if (code == null) {
			return 0;
		}
		// Status text is mapped by the controller; getCode never reads the enum directly.
		return ValidationResultController.ID(code);
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getStandard() {
		return standard;
	}

	public void setStandard(String standard) {
		this.standard = standard;
	}

	/**
	 * Returns the list itself, not a copy, so changes made by the caller are seen here.
	 */
	public Collection<String> getElements() {
		return elements;
	}

	public void addElements(String element) {
		this.elements.add(element);
	}

	/**
	 * Empties the list but keeps the same object, so references from getElements stay valid.
	 */
	public void resetElements() {
		this.elements.clear();
	}
}
