// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

/** A document node. */
public interface NodeDocument extends Node {
}
