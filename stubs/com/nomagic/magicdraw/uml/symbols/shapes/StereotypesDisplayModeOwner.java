// Stand-in for the host's interface of views that show stereotypes; only its choices are used.
package com.nomagic.magicdraw.uml.symbols.shapes;

import java.util.Arrays;
import java.util.List;

public interface StereotypesDisplayModeOwner {
	List STEREOTYPES_DISPLAY_MODES = Arrays.asList("STEREOTYPE_DISPLAY_MODE_TEXT", "STEREOTYPE_DISPLAY_MODE_ICON", "STEREOTYPE_DISPLAY_MODE_TEXT_AND_ICON", "STEREOTYPE_DISPLAY_MODE_DO_NOT_DISPLAY_STEREOTYPES");
}
