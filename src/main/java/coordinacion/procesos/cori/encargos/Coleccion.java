package coordinacion.procesos.cori.encargos;

import org.monet.bpi.java.NodeCollectionImpl;

/**
 * This is a collection node. It holds the encargos of one expediente.
 */
public class Coleccion extends NodeCollectionImpl {

}
