/*
 * Declares the FechaInicio date-editing step property, setting its code, name and label when
 * constructed.
 */
package coordinacion.procesos.cori.jobs.inspeccionar.resultado2;

public class FechaInicioProperty extends org.monet.metamodel.EditDateStepProperty {

	public FechaInicioProperty() {
		_code = "mtc9syg";
		_name = "FechaInicio";
		_label = "Fecha de inicio";
	}

	public static String static_getName() {
		return "FechaInicio";
	}
}
