// Stand-in for the host's provider of its stock diagram actions.
package com.nomagic.magicdraw.actions;

public class ActionsProvider {

	private static final ActionsProvider INSTANCE = new ActionsProvider();
	private final ActionsCreator creator = new ActionsCreator();

	public static ActionsProvider getInstance() {
		return INSTANCE;
	}

	public ActionsCreator getCreator() {
		return creator;
	}
}
