// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

import java.util.HashMap;
import java.util.Map;

/** A section of a form. Project sections extend it and reach their sub-fields as a form does. */
public class FieldComposite {
	private final Map<String, Object> fields = new HashMap<>();

	/** The sub-field of that name; its kind is this class's get&lt;fieldName&gt;Field() return type. */
	protected Object getField(String definitionName, String fieldName) {
		return Host.field(fields, this, fieldName);
	}
}
