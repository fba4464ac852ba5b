// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.java;

/** Base of the project's activities (tasks done in this business model). */
public abstract class ActivityImpl extends TaskImpl {
}
