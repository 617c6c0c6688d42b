/*
 * Holds one validation row as five strings (viewpoint, standard, description, result and element),
 * with plain getters and setters and a one-line text form.
 */
package es.pelnetix.md.rmodp.view.Check;

public class XmlReport {

	private String VP;
	private String std;
	private String description;
	private String result;
	private String element;
	
	public XmlReport(String VP, String std, String description, String result, String element)
	{
		this.VP = VP;
		this.std = std;
		this.description = description;
		this.result = result;
		this.element = element;
	}
	
	/**
	 * Produces, for example, "Viewpoint: V; Standard: S; Description: D; Result: R; Element: E". A
	 * null field is printed as "null" by string concatenation.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Viewpoint: " + getVP());
		sb.append("; Standard: " + getStd());
		sb.append("; Description: " + getDescription());
		sb.append("; Result: " + getResult());
		sb.append("; Element: " + getElement());
		
		return sb.toString();
	}

	public String getVP() {
		return VP;
	}

	public void setVP(String vp) {
		VP = vp;
	}

	public String getStd() {
		return std;
	}

	public void setStd(String std) {
		this.std = std;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getElement() {
		return element;
	}

	public void setElement(String element) {
		this.element = element;
	}
	
}
