// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

/** A long text field. */
public class FieldMemo extends FieldValue {
	public void set(String value) {
		this.value = value;
	}
}
