/*
 * Typed view of the incidents dashboard datastore, with one getter per dimension class, each
 * delegating to the inherited getDimension. Callers first load the datastore through
 * DatastoreService by its full class name, and then pick a dimension here.
 */
package coordinacion.analytics.dashboardincidencias;

import coordinacion.analytics.dashboardincidencias.datastoreincidencia.IncidenciasDimension;
import coordinacion.analytics.dashboardincidencias.datastoreincidencia.ObjetosActuacionDimension;
import coordinacion.analytics.dashboardincidencias.datastoreincidencia.OperacionesControlDimension;
import coordinacion.analytics.dashboardincidencias.datastoreincidencia.OperacionesRevisionDimension;
import coordinacion.analytics.dashboardincidencias.datastoreincidencia.ProveedoresDimension;

import org.monet.bpi.java.DatastoreImpl;

/**
 * Datastore of the incidents dashboard. Each getter returns the datastore's one dimension of
 * that class.
 */
public class DataStoreIncidencia extends DatastoreImpl {

	public IncidenciasDimension getIncidencias() {
		return this.getDimension(IncidenciasDimension.class);
	}

	public ObjetosActuacionDimension getObjetosActuacion() {
		return this.getDimension(ObjetosActuacionDimension.class);
	}

	public ProveedoresDimension getProveedores() {
		return this.getDimension(ProveedoresDimension.class);
	}

	/**
	 * HechosIncidencia inserts one component per incidence into this dimension.
	 */
	public OperacionesControlDimension getOperacionesControl() {
		return this.getDimension(OperacionesControlDimension.class);
	}

	/**
	 * HechosOperacionesCorrectivas inserts one component per encargo into this dimension.
	 */
	public OperacionesRevisionDimension getOperacionesRevision() {
		return this.getDimension(OperacionesRevisionDimension.class);
	}

}
