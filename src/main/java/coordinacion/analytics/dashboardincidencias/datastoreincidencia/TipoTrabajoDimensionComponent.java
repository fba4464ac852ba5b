/*
 * Wraps one text feature of a dimension component, with a single-value getter, an array getter and
 * an adder that all use the same fixed key.
 */
package coordinacion.analytics.dashboardincidencias.datastoreincidencia;

import org.monet.bpi.java.DimensionComponentImpl;

@SuppressWarnings("all")
public class TipoTrabajoDimensionComponent extends DimensionComponentImpl {
  public String getNombreValue() {
    return (String) this.getFeatureValue("m7kj2gq");
  }

  public String[] getNombreValues() {
    return (String[]) this.getFeatureValues("m7kj2gq").toArray(new String[0]);
  }

  public void addNombre(String value) {
    this.addFeature("m7kj2gq", value);
  }
}
