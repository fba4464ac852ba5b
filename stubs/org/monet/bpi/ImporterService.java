// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

import org.monet.bpi.types.File;

/** Finds importers by name ("a.b.Owner.Importer" is the class a.b.owner.Importer). */
public class ImporterService {

	public static Importer get(String importerName) {
		Class<?> importerClass = Host.load(Host.memberClassName(importerName), ImporterService.class);
		if (importerClass == null)
			throw new IllegalArgumentException("no importer class for " + importerName);
		return new Importer(importerClass);
	}

	/** An importer with its source not yet chosen. */
	public static class Importer {
		private final Class<?> importerClass;

		Importer(Class<?> importerClass) {
			this.importerClass = importerClass;
		}

		public ImporterScope prepareImportOf(NodeDocument document) {
			return new ImporterScope(importerClass, document);
		}

		public ImporterScope prepareImportOf(Schema schema) {
			return new ImporterScope(importerClass, schema);
		}

		public ImporterScope prepareImportOf(File file) {
			return new ImporterScope(importerClass, file);
		}

		public ImporterScope prepareImportOf(String url) {
			return new ImporterScope(importerClass, url);
		}

		public ImporterScope prepareImportOf(String key, CustomerRequest request) {
			return new ImporterScope(importerClass, request.getDocument(key, NodeDocument.class));
		}

		public ImporterScope prepareImportOf(String key, ContestantRequest request) {
			return new ImporterScope(importerClass, request.getDocument(key, NodeDocument.class));
		}

		public ImporterScope prepareImportOf(String key, ProviderResponse response) {
			return new ImporterScope(importerClass, response.getDocument(key, NodeDocument.class));
		}
	}
}
