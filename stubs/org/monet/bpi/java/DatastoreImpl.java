// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.java;

import java.util.HashMap;
import java.util.Map;

import org.monet.bpi.Host;

/** Base of datastores: one dimension per class. */
public abstract class DatastoreImpl {
	private final Map<Class<?>, Object> dimensions = new HashMap<>();

	protected <T> T getDimension(Class<T> dimensionClass) {
		return dimensionClass.cast(dimensions.computeIfAbsent(dimensionClass, Host::newInstance));
	}
}
