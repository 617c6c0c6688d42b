// Stand-in for the host's progress status of a running task.
package com.nomagic.task;

public interface ProgressStatus {
	void setIndeterminate(boolean indeterminate);
	void setDescription(String description);
}
