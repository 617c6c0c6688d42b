// Stand-in for the host's exception for a change to a read-only element.
package com.nomagic.magicdraw.openapi.uml;

public class ReadOnlyElementException extends Exception {

	public ReadOnlyElementException(String message) {
		super(message);
	}
}
