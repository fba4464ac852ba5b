package coordinacion.procesos.cori.documentos;

import org.monet.bpi.java.NodeDocumentImpl;

/**
 * This is a document node: the work order of an encargo de inspección. It carries its Schema.
 */
public class Otic extends NodeDocumentImpl {

	public coordinacion.procesos.cori.documentos.otic.Schema getSchema() {
		return (coordinacion.procesos.cori.documentos.otic.Schema) this.genericGetSchema();
	}

}
