// Replacement for the Kent Modelling Framework's log that writes to a stream.
package uk.ac.kent.cs.kmf.util;

import java.io.OutputStream;
import java.io.PrintStream;

public class OutputStreamLog implements ILog {

	private final PrintStream out;

	public OutputStreamLog(OutputStream out) {
		this.out = new PrintStream(out, true);
	}

	public void report(String message) {
		out.println(message);
	}
}
