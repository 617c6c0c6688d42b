// Stand-in for the host's session manager. The stand-in has no undo, so a session is a flag.
package com.nomagic.magicdraw.openapi.uml;

public class SessionManager {

	private static final SessionManager INSTANCE = new SessionManager();
	private String session;

	public static SessionManager getInstance() {
		return INSTANCE;
	}

	public void createSession(String name) {
		session = name;
	}

	public void closeSession() {
		session = null;
	}

	public boolean isSessionCreated() {
		return session != null;
	}
}
