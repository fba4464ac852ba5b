/*
 * Adds typed accessors for one term feature of a dimension component: a single-value getter, an
 * array getter, and an adder that stores the term along with its ancestor terms.
 */
package coordinacion.analytics.dashboardincidencias.datastoreincidencia;

import java.util.ArrayList;

import org.monet.bpi.java.DimensionComponentImpl;
import org.monet.bpi.types.Term;

@SuppressWarnings("all")
public class OperacionesRevisionDimensionComponent extends DimensionComponentImpl {
  public Term getNombreValue() {
    return (Term) this.getFeatureValue("ml_ryuq");
  }

  public Term[] getNombreValues() {
    return (Term[]) this.getFeatureValues("ml_ryuq").toArray(new Term[0]);
  }

  public void addNombre(Term value, ArrayList<Term> ancestors) {
    this.addFeature("ml_ryuq", value, ancestors);
  }
}
