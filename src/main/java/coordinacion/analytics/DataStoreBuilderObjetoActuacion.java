/*
 * Records each built object-of-action card in the objects-of-action dimension of the incidence
 * datastore. onBuild accepts only Ficha nodes. onBuildToDataStoreIncidencia inserts a component
 * keyed by the link id of the card's owner, fills it and saves the dimension, with no prototype
 * check before inserting. Code, name and location are all read from the card itself, and the name
 * is stored with an empty parent hierarchy. A location is added only when the zona term exists and
 * has a non-empty label.
 */
package coordinacion.analytics;

import com.google.common.base.Objects;

import coordinacion.analytics.dashboardincidencias.DataStoreIncidencia;
import coordinacion.analytics.dashboardincidencias.datastoreincidencia.ObjetosActuacionDimension;
import coordinacion.analytics.dashboardincidencias.datastoreincidencia.ObjetosActuacionDimensionComponent;
import coordinacion.modulos.utilidades.ObjetoActuacionTools;
import coordinacion.objetosactuacion.ObjetoActuacion;
import coordinacion.objetosactuacion.objetoactuacion.Ficha;
import coordinacion.objetosactuacion.objetoactuacion.ficha.Localizacion;

import java.util.ArrayList;

import org.monet.bpi.FieldComposite;
import org.monet.bpi.Node;
import org.monet.bpi.java.DatastoreBuilderImpl;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Term;

public class DataStoreBuilderObjetoActuacion extends DatastoreBuilderImpl {

  public ObjetosActuacionDimensionComponent insertarComponenteObjeto(Ficha nodeInstance, ObjetosActuacionDimension dimensionObjetosActuacion) {
    // The component id is the owner's link id, so the dimension entry is identified by the owning
    // object rather than by the card node.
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
    // The empty list stores the name term with no parent levels.
    ArrayList<Term> jerarquiaObjeto = new ArrayList<Term>();
    componenteObjetoActuacion.addNombre(term, jerarquiaObjeto);

    // Jerarquia Localizacion.
    Localizacion seccionLocalizacion = this.obtenerLocalizacion(nodeInstance);
    // Stays false when the zona is null, so the zona label is only read from a non-null term.
    boolean condicion = false;
    boolean hayZona = !Objects.equal(seccionLocalizacion.getZona(), null);

    if (hayZona) {
      Term zona = seccionLocalizacion.getZona();

      // ¿La zona está vacia?
      boolean esVacio = Objects.equal(zona.getLabel(), "");
      boolean noVacio = !esVacio;

      // Cumple las dos condiciones.
      condicion = noVacio;
    }

    if (condicion) {
      Term zona = seccionLocalizacion.getZona();

      // Zona no nula.
      boolean zonaNoNula = !Objects.equal(zona, null);

      // Si la zona no está vacía y no es nula.
      if (zonaNoNula) {
        String label = zona.getLabel();
        // The zone label serves as both the key and the label of the term, as in Term("Norte",
        // "Norte").
        Term terminoZona = new Term(label, label);
        ArrayList<Term> jerarquiaLocalizacion = this.crearJerarquiaLocalizacion(nodeInstance);
        componenteObjetoActuacion.addLocalizacion(terminoZona, jerarquiaLocalizacion);
      }
    }
  }

  public ArrayList<Term> crearJerarquiaObjeto(Ficha nodeInstance) {
    ArrayList<Term> jerarquia = new ArrayList<Term>();

    Ficha ficha = nodeInstance;
    String codigo = ficha.getCodigo();
    String nombre = ficha.getNombre();
    Term objeto = new Term(codigo, nombre);
    jerarquia.add(objeto);

    return jerarquia;
  }

  /**
   * Reads lugar from the same card. A null lugar gives an empty parent list; otherwise the list
   * holds one term keyed and labelled by the lugar label.
   */
  public ArrayList<Term> crearJerarquiaLocalizacion(Ficha nodeInstance) {
    Localizacion seccionLocalizacion = this.obtenerLocalizacion(nodeInstance);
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

  public Ficha obtenerFicha(Ficha nodeInstance) {
    ObjetoActuacion padre = ObjetoActuacionTools.obtenerPadreNode(nodeInstance);
    Ficha ficha = padre.getFicha();
    return ficha;
  }

  public Localizacion obtenerLocalizacion(Ficha ficha) {
    FieldComposite campoLocalizacion = ficha.getLocalizacionField();
    // The cast requires the localization field to be a Localizacion composite; any other runtime
    // type throws ClassCastException.
    return (Localizacion) campoLocalizacion;
  }

  public void onBuildToDataStoreIncidencia(Ficha nodeInstance, DataStoreIncidencia datastoreInstance) {

    // Insertar el componente en la dimensión.
    ObjetosActuacionDimension dimensionObjetosActuacion = datastoreInstance.getObjetosActuacion();
    // The component must exist before it is filled, and save comes last so that the filled values
    // are persisted.
    ObjetosActuacionDimensionComponent componenteObjetoActuacion = this.insertarComponenteObjeto(nodeInstance, dimensionObjetosActuacion);

    // Rellenamos el componente de la dimensión.
    this.rellenarComponenteObjeto(nodeInstance, componenteObjetoActuacion);

    // Guardamos la dimensión.
    dimensionObjetosActuacion.save();
  }

  public void onBuild(Node source) {
    if (source instanceof Ficha) {
      this.onBuildToDataStoreIncidencia((Ficha) source, loadDatastore(DataStoreIncidencia.class, "coordinacion.analytics.dashboardincidencias.DataStoreIncidencia"));
    }
  }
}
