// Stand-in for the host's user mode (perspective).
package com.nomagic.magicdraw.usermodes;

public class UserMode {

	private final String name;

	public UserMode(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
