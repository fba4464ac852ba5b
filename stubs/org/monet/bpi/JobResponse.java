// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

/** A finished job: its answers, as an instance of the job's Schema class. */
public class JobResponse extends Message {
	private Schema schema;

	public void setSchema(Schema schema) {
		this.schema = schema;
	}

	public <T extends Schema> T getSchema(Class<T> schemaClass) {
		return schemaClass.cast(schema);
	}
}
