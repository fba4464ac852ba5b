// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

/** A message between this business model and another one; see Message. */
public class ProviderResponse extends Message {
}
