// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.monet.bpi.java.NodeImpl;

/** Creates nodes and finds them by id. */
public class NodeService {
	private static final Map<String, Node> nodes = new LinkedHashMap<>();
	private static final Map<Class<?>, Integer> serials = new HashMap<>();

	/**
	 * Makes a node of that class owned by parent, authored by the current user, registers it,
	 * numbers its Serial fields (yyyy/nnnn, one counter per class) and calls its constructor() hook.
	 */
	public static <T> T create(Class<T> nodeClass, Node parent) {
		T created = Host.newInstance(nodeClass);
		NodeImpl node = (NodeImpl) created;
		String id = "n" + (nodes.size() + 1);
		node.init(id, parent, Setup.getCurrentUser());
		nodes.put(id, node);
		for (Method accessor : nodeClass.getMethods())
			if (accessor.getReturnType() == FieldSerial.class && accessor.getParameterCount() == 0)
				serialField(accessor, node).set(nextSerial(nodeClass));
		node.constructor();
		return created;
	}

	/** The node with that id, or null. */
	public static Node get(String id) {
		return nodes.get(id);
	}

	private static FieldSerial serialField(Method accessor, Node node) {
		try {
			return (FieldSerial) accessor.invoke(node);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String nextSerial(Class<?> nodeClass) {
		int number = serials.merge(nodeClass, 1, Integer::sum);
		return LocalDate.now().getYear() + "/" + String.format("%04d", number);
	}

	static void clear() {
		nodes.clear();
		serials.clear();
	}
}
