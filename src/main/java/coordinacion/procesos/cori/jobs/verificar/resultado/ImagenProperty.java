/*
 * Declares the Imagen picture step property, with the same code, name and label as the inspection
 * job's.
 */
package coordinacion.procesos.cori.jobs.verificar.resultado;

public class ImagenProperty extends org.monet.metamodel.EditPictureStepProperty {

	public ImagenProperty() {
		_code = "mnukl5q";
		_name = "Imagen";
		_label = "Imagen";
	}

	public static String static_getName() {
		return "Imagen";
	}
}
