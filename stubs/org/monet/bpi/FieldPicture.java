// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

import org.monet.bpi.types.Picture;

/** A picture field. */
public class FieldPicture extends FieldValue {
	public void set(Picture value) {
		this.value = value;
	}
}
