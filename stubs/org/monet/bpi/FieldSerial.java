// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

/** A serial field, numbered by the host when its node is created. */
public class FieldSerial extends FieldValue {
	public void set(String value) {
		this.value = value;
	}
}
