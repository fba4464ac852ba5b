package coordinacion.procesos.cori;

import coordinacion.procesos.cori.encargos.Coleccion;
import coordinacion.procesos.cori.expediente.FichaExpedienteCorrectivo;

import org.monet.bpi.Node;
import org.monet.bpi.NodeService;
import org.monet.bpi.java.NodeContainerImpl;

/**
 * This is a container node. It owns the collection of encargos and the card of the corrective
 * expediente, each made once on first access.
 */
public class Expediente extends NodeContainerImpl {

	public Coleccion getColeccion() {
		return this.getChild(Coleccion.class);
	}

	public FichaExpedienteCorrectivo getFichaExpedienteCorrectivo() {
		return this.getChild(FichaExpedienteCorrectivo.class);
	}

// ############## CREATE ################

	public static Expediente createNew(Node parent) {
		return NodeService.create(Expediente.class,parent);
	}

// ############## END ###################

}
