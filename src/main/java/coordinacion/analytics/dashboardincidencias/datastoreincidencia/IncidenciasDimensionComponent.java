/*
 * Gives a dimension component typed read and write access to two text features kept by the
 * inherited feature store. Each feature is addressed by one fixed key string shared by its getter,
 * array getter and adder.
 */
package coordinacion.analytics.dashboardincidencias.datastoreincidencia;

import org.monet.bpi.java.DimensionComponentImpl;

@SuppressWarnings("all")
public class IncidenciasDimensionComponent extends DimensionComponentImpl {
  public String getCodigoValue() {
    return (String) this.getFeatureValue("miwzp4w");
  }

  public String[] getCodigoValues() {
    // Passing an empty array lets toArray allocate a String array of exactly the right size.
    return (String[]) this.getFeatureValues("miwzp4w").toArray(new String[0]);
  }

  public void addCodigo(String value) {
    this.addFeature("miwzp4w", value);
  }

  public String getOrigenValue() {
    return (String) this.getFeatureValue("mbkmjga");
  }

  public String[] getOrigenValues() {
    return (String[]) this.getFeatureValues("mbkmjga").toArray(new String[0]);
  }

  public void addOrigen(String value) {
    this.addFeature("mbkmjga", value);
  }
}
