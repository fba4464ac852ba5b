package coordinacion.procesos.cori.documentos;

import org.monet.bpi.java.NodeDocumentImpl;

/**
 * This is a document node: the work report of an encargo de inspección. It carries its Schema.
 */
public class Ptic extends NodeDocumentImpl {

	public coordinacion.procesos.cori.documentos.ptic.Schema getSchema() {
		return (coordinacion.procesos.cori.documentos.ptic.Schema) this.genericGetSchema();
	}

}
