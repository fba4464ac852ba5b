// Part of the stand-in for the host platform's API (stubs/).
package org.monet.metamodel;

import java.util.ArrayList;
import java.util.List;

public abstract class SetDefinition extends SetDefinitionBase {
	private final List<SetViewProperty> views = new ArrayList<>();

	public void addView(SetViewProperty value) {
		views.add(value);
	}

	public List<SetViewProperty> getViewList() {
		return views;
	}

	public static class SetViewProperty extends SetDefinitionBase.SetViewPropertyBase {
		private String label, code;
		private boolean isDefault;
		private final List<FilterProperty> filterList = new ArrayList<>();
		private ShowProperty show;
		private AnalyzeProperty analyze;

		public void setLabel(String value) { label = value; }
		public void setCode(String value) { code = value; }
		public void setIsDefault(boolean value) { isDefault = value; }
		public List<FilterProperty> getFilterList() { return filterList; }
		public void setShow(ShowProperty value) { show = value; }
		public void setAnalyze(AnalyzeProperty value) { analyze = value; }

		public static class AnalyzeProperty extends SetDefinitionBase.SetViewPropertyBase.AnalyzePropertyBase {
			private SortingProperty sorting;
			private DimensionProperty dimension;

			public void setSorting(SortingProperty value) { sorting = value; }
			public void setDimension(DimensionProperty value) { dimension = value; }
		}
	}
}
