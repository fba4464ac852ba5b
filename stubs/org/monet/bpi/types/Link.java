// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.types;

import java.util.Objects;

/** A reference to a node: its id and its label when the link was made. */
public class Link {
	private final String id;
	private final String label;

	public Link(String id, String label) {
		this.id = id;
		this.label = label;
	}

	public String getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Link && Objects.equals(((Link) other).id, id) && Objects.equals(((Link) other).label, label);
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, label);
	}

	@Override
	public String toString() {
		return label;
	}
}
