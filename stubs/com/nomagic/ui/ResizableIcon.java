// Stand-in for the host's resizable icon.
package com.nomagic.ui;

import java.awt.Image;

import javax.swing.ImageIcon;

public class ResizableIcon extends ImageIcon {

	public ResizableIcon(Image image) {
		super(image);
	}
}
