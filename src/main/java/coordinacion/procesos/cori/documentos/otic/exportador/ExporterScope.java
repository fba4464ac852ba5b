package coordinacion.procesos.cori.documentos.otic.exportador;

import coordinacion.procesos.cori.documentos.Otic;
import coordinacion.procesos.cori.documentos.otic.Schema;
import coordinacion.procesos.cori.encargos.encargoci.Ficha;

import org.monet.bpi.NodeService;

/**
 * Holds the card being exported. Each call to toNewDocument makes a new Otic whose schema is filled
 * from the card.
 */
public class ExporterScope {

	private final Ficha ficha;

	public ExporterScope(Ficha ficha) {
		this.ficha = ficha;
	}

	public Otic toNewDocument() {
		Otic documento = NodeService.create(Otic.class, null);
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
