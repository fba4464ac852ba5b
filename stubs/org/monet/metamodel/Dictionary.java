// Part of the stand-in for the host platform's API (stubs/).
package org.monet.metamodel;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of definition classes by qualified name. A $Definition$ registers itself when its class
 * is initialised, so the host loads it (Class.forName) before looking it up.
 */
public class Dictionary {
	private static Dictionary instance;
	private final Map<String, Class<?>> definitions = new HashMap<>();

	public static synchronized Dictionary getCurrentInstance() {
		if (instance == null)
			instance = new Dictionary();
		return instance;
	}

	public void register(Class<?> definitionClass, String name, Object parent) {
		definitions.put(name, definitionClass);
	}

	/** The class registered under the name, or null if unknown. */
	public Class<?> getDefinitionClass(String name) {
		return definitions.get(name);
	}
}
