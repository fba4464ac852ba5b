// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.java;

import org.monet.bpi.ProviderRequest;
import org.monet.bpi.ProviderResponse;

/** Base of a task's behaviour towards an external provider: builds the request, takes the response. */
public abstract class BehaviorTaskProviderExternalImpl {
	private Object task;

	/** Host side: binds the behaviour to its task. */
	public void setGenericTask(Object task) {
		this.task = task;
	}

	public Object getGenericTask() {
		return task;
	}

	public void onConstructRequest(String code, ProviderRequest request) {
	}

	public void onImportResponse(String code, ProviderResponse response) {
	}
}
