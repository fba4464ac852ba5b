package coordinacion.procesos.ani.ni.schema;

import org.monet.bpi.types.Picture;

/**
 * One annex of a ni Schema: a first picture and an optional second one.
 */
public class Anexo {

	private Picture imagen1;
	private Picture imagen2;

	public Picture getImagen1() {
		return this.imagen1;
	}

	public void setImagen1(Picture value) {
		this.imagen1 = value;
	}

	public Picture getImagen2() {
		return this.imagen2;
	}

	public void setImagen2(Picture value) {
		this.imagen2 = value;
	}

}
