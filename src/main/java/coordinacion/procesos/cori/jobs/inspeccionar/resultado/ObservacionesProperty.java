/*
 * Memo field "Observaciones" of the Inspeccionar job's Resultado step, marked required through
 * setIsRequired.
 */
package coordinacion.procesos.cori.jobs.inspeccionar.resultado;

public class ObservacionesProperty extends org.monet.metamodel.EditMemoStepProperty {

	public ObservacionesProperty() {
		_code = "mtrixsa";
		_name = "Observaciones";
		_label = "Observaciones";
		this.setIsRequired(true);
	}

	public static String static_getName() {
		return "Observaciones";
	}
}
