// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

import org.monet.bpi.types.Term;

/** A field that selects a term. */
public class FieldSelect extends FieldValue {
	public void set(Term value) {
		this.value = value;
	}
}
