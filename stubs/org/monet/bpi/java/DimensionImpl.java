// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.java;

import java.lang.reflect.ParameterizedType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.monet.bpi.Host;

/** Base of dimensions: one component per id, of the class given as the type argument C. */
public abstract class DimensionImpl<C extends DimensionComponentImpl> {
	private final Map<String, C> components = new LinkedHashMap<>();
	private int saves;

	@SuppressWarnings("unchecked")
	public C insertComponent(String id) {
		Class<C> componentClass = (Class<C>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		return components.computeIfAbsent(id, key -> Host.newInstance(componentClass));
	}

	public void save() {
		saves++;
	}

	/** The components by id, in insertion order. */
	public Map<String, C> getComponents() {
		return Collections.unmodifiableMap(components);
	}

	public int getSaveCount() {
		return saves;
	}
}
