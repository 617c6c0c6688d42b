// Stand-in for the host's user modes. Only the default mode is installed.
package com.nomagic.magicdraw.usermodes;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserModeManager {

	private static UserModeManager instance = new UserModeManager();
	private final Map<String, UserMode> modes = new LinkedHashMap<String, UserMode>();
	private UserMode active = new UserMode("Default");

	private UserModeManager() {
		modes.put(active.getName(), active);
	}

	public static UserModeManager getInstance() {
		return instance;
	}

	public static void reset() {
		instance = new UserModeManager();
	}

	public UserMode getUserMode(String name) {
		return modes.get(name);
	}

	public UserMode getActiveUserMode() {
		return active;
	}

	public void applyUserMode(UserMode mode) {
		active = mode;
	}
}
