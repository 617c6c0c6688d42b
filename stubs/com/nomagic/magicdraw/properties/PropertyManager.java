// Stand-in for the host's set of properties applied to a presentation element together.
package com.nomagic.magicdraw.properties;

import java.util.ArrayList;
import java.util.List;

public class PropertyManager {

	private final List<Property> properties = new ArrayList<Property>();

	public void addProperty(Property property) {
		properties.add(property);
	}

	public List<Property> getProperties() {
		return properties;
	}
}
