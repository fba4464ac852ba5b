// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

import org.monet.bpi.types.Date;

/** A date field. */
public class FieldDate extends FieldValue {
	public void set(Date value) {
		this.value = value;
	}
}
