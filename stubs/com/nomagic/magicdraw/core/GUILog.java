// Stand-in for the host's message log: each text goes to standard output and to the window.
package com.nomagic.magicdraw.core;

import java.util.ArrayList;
import java.util.List;

public class GUILog {

	private final List<String> texts = new ArrayList<String>();
	private Runnable listener;

	public void writeLogText(String text, boolean addNewLine) {
		texts.add(text);
		System.out.println(text);
		if (listener != null) {
			listener.run();
		}
	}

	public List<String> getTexts() {
		return texts;
	}

	public void setListener(Runnable listener) {
		this.listener = listener;
	}
}
