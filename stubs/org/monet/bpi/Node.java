// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

import org.monet.bpi.types.Link;

/** A node of the business model: forms, containers, collections, documents. */
public interface Node {
	String getId();

	String getLabel();

	void setLabel(String label);

	Node getOwner();

	Link toLink();

	MonetLink toMonetLink();

	boolean isPrototype();

	String getFlag(String name);

	void setFlag(String name, String value);

	void save();

	void lock();
}
