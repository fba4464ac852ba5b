package coordinacion.objetosactuacion;

import coordinacion.objetosactuacion.objetoactuacion.Ficha;

import org.monet.bpi.java.NodeContainerImpl;

/**
 * This is an object of action. Its card is its one child Ficha, made on first use with the object
 * as its owner.
 */
public class ObjetoActuacion extends NodeContainerImpl {

	public Ficha getFicha() {
		return this.getChild(Ficha.class);
	}

}
