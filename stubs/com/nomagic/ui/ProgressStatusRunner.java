// Stand-in for the host's runner of long tasks: it runs the task at once on the calling thread.
package com.nomagic.ui;

import com.nomagic.task.ProgressStatus;
import com.nomagic.task.RunnableWithProgress;

public class ProgressStatusRunner {

	/**
	 * Title, cancel flag and delay are ignored, and no progress dialog is shown as in the host.
	 */
	public static void runWithProgressStatus(RunnableWithProgress runnable, String title, boolean cancelable, int delay) {
		runnable.run(new ProgressStatus() {
			public void setIndeterminate(boolean indeterminate) {
			}

			public void setDescription(String description) {
			}
		});
	}
}
