package coordinacion.procesos.cori.documentos;

import org.monet.bpi.java.NodeDocumentImpl;

/**
 * This is a document node: the work report of an encargo de verificación. It carries its Schema.
 */
public class Ptv extends NodeDocumentImpl {

	public coordinacion.procesos.cori.documentos.ptv.Schema getSchema() {
		return (coordinacion.procesos.cori.documentos.ptv.Schema) this.genericGetSchema();
	}

}
