// Part of the stand-in for the host platform's API (stubs/).
package org.monet.metamodel;

/**
 * Definition of an index: its code is what the host passes to a form's getMappingClass.
 */
public class IndexDefinition extends Definition {
}
