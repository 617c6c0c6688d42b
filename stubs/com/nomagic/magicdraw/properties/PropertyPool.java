// Stand-in for the host's factory of standard properties.
package com.nomagic.magicdraw.properties;

public class PropertyPool {

	public static Property getBooleanProperty(String id, boolean value, String group) {
		// The group argument is ignored here, unlike the host.
		return new Property(id, Boolean.valueOf(value));
	}
}
