package coordinacion.procesos.cori.encargos;

import coordinacion.procesos.cori.encargos.encargoci.Ficha;

import org.monet.bpi.NodeService;
import org.monet.bpi.java.NodeContainerImpl;

/**
 * This is a container node: an encargo de inspección. Its card is made once on first access.
 */
public class EncargoCI extends NodeContainerImpl {

	public Ficha getFicha() {
		return this.getChild(Ficha.class);
	}

// ############## CREATE ################

	public static EncargoCI createNew(Coleccion parent) {
		return NodeService.create(EncargoCI.class,parent);
	}

// ############## END ###################

}
