// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.java;

import org.monet.bpi.DelegationSetup;
import org.monet.bpi.WaitSetup;

/** Base of the forms a task fills to set up a delegation or a wait. */
public abstract class DelegationSetupImpl extends NodeFormImpl implements DelegationSetup, WaitSetup {
	private boolean cancelled;

	public void cancel() {
		cancelled = true;
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
