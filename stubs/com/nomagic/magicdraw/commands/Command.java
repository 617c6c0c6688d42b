// Stand-in for the host's undoable command; the stand-in records it but has no undo.
package com.nomagic.magicdraw.commands;

public class Command {

	private final String name;
	private boolean executed;

	public Command(String name) {
		this.name = name;
	}

	public boolean wasExecuted() {
		return executed;
	}

	public void executed() {
		executed = true;
	}
}
