// Stand-in for the host's icon of a vector image: a framed square of the asked size.
package com.nomagic.magicdraw.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public class ImageIconProxy extends ImageIcon {

	public ImageIconProxy(VectorImageIconControler controler) {
		super(blank(controler.getSize()));
	}

	static BufferedImage blank(int size) {
		BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.GRAY);
		g.drawRect(1, 1, size - 3, size - 3);
		g.dispose();
		return image;
	}
}
