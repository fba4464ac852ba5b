package coordinacion.procesos.cori.documentos;

import org.monet.bpi.java.NodeDocumentImpl;

/**
 * This is a document node: the work order of an encargo de actuación. It carries its Schema.
 */
public class Otac extends NodeDocumentImpl {

	public coordinacion.procesos.cori.documentos.otac.Schema getSchema() {
		return (coordinacion.procesos.cori.documentos.otac.Schema) this.genericGetSchema();
	}

}
