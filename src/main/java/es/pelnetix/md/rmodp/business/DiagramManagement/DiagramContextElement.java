/*
 * Holds six string settings for one diagram context entry: stereotype, diagram type, descriptor,
 * profile, session and icon path, each read and replaced through its own getter and setter with no
 * checks or conversion. The no-argument constructor starts every field as null, so a caller that
 * fills the object field by field must set each value it later reads, while the six-argument
 * constructor assigns all fields at once in the order stereotype, diagramtype, descriptor,
 * profile, session, pathicon.
 */
package es.pelnetix.md.rmodp.business.DiagramManagement;

public class DiagramContextElement {

    private String stereotype;
    private String diagramtype;
    private String descriptor;
    private String profile;
    private String session;
    private String pathicon;

    public DiagramContextElement() {
        this.stereotype = null;
        this.diagramtype = null;
        this.descriptor = null;
        this.profile = null;
        this.session = null;
        this.pathicon = null;
    }

    public DiagramContextElement(String stereotype, String diagramtype, String descriptor, String profile, String session, String pathicon) {
        this.stereotype = stereotype;
        this.diagramtype = diagramtype;
        this.descriptor = descriptor;
        this.profile = profile;
        this.session = session;
        this.pathicon = pathicon;
    }

    public String getStereotype() {
        return stereotype;
    }

    public void setStereotype(String stereotype) {
        this.stereotype = stereotype;
    }

    public String getDiagramtype() {
        return diagramtype;
    }

    public void setDiagramtype(String diagramtype) {
        this.diagramtype = diagramtype;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(String descriptor) {
        this.descriptor = descriptor;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
		this.session = session;
	}

    public String getPathicon() {
        return pathicon;
    }

    public void setPathicon(String pathicon) {
        this.pathicon = pathicon;
    }
}
