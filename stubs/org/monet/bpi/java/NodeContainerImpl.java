// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.java;

import java.util.HashMap;
import java.util.Map;

import org.monet.bpi.Node;
import org.monet.bpi.NodeService;

/** Base of containers: one child per class, made on first use, owned by the container. */
public abstract class NodeContainerImpl extends NodeImpl {
	private final Map<Class<?>, Node> children = new HashMap<>();

	protected <T extends Node> T getChild(Class<T> childClass) {
		return childClass.cast(children.computeIfAbsent(childClass, type -> NodeService.create(childClass, this)));
	}
}
