/*
 * Yes/no field of the Inspeccionar job's second step, labelled "Incidencia solucionada"; it makes
 * no setIsRequired call.
 */
package coordinacion.procesos.cori.jobs.inspeccionar.resultado2;

public class InspeccionadaProperty extends org.monet.metamodel.EditBooleanStepProperty {

	public InspeccionadaProperty() {
		_code = "m5ki9jw";
		_name = "Inspeccionada";
		_label = "Incidencia solucionada";
	}

	public static String static_getName() {
		return "Inspeccionada";
	}
}
