/*
 * Adds typed accessors for one text feature of a dimension component, reading one value or all
 * values as an array, or appending a value under a fixed key.
 */
package coordinacion.analytics.dashboardincidencias.datastoreincidencia;

import org.monet.bpi.java.DimensionComponentImpl;

@SuppressWarnings("all")
public class ProveedoresDimensionComponent extends DimensionComponentImpl {
  public String getNombreValue() {
    return (String) this.getFeatureValue("m0cw_nq");
  }

  public String[] getNombreValues() {
    return (String[]) this.getFeatureValues("m0cw_nq").toArray(new String[0]);
  }

  public void addNombre(String value) {
    this.addFeature("m0cw_nq", value);
  }
}
