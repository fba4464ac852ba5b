/*
 * Provides typed access to one text feature of a dimension component; reads cast the inherited
 * store's results to String and writes append under one fixed key.
 */
package coordinacion.analytics.dashboardincidencias.datastoreincidencia;

import org.monet.bpi.java.DimensionComponentImpl;

@SuppressWarnings("all")
public class TiposIncidenciaDimensionComponent extends DimensionComponentImpl {
  public String getTipoIncidenciaValue() {
    return (String) this.getFeatureValue("mwdjqig");
  }

  public String[] getTipoIncidenciaValues() {
    return (String[]) this.getFeatureValues("mwdjqig").toArray(new String[0]);
  }

  public void addTipoIncidencia(String value) {
    this.addFeature("mwdjqig", value);
  }
}
