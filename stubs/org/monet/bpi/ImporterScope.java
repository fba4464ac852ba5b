// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

import org.monet.bpi.java.ImporterImpl;
import org.monet.bpi.java.NodeDocumentImpl;

/** An importer and its source, waiting for the node to import into. */
public class ImporterScope {
	private final Class<?> importerClass;
	private final Object source;

	ImporterScope(Class<?> importerClass, Object source) {
		this.importerClass = importerClass;
		this.source = source;
	}

	/** Makes the importer, scopes it to node, and hands it the source's schema. */
	public void atScope(Node node) {
		ImporterImpl importer = (ImporterImpl) Host.newInstance(importerClass);
		importer.setScope(node);
		importer.onImportItem(schemaOf(source));
	}

	private static Schema schemaOf(Object source) {
		if (source instanceof Schema)
			return (Schema) source;
		if (source instanceof NodeDocumentImpl)
			return ((NodeDocumentImpl) source).genericGetSchema();
		throw new UnsupportedOperationException("the stand-in imports documents and schemas, not " + source);
	}
}
