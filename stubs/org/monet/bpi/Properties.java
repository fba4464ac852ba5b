// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

/** What a node's $Properties$ mapping writes: its label. */
public interface Properties {
	void setLabel(String label);
}
