package coordinacion;

import org.monet.bpi.java.NodeCollectionImpl;

/**
 * This is the collection node "Archivo de expedientes". It adds no members to the host's
 * collection behaviour.
 */
public class Expedientes extends NodeCollectionImpl {

}
