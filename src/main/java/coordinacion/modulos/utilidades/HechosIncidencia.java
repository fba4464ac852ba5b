package coordinacion.modulos.utilidades;

import coordinacion.analytics.dashboardincidencias.DataStoreIncidencia;
import coordinacion.analytics.dashboardincidencias.datastoreincidencia.OperacionesControlDimension;
import coordinacion.analytics.dashboardincidencias.datastoreincidencia.OperacionesControlDimensionComponent;
import coordinacion.incidencias.Incidencia;

import java.util.ArrayList;

import org.monet.bpi.DatastoreService;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Term;

/**
 * Records the facts of an incidence in the OperacionesControl dimension of DataStoreIncidencia,
 * one component per incidence, keyed by its link id.
 */
public class HechosIncidencia {

	public static void hechoIncidenciaTramitada(Incidencia incidencia) {
		registrarHecho(incidencia, new Term("tramitada", "Tramitada"));
	}

	public static void hechoIncidenciaCancelada(Incidencia incidencia) {
		registrarHecho(incidencia, new Term("cancelada", "Cancelada"));
	}

	public static void hechoIncidenciaVerificada(Incidencia incidencia) {
		registrarHecho(incidencia, new Term("verificada", "Verificada"));
	}

	public static void hechoIncidenciaInspeccionada(Incidencia incidencia) {
		registrarHecho(incidencia, new Term("inspeccionada", "Inspeccionada"));
	}

	public static void hechoIncidenciaCorregida(Incidencia incidencia) {
		registrarHecho(incidencia, new Term("corregida", "Corregida"));
	}

	/**
	 * The event is the Nombre, with the incidence's types as its ancestors; the incidence's
	 * Unidad goes with it.
	 */
	private static void registrarHecho(Incidencia incidencia, Term hecho) {
		// Obtenemos la dimensión.
		DataStoreIncidencia datastore = DatastoreService.load(DataStoreIncidencia.class, "coordinacion.analytics.dashboardincidencias.DataStoreIncidencia");
		OperacionesControlDimension dimension = datastore.getOperacionesControl();

		// Insertar el componente en la dimensión.
		Link link = incidencia.toLink();
		String id = link.getId();
		OperacionesControlDimensionComponent componente = dimension.insertComponent(id);

		// Rellenamos el componente de la dimensión.
		ArrayList<Term> tipos = incidencia.getTipoIncidencia();
		componente.addNombre(hecho, tipos);
		String unidad = incidencia.getUnidad();
		componente.addUnidad(unidad);

		// Guardamos la dimensión.
		dimension.save();
	}
}
