/*
 * Declares the FirmaOperario step property as a picture edit, so the signature is taken as an
 * image, with a fixed code, name and label.
 */
package coordinacion.procesos.cori.jobs.inspeccionar.resultado2;

public class FirmaOperarioProperty extends org.monet.metamodel.EditPictureStepProperty {

	public FirmaOperarioProperty() {
		_code = "ms9oxsa";
		_name = "FirmaOperario";
		_label = "Firma del operario";
	}

	public static String static_getName() {
		return "FirmaOperario";
	}
}
