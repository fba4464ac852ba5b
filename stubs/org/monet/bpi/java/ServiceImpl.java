// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.java;

/** Base of the project's services (tasks that answer a request). */
public abstract class ServiceImpl extends TaskImpl {
}
