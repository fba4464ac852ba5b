// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

import org.monet.bpi.types.File;

/** A file field. */
public class FieldFile extends FieldValue {
	public void set(File value) {
		this.value = value;
	}
}
