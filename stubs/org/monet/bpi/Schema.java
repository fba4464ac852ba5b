// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

/** Marker of the project's document and job schemas (plain beans). */
public interface Schema {
}
