// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.java;

import org.monet.bpi.Node;

/** Base of mappings: the host injects the node and the reference it writes to. */
public abstract class MappingImpl {
	private Node node;
	private Object reference;

	void inject(Node node, Object reference) {
		this.node = node;
		this.reference = reference;
	}

	protected Node genericGetNode() {
		return node;
	}

	protected Object genericGetReference() {
		return reference;
	}

	public void calculateMapping() {
	}
}
