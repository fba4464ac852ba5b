// Part of the stand-in for the host platform's API (stubs/).
package org.monet.metamodel;

public class EditDateStepProperty extends Property {
}
