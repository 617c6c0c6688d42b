// Stand-in for the host's actions-manager configurator interface.
package com.nomagic.actions;

public interface AMConfigurator {
	void configure(ActionsManager manager);
	int getPriority();
}
