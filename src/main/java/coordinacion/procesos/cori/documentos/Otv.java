package coordinacion.procesos.cori.documentos;

import org.monet.bpi.java.NodeDocumentImpl;

/**
 * This is a document node: the work order of an encargo de verificación. It carries its Schema.
 */
public class Otv extends NodeDocumentImpl {

	public coordinacion.procesos.cori.documentos.otv.Schema getSchema() {
		return (coordinacion.procesos.cori.documentos.otv.Schema) this.genericGetSchema();
	}

}
