// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

import org.monet.bpi.types.Link;

/** A field that holds a node (by its link). */
public class FieldNode extends FieldValue {
	public void set(Link value) {
		this.value = value;
	}

	/** The node, or null. */
	public Node getNode() {
		return value == null ? null : NodeService.get(((Link) value).getId());
	}
}
