// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

import org.monet.bpi.types.Link;
import org.monet.bpi.types.Term;

/** A link to another node. */
public class FieldLink extends FieldValue {
	public void set(Link value) {
		this.value = value;
	}

	/** The link as a term (id, label), or null. */
	public Term getAsTerm() {
		Link link = (Link) value;
		return link == null ? null : new Term(link.getId(), link.getLabel());
	}

	/** The linked node, or null. */
	public Node getNode() {
		return value == null ? null : NodeService.get(((Link) value).getId());
	}
}
