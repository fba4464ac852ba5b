// Part of the stand-in for the host platform's API (stubs/).
package org.monet.metamodel;

public class EditMemoStepProperty extends Property {
	private boolean _isRequired;

	public void setIsRequired(boolean value) {
		_isRequired = value;
	}
}
