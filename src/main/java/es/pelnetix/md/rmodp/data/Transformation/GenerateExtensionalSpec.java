/*
 * Menu action whose id and name come from the caller; performing it shows a NewAbout dialog built
 * with true, made modal so setVisible blocks until it closes.
 */
package es.pelnetix.md.rmodp.data.Transformation;

import com.nomagic.magicdraw.actions.MDAction;

import es.pelnetix.md.rmodp.data.NewAbout;

import java.awt.event.ActionEvent;

public class GenerateExtensionalSpec extends MDAction
{
    
    public GenerateExtensionalSpec(String id, String name)
    {
        super(id, name, null, null);
    }

    public void actionPerformed(ActionEvent e)
    {
        NewAbout about = new NewAbout(true);
        about.setModal(true);
        about.setVisible(true);
    }

}
