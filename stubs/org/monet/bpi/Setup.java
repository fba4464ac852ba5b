// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

import java.util.HashMap;
import java.util.Map;

import org.monet.metamodel.Distribution;

/** Deployment: the defines of the deployed distribution, and the current user. */
public class Setup {
	private static final Map<String, String> variables = new HashMap<>();
	private static User currentUser;

	/** Starts a fresh in-memory host with the distribution's defines as its variables. */
	public static void deploy(Distribution distribution) {
		NodeService.clear();
		TaskService.clear();
		DatastoreService.clear();
		ClientService.clear();
		NewsService.clear();
		variables.clear();
		variables.putAll(distribution.getDefineMap());
		currentUser = null;
	}

	/** The define of that name, or null. */
	public static String getVariable(String name) {
		return variables.get(name);
	}

	public static void setCurrentUser(User user) {
		currentUser = user;
	}

	public static User getCurrentUser() {
		return currentUser;
	}
}
