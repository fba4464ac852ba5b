// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.types;

/** A file, known by its name. */
public class File {
	private final String name;

	public File(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof File && java.util.Objects.equals(((File) other).name, name);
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
