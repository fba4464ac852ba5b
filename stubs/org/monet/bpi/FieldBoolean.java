// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

/** A boolean field: false until set. */
public class FieldBoolean extends FieldValue {
	public FieldBoolean() {
		this.value = Boolean.FALSE;
	}

	@Override
	public Boolean get() {
		return (Boolean) value;
	}

	public void set(boolean value) {
		this.value = value;
	}
}
