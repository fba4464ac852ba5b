/*
 * Exposes one term feature and one text feature of a dimension component, reading and adding
 * values through the inherited feature store under fixed key strings.
 */
package coordinacion.analytics.dashboardincidencias.datastoreincidencia;

import java.util.ArrayList;

import org.monet.bpi.java.DimensionComponentImpl;
import org.monet.bpi.types.Term;

@SuppressWarnings("all")
public class OperacionesControlDimensionComponent extends DimensionComponentImpl {
  public Term getNombreValue() {
    return (Term) this.getFeatureValue("mkvauha");
  }

  public Term[] getNombreValues() {
    return (Term[]) this.getFeatureValues("mkvauha").toArray(new Term[0]);
  }

  /**
   * The ancestors list is handed to addFeature with the term, unlike the text feature below, which
   * takes only a value.
   */
  public void addNombre(Term value, ArrayList<Term> ancestors) {
    this.addFeature("mkvauha", value, ancestors);
  }

  public String getUnidadValue() {
    return (String) this.getFeatureValue("mma4asa");
  }

  public String[] getUnidadValues() {
    return (String[]) this.getFeatureValues("mma4asa").toArray(new String[0]);
  }

  public void addUnidad(String value) {
    this.addFeature("mma4asa", value);
  }
}
