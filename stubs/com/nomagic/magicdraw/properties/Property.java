// Stand-in for the host's property of a presentation element: an id and a value.
package com.nomagic.magicdraw.properties;

public class Property {

	private final String id;
	private final Object value;

	public Property(String id, Object value) {
		this.id = id;
		this.value = value;
	}
}
