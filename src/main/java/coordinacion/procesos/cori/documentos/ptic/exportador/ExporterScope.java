package coordinacion.procesos.cori.documentos.ptic.exportador;

import coordinacion.procesos.cori.documentos.Ptic;
import coordinacion.procesos.cori.documentos.ptic.Schema;
import coordinacion.procesos.cori.encargos.encargoci.Ficha;

import org.monet.bpi.NodeService;

/**
 * Holds the card being exported. Each call to toNewDocument makes a new Ptic whose schema is filled
 * from the card.
 */
public class ExporterScope {

	private final Ficha ficha;

	public ExporterScope(Ficha ficha) {
		this.ficha = ficha;
	}

	public Ptic toNewDocument() {
		Ptic documento = NodeService.create(Ptic.class, null);
		Schema schema = new Schema();
		schema.setFechaInicioReal(this.ficha.getFechaInicioReal());
		schema.setFechaFinReal(this.ficha.getFechaFinReal());
		schema.setObservacionesResultado(this.ficha.getObservacionesResultado());
		schema.setImagenResultado(this.ficha.getImagenResultado());
		schema.setAdjuntosResultado(this.ficha.getAdjuntosResultado());
		schema.setResultado(this.ficha.getResultado());
		documento.setSchema(schema);
		return documento;
	}

}
