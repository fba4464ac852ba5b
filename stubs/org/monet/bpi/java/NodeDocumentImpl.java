// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi.java;

import org.monet.bpi.NodeDocument;
import org.monet.bpi.Schema;
import org.monet.bpi.types.File;

/** Base of documents: a schema, a content file, and a consolidated mark. */
public abstract class NodeDocumentImpl extends NodeImpl implements NodeDocument {
	private Schema schema;
	private File content;
	private boolean consolidated;

	/** Public so that the host's importers can read it; project documents wrap it in getSchema(). */
	public Schema genericGetSchema() {
		return schema;
	}

	public void setSchema(Schema schema) {
		this.schema = schema;
	}

	public File getContent() {
		return content;
	}

	public void setContent(File content) {
		this.content = content;
	}

	public void consolidate() {
		consolidated = true;
	}

	public boolean isConsolidated() {
		return consolidated;
	}
}
