package coordinacion.procesos.cori.documentos.otac;

import coordinacion.procesos.cori.documentos.otac.exportador.ExporterScope;
import coordinacion.procesos.cori.encargos.encargoca.Ficha;

/**
 * Exports the card of an encargo to a new Otac document.
 */
public class Exportador {

	// Static methods to simplify service calls
	public static ExporterScope doExportOf(Ficha ficha) {
		return new ExporterScope(ficha);
	}

}
