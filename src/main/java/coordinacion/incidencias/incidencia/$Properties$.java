/*
 * Computes the display label of an Incidencia node as its code, a space and the label of its
 * ObjetoActuacion link, with Spanish fallback text when either is missing, and writes it to the
 * node's Properties.
 */
package coordinacion.incidencias.incidencia;

import com.google.common.base.Objects;

import coordinacion.incidencias.Incidencia;

import org.monet.bpi.Properties;
import org.monet.bpi.java.MappingImpl;
import org.monet.bpi.types.Link;

public class $Properties$ extends MappingImpl {

  @Override
  public void calculateMapping() {
    calculate();
  }

  public Properties getProperties() {
    return (Properties) this.genericGetReference();
  }

  public Incidencia getNode() {
    return (Incidencia) this.genericGetNode();
  }

  private void calculate() {
    Incidencia nodo = getNode();
    String codigo = nodo.getCodigoIncidencia();
    String objeto = "sin objeto de actuación";
    Link objetoActuacion = nodo.getObjetoActuacion();
    boolean hasObjetoActuacion = !Objects.equal(objetoActuacion, null);
    if (hasObjetoActuacion) {
      Link objetoActuacionLink = nodo.getObjetoActuacion();
      String label = objetoActuacionLink.getLabel();
      objeto = label;
    }
    // Examples: code INC-7 with a link labelled Puente gives "INC-7 Puente"; with no code and no
    // link it gives "Sin código sin objeto de actuación". A link whose label is null appends the
    // text "null".
    boolean isCodigoNull = Objects.equal(codigo, null);
    if (isCodigoNull) {
      codigo = "Sin código";
    }
    Properties properties = this.getProperties();
    properties.setLabel(new StringBuilder(String.valueOf(codigo)).append(" ").append(objeto).toString());
  }
}
