// Part of the stand-in for the host platform's API (stubs/).
package org.monet.metamodel;

public class DateFieldPropertyBase extends Property {
	public enum PrecisionEnumeration { DAYS }

	protected PrecisionEnumeration _precision;
}
