package coordinacion.procesos.cori.encargos;

import coordinacion.procesos.cori.encargos.encargoca.Ficha;

import org.monet.bpi.NodeService;
import org.monet.bpi.java.NodeContainerImpl;

/**
 * This is a container node: an encargo de actuación. Its card is made once on first access.
 */
public class EncargoCA extends NodeContainerImpl {

	public Ficha getFicha() {
		return this.getChild(Ficha.class);
	}

// ############## CREATE ################

	public static EncargoCA createNew(Coleccion parent) {
		return NodeService.create(EncargoCA.class,parent);
	}

// ############## END ###################

}
