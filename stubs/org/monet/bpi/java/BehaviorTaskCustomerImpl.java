// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.java;

import org.monet.bpi.CustomerRequest;
import org.monet.bpi.CustomerResponse;

/** Base of a task's customer behaviour: takes a request, builds the response. */
public abstract class BehaviorTaskCustomerImpl {
	private Object task;

	/** Host side: binds the behaviour to its task. */
	public void setGenericTask(Object task) {
		this.task = task;
	}

	public Object getGenericTask() {
		return task;
	}

	public void onImportRequest(String code, CustomerRequest request) {
	}

	public void onConstructResponse(String code, CustomerResponse response) {
	}
}
