// Part of the stand-in for the host platform's API (stubs/).
package org.monet.metamodel.interfaces;

public interface HasSchema {
	Class<?> getSchemaClass();
}
