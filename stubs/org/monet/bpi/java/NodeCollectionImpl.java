// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.java;

/** Base of collections; their members are the nodes created with the collection as owner. */
public abstract class NodeCollectionImpl extends NodeImpl {
}
