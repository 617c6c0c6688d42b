// Stand-in for the host's loader of vector icons. SVG is not drawn; it keeps the asked size.
package com.nomagic.magicdraw.ui;

public class VectorImageIconControler {

	private final int size;

	public VectorImageIconControler(Class<?> owner, String path, int size, int type) {
		this.size = size;
	}

	public int getSize() {
		return size;
	}
}
