package coordinacion.modulos.utilidades;

import com.google.common.base.Objects;

import coordinacion.objetosactuacion.ObjetoActuacion;

import org.monet.bpi.Node;

public class ObjetoActuacionTools {

	/**
	 * The nearest ObjetoActuacion going up through the owners, starting with the node itself.
	 * Null when there is none.
	 */
	public static ObjetoActuacion obtenerPadreNode(Node nodo) {
		Node actual = nodo;
		while (!Objects.equal(actual, null)) {
			if (actual instanceof ObjetoActuacion) {
				return (ObjetoActuacion) actual;
			}
			actual = actual.getOwner();
		}
		return null;
	}

	/**
	 * The label of that ObjetoActuacion, or null when there is none.
	 */
	public static String obtenerPadreLabel(Node nodo) {
		ObjetoActuacion padre = obtenerPadreNode(nodo);
		boolean sinPadre = Objects.equal(padre, null);
		if (sinPadre) {
			return null;
		}
		return padre.getLabel();
	}
}
