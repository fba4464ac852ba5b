// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.types;

import java.util.Objects;

/** A thesaurus term: key and label, either of which may be null. */
public class Term {
	private final String key;
	private final String label;

	public Term(String key, String label) {
		this.key = key;
		this.label = label;
	}

	public String getKey() {
		return key;
	}

	public String getLabel() {
		return label;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Term && Objects.equals(((Term) other).key, key) && Objects.equals(((Term) other).label, label);
	}

	@Override
	public int hashCode() {
		return Objects.hash(key, label);
	}

	@Override
	public String toString() {
		return label;
	}
}
