// Part of the stand-in for the host platform's API (stubs/).
package org.monet.metamodel;

import java.util.ArrayList;
import java.util.List;

import org.monet.metamodel.internal.Ref;

public abstract class SetDefinitionBase extends NodeDefinitionBase {

	public static class SetViewPropertyBase {

		public static class FilterProperty {
			private Ref attribute;
			private String value;

			public void setAttribute(Ref value) { attribute = value; }
			public void setValue(String value) { this.value = value; }
			public Ref getAttribute() { return attribute; }
			public String getValue() { return value; }
		}

		public static class ShowProperty {
			private IndexProperty index;

			public void setIndex(IndexProperty value) { index = value; }

			public static class IndexProperty {
				private Ref sortBy, withView;

				public void setSortBy(Ref value) { sortBy = value; }
				public void setWithView(Ref value) { withView = value; }
			}
		}

		public static class AnalyzePropertyBase {

			public static class SortingProperty {
				private final List<Ref> attribute = new ArrayList<>();

				public List<Ref> getAttribute() { return attribute; }
			}

			public static class DimensionProperty {
				private final List<Ref> attribute = new ArrayList<>();

				public List<Ref> getAttribute() { return attribute; }
			}
		}
	}
}
