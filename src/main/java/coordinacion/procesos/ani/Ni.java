package coordinacion.procesos.ani;

import coordinacion.procesos.ani.ni.Schema;

import org.monet.bpi.java.NodeDocumentImpl;

/**
 * This is the incident notification document. Its content is a ni Schema.
 */
public class Ni extends NodeDocumentImpl {

	public Schema getSchema() {
		return (Schema) this.genericGetSchema();
	}

}
