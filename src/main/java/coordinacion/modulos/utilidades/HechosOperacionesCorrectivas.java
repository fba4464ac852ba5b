package coordinacion.modulos.utilidades;

import coordinacion.analytics.dashboardincidencias.DataStoreIncidencia;
import coordinacion.analytics.dashboardincidencias.datastoreincidencia.OperacionesRevisionDimension;
import coordinacion.analytics.dashboardincidencias.datastoreincidencia.OperacionesRevisionDimensionComponent;
import coordinacion.procesos.cori.encargos.EncargoCA;

import java.util.ArrayList;

import org.monet.bpi.DatastoreService;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Term;

/**
 * Records the corrective operations in the OperacionesRevision dimension of DataStoreIncidencia,
 * one component per encargo, keyed by its link id.
 */
public class HechosOperacionesCorrectivas {

	public static void hechoOperacionRevisionCorrectivo(EncargoCA encargo) {
		// Obtenemos la dimensión.
		DataStoreIncidencia datastore = DatastoreService.load(DataStoreIncidencia.class, "coordinacion.analytics.dashboardincidencias.DataStoreIncidencia");
		OperacionesRevisionDimension dimension = datastore.getOperacionesRevision();

		// Insertar el componente en la dimensión.
		Link link = encargo.toLink();
		String id = link.getId();
		OperacionesRevisionDimensionComponent componente = dimension.insertComponent(id);

		// Rellenamos el componente de la dimensión.
		Term operacion = new Term("revisionCorrectivo", "Revisión correctivo");
		ArrayList<Term> padres = new ArrayList<Term>();
		componente.addNombre(operacion, padres);

		// Guardamos la dimensión.
		dimension.save();
	}
}
