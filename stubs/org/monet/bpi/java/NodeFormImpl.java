// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.java;

import java.util.HashMap;
import java.util.Map;

import org.monet.bpi.Host;

/** Base of forms: the field values live here. */
public abstract class NodeFormImpl extends NodeImpl {
	private final Map<String, Object> fields = new HashMap<>();

	/** The field of that name; its kind is this class's get&lt;fieldName&gt;Field() return type. */
	protected Object getField(String definitionName, String fieldName) {
		return Host.field(fields, this, fieldName);
	}

	/** Runs an operation of the form, by name. */
	public void executeCommand(String operation) {
	}
}
