// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.java;

import java.util.HashMap;
import java.util.Map;

/** Base of index entries: attributes by name. */
public abstract class IndexEntryImpl {
	private final Map<String, Object> attributes = new HashMap<>();

	protected void setAttribute(String name, Object value) {
		attributes.put(name, value);
	}

	/** The attribute's value, or null. */
	public Object getAttribute(String name) {
		return attributes.get(name);
	}
}
