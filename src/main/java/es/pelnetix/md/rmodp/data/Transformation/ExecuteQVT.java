/*
 * Diagram action that, when triggered, starts the external runqvt command in a minimised Windows
 * console; updateState keeps it always enabled.
 */
package es.pelnetix.md.rmodp.data.Transformation;

import com.nomagic.magicdraw.ui.ImageIconProxy;
import com.nomagic.magicdraw.ui.VectorImageIconControler;
import com.nomagic.magicdraw.ui.actions.DefaultDiagramAction;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class ExecuteQVT extends DefaultDiagramAction
{

    public ExecuteQVT()
    {

        super("DRAW_ExecuteQVT", "ExecuteQVT", KeyStroke.getKeyStroke(KeyEvent.VK_E, KeyEvent.SHIFT_MASK | KeyEvent.ALT_MASK), null);
        this.setLargeIcon(new ImageIconProxy(new VectorImageIconControler(this.getClass(), "icons/ExecuteQVT_icon.svg", 16, 0)));
    }

    public void actionPerformed(ActionEvent e)
    {
        Runtime r = Runtime.getRuntime();
        try
        {
            // start launches the command detached, so exec returns at once; any exception while
            // launching is discarded without a message.
            r.exec("cmd /c start /MIN runqvt");
        }
        catch (Exception exc)
        {

        }
    }

    public void updateState()
    {
        setEnabled(true);
    }
}
