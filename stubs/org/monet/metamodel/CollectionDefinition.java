// Part of the stand-in for the host platform's API (stubs/).
package org.monet.metamodel;

import org.monet.metamodel.internal.Ref;

/**
 * Definition of a collection. The setters store what the generated constructor gives them.
 */
public abstract class CollectionDefinition extends CollectionDefinitionBase {
	protected Ref _index;
	private boolean isSingleton, isReadonly;
	private AddProperty add;

	public void setIsSingleton(boolean value) { isSingleton = value; }
	public void setIsReadonly(boolean value) { isReadonly = value; }
	public void setAdd(AddProperty value) { add = value; }
}
