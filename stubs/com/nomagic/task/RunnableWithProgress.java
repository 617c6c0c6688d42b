// Stand-in for the host's task that reports its progress.
package com.nomagic.task;

public interface RunnableWithProgress {
	void run(ProgressStatus status);
}
