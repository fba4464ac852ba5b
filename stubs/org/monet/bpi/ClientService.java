// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Records the messages shown to the user and the last redirect, since the last deployment. */
public class ClientService {
	private static final List<String> messages = new ArrayList<>();
	private static MonetLink redirect;

	public static void sendMessageToUser(String message) {
		messages.add(message);
	}

	public static void redirectUserTo(MonetLink link) {
		redirect = link;
	}

	public static List<String> getMessages() {
		return Collections.unmodifiableList(messages);
	}

	public static MonetLink getRedirect() {
		return redirect;
	}

	static void clear() {
		messages.clear();
		redirect = null;
	}
}
