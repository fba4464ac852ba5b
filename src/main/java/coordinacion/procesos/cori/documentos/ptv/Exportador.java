package coordinacion.procesos.cori.documentos.ptv;

import coordinacion.procesos.cori.documentos.ptv.exportador.ExporterScope;
import coordinacion.procesos.cori.encargos.encargocv.Ficha;

/**
 * Exports the card of an encargo to a new Ptv document.
 */
public class Exportador {

	// Static methods to simplify service calls
	public static ExporterScope doExportOf(Ficha ficha) {
		return new ExporterScope(ficha);
	}

}
