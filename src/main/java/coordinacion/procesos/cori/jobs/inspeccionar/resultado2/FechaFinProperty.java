/*
 * Declares the FechaFin date-editing step property, setting its code, name and label when
 * constructed.
 */
package coordinacion.procesos.cori.jobs.inspeccionar.resultado2;

public class FechaFinProperty extends org.monet.metamodel.EditDateStepProperty {

	public FechaFinProperty() {
		_code = "mnosxvq";
		_name = "FechaFin";
		_label = "Fecha de fin";
	}

	public static String static_getName() {
		return "FechaFin";
	}
}
