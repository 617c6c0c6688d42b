// Stand-in for the host's property whose value is one of a list of choices.
package com.nomagic.magicdraw.properties;

import java.util.List;

public class ChoiceProperty extends Property {

	private final List choices;

	public ChoiceProperty(String id, Object value, List choices) {
		super(id, value);
		this.choices = choices;
	}
}
