// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

import java.util.ArrayList;
import java.util.stream.Collectors;

import org.monet.bpi.types.Term;

/** A multiple field: a list of values of type V, each of the field kind F. Empty until added to. */
public class FieldMultiple<F, V> {
	private final ArrayList<V> values = new ArrayList<>();

	/** A copy of the values. */
	public ArrayList<V> getAll() {
		return new ArrayList<>(values);
	}

	public int getCount() {
		return values.size();
	}

	public void addNew(V value) {
		values.add(value);
	}

	/** The labels of all the values (a term's label, else its text), joined with ", ". */
	@Override
	public String toString() {
		return values.stream().map(v -> v instanceof Term ? ((Term) v).getLabel() : String.valueOf(v)).collect(Collectors.joining(", "));
	}
}
