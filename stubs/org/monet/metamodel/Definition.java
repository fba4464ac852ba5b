// Part of the stand-in for the host platform's API (stubs/).
package org.monet.metamodel;

/**
 * Base of every definition: the generated subclasses fill these fields in their constructors.
 */
public abstract class Definition {
	protected String _code;
	protected String _name;
	protected String _label;
	protected String _description;
	protected Boolean _isAbstract;

	public String getCode() {
		return _code;
	}

	public String getName() {
		return _name;
	}

	public String getLabel() {
		return _label;
	}
}
