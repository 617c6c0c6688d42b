// Stand-in for the host's helper that makes resizable icons from SVG files; SVG is not drawn.
package com.nomagic.magicdraw.ui;

import com.nomagic.ui.ResizableIcon;

import java.net.URL;

public class ResizableIconHelper {

	public static ResizableIcon createSVGIcon(URL url) {
		// The URL is ignored, so every icon is the same 16-pixel frame.
		return new ResizableIcon(ImageIconProxy.blank(16));
	}
}
