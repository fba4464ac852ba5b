// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

/** The request that creates a job: its label and attached documents. */
public class JobRequest extends Message {
	private String label;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
