// Replacement for the Kent Modelling Framework's log interface.
package uk.ac.kent.cs.kmf.util;

public interface ILog {
	void report(String message);
}
