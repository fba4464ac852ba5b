// Part of the stand-in for the host platform's API (stubs/).
package org.monet.metamodel;

public class DateFieldProperty extends DateFieldPropertyBase {
}
