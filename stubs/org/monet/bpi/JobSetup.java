// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

import org.monet.bpi.types.Date;

/** The setup of a job: the default values a task gives it. */
public class JobSetup {
	private Date start;
	private Date end;
	private String observations;
	private boolean urgent;

	public void withDefaultValues(Date start, Date end, String observations, boolean urgent) {
		this.start = start;
		this.end = end;
		this.observations = observations;
		this.urgent = urgent;
	}

	public Date getStart() {
		return start;
	}

	public Date getEnd() {
		return end;
	}

	public String getObservations() {
		return observations;
	}

	public boolean isUrgent() {
		return urgent;
	}
}
