// Replacement for the Kent Modelling Framework's log that writes to the console.
package uk.ac.kent.cs.kmf.util;

public class ConsoleLog extends OutputStreamLog {

	public ConsoleLog() {
		super(System.out);
	}
}
