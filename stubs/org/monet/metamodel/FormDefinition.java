// Part of the stand-in for the host platform's API (stubs/).
package org.monet.metamodel;

import java.util.ArrayList;
import java.util.List;

import org.monet.metamodel.internal.Ref;

/**
 * Definition of a form. The add/set methods store what the generated constructor gives them.
 */
public abstract class FormDefinition extends NodeDefinitionBase {
	private final List<Property> fieldProperties = new ArrayList<>();
	private final List<MappingProperty> mappingList = new ArrayList<>();
	private final List<OperationProperty> operations = new ArrayList<>();
	private final List<FormViewProperty> views = new ArrayList<>();
	private PropertiesProperty properties;

	public void addTextFieldProperty(TextFieldProperty value) { fieldProperties.add(value); }
	public void addSerialFieldProperty(SerialFieldProperty value) { fieldProperties.add(value); }
	public void addPictureFieldProperty(PictureFieldProperty value) { fieldProperties.add(value); }
	public void addLinkFieldProperty(LinkFieldProperty value) { fieldProperties.add(value); }
	public void addDateFieldProperty(DateFieldProperty value) { fieldProperties.add(value); }
	public void addSelectFieldProperty(SelectFieldProperty value) { fieldProperties.add(value); }
	public void addBooleanFieldProperty(BooleanFieldProperty value) { fieldProperties.add(value); }
	public void addMemoFieldProperty(MemoFieldProperty value) { fieldProperties.add(value); }
	public void addFileFieldProperty(FileFieldProperty value) { fieldProperties.add(value); }
	public void addCompositeFieldProperty(CompositeFieldProperty value) { fieldProperties.add(value); }

	public List<MappingProperty> getMappingList() {
		return mappingList;
	}

	public void setProperties(PropertiesProperty value) {
		properties = value;
	}

	public void addOperation(OperationProperty value) {
		operations.add(value);
	}

	public void addView(FormViewProperty value) {
		views.add(value);
	}

	/** The mapping class for an index code; none unless a subclass knows it. */
	public Class<?> getMappingClass(String index) {
		return null;
	}

	public static class MappingProperty {
		private Ref index;

		public Ref getIndex() { return index; }
		public void setIndex(Ref value) { index = value; }
	}

	public static class PropertiesProperty {
	}

	public static class FormViewProperty {
		private String label, code, name;
		private boolean isDefault, isVisibleWhenEmbedded;
		private ShowProperty show;

		public void setLabel(String value) { label = value; }
		public void setCode(String value) { code = value; }
		public void setName(String value) { name = value; }
		public void setIsDefault(boolean value) { isDefault = value; }
		public void setIsVisibleWhenEmbedded(boolean value) { isVisibleWhenEmbedded = value; }
		public void setShow(ShowProperty value) { show = value; }

		public static class ShowProperty {
			private final List<Ref> field = new ArrayList<>();
			private TasksProperty tasks;
			private LinksInProperty linksIn;

			public List<Ref> getField() { return field; }
			public void setTasks(TasksProperty value) { tasks = value; }
			public void setLinksIn(LinksInProperty value) { linksIn = value; }

			public static class TasksProperty {
			}

			public static class LinksInProperty {
				private final List<Ref> node = new ArrayList<>();

				public List<Ref> getNode() { return node; }
			}
		}
	}
}
