// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

/** Base of the single-valued fields: the value lives here, null until set. */
public abstract class FieldValue {
	protected Object value;

	public Object get() {
		return value;
	}
}
