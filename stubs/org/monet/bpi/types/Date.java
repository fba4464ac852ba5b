// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.types;

import java.time.Instant;

/** A point in time, in milliseconds; "now" when made with no argument. */
public class Date {
	private final long time;

	public Date() {
		this(System.currentTimeMillis());
	}

	public Date(long time) {
		this.time = time;
	}

	public long getTime() {
		return time;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Date && ((Date) other).time == time;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(time);
	}

	@Override
	public String toString() {
		return Instant.ofEpochMilli(time).toString();
	}
}
