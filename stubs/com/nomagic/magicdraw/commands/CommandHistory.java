// Stand-in for the host's command history of a project.
package com.nomagic.magicdraw.commands;

import java.util.ArrayList;
import java.util.List;

public class CommandHistory {

	private final List<Command> commands = new ArrayList<Command>();

	public Command add(String name) {
		Command command = new Command(name);
		commands.add(command);
		return command;
	}

	public Command getLastCommand() {
		return commands.isEmpty() ? null : commands.get(commands.size() - 1);
	}
}
