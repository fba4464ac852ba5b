// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.java;

import org.monet.bpi.Node;
import org.monet.bpi.Schema;

/** Base of importers: the host sets the scope node, then hands over the source's schema. */
public abstract class ImporterImpl {
	private Node scope;

	/** Host side: the node to import into. */
	public void setScope(Node scope) {
		this.scope = scope;
	}

	public Node getScope() {
		return scope;
	}

	public Class<?> getTargetSchemaClass() {
		return null;
	}

	public void onImportItem(Schema item) {
	}
}
