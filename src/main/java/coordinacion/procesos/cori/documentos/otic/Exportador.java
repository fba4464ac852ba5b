package coordinacion.procesos.cori.documentos.otic;

import coordinacion.procesos.cori.documentos.otic.exportador.ExporterScope;
import coordinacion.procesos.cori.encargos.encargoci.Ficha;

/**
 * Exports the card of an encargo to a new Otic document.
 */
public class Exportador {

	// Static methods to simplify service calls
	public static ExporterScope doExportOf(Ficha ficha) {
		return new ExporterScope(ficha);
	}

}
