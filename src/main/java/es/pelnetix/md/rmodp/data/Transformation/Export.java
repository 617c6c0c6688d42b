/*
 * Diagram action that exports the open project to XMI through the EMF UML2 XMI plugin into the
 * fixed folder c:\a, printing any failure as a stack trace; updateState keeps it always enabled.
 */
package es.pelnetix.md.rmodp.data.Transformation;

import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.emfuml2xmi.v2.EmfUml2XmiPlugin;
import com.nomagic.magicdraw.ui.ImageIconProxy;
import com.nomagic.magicdraw.ui.VectorImageIconControler;
import com.nomagic.magicdraw.ui.actions.DefaultDiagramAction;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class Export extends DefaultDiagramAction
{
    public Export()
    {
        // Id DRAW_Export, label Export, shortcut Shift+Alt+E; the icon is a 16-pixel SVG loaded
        // relative to this class.
        super("DRAW_Export","Export",KeyStroke.getKeyStroke(KeyEvent.VK_E,KeyEvent.SHIFT_MASK | KeyEvent.ALT_MASK),null);
        this.setLargeIcon(new ImageIconProxy(new VectorImageIconControler(this.getClass(),"icons/Export_icon.svg",16,0)));
    }

      public void actionPerformed(ActionEvent e)
      {
          Project project = Application.getInstance().getProject();
          try {
              EmfUml2XmiPlugin.getInstance().exportXMI(project, "c:\\a");
          } catch (Exception e1) {
              e1.printStackTrace();
          }
      }        
      public void updateState()
      {
          setEnabled(true);
      }
}
