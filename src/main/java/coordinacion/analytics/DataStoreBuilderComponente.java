/*
 * Adds each built card node, except prototypes, to the objects-of-action dimension of the
 * incidence datastore. onBuild accepts only Ficha nodes and hands them to
 * onBuildToDataStoreIncidencia. That method inserts a component keyed by the link id of the card's
 * owner, fills in the code, name, object hierarchy and optional zone location, then saves the
 * dimension. The hierarchy and location data come from the card of the parent object found through
 * ObjetoActuacionTools, not from the built node itself.
 */
package coordinacion.analytics;

import com.google.common.base.Objects;

import coordinacion.analytics.dashboardincidencias.DataStoreIncidencia;
import coordinacion.analytics.dashboardincidencias.datastoreincidencia.ObjetosActuacionDimension;
import coordinacion.analytics.dashboardincidencias.datastoreincidencia.ObjetosActuacionDimensionComponent;
import coordinacion.modulos.componentes.Ficha;
import coordinacion.modulos.utilidades.ObjetoActuacionTools;
import coordinacion.objetosactuacion.ObjetoActuacion;
import coordinacion.objetosactuacion.objetoactuacion.ficha.Localizacion;

import java.util.ArrayList;

import org.monet.bpi.FieldComposite;
import org.monet.bpi.Node;
import org.monet.bpi.java.DatastoreBuilderImpl;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Term;

public class DataStoreBuilderComponente extends DatastoreBuilderImpl {

  /**
   * Keys the new component by the link id of the node that owns the card, not by the card's own
   * id, so the entry is identified by the owning node.
   */
  public ObjetosActuacionDimensionComponent insertarComponenteObjeto(Ficha nodeInstance, ObjetosActuacionDimension dimensionObjetosActuacion) {
    Link link = nodeInstance.getOwner().toLink();
    String id = link.getId();
    ObjetosActuacionDimensionComponent componenteObjetoActuacion = dimensionObjetosActuacion.insertComponent(id);

    return componenteObjetoActuacion;
  }

  public void rellenarComponenteObjeto(Ficha nodeInstance, ObjetosActuacionDimensionComponent componenteObjetoActuacion) {
    // Codigo Objeto.
    String codigo = nodeInstance.getCodigo();
    componenteObjetoActuacion.addCodigo(codigo);

    // Jerarquia Objeto.
    String codigoTerm = nodeInstance.getCodigo();
    String nombre = nodeInstance.getNombre();
    Term term = new Term(codigoTerm, nombre);
    // The name is stored with a one-level parent hierarchy that holds the parent object's code and
    // name.
    ArrayList<Term> jerarquiaObjeto = this.crearJerarquiaObjeto(nodeInstance);
    componenteObjetoActuacion.addNombre(term, jerarquiaObjeto);

    // Jerarquia Localizacion.
    coordinacion.objetosactuacion.objetoactuacion.Ficha fichaObjeto = this.obtenerFicha(nodeInstance);
    Localizacion seccionLocalizacion = this.obtenerLocalizacion(fichaObjeto);
    boolean hayZona = !Objects.equal(seccionLocalizacion.getZona(), null);
    if (hayZona) {
      Term zona = seccionLocalizacion.getZona();
      String label = zona.getLabel();
      // The zone label is used as both the key and the label of the term, e.g. label "Norte" gives
      // Term("Norte", "Norte").
      Term terminoZona = new Term(label, label);
      ArrayList<Term> jerarquiaLocalizacion = this.crearJerarquiaLocalizacion(nodeInstance);
      componenteObjetoActuacion.addLocalizacion(terminoZona, jerarquiaLocalizacion);
    }
  }

  /**
   * Builds a single-entry list whose only term is the parent object's code and name, e.g. code
   * "OA1" and name "Puente" give [Term("OA1", "Puente")].
   */
  public ArrayList<Term> crearJerarquiaObjeto(Ficha nodeInstance) {
    ArrayList<Term> jerarquia = new ArrayList<Term>();

    coordinacion.objetosactuacion.objetoactuacion.Ficha ficha = this.obtenerFicha(nodeInstance);
    String codigo = ficha.getCodigo();
    String nombre = ficha.getNombre();
    Term objeto = new Term(codigo, nombre);
    jerarquia.add(objeto);

    return jerarquia;
  }

  /**
   * Returns an empty list when the parent card has no lugar; otherwise it returns one term whose
   * key and label are both the lugar label.
   */
  public ArrayList<Term> crearJerarquiaLocalizacion(Ficha nodeInstance) {
    coordinacion.objetosactuacion.objetoactuacion.Ficha ficha = this.obtenerFicha(nodeInstance);
    Localizacion seccionLocalizacion = this.obtenerLocalizacion(ficha);
    ArrayList<Term> padres = new ArrayList<Term>();
    boolean hayLugar = !Objects.equal(seccionLocalizacion.getLugar(), null);

    if (hayLugar) {
      Term lugar = seccionLocalizacion.getLugar();
      String label = lugar.getLabel();
      Term nivelDosJerarquia = new Term(label, label);
      padres.add(nivelDosJerarquia);
    }

    return padres;
  }

  /**
   * Resolves the parent object of the node through ObjetoActuacionTools and returns that object's
   * card; both hierarchy builders and the location lookup depend on it.
   */
  public coordinacion.objetosactuacion.objetoactuacion.Ficha obtenerFicha(Ficha nodeInstance) {
    ObjetoActuacion padre = ObjetoActuacionTools.obtenerPadreNode(nodeInstance);
    return padre.getFicha();
  }

  public Localizacion obtenerLocalizacion(coordinacion.objetosactuacion.objetoactuacion.Ficha ficha) {
    FieldComposite campoLocalizacion = ficha.getLocalizacionField();
    // The cast requires the localization field to be a Localizacion composite; any other runtime
    // type throws ClassCastException.
    return (Localizacion) campoLocalizacion;
  }

  public void onBuildToDataStoreIncidencia(Ficha nodeInstance, DataStoreIncidencia datastoreInstance) {

    boolean esPrototipo = nodeInstance.getOwner().isPrototype();

    // Los prototipos no se añaden al datastore.
    if (esPrototipo) {
      return;
    }

    // Insertar el componente en la dimensión.
    ObjetosActuacionDimension dimensionObjetosActuacion = datastoreInstance.getObjetosActuacion();
    // The component is inserted before it is filled, because the fill writes into the returned
    // component; save comes last so that it persists both steps.
    ObjetosActuacionDimensionComponent componenteObjeto = this.insertarComponenteObjeto(nodeInstance, dimensionObjetosActuacion);

    // Rellenamos el componente de la dimensión.
    this.rellenarComponenteObjeto(nodeInstance, componenteObjeto);

    // Guardamos la dimensión.
    dimensionObjetosActuacion.save();
  }

  public void onBuild(Node source) {
    if (source instanceof Ficha) {
      // Nodes of any other type are ignored.
      this.onBuildToDataStoreIncidencia((Ficha) source, loadDatastore(DataStoreIncidencia.class, "coordinacion.analytics.dashboardincidencias.DataStoreIncidencia"));
    }
  }
}
