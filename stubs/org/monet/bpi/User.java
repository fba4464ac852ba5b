// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

/** A user of the host (see Setup.setCurrentUser). */
public class User {
	private final String fullName;

	public User(String fullName) {
		this.fullName = fullName;
	}

	public String getFullName() {
		return fullName;
	}
}
