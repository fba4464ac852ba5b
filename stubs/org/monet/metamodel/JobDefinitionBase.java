// Part of the stand-in for the host platform's API (stubs/).
package org.monet.metamodel;

import java.util.ArrayList;
import java.util.List;

import org.monet.metamodel.internal.Ref;

public abstract class JobDefinitionBase extends Definition {

	public static class StepProperty {
		private String label, code, name;
		private final List<Property> properties = new ArrayList<>();
		private ViewProperty view;

		public void setLabel(String value) { label = value; }
		public void setCode(String value) { code = value; }
		public void setName(String value) { name = value; }
		public void addEditPictureStepProperty(EditPictureStepProperty value) { properties.add(value); }
		public void addEditMemoStepProperty(EditMemoStepProperty value) { properties.add(value); }
		public void addEditDateStepProperty(EditDateStepProperty value) { properties.add(value); }
		public void addEditBooleanStepProperty(EditBooleanStepProperty value) { properties.add(value); }
		public void setView(ViewProperty value) { view = value; }

		public static class ViewProperty {
			private final List<Ref> show = new ArrayList<>();

			public List<Ref> getShow() { return show; }
		}
	}
}
