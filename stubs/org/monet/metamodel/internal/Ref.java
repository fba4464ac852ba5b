// Part of the stand-in for the host platform's API (stubs/).
package org.monet.metamodel.internal;

/**
 * A reference to a definition or to a member of one, by name.
 */
public class Ref {
	private final String value;

	public Ref(String value) {
		this.value = value;
	}

	/** A member of a definition: its value is the qualified name. */
	public Ref(String member, String definition, String qualifiedName) {
		this(qualifiedName);
	}

	public String getValue() {
		return value;
	}
}
