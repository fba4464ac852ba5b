// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

/** A text field. */
public class FieldText extends FieldValue {
	public void set(String value) {
		this.value = value;
	}
}
