/*
 * Builds a one-entry list linking the computational viewpoint diagram to a sequence diagram,
 * labelled "CV Sequence" and using the same icon path as the sequence diagram descriptor.
 */
package es.pelnetix.md.rmodp.view.Diagram.CV;

import es.pelnetix.md.rmodp.business.DiagramManagement.DiagramContextElement;
import es.pelnetix.md.rmodp.data.DiagramGenerator.CV.CV_SequenceDiagram;

import java.util.ArrayList;
import java.util.Collection;

public class CV_AddDiagramContext {
    private Collection<DiagramContextElement> cv_DiagramContext;

    public CV_AddDiagramContext() {
        cv_DiagramContext = new ArrayList<>();
        // The sequence diagram's DIAGRAM constant fills both the second and third arguments, and
        // the first and fourth are left null.
        cv_DiagramContext.add(new DiagramContextElement(null, CV_SequenceDiagram.DIAGRAM,CV_SequenceDiagram.DIAGRAM,null,"CV Sequence","icons/CV_Seq_icon.svg"));
    }

    public Collection<DiagramContextElement> getCv_DiagramContext() {
        return cv_DiagramContext;
    }

    public void setCv_DiagramContext(Collection<DiagramContextElement> cv_DiagramContext) {
        this.cv_DiagramContext = cv_DiagramContext;
    }
}
