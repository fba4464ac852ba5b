// Part of the stand-in for the host platform's API (stubs/).
package org.monet.metamodel;

public abstract class NodeDefinitionBase extends Definition {

	public static class OperationProperty {
		private String label, code, name;

		public void setLabel(String value) { label = value; }
		public void setCode(String value) { code = value; }
		public void setName(String value) { name = value; }
	}
}
