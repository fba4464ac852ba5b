// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

import java.util.HashMap;
import java.util.Map;

/** Keeps one datastore per name. */
public class DatastoreService {
	private static final Map<String, Object> datastores = new HashMap<>();

	public static <T> T load(Class<T> datastoreClass, String name) {
		return datastoreClass.cast(datastores.computeIfAbsent(name, key -> Host.newInstance(datastoreClass)));
	}

	static void clear() {
		datastores.clear();
	}
}
