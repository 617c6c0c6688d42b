// Stand-in for the host's classifier shape; only its display-mode choices are used.
package com.nomagic.magicdraw.uml.symbols.shapes;

import java.util.Arrays;
import java.util.List;

public class ClassifierView {

	public static final List TAGGED_VALUES_DISPLAY_MODES = Arrays.asList("IN_COMPARTMENT", "IN_NOTE", "DO_NOT_DISPLAY");
}
