// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

/** The form handed to a task when it sets up a delegation. */
public interface DelegationSetup {
	void cancel();
}
