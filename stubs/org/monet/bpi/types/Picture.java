// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.types;

/** A picture, known by its name. */
public class Picture {
	private final String name;

	public Picture(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Picture && java.util.Objects.equals(((Picture) other).name, name);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hashCode(name);
	}

	@Override
	public String toString() {
		return name;
	}
}
