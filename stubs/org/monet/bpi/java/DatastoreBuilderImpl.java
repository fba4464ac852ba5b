// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.java;

import org.monet.bpi.DatastoreService;
import org.monet.bpi.Node;

/** Base of datastore builders: the host calls onBuild for each node to index. */
public abstract class DatastoreBuilderImpl {

	protected <T> T loadDatastore(Class<T> datastoreClass, String name) {
		return DatastoreService.load(datastoreClass, name);
	}

	public void onBuild(Node source) {
	}
}
