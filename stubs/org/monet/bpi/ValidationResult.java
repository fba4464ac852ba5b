// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

/** Hook argument; the project reads nothing from it. */
public class ValidationResult {
}
