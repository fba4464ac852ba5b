package coordinacion.procesos.cori.encargos;

import coordinacion.procesos.cori.encargos.encargocv.Ficha;

import org.monet.bpi.NodeService;
import org.monet.bpi.java.NodeContainerImpl;

/**
 * This is a container node: an encargo de verificación. Its card is made once on first access.
 */
public class EncargoCV extends NodeContainerImpl {

	public Ficha getFicha() {
		return this.getChild(Ficha.class);
	}

// ############## CREATE ################

	public static EncargoCV createNew(Coleccion parent) {
		return NodeService.create(EncargoCV.class,parent);
	}

// ############## END ###################

}
