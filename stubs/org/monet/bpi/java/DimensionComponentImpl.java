// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.java;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.monet.bpi.types.Term;

/** Base of dimension components: the values of each feature, and the ancestors of each value. */
public abstract class DimensionComponentImpl {
	private final Map<String, List<Object>> values = new HashMap<>();
	private final Map<String, List<List<Term>>> ancestors = new HashMap<>();

	protected void addFeature(String code, Object value) {
		add(code, value, List.of());
	}

	protected void addFeature(String code, Term value, List<Term> valueAncestors) {
		add(code, value, valueAncestors);
	}

	private void add(String code, Object value, List<Term> valueAncestors) {
		values.computeIfAbsent(code, key -> new ArrayList<>()).add(value);
		ancestors.computeIfAbsent(code, key -> new ArrayList<>()).add(new ArrayList<>(valueAncestors));
	}

	/** The first value of the feature, or null. */
	protected Object getFeatureValue(String code) {
		List<Object> list = values.get(code);
		return list == null || list.isEmpty() ? null : list.get(0);
	}

	protected List<Object> getFeatureValues(String code) {
		return new ArrayList<>(values.getOrDefault(code, List.of()));
	}

	/** The ancestors given with each value of the feature, in the order of getFeatureValues. */
	public List<List<Term>> getFeatureAncestors(String code) {
		return Collections.unmodifiableList(ancestors.getOrDefault(code, List.of()));
	}
}
