package coordinacion.procesos.cori.documentos.otac.exportador;

import coordinacion.procesos.cori.documentos.Otac;
import coordinacion.procesos.cori.documentos.otac.Schema;
import coordinacion.procesos.cori.encargos.encargoca.Ficha;

import org.monet.bpi.NodeService;

/**
 * Holds the card being exported. Each call to toNewDocument makes a new Otac whose schema is filled
 * from the card.
 */
public class ExporterScope {

	private final Ficha ficha;

	public ExporterScope(Ficha ficha) {
		this.ficha = ficha;
	}

	public Otac toNewDocument() {
		Otac documento = NodeService.create(Otac.class, null);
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
