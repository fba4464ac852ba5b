// Part of the stand-in for the host platform's API (stubs/).
package org.monet.metamodel;

import java.util.ArrayList;
import java.util.List;

import org.monet.metamodel.internal.Ref;

public abstract class CollectionDefinitionBase extends SetDefinition {

	public static class AddProperty {
		private final List<Ref> node = new ArrayList<>();

		public List<Ref> getNode() { return node; }
	}
}
