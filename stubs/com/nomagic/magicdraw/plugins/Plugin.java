// Stand-in for the host's plug-in base class: the host calls init() at start if isSupported(),
// and close() at exit.
package com.nomagic.magicdraw.plugins;

public abstract class Plugin {

	public abstract void init();

	public abstract boolean close();

	public abstract boolean isSupported();
}
