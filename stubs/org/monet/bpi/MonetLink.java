// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

/** A link into the host's user interface, to the node or task with this id. */
public class MonetLink {
	private final String id;

	public MonetLink(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof MonetLink && java.util.Objects.equals(((MonetLink) other).id, id);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hashCode(id);
	}

	@Override
	public String toString() {
		return id;
	}
}
