package es.pelnetix.md.rmodp.data.DiagramGenerator;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.uml.symbols.PresentationElement;
import com.nomagic.uml2.ext.magicdraw.classes.mddependencies.Dependency;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

import es.pelnetix.md.rmodp.data.Check.MD15Wrapper;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

/**
 *
 * This class gets the position on the window of the different View Points
 *
 */
public class OdpPresentationElement {

    private Collection<String> pe_list;

    /**
     * Create a new OdpPresentationElement Object.
     */
    public OdpPresentationElement() {
        new ArrayList<String>();
    }

    /**
     * This method create a list of the elements that contains the active
     * diagram. Then it search the highest value in Ycoord and return it.
     *
     * @return &emsp;int with the highest value in Ycoord
     */
    public int getMaxY() {

        // Only the active diagram is read, so the result depends on which diagram has focus when
        // this is called.
        PresentationElement diagram = Application.getInstance().getProject().getActiveDiagram();
        List<PresentationElement> views = diagram.getPresentationElements();
        int y = 0;
        for (PresentationElement view : views) {
            // The diagram's own presentation element is skipped, since its bounds would cover
            // everything and always win the maximum.
            if (!view.getHumanType().equals("Diagram")) {
                Rectangle bounds = view.getBounds();
                if (bounds.getMaxY() > y) {
                    // getMaxY is a double, so the value is truncated, e.g. a bottom edge at 120.7
                    // gives 120.
                    y = (int) bounds.getMaxY();
                }
            }
        }
        // Returns 0 when the diagram holds no shapes other than itself.
        return y;
    }

    /**
     * This method hides the CorrespondenceLink dependencies of the active
     * diagram and the elements they connect.
     *
     * @return &emsp;int, always 0
     */
    public int deleteCL_Dependencies() {

        List<PresentationElement> views = Application.getInstance().getProject().getActiveDiagram().getPresentationElements();
        Collection<String> endpoints = new ArrayList<String>();
        int y = 0;
        MD15Wrapper function = new MD15Wrapper();
        // Hide every CorrespondenceLink dependency and remember its endpoints
        for (PresentationElement view : views) {

            // Both the human type and the stereotype must match, so plain dependencies stay
            // visible.
            if (view.getHumanType().equals("Dependency") && function.isStereotypedAs(view.getElement(), "Stereotype CorrespondenceLink")) {
                view.setVisible(false);
                Dependency d = (Dependency) view.getElement();
                Collection auxSet = function.getClient(d);
                Iterator it1 = auxSet.iterator();
                auxSet = function.getSupplier(d);
                Iterator it2 = auxSet.iterator();
                // next() is taken on client and supplier without hasNext(), so a dependency with
                // no client or no supplier throws here.
                Element auxClient = (Element) it1.next();
                endpoints.add(auxClient.getHumanName());

                Element auxBase = (Element) it2.next();
                endpoints.add(auxBase.getHumanName());

                // Each match shows two modal dialogs, blocking until the user closes them.
                JOptionPane.showMessageDialog(null, auxClient.getHumanName());
                JOptionPane.showMessageDialog(null, auxBase.getHumanName());
            }
        }
        // Hide the elements connected by those dependencies
        for (PresentationElement view : views) {
            // Endpoints are matched by human name, so any other shape sharing a name with an
            // endpoint is hidden as well.
            if (endpoints.contains(view.getHumanName())) {
                view.setVisible(false);
            }
        }
        return y;
    }

}
