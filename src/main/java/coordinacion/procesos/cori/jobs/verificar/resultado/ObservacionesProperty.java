/*
 * Defines the Observaciones memo property of a step, setting its code, name and label when
 * constructed and returning the same name from a static accessor.
 */
package coordinacion.procesos.cori.jobs.verificar.resultado;

import org.monet.metamodel.EditMemoStepProperty;

public class ObservacionesProperty extends EditMemoStepProperty {
	public ObservacionesProperty() {
		this._code = "mtrixsa";
		this._name = "Observaciones";
		this._label = "Observaciones";
	}

	public static String static_getName() {
		return "Observaciones";
	}
}
