/*
 * Menu action that, when performed, opens a NewAbout dialog, made modal so the call blocks until
 * closed, passing on the full flag.
 */
package es.pelnetix.md.rmodp.data;

import com.nomagic.magicdraw.actions.MDAction;

import java.awt.event.ActionEvent;

public class About extends MDAction {

	private Boolean full;
	
	public About(String id, String name, Boolean full) {
		super(id, name, null, null);
		this.full=full;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		NewAbout about = new NewAbout(this.full);
		about.setModal(true);
		about.setVisible(true);	
	}

}
