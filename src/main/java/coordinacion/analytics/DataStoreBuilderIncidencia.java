/*
 * Records each built incidence node in the incidences dimension of the incidence datastore.
 * onBuild accepts only Incidencia nodes. onBuildToDataStoreIncidencia then inserts a component
 * keyed by the node's own link id, fills in its code and origin, and saves the dimension.
 */
package coordinacion.analytics;

import com.google.common.base.Objects;

import coordinacion.analytics.dashboardincidencias.DataStoreIncidencia;
import coordinacion.analytics.dashboardincidencias.datastoreincidencia.IncidenciasDimension;
import coordinacion.analytics.dashboardincidencias.datastoreincidencia.IncidenciasDimensionComponent;
import coordinacion.incidencias.Incidencia;

import org.monet.bpi.Node;
import org.monet.bpi.java.DatastoreBuilderImpl;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Term;

public class DataStoreBuilderIncidencia extends DatastoreBuilderImpl {

  public IncidenciasDimensionComponent insertarComponenteIncidencia(Incidencia nodeInstance, IncidenciasDimension dimensionIncidencia) {

    // Unlike the card builders, this key is the incidence node's own link id rather than an
    // owner's.
    Link link = nodeInstance.toLink();
    String id = link.getId();
    IncidenciasDimensionComponent componenteIncidencia = dimensionIncidencia.insertComponent(id);

    return componenteIncidencia;
  }

  public void rellenarComponenteIncidencia(Incidencia nodeInstance, IncidenciasDimensionComponent componenteIncidencia) {

    // Codigo incidencia.
    String codigoIncidencia = nodeInstance.getCodigoIncidencia();
    componenteIncidencia.addCodigo(codigoIncidencia);

    // Origen incidencia.
    boolean condicion = false;
    Term origen = nodeInstance.getOrigen();
    boolean hayOrigen = !Objects.equal(origen, null);

    if (hayOrigen) {
      String label = origen.getLabel();
      condicion = true;

      // Origen.
      componenteIncidencia.addOrigen(label);
    }

    // A null origin term falls back to the fixed label "Sin especificar"; an origin term labelled
    // "Email" would instead be stored as "Email".
    if (!condicion) {
      componenteIncidencia.addOrigen("Sin especificar");
    }
  }

  public void onBuildToDataStoreIncidencia(Incidencia nodeInstance, DataStoreIncidencia dataStoreInstance) {

    // Obtenemos la dimensión.
    IncidenciasDimension dimensionIncidencia = dataStoreInstance.getIncidencias();

    // Insertar el componente en la dimensión.
    IncidenciasDimensionComponent componenteIncidencia = this.insertarComponenteIncidencia(nodeInstance, dimensionIncidencia);

    // Rellenamos el componente de la dimensión.
    this.rellenarComponenteIncidencia(nodeInstance, componenteIncidencia);

    // Guardamos la dimensión.
    dimensionIncidencia.save();
  }

  public void onBuild(Node source) {
    if (source instanceof Incidencia) {
      this.onBuildToDataStoreIncidencia((Incidencia) source, loadDatastore(DataStoreIncidencia.class, "coordinacion.analytics.dashboardincidencias.DataStoreIncidencia"));
    }
  }
}
