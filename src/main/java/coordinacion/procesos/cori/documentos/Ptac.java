package coordinacion.procesos.cori.documentos;

import org.monet.bpi.java.NodeDocumentImpl;

/**
 * This is a document node: the work report of an encargo de actuación. It carries its Schema.
 */
public class Ptac extends NodeDocumentImpl {

	public coordinacion.procesos.cori.documentos.ptac.Schema getSchema() {
		return (coordinacion.procesos.cori.documentos.ptac.Schema) this.genericGetSchema();
	}

}
