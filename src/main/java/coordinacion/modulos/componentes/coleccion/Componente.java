package coordinacion.modulos.componentes.coleccion;

import coordinacion.modulos.componentes.Ficha;

import org.monet.bpi.java.NodeContainerImpl;

/**
 * This is a component. Its card is its one child Ficha, made on first use with the component as
 * its owner.
 */
public class Componente extends NodeContainerImpl {

	public Ficha getFicha() {
		return this.getChild(Ficha.class);
	}

}
