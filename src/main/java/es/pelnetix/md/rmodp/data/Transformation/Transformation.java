package es.pelnetix.md.rmodp.data.Transformation;

import com.nomagic.magicdraw.ui.actions.DefaultDiagramAction;

import java.awt.event.ActionEvent;

/**
 * Diagram action for the correspondence transformation; running it does nothing.
 */
public class Transformation extends DefaultDiagramAction
{
	public Transformation()
	{
		// Uses ID DRAW_Transformation and label Transformation; the two null arguments leave the
		// remaining settings unset.
		super("DRAW_Transformation", "Transformation", null, null);
	}

	public void actionPerformed(ActionEvent e)
	{
	}
}
