// Part of the stand-in for the host platform's API (stubs/).
package org.monet.metamodel;

/**
 * Common base of the field and step properties: the generated subclasses fill these fields.
 */
public abstract class Property {
	protected String _code;
	protected String _name;
	protected String _label;
}
