package coordinacion.procesos.cori.documentos.otv.exportador;

import coordinacion.procesos.cori.documentos.Otv;
import coordinacion.procesos.cori.documentos.otv.Schema;
import coordinacion.procesos.cori.encargos.encargocv.Ficha;

import org.monet.bpi.NodeService;

/**
 * Holds the card being exported. Each call to toNewDocument makes a new Otv whose schema is filled
 * from the card.
 */
public class ExporterScope {

	private final Ficha ficha;

	public ExporterScope(Ficha ficha) {
		this.ficha = ficha;
	}

	public Otv toNewDocument() {
		Otv documento = NodeService.create(Otv.class, null);
		Schema schema = new Schema();
		schema.setCodigo(this.ficha.getCodigo());
		schema.setFechaInicio(this.ficha.getFechaInicio());
		schema.setFechaFinLimite(this.ficha.getFechaFinLimite());
		schema.setObservaciones(this.ficha.getObservaciones());
		schema.setPrioridad(this.ficha.getPrioridad());
		documento.setSchema(schema);
		return documento;
	}

}
