// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Base of the stand-in's messages: the documents and strings attached by name. */
public abstract class Message {
	private final Map<String, NodeDocument> documents = new LinkedHashMap<>();
	private final Map<String, String> strings = new LinkedHashMap<>();

	public void attachDocument(String name, NodeDocument document) {
		documents.put(name, document);
	}

	public void attachString(String name, String value) {
		strings.put(name, value);
	}

	/** The document attached under name, as documentClass, or null. */
	public <T extends NodeDocument> T getDocument(String name, Class<T> documentClass) {
		return documentClass.cast(documents.get(name));
	}

	/** The string attached under name, or null. */
	public String getString(String name) {
		return strings.get(name);
	}

	public Map<String, NodeDocument> getDocuments() {
		return Collections.unmodifiableMap(documents);
	}
}
