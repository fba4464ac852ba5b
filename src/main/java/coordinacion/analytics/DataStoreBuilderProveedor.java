/*
 * Records each built supplier card in the suppliers dimension of the incidence datastore. onBuild
 * accepts only supplier Ficha nodes. onBuildToDataStoreIncidencia then inserts a component keyed
 * by the card's own link id, adds the supplier name and saves the dimension.
 */
package coordinacion.analytics;

import coordinacion.analytics.dashboardincidencias.DataStoreIncidencia;
import coordinacion.analytics.dashboardincidencias.datastoreincidencia.ProveedoresDimension;
import coordinacion.analytics.dashboardincidencias.datastoreincidencia.ProveedoresDimensionComponent;
import coordinacion.modulos.proveedores.Ficha;

import org.monet.bpi.Node;
import org.monet.bpi.java.DatastoreBuilderImpl;
import org.monet.bpi.types.Link;

public class DataStoreBuilderProveedor extends DatastoreBuilderImpl {

  public ProveedoresDimensionComponent insertarComponenteProveedor(Ficha nodeInstance, ProveedoresDimension dimensionProveedor) {
    Link link = nodeInstance.toLink();
    String id = link.getId();
    // The id comes from the supplier card itself rather than from an owner node.
    ProveedoresDimensionComponent componenteProveedor = dimensionProveedor.insertComponent(id);

    return componenteProveedor;
  }

  public void rellenarComponenteProveedor(Ficha nodeInstance, ProveedoresDimensionComponent componenteProveedor) {
    // Nombre proveedor.
    String nombre = nodeInstance.getNombre();
    // Only the name is stored; no hierarchy or location is attached to supplier components.
    componenteProveedor.addNombre(nombre);
  }

  public void onBuildToDataStoreIncidencia(Ficha nodeInstance, DataStoreIncidencia dataStoreInstance) {

    // Obtenemos la dimensión de proveedores.
    ProveedoresDimension dimensionProveedor = dataStoreInstance.getProveedores();

    // Insertar el componente en la dimensión.
    ProveedoresDimensionComponent componenteProveedor = this.insertarComponenteProveedor(nodeInstance, dimensionProveedor);

    // Rellenamos el componente de la dimensión.
    this.rellenarComponenteProveedor(nodeInstance, componenteProveedor);

    // Guardamos la dimensión.
    dimensionProveedor.save();
  }

  public void onBuild(Node source) {
    if (source instanceof Ficha) {
      this.onBuildToDataStoreIncidencia((Ficha) source, loadDatastore(DataStoreIncidencia.class, "coordinacion.analytics.dashboardincidencias.DataStoreIncidencia"));
    }
  }
}
